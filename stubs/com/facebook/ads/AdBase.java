package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for what Facebook Audience Network's ads share: a load answers on the main thread with a
 * plain loaded ad for a non-empty placement id, and with an error for an empty one. No network.
 */
public abstract class AdBase<L extends AdListener> implements Ad {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final Context context;
    public final String placementId;
    L listener;
    boolean loaded;

    AdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        MAIN.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                config.listener.onError(this, new AdError("no placement id"));
            } else {
                loaded = true;
                config.listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public final class LoadConfigBuilder {
        L listener;

        public LoadConfigBuilder withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            AdBase.this.listener = listener;
            return new LoadConfig(listener);
        }
    }

    public final class LoadConfig {
        final L listener;

        LoadConfig(L listener) {
            this.listener = listener;
        }
    }
}
