package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for AppLovin MAX's native ad loader: each loaded ad comes in a new view, and stays
 * held until destroy releases it. A destroyed loader answers no load.
 */
public class MaxNativeAdLoader {

    public final String adUnitId;
    public final Context context;
    public MaxNativeAdListener listener;
    public boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public final void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public final void loadAd() {
        MaxAd.load(adUnitId, ad -> {
            if (destroyed) {
                return;
            }
            if (ad == null) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError("No fill"));
            } else {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
            }
        });
    }

    public final void destroy(MaxAd ad) {
        ad.destroyed = true;
    }

    public final void destroy() {
        destroyed = true;
    }
}
