/*
 * Logs the result of SecurityDetector.isMultiApp for the app's context. A detector instance is
 * built fresh on each invoke, and nothing is stored.
 */
package app.checks;

import android.content.Context;
import android.util.Log;

import app.core.util.Logger2;

import pipeline.BaseCheck;

import detection.SecurityDetector;

import checkdata.CheckContext;

public final class MultiAppCheck extends BaseCheck {

	@Override
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "MultiAppValue.invoke ...");
		Context context = ((CheckContext) data).bean.context;
		// The detector is constructed outside the try, so an exception from its constructor
		// escapes invoke instead of being logged.
		SecurityDetector securityDetector = new SecurityDetector(context);
		try {
			boolean isMulti = securityDetector.isMultiApp(context);
			if (isMulti) {
				Logger2.log(Log.INFO, "multiapp is found");
			} else {
				Logger2.log(Log.INFO, "multiapp is not found");
			}
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "MultiAppValue.invokeModule:%s", e.getMessage());
		}
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
