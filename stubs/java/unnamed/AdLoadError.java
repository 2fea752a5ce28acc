/* Stand-in for Google Mobile Ads (not the real SDK): why a full-screen ad failed to load or show. */
package unnamed;

import com.google.android.gms.ads.LoadAdError;

public class AdLoadError extends LoadAdError {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
