package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbof;

/** Makes an ad's client in the ads module; the last number is passed on as the caller gives it. */
public interface AdLoaderDelegate {
    /**
     * Returns Object; the caller casts it to the client it expects.
     */
    Object create(Context context, AdRequestParams request, String adUnitId, zzbof adapters, int kind);
}
