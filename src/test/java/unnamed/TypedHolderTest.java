/*
 * Builds a GzipBuffer whose input array holds some bytes and whose source holds the rest.
 * TypedHolder must read little-endian unsigned shorts across that boundary. skipBytes must consume
 * from both parts, feed every skipped byte to the buffer's CRC32 and count them in bytesConsumed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.zip.CRC32;

import org.junit.Test;

public class TypedHolderTest {
    /** Source over an array. */
    private static final class ArraySource extends DataSource {
        final byte[] bytes;
        int pos;

        ArraySource(byte[] bytes) {
            this.bytes = bytes;
            this.readableBytes = bytes.length;
        }

        @Override
        public int readUnsignedByte() {
            readableBytes--;
            // Masking with 255 maps a negative byte to the range 0 to 255.
            return bytes[pos++] & 255;
        }

        @Override
        public void readBytes(int destOffset, byte[] dest, int length) {
            System.arraycopy(bytes, pos, dest, destOffset, length);
            pos += length;
            readableBytes -= length;
        }
    }

    private static GzipBuffer buffer(byte[] buffered, byte[] rest) {
        GzipBuffer buffer = new GzipBuffer();
        buffer.input = buffered;
        buffer.inputEnd = buffered.length;
        buffer.source = new ArraySource(rest);
        return buffer;
    }

    @Test
    public void readsLittleEndianShortsFromBufferThenSource() {
        // 0x34 then 0x12 read as 0x1234; the second short takes 0xCD from the buffer and 0xAB from
        // the source, giving 0xABCD.
        GzipBuffer buffer = buffer(new byte[] {0x34, 0x12, (byte) 0xCD}, new byte[] {(byte) 0xAB});
        TypedHolder holder = new TypedHolder(buffer);
        assertEquals(0x1234, holder.readUnsignedShort());
        assertEquals(0xABCD, holder.readUnsignedShort());
    }

    @Test
    public void skipsThroughBufferAndSourceUpdatingCrc() {
        byte[] all = new byte[800];
        for (int i = 0; i < all.length; i++) {
            // Truncating i * 7 to a byte gives varied content, so a CRC taken over the wrong bytes
            // would not match.
            all[i] = (byte) (i * 7);
        }
        byte[] buffered = Arrays.copyOfRange(all, 0, 100);
        GzipBuffer buffer = buffer(buffered, Arrays.copyOfRange(all, 100, 800));
        TypedHolder holder = new TypedHolder(buffer);
        TypedHolder.skipBytes(holder, 700);
        CRC32 crc = new CRC32();
        crc.update(all, 0, 700);
        // The expected CRC covers the first 700 bytes, which are all 100 buffered bytes plus the
        // first 600 from the source.
        assertEquals(crc.getValue(), buffer.crc.getValue());
        assertEquals(700, buffer.bytesConsumed);
        // 100 equals inputEnd, so the buffered part was used up before the source was read.
        assertEquals(100, buffer.inputStart);
    }
}
