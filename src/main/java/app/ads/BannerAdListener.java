/*
 * Handles banner ad view callbacks by swapping a shimmer placeholder in a container for the loaded
 * banner, or hiding both when loading or display fails. All four fields are set once in the
 * constructor, and the controller's activity supplies resources. Only load, load-failure and
 * display-failure callbacks change anything.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dallevia.Hidevideopage.VideoLite.R;

import app.res.ResourceColors;

public final class BannerAdListener implements MaxAdViewAdListener {

    public final MaxAdController adManager;
    public final MaxAdView adView;
    public final FrameLayout container;
    public final ShimmerFrameLayout shimmerView;

    public BannerAdListener(MaxAdController adManager,
                            MaxAdView adView,
                            FrameLayout container,
                            ShimmerFrameLayout shimmerView) {
        this.adManager = adManager;
        this.adView = adView;
        this.container = container;
        this.shimmerView = shimmerView;
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        // The height comes from a dimension resource already converted to pixels, while the width
        // fills the container.
        int heightPx = adManager.activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
        adView.setBackgroundColor(ResourceColors.get(adManager.activity, R.color.white));

        // Add banner to view
        container.removeAllViews();
        // The shimmer is stopped as well as hidden, so its animation does not keep running on a
        // view that is gone.
        shimmerView.stopShimmer();
        shimmerView.setVisibility(View.GONE);
        // If this callback runs again for the same adView, removeAllViews has already detached it,
        // so addView does not find the view still attached to a parent.
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // The whole container is hidden, so a failed load leaves neither placeholder nor empty
        // space.
        shimmerView.stopShimmer();
        shimmerView.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // A display failure is handled exactly like a load failure.
        shimmerView.stopShimmer();
        shimmerView.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
    }

    /**
     * The remaining callbacks are empty because the listener interface requires them but they have
     * no effect here.
     */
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
}
