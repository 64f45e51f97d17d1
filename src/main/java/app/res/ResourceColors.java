/*
 * Returns a resolved colour int, using Context.getColor on API 23 and later and the deprecated
 * Resources.getColor below that, hence the suppressed warning.
 */
package app.res;

import android.content.Context;
import android.os.Build;

/**
 * Reads a colour resource in the current theme; before API 23 there is no themed lookup.
 */
public final class ResourceColors {

    @SuppressWarnings("deprecation")
    public static int get(Context context, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(id);
        }
        return context.getResources().getColor(id);
    }
}
