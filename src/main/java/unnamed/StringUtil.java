package unnamed;

/** String helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    /** Appends the number, then the suffix, and returns the builder's text. */
    public static String appendAndFinish(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        // E.g. "n=", 3 and "px" give "n=3px"; the builder keeps the text too.
        return builder.toString();
    }
}
