/* Stand-in for Google Mobile Ads (not the real SDK): a loader client that loads nothing. */
package unnamed;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zzbrr;

public final class EmptyLoaderClient implements AdLoaderClient {
    public final EmptyLoaderStub stub;

    public EmptyLoaderClient(EmptyLoaderStub stub) {
        this.stub = stub;
    }

    @Override
    public void zzk(zzbrr listener) {
    }

    @Override
    public void zzl(AdListenerAdapter listener) {
    }

    @Override
    public AdLoaderClient zze() {
        return this;
    }

    @Override
    public void loadAd(AdRequest request) {
    }
}
