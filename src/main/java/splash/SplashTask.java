/*
 * A Runnable for the splash delay: run starts Tuybdine from the splash activity with an explicit
 * intent that carries no extras, then finishes the splash.
 */
package splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.dallevia.Hidevideopage.VideoLite.activities.Tuybdine;

/**
 * Runs once the splash delay has passed: opens the main screen and closes the splash, so Back
 * does not return to it.
 */
public final class SplashTask implements Runnable {

    public final Activity activity;
    public final Handler handler;

    public SplashTask(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, Tuybdine.class));
        activity.finish();
    }
}
