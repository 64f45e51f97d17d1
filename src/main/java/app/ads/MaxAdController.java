/*
 * Drives ad loading for one activity. An interstitial is shown behind a non-cancelable loader
 * dialog and then starts a given intent, while MREC and native ads replace a shimmer placeholder
 * in a caller's container. The interstitial and MREC objects live only in locals captured by their
 * listeners. Native ad state is kept in fields, so loadNativeAd and destroy share it, and
 * loadNativeAd calls destroy before creating each new loader.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dallevia.Hidevideopage.VideoLite.R;

import app.res.ResourceColors;

public final class MaxAdController {

    /**
     * Used to inflate views, read resources, create SDK ad objects and start intents, and read
     * directly by BannerAdListener.
     */
    public AppCompatActivity activity;

    /**
     * Kept so the next native load, or destroy, can release this ad through the loader
     * that produced it.
     */
    public MaxAd lastNativeAd;

    /**
     * Null until the first loadNativeAd call, then replaced on every call.
     */
    public MaxNativeAdLoader nativeAdLoader;

    public MaxAdController(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    /**
     * Releases the last native ad, then its loader. lastNativeAd is only set from the loader
     * callback, so nativeAdLoader is already non-null whenever the first branch runs.
     */
    public final void destroy() {
        if (lastNativeAd != null) {
            nativeAdLoader.destroy(lastNativeAd);
            // Cleared so a later destroy or load callback does not release the same ad a second
            // time.
            lastNativeAd = null;
        }
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
    }

    /**
     * The intent is started once on each path: load failure starts it at once, a loaded ad starts
     * it from onAdHidden after the user closes it, and a display failure starts it directly.
     */
    public final void showInterstitial(final String adUnitId, final Intent intent) {
        // Show loader dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.WrapContentDialog);
        // Inflated with a null root, so the dialog window, styled to wrap content, determines the
        // loader's size.
        View loaderView = activity.getLayoutInflater().inflate(R.layout.interstitial_loader, null);
        builder.setView(loaderView);

        AlertDialog dialog = builder.create();
        // Make dialog background transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel disabled, the listener callbacks are the only place the dialog is dismissed.
        dialog.setCancelable(false);
        dialog.show();

        // Load interstitial ad
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(adUnitId, activity);
        // Each call builds a fresh interstitial and listener, so separate calls share no state.
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Dismiss loader and show ad
                dialog.dismiss();
                // The loader is dismissed before showAd so it does not remain on screen around the
                // ad.
                interstitialAd.showAd();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Dismiss loader on failure
                dialog.dismiss();
                activity.startActivity(intent);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Navigation waits until the ad is closed rather than happening when it appears.
                activity.startActivity(intent);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                dialog.dismiss();
                // The intent is still started so the user reaches the destination even though no
                // ad was seen.
                activity.startActivity(intent);
            }
        });

        interstitialAd.loadAd();
    }

    /**
     * Follows the same placeholder swap as BannerAdListener but with an inline listener. The size
     * is a fixed 300 by 250 dp converted to pixels, so at a density of 2.0 the view is 600 by 500
     * px.
     */
    public final void loadMrec(final String adUnitId, final FrameLayout container, final ShimmerFrameLayout shimmerView) {
        MaxAdView adView = new MaxAdView(adUnitId, MaxAdFormat.MREC, activity);

        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                // Size the ad view and set its background color
                adView.setLayoutParams(new FrameLayout.LayoutParams(
                    AppLovinSdkUtils.dpToPx(activity, 300),
                    AppLovinSdkUtils.dpToPx(activity, 250)
                ));
                adView.setBackgroundColor(ResourceColors.get(activity, R.color.white));

                // Add MREC to container
                container.removeAllViews();
                shimmerView.stopShimmer();
                shimmerView.setVisibility(View.GONE);
                // removeAllViews runs first, so the container holds only the MREC, and a second
                // load does not add the same view twice.
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                // On failure the container is hidden along with the stopped shimmer, leaving no
                // reserved space.
                shimmerView.stopShimmer();
                shimmerView.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                shimmerView.stopShimmer();
                shimmerView.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
            }

            // The remaining callbacks are left empty because the interface requires them.
            @Override
            public void onAdDisplayed(final MaxAd ad) {

            }

            @Override
            public void onAdClicked(final MaxAd ad) {

            }

            @Override
            public void onAdHidden(final MaxAd ad) {

            }

            @Override
            public void onAdExpanded(final MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(final MaxAd ad) {

            }
        });

        adView.loadAd();
    }

    /**
     * Each call first releases the previous ad and its loader through destroy, then replaces
     * nativeAdLoader.
     */
    public final void loadNativeAd(final String adUnitId, final FrameLayout container, final ShimmerFrameLayout shimmerView) {
        // Releases any previous ad and loader before the field is overwritten, since nothing else
        // would reach them afterwards.
        destroy();
        nativeAdLoader = new MaxNativeAdLoader(adUnitId, activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(@Nullable final MaxNativeAdView nativeAdView, final MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);
                // Because destroy cleared lastNativeAd before this loader was created, this branch
                // runs only when the same loader delivers a further ad.
                if (lastNativeAd != null) {
                    nativeAdLoader.destroy(lastNativeAd);
                }

                // Stored so the next load or destroy can release this ad.
                lastNativeAd = ad;
                container.removeAllViews();
                shimmerView.stopShimmer();
                shimmerView.setVisibility(View.GONE);
                container.addView(nativeAdView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                super.onNativeAdLoadFailed(adUnitId, error);
                shimmerView.stopShimmer();
                shimmerView.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
            }
        });

        // The result arrives later through the listener above, which updates the container and
        // lastNativeAd.
        nativeAdLoader.loadAd();
    }
}
