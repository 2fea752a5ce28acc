package unnamed;

import android.content.Context;

/** Asks for the signals of an ad request, for an SDK version and a context. */
public final class SignalRequest {
    public final VersionInfoParcel versionInfo;
    public final Context context;

    /**
     * Both are kept exactly as given; neither is checked for null.
     */
    public SignalRequest(VersionInfoParcel versionInfo, Context context) {
        this.versionInfo = versionInfo;
        this.context = context;
    }
}
