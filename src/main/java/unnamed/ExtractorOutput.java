package unnamed;

/** Receives what an extractor finds in a media stream. */
public interface ExtractorOutput {
    /**
     * Marks that every track has been declared through track().
     */
    void endTracks();

    /** The output for the track with the given id and type. */
    TrackOutput track(int id, int type);

    void seekMap(SeekMap seekMap);
}
