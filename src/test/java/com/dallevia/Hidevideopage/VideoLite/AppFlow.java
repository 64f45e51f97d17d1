/*
 * Helpers the screen tests share: awaitConfig lets the config answer arrive, start goes from the
 * splash to Tuybdine, next and click follow one navigation at a time, and texts collects what a
 * screen shows. They advance only by idling Robolectric's main looper, so callbacks queued there
 * run at known points.
 */
package com.dallevia.Hidevideopage.VideoLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallevia.Hidevideopage.VideoLite.activities.Ruybdibnibe;
import com.dallevia.Hidevideopage.VideoLite.activities.Tuybdine;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Walks the app as a user does: from the splash, with the config served by the stand-in host.
 */
public final class AppFlow {

    /**
     * Runs what is due on the main thread until the config request of this start has answered;
     * after that no answer comes to overwrite what a test sets.
     */
    public static void awaitConfig() throws InterruptedException {
        // Cleared first so the loop can tell this answer from one already stored; the listener
        // writes contentJson last, so non-null means the rest of the answer is in.
        MyApplication.contentJson = null;
        // At most 15 s in 20 ms steps, about 750 rounds, before the assertion fails.
        long end = System.currentTimeMillis() + 15000;
        while (MyApplication.contentJson == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // Idling runs whatever was posted to the main looper in the meantime, such as a
            // delivered config answer.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("config answered", MyApplication.contentJson);
    }

    public static Tuybdine start() throws InterruptedException {
        awaitConfig();
        Ruybdibnibe splash = Robolectric.buildActivity(Ruybdibnibe.class).setup().get();
        // Three seconds of looper time let the splash delay pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(splash, Tuybdine.class);
    }

    /**
     * Opens the screen that `from` started last, after the ads it waits on have answered.
     */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Idle first so that callbacks which start the next screen have already run.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call sees the next
        // navigation.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the captured intent, so the new screen gets its extras.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static <T extends Activity> T click(Activity from, int button, Class<T> screen) {
        from.findViewById(button).performClick();
        return next(from, screen);
    }

    /**
     * The texts shown under a view, in order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // INVISIBLE and GONE both end the walk here, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first in child order, so texts come out in layout order.
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
