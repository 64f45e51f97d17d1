package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageRequest;

/**
 * Stand-in for Glide's request builder: fetches the image at the URL given to x and shows it in
 * the view given to w, fitted as the options say.
 */
public final class h_2<T> extends x2.a_2 {

    public final b_2 glide;
    public String url;

    /**
     * Volley decodes to a bitmap whatever the transcode class, and needs no other context.
     */
    public h_2(b_2 glide, i_2 requestManager, Class<T> transcodeClass, Context context) {
        this.glide = glide;
    }

    public final h_2<T> x(String url) {
        this.url = url;
        return this;
    }

    public final void w(final ImageView view) {
        if (transformation != null) {
            transformation.apply(view);
        }
        // Volley decodes off the main thread and answers on it.
        glide.requestQueue.add(new ImageRequest(url, view::setImageBitmap, 0, 0, Bitmap.Config.ARGB_8888,
                error -> Log.w("Glide", "Image load failed: " + url, error)));
    }
}
