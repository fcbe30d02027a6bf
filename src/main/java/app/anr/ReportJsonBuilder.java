/*
 * Converts a CrashReport into the JSON object that gets cached or posted, and a ThreadTrace list
 * into an array of objects with id, name and trace keys. Both conversions are static; the
 * constructor only passes the context to the base reporter.
 */
package app.anr;

import android.content.Context;

import java.util.List;

import base.BaseReporter;

import crash.CrashReport;
import crash.ThreadTrace;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportJsonBuilder extends BaseReporter
{
    public ReportJsonBuilder(Context context)
    {
        super(context);
    }

    public static JSONObject toJson(CrashReport report)
    {
        JSONObject packageJson = new JSONObject();
        try {
            String type = report.type;
            String time = report.time;

            packageJson.put("type", type);
            packageJson.put("time", time);

            // Only the section matching the type is added; an unrecognised type yields an object
            // with just type and time.
            if("java".equals(type)) {
                packageJson.put("exception", report.exception);
            }

            if("anr".equals(type)) {
                String message = report.message;
                JSONArray traces = report.traces;
                JSONArray file = report.file;

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("message", message);
                jsonObject.put("traces", traces);
                jsonObject.put("file", file);

                packageJson.put("anr", jsonObject);
            }

            if("native".equals(type)) {
                // org.json treats a null value in put as removing the key, so native reports end
                // up with no ndk key.
                packageJson.put("ndk", null);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        return packageJson;
    }

    public static JSONArray tracesToJson(final List<ThreadTrace> list)
    {
        JSONArray jsonArray = new JSONArray();
        try {
            // A null list throws inside the try and is caught, giving an empty array; a failure
            // midway keeps the objects already added.
            for(ThreadTrace trace: list) {
                JSONObject obj = new JSONObject();
                obj.put("id", trace.id);
                obj.put("name", trace.name);
                obj.put("trace", trace.trace);
                jsonArray.put(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonArray;
    }
}
