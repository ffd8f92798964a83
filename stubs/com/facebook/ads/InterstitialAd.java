// Stand-in for Facebook Audience Network's InterstitialAd: never fills, never shows (see README).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        // Never requests an ad: every load posts a no-fill error to the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) config.listener.onError(this, new AdError(1001, "No fill"));
        });
    }

    /**
     * Always false, since nothing ever loads.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        private InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
