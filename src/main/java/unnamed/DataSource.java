package unnamed;

/** Bytes to read in order; readableBytes counts those left. */
public abstract class DataSource {
    public int readableBytes;

    /** Reads one byte as 0 to 255. */
    public abstract int readUnsignedByte();

    /** Reads length bytes into dest starting at destOffset. */
    public abstract void readBytes(int destOffset, byte[] dest, int length);
}
