package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for AppLovin MAX's interstitial: showing the loaded ad displays it, then hides it as
 * a user closing it would.
 */
public class MaxInterstitialAd {

    public final String adUnitId;
    public MaxAdListener listener;
    public MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public final void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public final void loadAd() {
        MaxAd.load(adUnitId, loaded -> {
            ad = loaded;
            if (loaded == null) {
                listener.onAdLoadFailed(adUnitId, new MaxError("No fill"));
            } else {
                listener.onAdLoaded(loaded);
            }
        });
    }

    /**
     * Nothing is drawn here: both callbacks are posted at once, where AppLovin MAX shows a
     * full-screen ad until it is closed.
     */
    public final void showAd() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> listener.onAdDisplayed(ad));
        handler.post(() -> listener.onAdHidden(ad));
    }
}
