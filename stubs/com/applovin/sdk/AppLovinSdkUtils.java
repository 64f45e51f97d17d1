package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for AppLovin's SDK utilities: dp to pixels at the screen's density.
 */
public final class AppLovinSdkUtils {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
