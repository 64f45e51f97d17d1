/*
 * This details screen shows one content item. It reads "position" and "content" from the launching
 * Intent and fills two LinearLayouts with text and image views built from the JSON array that
 * MyApplication.contentJson holds under the content key. It shows a MAX native ad or a fallback
 * MREC, depending on useMaxAds. Previous and Next open this same class for the neighbouring index
 * of contentItems, each through an interstitial at navigationPlacement.
 */
package com.dallevia.Hidevideopage.VideoLite.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.MaxAdController;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dallevia.Hidevideopage.VideoLite.MyApplication;
import com.dallevia.Hidevideopage.VideoLite.R;

import o2.p_2;

import org.json.JSONArray;
import org.json.JSONException;

public class Gubdibiebk extends AppCompatActivity {

    public MaxAdController adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        getSupportActionBar().o(getString(R.string.app_name));

        // The launching Intent must carry extras, because both "position" and "content" are read
        // from them below.
        Bundle extras = getIntent().getExtras();

        FrameLayout adContainer = findViewById(R.id.adHolder);
        ShimmerFrameLayout shimmerContainer = findViewById(R.id.rect_shimmer_container);
        adHelper = new MaxAdController(this);
        // Use MAX ads (true) or the fallback ad (false)
        if (MyApplication.useMaxAds) {
            adHelper.loadNativeAd(MyApplication.detailsMaxAdUnitId, adContainer, shimmerContainer);
        } else {
            adHelper.loadMrec(MyApplication.detailsFallbackAdId, adContainer, shimmerContainer);
        }

        LinearLayout.LayoutParams layoutParams;
        final Button buttonPrevious = findViewById(R.id.previousButton);
        final Button buttonNext = findViewById(R.id.nextButton);

        // Example: with 5 items lastPosition is 4. Position 0 hides Previous, position 4 hides
        // Next, and position 2 keeps both buttons.
        int lastPosition = MyApplication.contentItems.size()-1;
        // Bundle.getInt returns 0 when the key is missing, so a missing "position" is treated as
        // the first item.
        final int position = extras.getInt("position");
        // The first item hides Previous and the last hides Next, so a lone item hides both. The
        // remaining button gets weight 1 to fill the row, and middle positions keep both buttons.
        if (position==0) {
            buttonPrevious.setVisibility(View.GONE);
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1);
            buttonNext.setLayoutParams(layoutParams);
        }
        if (position==lastPosition) {
            buttonNext.setVisibility(View.GONE);
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1);
            buttonPrevious.setLayoutParams(layoutParams);
        }

        buttonPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                // This button can only be pressed when position > 0, so position-1 is a valid
                // index as long as contentItems hasn't changed since launch.
                extras.putString("content", MyApplication.contentItems.get(position-1).contentKey);
                // Position of the item to open
                extras.putInt("position", position-1);
                // The Intent targets this same class and carries the neighbour's key and index, so
                // the next screen can work out its own buttons.
                Intent i = new Intent(Gubdibiebk.this, Gubdibiebk.class);
                i.putExtras(extras);
                // Show an interstitial, then open the previous item
                adHelper.showInterstitial(MyApplication.navigationPlacement, i);
            }
        });

        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors Previous. The button is only visible below lastPosition, so
                // position+1 indexes an existing item.
                Bundle extras = new Bundle();
                // Intent extras
                extras.putString("content", MyApplication.contentItems.get(position+1).contentKey);
                // Position of the item to open
                extras.putInt("position", position+1);
                Intent i = new Intent(Gubdibiebk.this, Gubdibiebk.class);
                i.putExtras(extras);
                // Show an interstitial, then open the next item
                adHelper.showInterstitial(MyApplication.navigationPlacement, i);
            }
        });

        LinearLayout contentViewStart = findViewById(R.id.content_start);
        LinearLayout contentViewEnd = findViewById(R.id.content_end);


        // If the "content" extra is missing, rendering is skipped and only the error text is
        // shown.
        if (extras.getString("content")!=null) {
            try {
                // getJSONArray throws JSONException, which is handled below, when the key is
                // absent or its value isn't an array.
                JSONArray jsonArray = MyApplication.contentJson.getJSONArray(extras.getString("content"));


                // Each element must be an object with string fields "type" and "value". Types
                // other than "text" and "image" are skipped but still use up an index.
                for(int i=0;i<jsonArray.length();i++){

                    if (jsonArray.getJSONObject(i).getString("type").equals("text")) {
                        int width = LinearLayout.LayoutParams.MATCH_PARENT;
                        int height = LinearLayout.LayoutParams.MATCH_PARENT;
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                        // Margins and padding are raw pixels, while setTextSize(18) is in sp, so
                        // text scales with density and font settings but the spacing does not.
                        params.topMargin = 16;
                        params.bottomMargin = 16;
                        TextView contentTextView = new TextView(this);
                        contentTextView.setText(jsonArray.getJSONObject(i).getString("value"));
                        contentTextView.setTextSize(18);
                        contentTextView.setTextColor(this.getResources().getColor(R.color.textColor));
                        contentTextView.setPadding(8, 20, 8, 20);
                        contentTextView.setLayoutParams(params);

                        // The first two entries go above the buttons, the rest below
                        if (i<2) {
                            contentViewStart.addView(contentTextView);
                        } else {
                            contentViewEnd.addView(contentTextView);
                        }
                    } else if (jsonArray.getJSONObject(i).getString("type").equals("image")) {
                        // No layout params are set, so this view gets the defaults that
                        // LinearLayout applies to addView without params.
                        ImageView contentImageView = new ImageView(this);

                        i_2 requestManager = b_2.c(this).d(this);
                        String imageUrl = jsonArray.getJSONObject(i).getString("value");
                        // The entry's value string is passed to the image request chain exactly as
                        // stored in the JSON.
                        x2.a_2 requestOptions = new h_2<>(requestManager.a, requestManager, Drawable.class, requestManager.b).x(imageUrl);
                        x2.a_2 transformedOptions = requestOptions.m(new p_2());
                        transformedOptions.y = true;

                        ((h_2) transformedOptions).w(contentImageView);

                        // The split uses the array index, not the number of views added. For
                        // [text, video, image], the text goes to content_start and the image, at
                        // index 2, goes to content_end.
                        if (i<2) {
                            contentViewStart.addView(contentImageView);
                        } else {
                            contentViewEnd.addView(contentImageView);
                        }
                    }
                } // END for
            } catch (JSONException e) {
                // If content fails to load, add this message
                TextView errorView = new TextView(this);
                // Views added before the failing entry stay in place, and this message is appended
                // to content_start after them.
                errorView.setText("Error! Please try again");
                contentViewStart.addView(errorView);
            }
        } else {
            // If content fails to load, add this message
            TextView errorView = new TextView(this);
            errorView.setText("Error! Please try again");
            contentViewStart.addView(errorView);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This uses the same flag as the ad load in onCreate, so useMaxAds must keep its value
        // while the screen exists for load and destroy to match.
        if(MyApplication.useMaxAds) {
            // Always destroy MAX ads when the Activity is destroyed
            adHelper.destroy();
        }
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
        // Zero for both animations turns off the transition into the next screen.
        overridePendingTransition(0, 0);
        return super.onOptionsItemSelected(item);
    }

}
