package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for AppLovin MAX, an ad service that is not rebuilt here: an ad of one ad unit, held
 * until its loader destroys it. No network is used.
 */
public final class MaxAd {

    public final String adUnitId;
    public boolean destroyed;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Answers a load later on the main thread: null for a null or empty ad unit id, else an ad.
     */
    public static void load(final String adUnitId, final Consumer<MaxAd> answer) {
        new Handler(Looper.getMainLooper()).post(() ->
                answer.accept(adUnitId == null || adUnitId.isEmpty() ? null : new MaxAd(adUnitId)));
    }
}
