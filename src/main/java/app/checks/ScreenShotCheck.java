/*
 * Logs whether a screenshot has been detected. It uses one ScreenShotDetector that is created
 * lazily and shared by all ScreenShotCheck instances.
 */
package app.checks;

import android.content.Context;
import android.util.Log;

import app.config.ConfigManager;

import app.core.util.Logger2;

import pipeline.BaseCheck;

import detection.ScreenShotDetector;

public final class ScreenShotCheck extends BaseCheck {

	public final ScreenShotDetector screenShotDetector;

	public ScreenShotCheck(ConfigManager configManager) {
		Context context = configManager.context;
		// The class-level lock makes concurrent constructors create the detector only once. Later
		// constructors ignore their own context and reuse the detector the first one built.
		synchronized (ScreenShotDetector.class) {
			if (ScreenShotDetector.instance == null) {
				ScreenShotDetector.instance = new ScreenShotDetector(context);
			}
		}
		this.screenShotDetector = ScreenShotDetector.instance;
	}

	@Override
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "ScreenShotValue.invoke ...");

		try {
			// Any Exception from this query is caught below, so a failure logs an error line
			// instead of found or not found.
			boolean isScreenShot = screenShotDetector.isDetected();
			if (isScreenShot) {
				Logger2.log(Log.INFO, "screenshot is found");

			} else {
				Logger2.log(Log.INFO, "screenshot is not found");
			}
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "ScreenShotValue.invokeModule:%s", e.getMessage());
		}
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
