package app.checks;

import android.content.Context;
import android.util.Log;

import app.core.util.Logger2;

import com.rc.base.BaseBean;

import pipeline.BaseCheck;

import detection.SecurityDetector;

import java.util.HashMap;
import java.util.Map;

import checkdata.AppConfig;
import checkdata.CheckContext;

public final class ThreatsCheck extends BaseCheck {

	public SecurityDetector threatsDetector;

	@Override
	@SuppressWarnings("unchecked")
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "ThreatsValue.invoke ...");
		CheckContext dataObject = (CheckContext) data;
		Context context = dataObject.bean.context;
		// A new detector is created on each call and replaces the previous one in the field.
		this.threatsDetector = new SecurityDetector(context);

		BaseBean baseBean = dataObject.bean;
		HashMap threats = null;
		try {
			AppConfig appConfig = baseBean.appConfig;
			Map<String, Object> objectMap;
			// Without app config, a single default entry is checked. With config, the "threats"
			// entry is used as is, and it may be null.
			if (appConfig == null) {
				objectMap = new HashMap<>();
				objectMap.put("pc0123", "com.example.myxposed");
			} else {
				objectMap = (Map<String, Object>) appConfig.params.get("threats");
			}
			threats = threatsDetector.checkApps(context, objectMap);
			if (threats.size() > 0)
				Logger2.log(Log.INFO, "threats is found");
			else
				Logger2.log(Log.INFO, "threats is not found");
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "ThreatsValue.invokeModule:%s", e.getMessage());
		}
		// Null whenever the lookup threw, because the assignment runs after the catch.
		dataObject.threats = threats;
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
