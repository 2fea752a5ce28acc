/*
 * Inflates the same lt_big_google layout as BigGoogleBinding and exposes the same six child views
 * under other names, such as headline for R.id.title, icon for R.id.icon_view and media for
 * R.id.media_view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quamelio.livetalk.R;

/** View binding of lt_big_google.xml. */
public final class BigGoogleNativeBinding {
    private final MaterialCardView root;
    public final com.google.android.gms.ads.nativead.NativeAdView adView;
    public final MaterialTextView headline;
    public final MaterialTextView body;
    public final MaterialButton cta;
    public final ImageView icon;
    public final com.google.android.gms.ads.nativead.MediaView media;

    /**
     * Each lookup runs once here; a missing id in the layout leaves that field null rather than
     * failing.
     */
    private BigGoogleNativeBinding(MaterialCardView root) {
        this.root = root;
        this.adView = root.findViewById(R.id.ad_layout);
        this.headline = root.findViewById(R.id.title);
        this.body = root.findViewById(R.id.body);
        this.cta = root.findViewById(R.id.cta);
        this.icon = root.findViewById(R.id.icon_view);
        this.media = root.findViewById(R.id.media_view);
    }

    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * The view is inflated with no parent and not attached, so the caller must place getRoot() in
     * a container; the cast needs the layout root to be a MaterialCardView.
     */
    public static BigGoogleNativeBinding inflate(LayoutInflater inflater) {
        return new BigGoogleNativeBinding((MaterialCardView) inflater.inflate(R.layout.lt_big_google, null, false));
    }
}
