/*
 * This choice screen loads the customChoice MAX native ad or its fallback MREC, depending on
 * useMaxAds. It offers three buttons that all do the same thing. Each goes through an interstitial
 * at navigationPlacement toward Lyvdyubije, so the button pressed changes neither the destination
 * nor the placement.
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

public class UibuvduhbeGindine extends AppCompatActivity {


    public MaxAdController adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_choice);
        getSupportActionBar().f();

        // Get Buttons
        Button button1 = findViewById(R.id.privacyButton);
        Button button2 = findViewById(R.id.ratingButton);
        Button button3 = findViewById(R.id.continueButton);

        FrameLayout adContainer = findViewById(R.id.adHolder);

        ShimmerFrameLayout shimmerContainer = findViewById(R.id.rect_shimmer_container);
        adHelper = new MaxAdController(this);
        // Use MAX ads (true) or the fallback ad (false)
        if (MyApplication.useMaxAds) {
            adHelper.loadNativeAd(MyApplication.customChoiceMaxAdUnitId, adContainer, shimmerContainer);
        } else {
            adHelper.loadMrec(MyApplication.customChoiceFallbackAdId, adContainer, shimmerContainer);
        }

        // All three buttons show the interstitial, then start the next activity
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Intent is built on every click, so repeated taps each get their own.
                adHelper.showInterstitial(MyApplication.navigationPlacement, new Intent(UibuvduhbeGindine.this, Lyvdyubije.class));
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adHelper.showInterstitial(MyApplication.navigationPlacement, new Intent(UibuvduhbeGindine.this, Lyvdyubije.class));
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adHelper.showInterstitial(MyApplication.navigationPlacement, new Intent(UibuvduhbeGindine.this, Lyvdyubije.class));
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
