package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Stand-in for Glide under the obfuscated names the details screen calls: one per app, it hands
 * image fetching and decoding on to a Volley request queue.
 */
public final class b_2 {

    public static b_2 glide;

    public final RequestQueue requestQueue;

    public b_2(Context context) {
        requestQueue = Volley.newRequestQueue(context);
    }

    public static synchronized b_2 c(Context context) {
        if (glide == null) {
            glide = new b_2(context.getApplicationContext());
        }
        return glide;
    }

    /**
     * The request manager for images shown in this activity.
     */
    public final i_2 d(Activity activity) {
        return new i_2(this, activity);
    }
}
