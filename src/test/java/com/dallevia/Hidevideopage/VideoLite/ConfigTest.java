/*
 * Checks both config listeners. A full answer at app start must fill the statics, a partial
 * document must change only its own keys, and a body that is not JSON must reach the error
 * listener and leave the statics alone.
 */
package com.dallevia.Hidevideopage.VideoLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;

import config.ConfigErrorListener;
import config.ConfigResponseListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @Test
    public void appStartFillsTheStaticsFromTheConfigDocument() throws Exception {
        // Cleared so the asserted values can only have come from this answer.
        MyApplication.mainMaxAdUnitId = null;
        MyApplication.customChoiceFallbackAdId = null;
        MyApplication.navigationPlacement = null;
        MyApplication.contentItems.clear();
        AppFlow.awaitConfig();

        assertTrue(MyApplication.useMaxAds);
        assertEquals("main-native", MyApplication.mainMaxAdUnitId);
        assertEquals("custom-choice-mrec", MyApplication.customChoiceFallbackAdId);
        assertEquals("navigation-interstitial", MyApplication.navigationPlacement);
        // Three items, the second keyed light_playback, taken in order from the answer's
        // contentItems array.
        assertEquals(3, MyApplication.contentItems.size());
        assertEquals("light_playback", MyApplication.contentItems.get(1).contentKey);
        assertEquals("Light playback", MyApplication.contentItems.get(1).title);
        // contentJson is kept as a whole object, and getting_started is one of its arrays.
        assertEquals("image", MyApplication.contentJson.getJSONArray("getting_started").getJSONObject(1).getString("type"));
    }

    @Test
    public void keysLeftOutKeepTheirValues() throws Exception {
        AppFlow.awaitConfig();
        JSONObject content = MyApplication.contentJson;
        // Called directly on the test thread with only useMaxAds, so every other key is absent and
        // keeps its value.
        new ConfigResponseListener(RuntimeEnvironment.getApplication()).onResponse(new JSONObject("{\"useMaxAds\": false}"));

        assertFalse(MyApplication.useMaxAds);
        assertEquals("main-native", MyApplication.mainMaxAdUnitId);
        // There is no contentItems array, so the three items stay; there is no contentJson key, so
        // even the same object stays, as assertSame checks.
        assertEquals(3, MyApplication.contentItems.size());
        assertSame(content, MyApplication.contentJson);
    }

    @Test
    public void brokenAnswerIsLoggedAndLeavesTheStatics() throws Exception {
        AppFlow.awaitConfig();
        // Set after awaitConfig, so only the request below could change it.
        MyApplication.mainMaxAdUnitId = "kept";
        // Answered off the main thread, which this test does not run, so no other answer lands.
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 1,
                new ExecutorDelivery(Runnable::run));
        queue.start();
        // An image is no JSON document.
        queue.add(new JsonObjectRequest(Request.Method.GET, "https://localhost/images/phone.png", null,
                new ConfigResponseListener(RuntimeEnvironment.getApplication()), new ConfigErrorListener()));
        long end = System.currentTimeMillis() + 10000;
        // Polls the captured log for up to 10 s; nothing here idles the main looper, and nothing
        // needs to.
        while (ShadowLog.getLogsForTag("ConfigErrorListener").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        queue.stop();

        // The logged entry carries the parse failure as its throwable.
        assertNotNull(ShadowLog.getLogsForTag("ConfigErrorListener").get(0).throwable);
        assertEquals("kept", MyApplication.mainMaxAdUnitId);
    }
}
