package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/** Collects the bytes of a line that spans buffer refills; toString decodes them in the reader's charset. */
public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineBuffer(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    @Override
    public String toString() {
        try {
            // Decodes only the first count bytes, because buf can be longer than the line.
            return new String(this.buf, 0, this.count, this.reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The name comes from a Charset that is already loaded, so it is supported here.
            throw new AssertionError(e);
        }
    }
}
