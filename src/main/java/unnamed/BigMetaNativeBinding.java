/*
 * Inflates the same lt_big_meta layout as BigMetaBinding and exposes its views under other names:
 * nativeAdLayout, social, sponsored, media, and adIconMedia for the Meta MediaView at
 * R.id.icon_view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quamelio.livetalk.R;

/** View binding of lt_big_meta.xml. */
public final class BigMetaNativeBinding {
    private final MaterialCardView root;
    public final com.facebook.ads.NativeAdLayout nativeAdLayout;
    public final LinearLayout adChoicesContainer;
    public final MaterialTextView title;
    public final MaterialTextView body;
    public final MaterialTextView social;
    public final MaterialButton cta;
    public final MaterialTextView sponsored;
    public final com.facebook.ads.MediaView media;
    public final com.facebook.ads.MediaView adIconMedia;

    /**
     * The ids are the same as in BigMetaBinding, so both bindings see one layout; a view missing
     * from it leaves its field null.
     */
    private BigMetaNativeBinding(MaterialCardView root) {
        this.root = root;
        this.nativeAdLayout = root.findViewById(R.id.ad_layout);
        this.adChoicesContainer = root.findViewById(R.id.ad_choices_container);
        this.title = root.findViewById(R.id.title);
        this.body = root.findViewById(R.id.body);
        this.social = root.findViewById(R.id.social_context);
        this.cta = root.findViewById(R.id.cta);
        this.sponsored = root.findViewById(R.id.sponsored_label);
        this.media = root.findViewById(R.id.media_view);
        this.adIconMedia = root.findViewById(R.id.icon_view);
    }

    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * The view is inflated with no parent and not attached, so the caller must add getRoot() to a
     * container; the cast fails unless the layout root is a MaterialCardView.
     */
    public static BigMetaNativeBinding inflate(LayoutInflater inflater) {
        return new BigMetaNativeBinding((MaterialCardView) inflater.inflate(R.layout.lt_big_meta, null, false));
    }
}
