package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX AppCompatActivity: the support action bar hands on to the platform one,
 * which the app's theme provides.
 */
public class AppCompatActivity extends Activity {

    /**
     * A new wrapper comes back on every call and is never null, unlike AndroidX, which gives null
     * when there is no action bar.
     */
    public final ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
