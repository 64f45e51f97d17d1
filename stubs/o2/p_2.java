package o2;

import android.widget.ImageView;

/**
 * Stand-in for Glide's fit-centre transformation: the whole image fits inside its view.
 */
public final class p_2 {

    public final void apply(ImageView view) {
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
