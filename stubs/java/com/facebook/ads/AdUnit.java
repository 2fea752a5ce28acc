/*
 * Stand-in for Meta Audience Network (not the real SDK): what every ad shares. loadAd() answers on
 * the main looper, loaded or failed as the placement id decides (adstub.AdUnits).
 */
package com.facebook.ads;

import adstub.AdUnits;

abstract class AdUnit<L extends AdListener> implements Ad {
    protected final String placementId;
    protected L listener;
    private boolean loaded;
    private boolean destroyed;

    AdUnit(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public LoadConfig.Builder<L> buildLoadAdConfig() {
        return new LoadConfig.Builder<>();
    }

    public void loadAd(LoadConfig<L> config) {
        listener = config.listener;
        AdUnits.answer(placementId, () -> {
            if (destroyed) return;
            loaded = true;
            onLoaded();
            if (listener != null) listener.onAdLoaded(this);
        }, () -> {
            if (!destroyed && listener != null) {
                listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
            }
        });
    }

    /** Fills what a loaded ad shows, before its listener hears of it. */
    void onLoaded() {
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
