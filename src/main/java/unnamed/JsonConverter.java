package unnamed;

import com.google.gson.Gson;

/** Turns objects into JSON and back, through Gson. */
public final class JsonConverter {
    private final Gson gson = new Gson();

    /**
     * Takes the type first and the JSON second, the reverse of Gson's own fromJson order.
     */
    public Object fromJson(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
