/*
 * Receives Volley's failure for a config request and logs it with its throwable under the
 * ConfigErrorListener tag, which is where ConfigTest looks for it.
 */
package config;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Logs a failed config request. The statics keep the values they had.
 */
public final class ConfigErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("ConfigErrorListener", "Config request failed", error);
    }
}
