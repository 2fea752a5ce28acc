/*
 * Converts java.sql.Date values to and from JSON strings in the "MMM d, yyyy" pattern, writing
 * JSON null for null and reading it back as null.
 */
package unnamed;

import com.google.gson.JsonParseException;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends TypeAdapter {
    public static final SqlDateFactory FACTORY = new SqlDateFactory(3);
    /**
     * A single SimpleDateFormat is shared by read and write. It is not thread-safe, so each use
     * holds this adapter's lock; it also uses the default locale for month names.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(JsonReader in) {
        java.util.Date date;
        // 9 is the null token
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            synchronized (this) {
                // The parsed java.util.Date is converted through epoch milliseconds.
                date = new java.sql.Date(this.format.parse(s).getTime());
            }
            return date;
        } catch (ParseException e) {
            // The error carries the offending string and the JSON path of the failing value.
            throw new JsonParseException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(true), e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        Date date = (Date) value;
        String dateString;
        // A null value is written as JSON null, matching how read treats a null token.
        if (date == null) {
            out.nullValue();
            return;
        }
        synchronized (this) {
            dateString = this.format.format(date);
        }
        out.value(dateString);
    }
}
