package unnamed;

import java.util.regex.Pattern;

/** Reads remote config parameters. */
public final class ParameterReader {
    /**
     * Not final and not set here, so it stays null until assigned.
     */
    public static Pattern VALUE_PATTERN;

    private ParameterReader() {
    }
}
