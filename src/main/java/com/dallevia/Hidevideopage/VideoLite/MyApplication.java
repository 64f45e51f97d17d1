/*
 * This Application entry point holds app-wide configuration in public static fields. When the
 * process starts, it builds a request URL from encodedUrl and DATA_KEY and sends one uncached
 * Volley GET for a JSON object. Responses go to ConfigResponseListener, which receives this
 * Application, and errors go to ConfigErrorListener. The activities read the ad unit IDs,
 * placements, useMaxAds, contentItems and contentJson from here, so each value is whatever was
 * last written to it.
 */
package com.dallevia.Hidevideopage.VideoLite;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import config.ConfigErrorListener;
import config.ConfigResponseListener;

import model.ContentItem;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyApplication extends Application {


    // Use MAX ads (true) or the fallback ads (false)
    public static boolean useMaxAds = true;
    public static boolean testMode = false;

    // MAX ad unit IDs
    public static String mainMaxAdUnitId;
    public static String startMaxAdUnitId;
    public static String categoriesMaxAdUnitId;
    public static String detailsMaxAdUnitId;
    public static String settingsMaxAdUnitId;
    public static String customChoiceMaxAdUnitId;

    // Fallback ad IDs
    public static String mainFallbackAdId;
    public static String startFallbackAdId;
    public static String detailsFallbackAdId;
    public static String settingsFallbackAdId;
    public static String customChoiceFallbackAdId;

    // Ad placements
    public static String settingsPlacement;
    public static String categoryPlacement;
    public static String startButtonPlacement;
    public static String continueButtonPlacement;
    public static String navigationPlacement;

    /**
     * Starts empty. The list screen copies it into its adapter when it is created, and the details
     * screen indexes it by position.
     */
    public static ArrayList<ContentItem> contentItems = new ArrayList<>();
    public static ArrayList extraItems = new ArrayList<>();
    public static int selectedItemCount = 0;
    /**
     * Null until something assigns it. The details screen uses each item's content key to look up
     * a JSON array in it.
     */
    public static JSONObject contentJson;
    public static String unusedText;

    /**
     * Only the characters chosen by i % 9 in the loop below are used.
     */
    private static final String DATA_KEY = "l8v0kzxbh1";

    @Override
    public final void onCreate() {
        super.onCreate();

        // Decode the request URL
        int[] encodedUrl = {52, 124, 50, 112, 72, 112, 135, 125, 75, 143, 70, 67, 117, 118, 61, 77, 65, 76, 113, 58, 136, 129,
                54, 75, 50, 61, 54, 61, 127, 53, 78, 56, 69, 69, 125, 74, 61, 133, 73, 115, 117, 60, 65, 54, 52, 53,
                124, 67, 79, 77, 67, 76, 62, 49, 72, 141, 78, 78, 49, 57, 71, 60};
        String url = "";
        // The fixed count of 62 matches the length of encodedUrl, so changing either one means
        // changing both. Subtraction binds tighter than ^, so 48 is taken from each entry before
        // the XOR.
        for (int i = 0; i < 62; i++) {
            url = new StringBuilder(url).append((char) (encodedUrl[i] - 48 ^ DATA_KEY.charAt(i % 9))).toString();
        }

        // Fetch the remote JSON data
        RequestQueue queue = Volley.newRequestQueue(this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new ConfigResponseListener(this), new ConfigErrorListener());
        // Caching is turned off so each process start fetches fresh data rather than a stored
        // response.
        jsonObjectRequest.setShouldCache(false);
        // queue.add returns without waiting, so onCreate finishes before the response or error
        // reaches either listener.
        queue.add(jsonObjectRequest);
    }
}
