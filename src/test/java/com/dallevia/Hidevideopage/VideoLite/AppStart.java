/*
 * Asserts nothing: it runs AppFlow.start and prints the class of the screen reached and its
 * visible texts, for reading in the test output.
 */
package com.dallevia.Hidevideopage.VideoLite;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in Robolectric, its host here (README): the launcher, the splash's 3 s let
 * pass, then prints the screen reached and the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws InterruptedException {
        Activity screen = AppFlow.start();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        // The walk starts at the window's decor view, so every visible TextView in the window is
        // printed.
        for (String text : AppFlow.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
