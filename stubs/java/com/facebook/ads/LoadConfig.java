/*
 * Stand-in for Meta Audience Network (not the real SDK): the load config of an ad, built with its
 * listener (buildLoadAdConfig().withAdListener(listener).build()).
 */
package com.facebook.ads;

public final class LoadConfig<L extends AdListener> {
    public final L listener;

    private LoadConfig(L listener) {
        this.listener = listener;
    }

    public static final class Builder<L extends AdListener> {
        private L listener;

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> build() {
            return new LoadConfig<>(listener);
        }
    }
}
