/*
 * Collects the list of suspicious libraries found for the app's context and logs whether that list
 * is empty. The list is then stored on CheckContext.fraudLibs.
 */
package app.checks;

import android.content.Context;
import android.util.Log;

import app.core.util.Logger2;

import pipeline.BaseCheck;

import detection.SecurityDetector;

import java.util.ArrayList;

import checkdata.CheckContext;

public final class FraudLibCheck extends BaseCheck {

	@Override
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "FraudLibValue.invoke ...");
		CheckContext dataObject = (CheckContext) data;

		Context context = dataObject.bean.context;
		new SecurityDetector.Guard();
		ArrayList fraudLib = null;
		try {
			fraudLib = SecurityDetector.checkFraudLibs(context);

			if (fraudLib.size() > 0) {
				Logger2.log(Log.INFO, "fraudLib is found");
			} else {
				Logger2.log(Log.INFO, "fraudLib is not found");
			}
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "FraudLibValue.invokeModule:%s", e.getMessage());
		}
		// This is written even after a failure, and the field then becomes null rather than an
		// empty list, so readers must handle both.
		dataObject.fraudLibs = fraudLib;
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
