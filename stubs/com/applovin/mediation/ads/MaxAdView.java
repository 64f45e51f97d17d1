package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for AppLovin MAX's banner and MREC view: a placeholder that names its format. A
 * destroyed view answers no load.
 */
public class MaxAdView extends FrameLayout {

    public final String adUnitId;
    public MaxAdViewAdListener listener;
    public boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        TextView label = new TextView(context);
        label.setText(format + " ad");
        addView(label);
    }

    public final void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loading fails here only for a null or empty ad unit id, with no network fetch, unlike
     * AppLovin MAX.
     */
    public final void loadAd() {
        MaxAd.load(adUnitId, ad -> {
            if (destroyed) {
                return;
            }
            if (ad == null) {
                listener.onAdLoadFailed(adUnitId, new MaxError("No fill"));
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }

    public final void destroy() {
        destroyed = true;
    }
}
