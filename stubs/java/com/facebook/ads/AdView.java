/*
 * Stand-in for Meta Audience Network (not the real SDK): the banner view; loadAd() answers on the
 * main looper as the placement id decides, and a loaded banner shows a plain block naming it.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private final AdUnit<AdListener> unit;
    private final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
        this.unit = new AdUnit<AdListener>(placementId) {
            @Override
            void onLoaded() {
                TextView block = new TextView(getContext());
                block.setText("Banner " + placementId);
                block.setGravity(Gravity.CENTER);
                block.setTextColor(Color.WHITE);
                block.setBackgroundColor(Color.rgb(66, 103, 178));
                float density = getResources().getDisplayMetrics().density;
                addView(block, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (AdView.this.size.height * density)));
            }
        };
    }

    public LoadConfig.Builder<AdListener> buildLoadAdConfig() {
        return unit.buildLoadAdConfig();
    }

    public void loadAd(LoadConfig<AdListener> config) {
        unit.loadAd(config);
    }

    @Override
    public String getPlacementId() {
        return unit.getPlacementId();
    }

    @Override
    public void destroy() {
        unit.destroy();
    }
}
