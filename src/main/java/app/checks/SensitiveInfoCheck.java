/*
 * Runs a sensitive-information scan with parameters from the "sensitiveinfo" config entry and
 * stores the resulting map on CheckContext.sensitiveInfo. There is no built-in default, so with no
 * config loaded the detector receives null parameters.
 */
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

public final class SensitiveInfoCheck extends BaseCheck {

	public SecurityDetector detector;

	@Override
	@SuppressWarnings("unchecked")
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "SensitiveInfoValue.invoke ...");
		CheckContext dataObject = (CheckContext) data;
		Context context = dataObject.bean.context;

		// A new detector is built on each invoke and kept in this public field until the next run.
		this.detector = new SecurityDetector(context);
		BaseBean baseBean = dataObject.bean;
		HashMap sensitiveInfo = null;
		try {
			AppConfig appConfig = baseBean.appConfig;

			Map<String, Object> params = null;
			if (appConfig != null)
				params = (Map<String, Object>) appConfig.params.get("sensitiveinfo");

			sensitiveInfo = detector.checkSensitiveInfo(context, params);
			if (sensitiveInfo.size() > 0) {
				Logger2.log(Log.INFO, "sensitiveInfo is found");
			} else {
				Logger2.log(Log.INFO, "sensitiveInfo is not found");
			}
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "SensitiveInfoValue.invokeModule:%s", e.getMessage());
		}
		// This is null when the scan throws, when its result is null, or when the config value is
		// not a map.
		dataObject.sensitiveInfo = sensitiveInfo;
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
