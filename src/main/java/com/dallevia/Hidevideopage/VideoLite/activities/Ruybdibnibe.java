/*
 * This splash screen shows the splash_screen layout and schedules SplashTask, given this activity
 * and its Handler, to run on the main thread after a delay.
 */
package com.dallevia.Hidevideopage.VideoLite.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dallevia.Hidevideopage.VideoLite.R;

import splash.SplashTask;

public class Ruybdibnibe extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen);

        // Continue after the splash delay
        Handler handler = new Handler(Looper.getMainLooper());
        // The delay is 3000 milliseconds, counted from onCreate rather than from the layout's
        // first draw.
        handler.postDelayed(new SplashTask(this, handler), 3000);
    }
}
