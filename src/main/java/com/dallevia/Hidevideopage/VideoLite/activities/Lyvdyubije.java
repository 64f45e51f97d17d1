/*
 * This start screen loads a MAX native ad or a fallback MREC into adHolder, depending on
 * useMaxAds. Its Start button leads to the list screen Gdisbiydubhnjns through an interstitial at
 * startButtonPlacement. The helper is destroyed with the activity only on the MAX path.
 */
package com.dallevia.Hidevideopage.VideoLite.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.MaxAdController;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dallevia.Hidevideopage.VideoLite.MyApplication;
import com.dallevia.Hidevideopage.VideoLite.R;

public class Lyvdyubije extends AppCompatActivity {

    public MaxAdController adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getSupportActionBar().f();

        FrameLayout adContainer = findViewById(R.id.adHolder);
        ShimmerFrameLayout shimmerContainer = findViewById(R.id.rect_shimmer_container);
        // adHelper is a field rather than a local because the click listener and onDestroy both
        // use it after onCreate returns.
        adHelper = new MaxAdController(this);
        // Use MAX ads (true) or the fallback ad (false)
        if (MyApplication.useMaxAds) {
            adHelper.loadNativeAd(MyApplication.startMaxAdUnitId, adContainer, shimmerContainer);
        } else {
            adHelper.loadMrec(MyApplication.startFallbackAdId, adContainer, shimmerContainer);
        }
        // Called when the user presses the Start button
        Button button = findViewById(R.id.startButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Display the interstitial
                adHelper.showInterstitial(MyApplication.startButtonPlacement, new Intent(Lyvdyubije.this, Gdisbiydubhnjns.class));
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This matches the branch in onCreate, so useMaxAds must not change while this screen
        // exists.
        if(MyApplication.useMaxAds) {
            // Always destroy MAX ads when the Activity is destroyed
            adHelper.destroy();
        }
    }
}
