package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets of the text files the app reads. */
public final class TextCharsets {
    /** The one charset LineReader reads lines in. */
    public static final Charset lineCharset = StandardCharsets.US_ASCII;

    /**
     * Constants only, so the class is never instantiated.
     */
    private TextCharsets() {
    }
}
