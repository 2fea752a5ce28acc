/*
 * Inflates the lt_small_google layout, whose root is a MaterialCardView. It finds the native ad
 * view, headline, body, call-to-action button and icon once by id, so callers fill them without
 * further lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quamelio.livetalk.R;

/** View binding of lt_small_google.xml. */
public final class SmallGoogleNativeBinding {
    private final MaterialCardView root;
    public final com.google.android.gms.ads.nativead.NativeAdView adView;
    public final MaterialTextView headline;
    public final MaterialTextView body;
    public final MaterialButton cta;
    public final ImageView icon;

    private SmallGoogleNativeBinding(MaterialCardView root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so any of these fields can be
        // null.
        this.adView = root.findViewById(R.id.ad_layout);
        this.headline = root.findViewById(R.id.title);
        this.body = root.findViewById(R.id.body);
        this.cta = root.findViewById(R.id.cta);
        this.icon = root.findViewById(R.id.icon_view);
    }

    public MaterialCardView getRoot() {
        return root;
    }

    public static SmallGoogleNativeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container. The cast throws ClassCastException if the layout's root is not a
        // MaterialCardView.
        return new SmallGoogleNativeBinding((MaterialCardView) inflater.inflate(R.layout.lt_small_google, null, false));
    }
}
