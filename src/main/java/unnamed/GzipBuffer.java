package unnamed;

import java.util.zip.CRC32;

/**
 * Input of a gzip reader: buffered bytes input[inputStart..inputEnd) come first, then the source.
 * The CRC covers and bytesConsumed counts every byte read.
 */
public final class GzipBuffer {
    public byte[] input;
    public int inputStart;
    /**
     * inputStart equal to inputEnd means the buffer is empty and reads go to source.
     */
    public int inputEnd;
    public DataSource source;
    public final CRC32 crc = new CRC32();
    public int bytesConsumed;
}
