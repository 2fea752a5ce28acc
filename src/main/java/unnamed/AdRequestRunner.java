package unnamed;

import android.content.ContextWrapper;

import com.google.android.gms.internal.ads.zzbof;

/** The client api that ad loaders build through remotely, one method a format; the number is the SDK version. */
public interface AdRequestRunner {
    /**
     * All three return Object; the caller casts it to the format's client.
     */
    Object createAdLoader(ContextWrapper context, AdRequestParams request, String adUnitId, zzbof adapters, int version);

    /**
     * The rewarded client takes no request parameters.
     */
    Object createRewardedAd(ContextWrapper context, String adUnitId, zzbof adapters, int version);

    Object create(ContextWrapper context, AdRequestParams request, String label, int version);
}
