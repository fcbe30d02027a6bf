/*
 * Converts reports and thread lists into org.json structures: toJson selects fields by report
 * type, and toTraceArray maps each ThreadInfo to an id/name/trace object.
 */
package app.anr;

import android.content.Context;

import java.util.List;

import detector.BaseDetector;

import org.json.JSONArray;
import org.json.JSONObject;

import model.Report;
import model.ThreadInfo;

public final class ReportJson 
extends BaseDetector{

	public ReportJson(final Context context)
	{
		super(context);
	}

	/**
	 * Always writes "type" and "time"; "java" adds exception, and "anr" nests message, traces and
	 * file under "anr". Any other type gets only the two common keys. On an exception, the object
	 * filled so far is returned.
	 */
	public static 
	JSONObject toJson(Report report)
	{
		final JSONObject jsonObject = new JSONObject();
		try
		{
			final String type = report.type;
			final String time = report.time;
			jsonObject.put("type", type);
			jsonObject.put("time", time);
			if ("java".equals(type)) {
				final String exception = report.exception;
				jsonObject.put("exception", exception);
			}
			else if ("anr".equals(type))
			{
				final String message  = report.message;
				final JSONArray traces= report.traces;
				final JSONArray file  = report.file;
				final JSONObject anr = new JSONObject();
				anr.put("message", message);
				anr.put("traces" , traces);
				anr.put("file"   , file);
				jsonObject.put("anr", anr);
			}
			else if ("native".equals(type))
			{
				// JSONObject.put with a null value removes the key, so "ndk" does not appear in
				// the output.
				jsonObject.put("ndk", null);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * One object per thread, in list order; if an exception occurs, the array holds the entries
	 * added before it.
	 */
	public static 
	JSONArray toTraceArray(List<ThreadInfo> list)
	{
		final JSONArray jsonArray = new JSONArray();
		try
		{
			final JSONArray jsonArray2 = jsonArray;
			for (final ThreadInfo threadInfo : list) 
			{
				final JSONObject jsonObject = new JSONObject();
				jsonObject.put("id", threadInfo.id);
				jsonObject.put("name", threadInfo.name);
				jsonObject.put("trace", threadInfo.trace);
				jsonArray2.put(jsonObject);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return jsonArray;
	}

}
