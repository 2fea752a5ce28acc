package unnamed;

/** String helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    /** The text followed by the number, e.g. "code: " and 404 give "code: 404". */
    public static String concat(String text, int number) {
        // A null text gives "null" first, e.g. null and 5 give "null5".
        return text + number;
    }
}
