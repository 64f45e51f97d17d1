/*
 * Drives the ad placements through real screens under Robolectric: interstitials behind button
 * taps, the native ad in Tuybdine's slot, the MREC fallback on Lyvdyubije, the banner on
 * Gdisbiydubhnjns, and the failed-load path. Each test waits for the config first and only then
 * changes the MyApplication statics it needs. It idles the main looper so that queued ad callbacks
 * run before its assertions.
 */
package com.dallevia.Hidevideopage.VideoLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.dallevia.Hidevideopage.VideoLite.activities.Gdisbiydubhnjns;
import com.dallevia.Hidevideopage.VideoLite.activities.Lyvdyubije;
import com.dallevia.Hidevideopage.VideoLite.activities.Tuybdine;
import com.dallevia.Hidevideopage.VideoLite.activities.UibuvduhbeGindine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static View slotContent(android.app.Activity screen) {
        // The first child of the adHolder slot, where the ad view is expected.
        return ((FrameLayout) screen.findViewById(R.id.adHolder)).getChildAt(0);
    }

    private static int dp(int dp) {
        // Converts dp to the expected pixel sizes with Math.round, so at density 2.625, dp(300) is
        // 787.5 and rounds to 788.
        return Math.round(dp * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
    }

    @Test
    public void interstitialShowsItsLoaderThenNavigatesOnceTheAdIsClosed() throws InterruptedException {
        Tuybdine main = AppFlow.start();
        main.findViewById(R.id.continueButton).performClick();
        // The tap is expected to put a loader dialog on screen and to start no screen yet.
        AlertDialog loader = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(loader.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // next idles the looper before it looks for the started screen, so by then
        // UibuvduhbeGindine must be started and the loader dismissed.
        AppFlow.next(main, UibuvduhbeGindine.class);
        assertFalse(loader.isShowing());
    }

    @Test
    public void interstitialThatFailsToLoadNavigatesAtOnce() throws InterruptedException {
        Tuybdine main = AppFlow.start();
        // Set after start so that no config answer can overwrite it, and before the tap so that
        // this interstitial takes the failed-load path the test is named for.
        MyApplication.continueButtonPlacement = "";
        main.findViewById(R.id.continueButton).performClick();
        AppFlow.next(main, UibuvduhbeGindine.class);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void nativeAdFillsTheSlotReplacesThePreviousOneAndGoesWithTheScreen() throws InterruptedException {
        AppFlow.awaitConfig();
        ActivityController<Tuybdine> controller = Robolectric.buildActivity(Tuybdine.class).setup();
        Tuybdine main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(slotContent(main) instanceof MaxNativeAdView);
        // The shimmer placeholder is expected to be hidden once an ad fills the slot.
        assertEquals(View.GONE, main.findViewById(R.id.rect_shimmer_container).getVisibility());

        MaxAd first = main.adHelper.lastNativeAd;
        MaxNativeAdLoader firstLoader = main.adHelper.nativeAdLoader;
        // A second load into the same slot: the earlier ad and loader must be destroyed, and the
        // slot must hold one view, not two.
        main.adHelper.loadNativeAd(MyApplication.mainMaxAdUnitId, main.findViewById(R.id.adHolder),
                main.findViewById(R.id.rect_shimmer_container));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.destroyed);
        assertTrue(firstLoader.destroyed);
        assertEquals(1, ((FrameLayout) main.findViewById(R.id.adHolder)).getChildCount());

        MaxAd second = main.adHelper.lastNativeAd;
        // Destroying the activity must destroy the ad and the loader in use at that moment.
        controller.destroy();
        assertTrue(second.destroyed);
        assertTrue(main.adHelper.nativeAdLoader.destroyed);
    }

    @Test
    public void mrecFallbackFillsTheSlotAtItsSize() throws InterruptedException {
        AppFlow.awaitConfig();
        // With useMaxAds false, the screen is expected to take the fallback path and show an MREC
        // of 300 by 250 dp.
        MyApplication.useMaxAds = false;
        Lyvdyubije start = Robolectric.buildActivity(Lyvdyubije.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View mrec = slotContent(start);
        assertTrue(mrec instanceof MaxAdView);
        assertEquals(dp(300), mrec.getLayoutParams().width);
        assertEquals(dp(250), mrec.getLayoutParams().height);
    }

    @Test
    public void bannerFillsTheCategoryListSlotAtItsHeight() throws InterruptedException {
        AppFlow.awaitConfig();
        Gdisbiydubhnjns list = Robolectric.buildActivity(Gdisbiydubhnjns.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(slotContent(list) instanceof MaxAdView);
        // The height must equal the banner_height dimension, and adLoader must be hidden once the
        // banner is in.
        assertEquals(list.getResources().getDimensionPixelSize(R.dimen.banner_height), slotContent(list).getLayoutParams().height);
        assertEquals(View.GONE, list.findViewById(R.id.adLoader).getVisibility());
    }

    @Test
    public void failedLoadHidesTheSlotAndItsShimmer() throws InterruptedException {
        AppFlow.awaitConfig();
        // With this unit id the load is expected to fail, after which both the slot and its
        // shimmer must be gone.
        MyApplication.mainMaxAdUnitId = "";
        Tuybdine main = Robolectric.buildActivity(Tuybdine.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.adHolder).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rect_shimmer_container).getVisibility());
    }
}
