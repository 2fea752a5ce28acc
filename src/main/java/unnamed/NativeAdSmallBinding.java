package unnamed;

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
        return new NativeAdSmallBinding((MaterialCardView) inflater.inflate(R.layout.lt_small_meta, null, false));
    }

    public static NativeAdSmallBinding inflateGoogle(LayoutInflater inflater) {
        return new NativeAdSmallBinding((MaterialCardView) inflater.inflate(R.layout.lt_small_google, null, false));
    }
}
