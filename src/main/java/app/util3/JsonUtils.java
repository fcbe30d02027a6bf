/*
 * Helpers for JSON: debug logging that pretty-prints a JSON object or array inside a dashed frame,
 * and put methods that add a string, array or object to a target only when the value passes an
 * emptiness rule set by the nullable flag.
 */
package app.util3;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dao.LogUtil;
import strings.StringConcat;

public final class JsonUtils {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static void logJson(String json) {
        if (!LogUtil.isDebug)
            return;

        try {
            if (json.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(json);
                // Uses an indent of four spaces; text that starts with neither brace nor bracket,
                // or fails to parse, is logged unchanged.
                json = jsonObject.toString(4);
            } else if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);
                json = jsonArray.toString(4);
            }
        } catch (JSONException e) {}

        LogUtil.log(Log.DEBUG, "------------------------------------------------------------------------------------------------------------------------------------------------");
        {
            // Each line gets its own log call with a "| " prefix, so multi-line output stays
            // inside the frame.
            String[] ss = json.split(LINE_SEPARATOR);
            for (String s : ss)
                LogUtil.log(Log.DEBUG, StringConcat.concat("| ", s));
        }
        LogUtil.log(Log.DEBUG, "------------------------------------------------------------------------------------------------------------------------------------------------");
    }

    public static void putString(JSONObject jsonTarget, String name, String value, boolean nullable) throws JSONException {
        // Null is handled as empty: with nullable true the key is stored as "", with nullable
        // false the key is left out.
        if (value == null)
            value = "";
        if (!nullable && "".equals(value))
            return;
        jsonTarget.put(name, value);
    }

    public static void putArray(JSONObject jsonTarget, String name, JSONArray jsonArray, boolean nullable) throws JSONException {
        // An empty array is added only when nullable is true, while a non-empty one is always
        // added; putObject below follows the same rule.
        if (nullable || 0 != jsonArray.length()) {
            jsonTarget.put(name, jsonArray);
        }
    }

    public static void putObject(JSONObject jsonTarget, String name, JSONObject jsonObject, boolean nullable) throws JSONException {
        if (nullable || 0 != jsonObject.length()) {
            jsonTarget.put(name, jsonObject);
        }
    }

}
