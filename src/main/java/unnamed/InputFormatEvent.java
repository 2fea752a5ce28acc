package unnamed;

/** Playback event telling that a track's input format changed (track type 1 audio, 0 video). */
public final class InputFormatEvent {
    public final EventStamp stamp;
    public final TrackFormat format;
    public final ReuseEvaluation evaluation;
    public final int trackType;

    /**
     * Values are stored without a check, so trackType may hold types other than audio and video.
     */
    public InputFormatEvent(EventStamp stamp, TrackFormat format, ReuseEvaluation evaluation, int trackType) {
        this.stamp = stamp;
        this.format = format;
        this.evaluation = evaluation;
        this.trackType = trackType;
    }
}
