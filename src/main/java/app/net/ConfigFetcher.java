/*
 * Builds a config request from an AppConfig, posts it and returns the "result" string of the
 * reply, or null. The version goes into its own JSON object, and that object is encoded next to an
 * encoded header built from the BaseBean. Both parts are wrapped by SignatureBuilder into the
 * request, which is logged and then posted to the BaseBean's base url with the config query
 * appended.
 */
package app.net;

import android.content.Context;

import com.rc.base.BaseBean;

import client.BaseHttpClient;

import app.core.util.HttpUtils;
import app.core.util.JsonLogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;
import config.SignatureBuilder;

public final class ConfigFetcher extends BaseHttpClient {
    public ConfigFetcher(Context context) {
        super(context);
    }

    public final String fetchRemoteConfig(AppConfig appConfig) throws JSONException {
        String v = appConfig.version;
        // A null version is replaced with an empty string, so putStringIfPresent always gets a
        // non-null value.
        if (v == null) v = "";

        JSONObject configJson = new JSONObject();
        JsonLogUtils.putStringIfPresent(configJson, "version", v, true);

        JSONObject payload = new JSONObject();
        BaseBean baseBean = appConfig.baseBean;
        payload.put("header", SignatureBuilder.encode(SignatureBuilder.buildHeader(baseBean)));
        payload.put("config", SignatureBuilder.encode(configJson));

        JSONObject request = SignatureBuilder.buildRequest(payload);
        JsonLogUtils.logJson(request.toString());
        String responseBody = HttpUtils.httpPost(baseBean.e.b.f.a.concat("/client/?type=config&class=android"), request.toString());
        // A null or empty body, a status other than the string "200", a missing "result" field or
        // JSON that won't parse all end in null.
        if (responseBody != null && !responseBody.equals("")) {
            try {
                JSONObject response = new JSONObject(responseBody);
                if (response.has("status") && response.getString("status").equals("200") && response.has("result")) {
                    return response.getString("result");
                }
                return null;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

}
