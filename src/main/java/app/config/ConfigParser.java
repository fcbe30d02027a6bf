/*
 * Turns the JSON text in an AppConfig's rawConfig into its typed fields, writing the results back
 * into the same object. At the top level only "version" and the "conf" object are read. Each
 * section under conf is optional: when present it replaces the matching field, and when absent it
 * leaves that field as it was. Malformed JSON, a missing "conf" object or a value of the wrong
 * type throws JSONException to the caller, and fields read before the failure may already be set.
 */
package app.config;

import android.text.TextUtils;

import model.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigParser {
    public static void parse(AppConfig appConfig) throws JSONException {
        String rawConfig = appConfig.rawConfig;
        // Null or empty text returns with no field changed.
        if (TextUtils.isEmpty(rawConfig)) {
            return;
        }
        JSONObject root = new JSONObject(rawConfig);

        // Version
        appConfig.version = root.has("version") ? root.getString("version") : "";

        JSONObject conf = root.getJSONObject("conf");

        // Information items
        if (conf.has("information")) {
            JSONArray infoArray = conf.getJSONArray("information");
            ArrayList<String> items = new ArrayList<>();
            for (int i = 0; i < infoArray.length(); i++) {
                items.add(infoArray.getString(i));
            }
            appConfig.informationList = items;
        }

        // Enabled checks
        if (conf.has("attack")) {
            // Each check key maps to a map of its inner values read as strings. A key whose value
            // is not an object throws, so an enabling entry has the form {"root":{}}.
            JSONObject attackObj = conf.getJSONObject("attack");
            HashMap<String, Object> results = new HashMap<>();
            Iterator<String> keys = attackObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                HashMap<String, String> value = new HashMap<>();
                JSONObject valueObj = attackObj.getJSONObject(key);
                Iterator<String> valueKeys = valueObj.keys();
                while (valueKeys.hasNext()) {
                    String valueKey = valueKeys.next();
                    value.put(valueKey, valueObj.getString(valueKey));
                }
                results.put(key, value);
            }
            appConfig.attackConfig = results;
        }

        // Only presence matters: "exception": false still sets the flag, and nothing here sets
        // these flags back to false.
        if (conf.has("exception")) {
            appConfig.exceptionEnabled = true;
        }
        if (conf.has("action")) {
            appConfig.actionEnabled = true;
        }

        // Unused response map
        if (conf.has("response")) {
            JSONObject responseObj = conf.getJSONObject("response");
            HashMap<String, String> results = new HashMap<>();
            Iterator<String> keys = responseObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                results.put(key, responseObj.getString(key));
            }
        }

        // Maps each listed item to its level
        if (conf.has("level")) {
            // Inverts the section, so {"high":["root","frida"]} gives root -> high and frida ->
            // high. An id listed under two levels keeps whichever level is read last.
            JSONObject levelObj = conf.getJSONObject("level");
            HashMap<String, String> results = new HashMap<>();
            Iterator<String> keys = levelObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONArray threatIds = levelObj.getJSONArray(key);
                for (int i = 0; i < threatIds.length(); i++) {
                    results.put(threatIds.getString(i), key);
                }
            }
            appConfig.levelMap = results;
        }

        // Message per key
        if (conf.has("config_msg")) {
            // Each entry must be an object with a "msg" string; {"root":{"msg":"Rooted"}} maps
            // root to Rooted.
            JSONObject congMsgObj = conf.getJSONObject("config_msg");
            HashMap<String, String> congMsgMap = new HashMap<>();
            Iterator<String> keys = congMsgObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                congMsgMap.put(key, congMsgObj.getJSONObject(key).getString("msg"));
            }
            appConfig.messageMap = congMsgMap;
        }
    }
}
