/*
 * Copies a config JSON answer into MyApplication's statics, on whatever thread Volley delivers it.
 * Each scalar uses its static's current value as the opt default. The content list is rebuilt only
 * when an array is present. contentJson is written last, and it is what AppFlow.awaitConfig waits
 * on, so by the time that wait ends the other statics of the same answer are already set.
 */
package config;

import android.content.Context;

import com.android.volley.Response;
import com.dallevia.Hidevideopage.VideoLite.MyApplication;

import model.ContentItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills MyApplication's statics from the config document. Each key is named after the static it
 * fills; a key the document leaves out keeps the static's current value.
 */
public final class ConfigResponseListener implements Response.Listener<JSONObject> {

    public final Context context;

    public ConfigResponseListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onResponse(JSONObject config) {
        // optBoolean also keeps the current value when the key holds something it cannot read as a
        // boolean.
        MyApplication.useMaxAds = config.optBoolean("useMaxAds", MyApplication.useMaxAds);

        // optString turns a present non-string value, such as a number, into its text instead of
        // falling back.
        MyApplication.mainMaxAdUnitId = config.optString("mainMaxAdUnitId", MyApplication.mainMaxAdUnitId);
        MyApplication.startMaxAdUnitId = config.optString("startMaxAdUnitId", MyApplication.startMaxAdUnitId);
        MyApplication.categoriesMaxAdUnitId = config.optString("categoriesMaxAdUnitId", MyApplication.categoriesMaxAdUnitId);
        MyApplication.detailsMaxAdUnitId = config.optString("detailsMaxAdUnitId", MyApplication.detailsMaxAdUnitId);
        MyApplication.settingsMaxAdUnitId = config.optString("settingsMaxAdUnitId", MyApplication.settingsMaxAdUnitId);
        MyApplication.customChoiceMaxAdUnitId = config.optString("customChoiceMaxAdUnitId", MyApplication.customChoiceMaxAdUnitId);

        MyApplication.mainFallbackAdId = config.optString("mainFallbackAdId", MyApplication.mainFallbackAdId);
        MyApplication.startFallbackAdId = config.optString("startFallbackAdId", MyApplication.startFallbackAdId);
        MyApplication.detailsFallbackAdId = config.optString("detailsFallbackAdId", MyApplication.detailsFallbackAdId);
        MyApplication.settingsFallbackAdId = config.optString("settingsFallbackAdId", MyApplication.settingsFallbackAdId);
        MyApplication.customChoiceFallbackAdId = config.optString("customChoiceFallbackAdId", MyApplication.customChoiceFallbackAdId);

        MyApplication.settingsPlacement = config.optString("settingsPlacement", MyApplication.settingsPlacement);
        MyApplication.categoryPlacement = config.optString("categoryPlacement", MyApplication.categoryPlacement);
        MyApplication.startButtonPlacement = config.optString("startButtonPlacement", MyApplication.startButtonPlacement);
        MyApplication.continueButtonPlacement = config.optString("continueButtonPlacement", MyApplication.continueButtonPlacement);
        MyApplication.navigationPlacement = config.optString("navigationPlacement", MyApplication.navigationPlacement);

        // optJSONArray gives null both for an absent key and for a value that is not an array, and
        // either case leaves the list as it was.
        JSONArray items = config.optJSONArray("contentItems");
        if (items != null) {
            // Replaced, not appended to, so a second answer does not double the list.
            MyApplication.contentItems.clear();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                // Items keep the array's order, so the second entry becomes contentItems.get(1),
                // as ConfigTest checks; a missing field takes optString's default.
                MyApplication.contentItems.add(new ContentItem(item.optString("contentKey"), item.optString("title")));
            }
        }
        // has() decides, not the value: a contentJson key holding something other than an object
        // sets contentJson to null, which keeps AppFlow.awaitConfig waiting.
        if (config.has("contentJson")) {
            MyApplication.contentJson = config.optJSONObject("contentJson");
        }
    }
}
