/*
 * Runs SqlDateTypeAdapter against a reader and writer that hold a single value. A written date
 * reads back equal, and null is written as JSON null and reads back as null. Unparsable text fails
 * with JsonParseException, whose message quotes the text and the previous path and whose cause is
 * a ParseException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonParseException;

import java.text.ParseException;

import org.junit.Test;

public class SqlDateTypeAdapterTest {
    /** Holds one written value (null for JSON null) and reads it back. */
    private static final class OneValue implements JsonReader, JsonWriter {
        String text;

        @Override public int peek() { return text == null ? 9 : 6; }
        @Override public void nextNull() { }
        @Override public String nextString() { return text; }
        /**
         * The previous path, "$.day", is the one the parse error message is expected to name.
         */
        @Override public String getPath(boolean usePreviousPath) { return usePreviousPath ? "$.day" : "$"; }
        @Override public void nullValue() { text = null; }
        @Override public void value(String value) { text = value; }
    }

    @Test
    public void roundTripsDateAndNull() {
        SqlDateTypeAdapter adapter = new SqlDateTypeAdapter();
        OneValue json = new OneValue();
        java.sql.Date date = java.sql.Date.valueOf("2024-01-05");
        adapter.write(json, date);
        assertEquals(date, adapter.read(json));
        // text still holds the earlier date string here, so finding it null afterwards shows the
        // null date was written as JSON null.
        adapter.write(json, null);
        assertNull(json.text);
        assertNull(adapter.read(json));
    }

    @Test
    public void rejectsBadTextWithPath() {
        OneValue json = new OneValue();
        json.text = "not a date";
        try {
            new SqlDateTypeAdapter().read(json);
            fail();
        } catch (JsonParseException e) {
            assertEquals("Failed parsing 'not a date' as SQL Date; at path $.day", e.getMessage());
            assertTrue(e.getCause() instanceof ParseException);
        }
    }
}
