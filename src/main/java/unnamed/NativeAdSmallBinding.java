package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.quamelio.livetalk.R;

/**
 * View binding of the small native ad layouts: lt_small_meta.xml (inflateMeta) and
 * lt_small_google.xml (inflateGoogle). The views that a layout lacks are null (the Google one has
 * no ad choices container, social context or sponsored label).
 */
public final class NativeAdSmallBinding {
    private final MaterialCardView root;
    public final View adLayout;
    public final View adChoicesContainer;
    public final View title;
    public final View socialContext;
    public final View cta;
    public final View sponsoredLabel;
    public final View iconView;

    private NativeAdSmallBinding(MaterialCardView root) {
        this.root = root;
        // findViewById returns null for ids the inflated layout lacks, so one class serves both
        // layouts.
        this.adLayout = root.findViewById(R.id.ad_layout);
        this.adChoicesContainer = root.findViewById(R.id.ad_choices_container);
        this.title = root.findViewById(R.id.title);
        this.socialContext = root.findViewById(R.id.social_context);
        this.cta = root.findViewById(R.id.cta);
        this.sponsoredLabel = root.findViewById(R.id.sponsored_label);
        this.iconView = root.findViewById(R.id.icon_view);
    }

    public MaterialCardView getRoot() {
        return root;
    }

    public static NativeAdSmallBinding inflateMeta(LayoutInflater inflater) {
        // With no parent, the card's layout params are not applied until it is added to one.
        return new NativeAdSmallBinding((MaterialCardView) inflater.inflate(R.layout.lt_small_meta, null, false));
    }

    public static NativeAdSmallBinding inflateGoogle(LayoutInflater inflater) {
        return new NativeAdSmallBinding((MaterialCardView) inflater.inflate(R.layout.lt_small_google, null, false));
    }

    /**
     * As the ad loaders' owner (the client factory): makes ads' clients in the ads module (an
     * AdLoaderDelegate); null while there is none.
     */
    public Object delegate;

    /** An owner for the ad loaders; it has no views. */
    public NativeAdSmallBinding() {
        // Every view is null, and getRoot returns null for this owner.
        this.root = null;
        this.adLayout = null;
        this.adChoicesContainer = null;
        this.title = null;
        this.socialContext = null;
        this.cta = null;
        this.sponsoredLabel = null;
        this.iconView = null;
    }

    /** Logs that an ad of the format is given its placeholder. */
    public static void logAdFormat(Context context, String format) {
        Log.i("Ads", "No ad of format " + format + ", using its placeholder");
    }

    /** Reports that no ad is available for the placement. */
    public static void reportUnavailable(Context context, String placement) {
        // Logged at warning level, unlike logAdFormat's info log.
        Log.w("Ads", "No ad available for " + placement);
    }

    /** Readies the format's placeholder ad: logs that the format is given it. */
    public static void initForFormat(Context context, String format) {
        logAdFormat(context, format);
    }
}
