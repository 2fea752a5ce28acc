/*
 * Supplies the app-open variants of the three loader factories that AbstractAdLoader defines: a
 * local loader built through the owner's delegate, a remote one built by a supplied runner, and a
 * stub used as a fallback. All three draw on the same context, request parameters, ad unit id and
 * options captured by the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.gms.internal.ads.zzboc;
import com.google.android.gms.internal.ads.zzbof;

public final class AppOpenAdRequest extends AbstractAdLoader {
    public final Context context;
    public final AdRequestParams adRequest;
    public final NativeAdSmallBinding owner;
    public final String adUnitId;
    public final zzbof adOptions;

    public AppOpenAdRequest(NativeAdSmallBinding owner, Context context, AdRequestParams adRequestParams, String adUnitId, zzboc options) {
        super();
        this.owner = owner;
        this.context = context;
        this.adRequest = adRequestParams;
        this.adUnitId = adUnitId;
        this.adOptions = options;
    }

    @Override // unnamed.AbstractAdLoader
    public final Object createLocal() {
        // The owner's delegate must be an AdLoaderDelegate, or this cast throws
        // ClassCastException.
        AdLoaderDelegate delegate = (AdLoaderDelegate) this.owner.delegate;
        return delegate.create(this.context, this.adRequest, this.adUnitId, this.adOptions, 4);
    }

    @Override // unnamed.AbstractAdLoader
    public final Object createFallback() {
        // The "app_open" format is logged against the context before the stub is returned.
        NativeAdSmallBinding.logAdFormat(this.context, "app_open");
        return new AppOpenAdStub();
    }

    @Override // unnamed.AbstractAdLoader
    public final Object createRemote(AdRequestRunner runner) {
        // The runner gets a fresh ContextWrapper around the stored context rather than the context
        // itself; the remaining arguments are passed through unchanged.
        return runner.createAdLoader(new ContextWrapper(this.context), this.adRequest, this.adUnitId, this.adOptions, 233012000);
    }
}
