package unnamed;

/** Listens to DRM session events of a media period. */
public interface DrmEventListener {
    /**
     * windowIndex and period tell where the session error happened.
     */
    void onSessionError(int windowIndex, PeriodKey period, Exception error);
}
