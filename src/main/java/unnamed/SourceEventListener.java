package unnamed;

/** Listens to media source events of a media period. */
public interface SourceEventListener {
    /**
     * The window index and period tell which media the new format belongs to.
     */
    void onFormatChanged(int windowIndex, PeriodKey period, MediaLoadInfo info);
}
