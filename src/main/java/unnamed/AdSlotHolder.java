package unnamed;

import android.view.View;

/** Holds the ad view that fills one of a screen's ad slots. */
public final class AdSlotHolder {
    /**
     * Fixed at construction; another ad view needs another holder.
     */
    public final View adView;

    public AdSlotHolder(View adView) {
        this.adView = adView;
    }
}
