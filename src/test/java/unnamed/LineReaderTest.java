/*
 * Writes text to a temporary file and reads it back through LineReader. Lines must end at LF or
 * CRLF, and a line longer than one buffer fill must be joined across refills. A trailing line with
 * no newline raises EOFException, and reading after close fails with a fixed message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

public class LineReaderTest {
    private static LineReader open(String text) throws IOException {
        File file = File.createTempFile("lines", ".txt");
        file.deleteOnExit();
        // Encodes with the same charset the reader decodes with, so the bytes on disk match what
        // the reader expects.
        Files.write(file.toPath(), text.getBytes(TextCharsets.lineCharset));
        return new LineReader(new FileInputStream(file), TextCharsets.lineCharset);
    }

    @Test
    public void splitsLfAndCrlfLines() throws IOException {
        LineReader reader = open("one\ntwo\r\n\nthree\n");
        assertEquals("one", reader.readLine());
        assertEquals("two", reader.readLine());
        // An empty line between two newlines comes back as an empty string and is not skipped.
        assertEquals("", reader.readLine());
        assertEquals("three", reader.readLine());
    }

    @Test
    public void joinsLineAcrossRefills() throws IOException {
        StringBuilder longLine = new StringBuilder();
        // Builds a 20000-character line cycling a to z, which the test treats as spanning several
        // buffer refills.
        for (int i = 0; i < 20000; i++) {
            longLine.append((char) ('a' + i % 26));
        }
        LineReader reader = open("head\n" + longLine + "\nend\n");
        assertEquals("head", reader.readLine());
        assertEquals(longLine.toString(), reader.readLine());
        assertEquals("end", reader.readLine());
    }

    @Test
    public void throwsAtEndAndAfterClose() throws IOException {
        // "partial" has no line ending, so once "last" is read the next read reaches end of stream
        // and must throw EOFException rather than return the partial text.
        LineReader reader = open("last\npartial");
        assertEquals("last", reader.readLine());
        try {
            reader.readLine();
            fail();
        } catch (EOFException expected) {
        }
        reader.close();
        try {
            reader.readLine();
            fail();
        } catch (IOException expected) {
            assertEquals("LineReader is closed", expected.getMessage());
        }
    }
}
