/*
 * Gives an AbstractAdLoader three ways to produce a loader for the search placement: a remote one
 * built by an AdRequestRunner, a local one built through the binding's delegate, or a fallback
 * that first reports the search slot as unavailable. All three use the context, request params and
 * ad unit id captured at construction.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class SearchAdRequest extends AbstractAdLoader {
    public final String adUnitId;
    public final NativeAdSmallBinding binding;
    public final Context context;
    public final AdRequestParams adRequestParams;

    public SearchAdRequest(NativeAdSmallBinding nativeAdSmallBinding, Context context, AdRequestParams adRequestParams, String adUnitId) {
        this.binding = nativeAdSmallBinding;
        this.context = context;
        this.adRequestParams = adRequestParams;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object createFallback() {
        // The report runs before the fallback is returned, so each fallback creation records one
        // unavailable event for search.
        NativeAdSmallBinding.reportUnavailable(this.context, "search");
        return new FallbackResult();
    }

    @Override
    public final Object createLocal() {
        return ((AdLoaderDelegate) this.binding.delegate).create(this.context, this.adRequestParams, this.adUnitId, null, 3);
    }

    @Override
    public final Object createRemote(AdRequestRunner adRequestRunner) {
        // The runner receives a new ContextWrapper around the context rather than the context
        // itself.
        return adRequestRunner.create(new ContextWrapper(this.context), this.adRequestParams, this.adUnitId, 233012000);
    }
}
