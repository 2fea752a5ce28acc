/*
 * Stand-in for Google Mobile Ads (not the real SDK): makes the native ad loader's client for a
 * unit; its local and remote ways make the same client. Its load answers on the main looper as the
 * unit id decides: a native ad to the native listener, or a failure to the ad listener.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzboc;
import com.google.android.gms.internal.ads.zzbrr;

import adstub.AdUnits;

public final class AdLoaderBuilder extends AbstractAdLoader {
    public final NativeAdSmallBinding owner;
    public final String adUnitId;
    public final zzboc adapters;

    public AdLoaderBuilder(NativeAdSmallBinding owner, Context context, String adUnitId, zzboc adapters) {
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.adapters = adapters;
    }

    /** A loader client that loads nothing. */
    @Override
    public Object createFallback() {
        return new EmptyLoaderClient(new EmptyLoaderStub());
    }

    @Override
    public Object createLocal() {
        return new Client();
    }

    @Override
    public Object createRemote(AdRequestRunner runner) {
        return new Client();
    }

    private final class Client implements AdLoaderClient {
        private zzbrr nativeListener;
        private AdListenerAdapter adListener;

        @Override
        public void zzk(zzbrr listener) {
            nativeListener = listener;
        }

        @Override
        public void zzl(AdListenerAdapter listener) {
            adListener = listener;
        }

        @Override
        public AdLoaderClient zze() {
            return this;
        }

        @Override
        public void loadAd(AdRequest request) {
            AdUnits.answer(adUnitId, () -> {
                if (nativeListener != null) nativeListener.listener.onNativeAdLoaded(new NativeAd(adUnitId));
            }, () -> {
                if (adListener != null) {
                    adListener.listener.onAdFailedToLoad(new LoadAdError(AdUnits.NO_FILL, "No fill"));
                }
            });
        }
    }
}
