/*
 * Stand-in for Google Mobile Ads (not the real SDK): the banner view. loadAd() answers on the main
 * looper as the unit id decides; a loaded banner shows a plain block naming its unit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import adstub.AdUnits;

public final class DefaultBannerAd extends FrameLayout {
    private String adUnitId;
    private AdSizeType adSize;
    private AdListener adListener;

    public DefaultBannerAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSizeType getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSizeType adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The Mobile Ads AdView throws IllegalStateException when the size or unit id is unset; this
     * stub checks neither, and reads the size only once a loaded answer lays out its block.
     */
    public void loadAd(AdRequest request) {
        AdUnits.answer(adUnitId, () -> {
            TextView block = new TextView(getContext());
            block.setText("Banner " + adUnitId);
            block.setGravity(Gravity.CENTER);
            block.setTextColor(Color.BLACK);
            block.setBackgroundColor(Color.rgb(255, 213, 79));
            float density = getResources().getDisplayMetrics().density;
            addView(block, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (adSize.height * density)));
            if (adListener != null) adListener.onAdLoaded();
        }, () -> {
            if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(AdUnits.NO_FILL, "No fill"));
        });
    }
}
