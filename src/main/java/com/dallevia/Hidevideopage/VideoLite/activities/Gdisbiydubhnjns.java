/*
 * This list screen shows MyApplication.contentItems in a vertical RecyclerView, with a MAX banner
 * in the adHolder container. The banner is created and loaded in onCreate, BannerAdListener
 * handles its callbacks and the shimmer loader, and the banner is destroyed in onDestroy. Any
 * options menu item opens Vuygdinie without a transition animation.
 */
package com.dallevia.Hidevideopage.VideoLite.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BannerAdListener;
import app.ads.MaxAdController;

import adapters.CategoryAdapter;

import com.applovin.mediation.ads.MaxAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dallevia.Hidevideopage.VideoLite.MyApplication;
import com.dallevia.Hidevideopage.VideoLite.R;

public class Gdisbiydubhnjns extends AppCompatActivity {

    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    public LinearLayoutManager layoutManager;
    public MaxAdView bannerAdView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        getSupportActionBar().o(getString(R.string.app_name));

        // Setup MAX ad
        FrameLayout adContainer = findViewById(R.id.adHolder);
        ShimmerFrameLayout shimmerContainer = findViewById(R.id.adLoader);
        MaxAdController adHelper = new MaxAdController(this);
        // Setup the ad view and load the ad
        bannerAdView = new MaxAdView(MyApplication.categoriesMaxAdUnitId, adHelper.activity);
        bannerAdView.setListener(new BannerAdListener(adHelper, bannerAdView, adContainer, shimmerContainer));

        // Load the ad
        bannerAdView.loadAd();

        recyclerView = findViewById(R.id.recyclerView);
        // A fixed size tells RecyclerView that adapter changes don't change its own dimensions, so
        // it can skip re-measuring on updates.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL);

        // The adapter receives whatever contentItems holds when onCreate runs, so the list must
        // already be filled by then.
        adapter = new CategoryAdapter(this);

        // Add all content
        adapter.items.addAll(MyApplication.contentItems);
        adapter.d();

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    public final void onDestroy() {
        // bannerAdView is assigned in onCreate, and this call relies on that having happened.
        super.onDestroy();
        // The banner goes with the screen
        bannerAdView.destroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item opens the settings screen
        startActivity(new Intent(this, Vuygdinie.class));
        // Zero for both animations turns off the enter and exit transition.
        overridePendingTransition(0, 0);
        return super.onOptionsItemSelected(item);
    }
}
