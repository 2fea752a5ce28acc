/*
 * Inflates the lt_big_meta card for a Meta native ad and looks up its children once: the ad
 * layout, the ad-choices container, the title, body, social-context and sponsored texts, the
 * call-to-action button, and two Meta MediaViews, one for the main media and one for the icon.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quamelio.livetalk.R;

/** View binding of lt_big_meta.xml. */
public final class BigMetaBinding {
    private final MaterialCardView root;
    public final com.facebook.ads.NativeAdLayout adLayout;
    public final LinearLayout adChoicesContainer;
    public final MaterialTextView title;
    public final MaterialTextView body;
    public final MaterialTextView socialContext;
    public final MaterialButton cta;
    public final MaterialTextView sponsoredLabel;
    public final com.facebook.ads.MediaView mediaView;
    public final com.facebook.ads.MediaView iconView;

    /**
     * Both mediaView and iconView are Meta MediaViews, taken from R.id.media_view and
     * R.id.icon_view; any id absent from the layout leaves its field null.
     */
    private BigMetaBinding(MaterialCardView root) {
        this.root = root;
        this.adLayout = root.findViewById(R.id.ad_layout);
        this.adChoicesContainer = root.findViewById(R.id.ad_choices_container);
        this.title = root.findViewById(R.id.title);
        this.body = root.findViewById(R.id.body);
        this.socialContext = root.findViewById(R.id.social_context);
        this.cta = root.findViewById(R.id.cta);
        this.sponsoredLabel = root.findViewById(R.id.sponsored_label);
        this.mediaView = root.findViewById(R.id.media_view);
        this.iconView = root.findViewById(R.id.icon_view);
    }

    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * The view is inflated without a parent, so the caller must attach getRoot() itself; the cast
     * requires the layout root to be a MaterialCardView.
     */
    public static BigMetaBinding inflate(LayoutInflater inflater) {
        return new BigMetaBinding((MaterialCardView) inflater.inflate(R.layout.lt_big_meta, null, false));
    }
}
