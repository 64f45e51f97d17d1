/*
 * This settings screen has two clickable rows. privacyPolicy opens the privacy_policy string
 * resource as a URI through ACTION_VIEW, and rateUs calls RateHelper.rateApp with this activity.
 * It loads no ads and sets no options menu of its own.
 */
package com.dallevia.Hidevideopage.VideoLite.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dallevia.Hidevideopage.VideoLite.R;

import rating.RateHelper;

public class Vuygdinie extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        LinearLayout privacyPolicy = findViewById(R.id.privacyPolicy);
        LinearLayout rateUs = findViewById(R.id.rateUs);

        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with the main screen's Privacy button, startActivity throws
                // ActivityNotFoundException if no installed app can view this URI.
                Uri uri = Uri.parse(getString(R.string.privacy_policy));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });

        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RateHelper.rateApp(Vuygdinie.this);
            }
        });
    }

}
