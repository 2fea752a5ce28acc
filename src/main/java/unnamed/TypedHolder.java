/*
 * One holder whose role depends on what it carries, with kind recording that role: 1 a DataSource,
 * 2 a GzipBuffer, 3 a list of strings, 4 a ChannelState, 5 an InputStream. The gzip methods read
 * and skip bytes from the buffer's input first and its source after, updating the CRC and the
 * consumed count. The list methods append text, next hands the stream out once, and resolve picks
 * a transport from the channel. Each method casts data to the type it expects, so a call on the
 * wrong kind throws ClassCastException.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;

public final class TypedHolder implements StreamSupplier {
    public Object data;
    public int kind;

    public TypedHolder(ChannelState client) {
        this(client, 4);
    }

    public TypedHolder() {
        this.kind = 3;
        this.data = new ArrayList();
    }

    public TypedHolder(InputStream stream) {
        this(stream, 5);
    }

    public TypedHolder(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    public TypedHolder(GzipBuffer state) {
        this(state, 2);
    }

    public TypedHolder(DataSource source) {
        this(source, 1);
    }

    /**
     * Skips i bytes, first from bytes already buffered and then from the source in 512-byte
     * chunks, feeding every skipped byte into the CRC. With 10 bytes buffered and i = 600, it
     * takes 10 from the buffer, then chunks of 512 and 78, and adds the full 600 to bytesConsumed.
     */
    public static void skipBytes(TypedHolder typedHolder, int i) {
        GzipBuffer buffer = (GzipBuffer) typedHolder.data;
        int available = buffer.inputEnd - buffer.inputStart;
        int remaining = i;
        if (available > 0) {
            int min = Math.min(available, i);
            GzipBuffer current = (GzipBuffer) typedHolder.data;
            current.crc.update(current.input, current.inputStart, min);
            ((GzipBuffer) typedHolder.data).inputStart += min;
            remaining -= min;
        }
        if (remaining > 0) {
            // This scratch space is reused for every chunk; the bytes are read only to feed the
            // CRC.
            byte[] scratch = new byte[512];
            int skipped = 0;
            while (skipped < remaining) {
                int chunk = Math.min(remaining - skipped, 512);
                ((GzipBuffer) typedHolder.data).source.readBytes(0, scratch, chunk);
                ((GzipBuffer) typedHolder.data).crc.update(scratch, 0, chunk);
                skipped += chunk;
            }
        }
        ((GzipBuffer) typedHolder.data).bytesConsumed = i + ((GzipBuffer) typedHolder.data).bytesConsumed;
    }

    /**
     * Stores the String.valueOf form, so null becomes the text "null".
     */
    public void addValue(Object object) {
        ((ArrayList) this.data).add(String.valueOf(object));
    }

    /**
     * Appends key=value text; a null value prints as null.
     */
    public void addKeyValue(Object value, String key) {
        ((ArrayList) this.data).add(key + "=" + value);
    }

    /**
     * Returns the stream once and clears it, so a second call returns null.
     */
    @Override // unnamed.StreamSupplier
    public InputStream next() {
        InputStream inputStream = (InputStream) this.data;
        this.data = null;
        return inputStream;
    }

    /**
     * Uses the picker while the channel is not shut down, and queues a ChannelRunnable on the
     * executor when there is no picker yet. It returns the delayed transport when the channel is
     * shut down, when there is no picker, or when the pick yields no transport.
     */
    public Transport resolve(PickArgs args) {
        SubchannelChooser picker = ((ChannelState) this.data).picker;
        if (!((ChannelState) this.data).shutdown.get()) {
            if (picker == null) {
                ((ChannelState) this.data).executor.execute(new ChannelRunnable(this, 4));
            } else {
                PickOutcome outcome = picker.pick(args);
                CallSettings options = args.options;
                // waitForReady is compared with Boolean.TRUE, so a null option counts as false.
                Transport transport = TransportUtil.transportFromPick(outcome, Boolean.TRUE.equals(options.waitForReady));
                if (transport != null) {
                    return transport;
                }
            }
        }
        return ((ChannelState) this.data).delayedTransport;
    }

    public int readUnsignedByte() {
        GzipBuffer buffer = (GzipBuffer) this.data;
        // Takes from buffered input while bytes remain, masking to 0 to 255, and otherwise reads
        // from the source.
        int b = buffer.inputEnd - buffer.inputStart > 0 ? buffer.input[buffer.inputStart++] & 255 : buffer.source.readUnsignedByte();
        ((GzipBuffer) this.data).crc.update(b);
        ((GzipBuffer) this.data).bytesConsumed++;
        return b;
    }

    public int readUnsignedShort() {
        // Little-endian: the first byte read is the low byte, so 0x34 followed by 0x12 gives
        // 0x1234.
        return readUnsignedByte() | (readUnsignedByte() << 8);
    }

    public int available() {
        GzipBuffer buffer = (GzipBuffer) this.data;
        // Counts buffered input plus what the source reports as readable, without reading
        // anything.
        return buffer.inputEnd - buffer.inputStart + buffer.source.readableBytes;
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 3 prints its list; every other kind uses Object's default form.
        switch (this.kind) {
            case 3:
                return ((ArrayList) this.data).toString();
            default:
                return super.toString();
        }
    }
}
