/*
 * Builds a market: URI from the running package's name and starts whatever activity handles
 * ACTION_VIEW for it.
 */
package rating;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's page in the store, where the user can rate it.
 */
public final class RateHelper {

    public static void rateApp(Activity activity) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
