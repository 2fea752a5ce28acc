/* Stand-in for Google Mobile Ads (not the real SDK): builds an ad request for the given API level. */
package unnamed;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestBuilder extends AdRequest.Builder {
    public final int apiLevel;

    public AdRequestBuilder(int apiLevel) {
        this.apiLevel = apiLevel;
    }
}
