/*
 * Robolectric tests that walk the app's screens in order: the Ruybdibnibe splash, the Tuybdine
 * main screen, the UibuvduhbeGindine choice screen, the Lyvdyubije start screen, the
 * Gdisbiydubhnjns list, the Gubdibiebk details and the Vuygdinie settings. The private helpers
 * chain clicks through AppFlow, so each test starts again from the first screen and reaches the
 * one it checks. assertOpens checks the intent that a button starts. Tests that build an activity
 * directly with Robolectric call AppFlow.awaitConfig before they build it. The details test trims
 * the shared static MyApplication.contentItems, so it does that only after its other checks.
 */
package com.dallevia.Hidevideopage.VideoLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevia.Hidevideopage.VideoLite.activities.Gdisbiydubhnjns;
import com.dallevia.Hidevideopage.VideoLite.activities.Gubdibiebk;
import com.dallevia.Hidevideopage.VideoLite.activities.Lyvdyubije;
import com.dallevia.Hidevideopage.VideoLite.activities.Ruybdibnibe;
import com.dallevia.Hidevideopage.VideoLite.activities.Tuybdine;
import com.dallevia.Hidevideopage.VideoLite.activities.UibuvduhbeGindine;
import com.dallevia.Hidevideopage.VideoLite.activities.Vuygdinie;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Market URI with the app's own package id; the rating buttons on the main and settings
     * screens must both start ACTION_VIEW with exactly this data string.
     */
    private static final String STORE_PAGE = "market://details?id=com.dallevia.Hidevideopage.VideoLite";

    /**
     * Reaches the Gdisbiydubhnjns screen from scratch: continue on the main screen, continue on
     * UibuvduhbeGindine, then start on Lyvdyubije, each step passing the class expected next.
     */
    private static Gdisbiydubhnjns categories() throws InterruptedException {
        UibuvduhbeGindine choice = AppFlow.click(AppFlow.start(), R.id.continueButton, UibuvduhbeGindine.class);
        Lyvdyubije start = AppFlow.click(choice, R.id.continueButton, Lyvdyubije.class);
        return AppFlow.click(start, R.id.startButton, Gdisbiydubhnjns.class);
    }

    /**
     * Clicks the row-th child of the list and returns the Gubdibiebk that click starts. Child
     * indexes match item positions because the stub RecyclerView adds one child per item, in
     * order, so row 1 is the second item, "Light playback".
     */
    private static Gubdibiebk details(Gdisbiydubhnjns list, int row) {
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(row).performClick();
        return AppFlow.next(list, Gubdibiebk.class);
    }

    /**
     * getNextStartedActivity also takes that intent off Robolectric's list, so each call sees only
     * the intent of its own click. If nothing was started, the intent is null and the next line
     * fails with a NullPointerException rather than an assertion error.
     */
    private static void assertOpens(Activity screen, int view, String action, String data) {
        screen.findViewById(view).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }

    @Test
    public void splashOpensTheMainScreenAfterThreeSeconds() throws InterruptedException {
        AppFlow.awaitConfig();
        Ruybdibnibe splash = Robolectric.buildActivity(Ruybdibnibe.class).setup().get();
        // 2900 ms of main-looper time pass with nothing started; 100 ms more reach the 3000 ms
        // mark, by which the splash must have started the next screen and be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        AppFlow.next(splash, Tuybdine.class);
    }

    @Test
    public void mainScreenContinuesAndOpensPrivacyAndStorePage() throws InterruptedException {
        Tuybdine main = AppFlow.start();
        // The privacy button's data must equal the privacy_policy string resource, read from the
        // same activity.
        assertOpens(main, R.id.privacyButton, Intent.ACTION_VIEW, main.getString(R.string.privacy_policy));
        assertOpens(main, R.id.ratingButton, Intent.ACTION_VIEW, STORE_PAGE);
        AppFlow.click(main, R.id.continueButton, UibuvduhbeGindine.class);
    }

    @Test
    public void eachCustomChoiceLeadsToTheStartScreen() throws InterruptedException {
        UibuvduhbeGindine choice = AppFlow.click(AppFlow.start(), R.id.continueButton, UibuvduhbeGindine.class);
        // All three buttons of the choice screen, privacy and rating included, must lead to
        // Lyvdyubije, each clicked on the same choice activity.
        for (int button : new int[] {R.id.privacyButton, R.id.ratingButton, R.id.continueButton}) {
            AppFlow.click(choice, button, Lyvdyubije.class);
        }
    }

    @Test
    public void categoryListShowsTheItemsAndOpensTheTappedOne() throws InterruptedException {
        Gdisbiydubhnjns list = categories();
        // The stub ActionBar's o forwards the title to the platform bar, so getActionBar reads
        // back what the screen set.
        assertEquals(list.getString(R.string.app_name), list.getActionBar().getTitle());
        assertEquals(List.of("Getting started", "Light playback", "Saving data"),
                AppFlow.texts(list.findViewById(R.id.recyclerView)));

        // Row 1 must pass its index as "position" (the default -1 would reveal a missing extra)
        // and its key "light_playback" as "content".
        Gubdibiebk details = details(list, 1);
        assertEquals(1, details.getIntent().getIntExtra("position", -1));
        assertEquals("light_playback", details.getIntent().getStringExtra("content"));

        // Compared by class name, since only the component of the started intent is known.
        shadowOf(list).clickMenuItem(R.id.settings);
        assertEquals(Vuygdinie.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailsShowTheEntriesAroundTheButtonsAndStepToTheNeighbours() throws InterruptedException {
        Gdisbiydubhnjns list = categories();
        Gubdibiebk first = details(list, 0);
        // content_start holds the entry's text, with an image as its second child.
        ViewGroup start = first.findViewById(R.id.content_start);
        assertEquals(List.of("Open a video page and let it load before you start."), AppFlow.texts(start));
        assertEquals(List.of("The controls stay at the bottom of the screen."), AppFlow.texts(first.findViewById(R.id.content_end)));
        ImageView image = (ImageView) start.getChildAt(1);
        // Images load on Volley threads in the stub Glide and answer through the main looper, so
        // the test polls: every 20 ms it runs the looper, for at most 10 s. If the image never
        // arrives, getDrawable stays null and the width check fails with a NullPointerException.
        long end = System.currentTimeMillis() + 10000;
        while (image.getDrawable() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(160, image.getDrawable().getIntrinsicWidth());
        // Position 0 has no previous entry, so its previous button is hidden.
        assertEquals(View.GONE, first.findViewById(R.id.previousButton).getVisibility());

        // Next goes to position 1, whose start section holds two texts.
        Gubdibiebk second = AppFlow.click(first, R.id.nextButton, Gubdibiebk.class);
        assertEquals(List.of("A lower quality plays sooner on a slow network.", "Close other apps to keep playback smooth."),
                AppFlow.texts(second.findViewById(R.id.content_start)));
        assertEquals(View.VISIBLE, second.findViewById(R.id.previousButton).getVisibility());
        Gubdibiebk last = AppFlow.click(second, R.id.nextButton, Gubdibiebk.class);
        // Position 2 is the last of three items, so next is hidden there.
        assertEquals(View.GONE, last.findViewById(R.id.nextButton).getVisibility());
        // Previous from the last item goes back to position 1, whose key is "light_playback".
        Gubdibiebk back = AppFlow.click(last, R.id.previousButton, Gubdibiebk.class);
        assertEquals("light_playback", back.getIntent().getStringExtra("content"));

        // Drops every item but the first from the shared static list, so a single entry has
        // neither neighbour and both buttons must be hidden.
        MyApplication.contentItems.subList(1, MyApplication.contentItems.size()).clear();
        Gubdibiebk only = details(list, 0);
        assertEquals(View.GONE, only.findViewById(R.id.previousButton).getVisibility());
        assertEquals(View.GONE, only.findViewById(R.id.nextButton).getVisibility());
    }

    @Test
    public void detailsShowTheErrorForAMissingOrUnknownKey() throws InterruptedException {
        AppFlow.awaitConfig();
        // One intent lacks "content" and one names a key that does not exist; both must show the
        // error text.
        for (Intent intent : new Intent[] {new Intent().putExtra("position", 1),
                new Intent().putExtra("position", 1).putExtra("content", "unknown")}) {
            // Targets Gubdibiebk by package and class name, because no click in the flow builds
            // this intent.
            intent.setClassName("com.dallevia.Hidevideopage.VideoLite", Gubdibiebk.class.getName());
            Gubdibiebk details = Robolectric.buildActivity(Gubdibiebk.class, intent).setup().get();
            assertEquals(List.of("Error! Please try again"), AppFlow.texts(details.findViewById(R.id.content_start)));
        }
    }

    @Test
    public void settingsOpenPrivacyAndStorePage() throws InterruptedException {
        AppFlow.awaitConfig();
        Vuygdinie settings = Robolectric.buildActivity(Vuygdinie.class).setup().get();
        assertOpens(settings, R.id.privacyPolicy, Intent.ACTION_VIEW, settings.getString(R.string.privacy_policy));
        assertOpens(settings, R.id.rateUs, Intent.ACTION_VIEW, STORE_PAGE);
    }
}
