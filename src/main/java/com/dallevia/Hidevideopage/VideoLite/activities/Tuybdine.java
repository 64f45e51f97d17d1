/*
 * This main screen has three buttons and an ad slot. The ad is a MAX native ad or a fallback MREC,
 * depending on useMaxAds. Continue leads through an interstitial to UibuvduhbeGindine. Privacy
 * opens the privacy_policy string as a URI in whichever app handles ACTION_VIEW. Rate calls
 * RateHelper.rateApp with this activity.
 */
package com.dallevia.Hidevideopage.VideoLite.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.MaxAdController;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dallevia.Hidevideopage.VideoLite.MyApplication;
import com.dallevia.Hidevideopage.VideoLite.R;

import rating.RateHelper;

public class Tuybdine extends AppCompatActivity {


    public MaxAdController adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().f();

        // Get Buttons
        Button continueButton = findViewById(R.id.continueButton);
        Button privacyButton = findViewById(R.id.privacyButton);
        Button ratingButton = findViewById(R.id.ratingButton);

        FrameLayout adContainer = findViewById(R.id.adHolder);
        // Shimmer loader view animation
        ShimmerFrameLayout shimmerContainer = findViewById(R.id.rect_shimmer_container);
        // This is a field so the click listeners and onDestroy can reach the same helper after
        // onCreate returns.
        adHelper = new MaxAdController(this);
        // Use MAX ads (true) or the fallback ad (false)
        if (MyApplication.useMaxAds) {
            adHelper.loadNativeAd(MyApplication.mainMaxAdUnitId, adContainer, shimmerContainer);
        } else {
            adHelper.loadMrec(MyApplication.mainFallbackAdId, adContainer, shimmerContainer);
        }

        // Continue goes to UibuvduhbeGindine through the continueButtonPlacement interstitial.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show the interstitial, then start the next activity
                adHelper.showInterstitial(MyApplication.continueButtonPlacement, new Intent(Tuybdine.this, UibuvduhbeGindine.class));
            }
        });


        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uri.parse does not validate the string, and startActivity throws
                // ActivityNotFoundException if no installed app can view the URI, so the resource
                // must hold a full URL with a scheme.
                Uri uri = Uri.parse(getString(R.string.privacy_policy));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        ratingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this activity, not the inner listener, as the context.
                RateHelper.rateApp(Tuybdine.this);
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
