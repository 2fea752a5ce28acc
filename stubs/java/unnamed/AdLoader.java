/* Stand-in for Google Mobile Ads (not the real SDK): the native ad loader and its builder. */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzboc;
import com.google.android.gms.internal.ads.zzbrr;

public final class AdLoader {
    public final Context context;
    public final AdLoaderClient client;

    public AdLoader(Context context, AdLoaderClient client) {
        this.context = context;
        this.client = client;
    }

    /**
     * In this stub the client answers on the main looper as the unit id decides, whereas the
     * Mobile Ads SDK requests an ad over the network.
     */
    public void loadAd(AdRequest request) {
        client.loadAd(request);
    }

    public static final class Builder {
        private final Context context;
        private final AdLoaderClient client;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.client = (AdLoaderClient) new AdLoaderBuilder(ClientChannel.INSTANCE.clientFactory, context, adUnitId, new zzboc())
                    .createClient(context, false);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            client.zzk(new zzbrr(listener));
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            client.zzl(new AdListenerAdapter(listener));
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, client.zze());
        }
    }
}
