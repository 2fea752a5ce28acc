/* Stand-in for Google Mobile Ads (not the real SDK): hands a loader's events to an AdListener. */
package unnamed;

import com.google.android.gms.ads.AdListener;

public final class AdListenerAdapter {
    public final AdListener listener;

    public AdListenerAdapter(AdListener listener) {
        this.listener = listener;
    }
}
