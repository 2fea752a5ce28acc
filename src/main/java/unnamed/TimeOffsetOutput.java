/*
 * Forwards every extractor output call to a delegate unchanged, except seekMap. That map is
 * wrapped in a SeekMapWrapper built with this instance, which holds timeOffset.
 */
package unnamed;

public final class TimeOffsetOutput implements ExtractorOutput {
    public final ExtractorOutput delegate;
    public final long timeOffset;

    public TimeOffsetOutput(long timeOffset, ExtractorOutput extractorOutput) {
        this.timeOffset = timeOffset;
        this.delegate = extractorOutput;
    }

    @Override
    public final void endTracks() {
        this.delegate.endTracks();
    }

    @Override
    public final TrackOutput track(int id, int type) {
        return this.delegate.track(id, type);
    }

    @Override
    public final void seekMap(SeekMap seekMap) {
        // The delegate receives the wrapper, never the original seek map.
        this.delegate.seekMap(new SeekMapWrapper(this, seekMap));
    }
}
