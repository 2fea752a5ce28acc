/*
 * Stand-in for Google Mobile Ads (not the real SDK): the app-open ad. load() answers on the main
 * looper, loaded or failed as the unit id decides (adstub.AdUnits).
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import adstub.AdUnits;

public abstract class AppOpenAd extends FullScreenContentAd {
    protected AppOpenAd(String unitId) {
        super(unitId);
    }

    public static void load(Context context, String unitId, AdRequest request, OpenAdLoadCallback loadCallback) {
        // No null or main-thread checks, unlike the SDK.
        AdUnits.answer(unitId, () -> loadCallback.onAdLoaded(new OpenAd(unitId)),
                () -> loadCallback.onAdFailedToLoad(new AdLoadError(AdUnits.NO_FILL, "No fill")));
    }
}
