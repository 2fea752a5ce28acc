/* Stand-in for Google Mobile Ads (not the real SDK): the native ad loader's client. */
package unnamed;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zzbrr;

public interface AdLoaderClient {
    /** Adds the native ad listener. */
    void zzk(zzbrr listener);

    /** Sets the ad listener. */
    void zzl(AdListenerAdapter listener);

    /** Builds the loader. */
    AdLoaderClient zze();

    void loadAd(AdRequest request);
}
