/*
 * Static helpers that assemble report JSON: a header from bean config and session info, four
 * optional sections tagged with a reserve flag, and an "rc" wrapper.
 */
package app.config3;

import android.content.Context;

import app.util3.JsonUtils;

import com.rc.base.BaseBean;

import detect.BaseDetector;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportBuilder extends BaseDetector {

    public ReportBuilder(Context context) {
        super(context);
    }

    /**
     * Example: {"a":1} becomes {"rc":{"a":1}}.
     */
    public static JSONObject wrapInRc(JSONObject jSONObject) throws JSONException {
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("rc", jSONObject);
        return jSONObject2;
    }

    /**
     * The varargs must hold at least four entries, read in order as information, attack, exception
     * and behavior; fewer throw ArrayIndexOutOfBoundsException. Null entries are allowed, but
     * clientState and its sessionInfo must be non-null for the hash.
     */
    public static JSONObject buildReport(BaseBean baseBean, String str, JSONObject... jSONObjectArr) throws JSONException {
        JSONObject jSONObj = new JSONObject();
        jSONObj.put("header", withReserve(buildBaseInfo(baseBean)));
        jSONObj.put("information", withReserve(jSONObjectArr[0]));
        jSONObj.put("attack", withReserve(jSONObjectArr[1]));
        jSONObj.put("exception", withReserve(jSONObjectArr[2]));
        jSONObj.put("behavior", withReserve(jSONObjectArr[3]));
        jSONObj.put("hash", baseBean.clientState.sessionInfo.hash);
        jSONObj.put("time", System.currentTimeMillis());
        jSONObj.put("type", str);
        return jSONObj;
    }

    /**
     * rcid falls back to an empty string when the bean has no clientState; platform is added only
     * when platformFlag is "0".
     */
    public static JSONObject buildBaseInfo(BaseBean baseBean) throws JSONException {
        JSONObject json = new JSONObject();
        ClientState clientState = baseBean.clientState;
        String str = "";
        if (clientState != null) {
            str = clientState.sessionInfo.rcid;
        }
        JsonUtils.putString(json, "rcid", str, true);
        JsonUtils.putString(json, "version", baseBean.config.version, true);
        if (baseBean.config.platformFlag.equals("0")) {
            JsonUtils.putString(json, "platform", baseBean.config.platform, true);
        }
        JsonUtils.putString(json, "appid", baseBean.config.appId, true);
        return json;
    }

    /**
     * Type is "0"; the first object becomes information and the second exception, while attack and
     * behavior are null and so become {"reserve":0}.
     */
    public static JSONObject buildBasicReport(BaseBean baseBean, JSONObject jSONObject, JSONObject jSONObject2) throws JSONException {
        return buildReport(baseBean, "0", jSONObject, null, jSONObject2, null);
    }

    /**
     * Marks whether a section had data: null yields a new {"reserve":0}; a given object gets
     * "reserve":1 added in place, so {"x":2} becomes {"x":2,"reserve":1} and the caller's object
     * changes too.
     */
    public static JSONObject withReserve(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
            jSONObject.put("reserve", 0);
        } else {
            jSONObject.put("reserve", 1);
        }
        return jSONObject;
    }
}
