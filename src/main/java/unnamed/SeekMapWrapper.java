package unnamed;

/** A seek map seen through an output that shifts times by its time offset. */
public final class SeekMapWrapper implements SeekMap {
    public final TimeOffsetOutput output;
    public final SeekMap seekMap;

    /**
     * Holds both by reference; the wrapped map is not copied.
     */
    public SeekMapWrapper(TimeOffsetOutput output, SeekMap seekMap) {
        this.output = output;
        this.seekMap = seekMap;
    }
}
