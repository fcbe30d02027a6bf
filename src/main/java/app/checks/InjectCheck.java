/*
 * Reports whether an injection is detected, through one InjectDetector shared by every
 * InjectCheck. The result is only logged.
 */
package app.checks;

import android.content.Context;
import android.util.Log;

import app.config.ConfigManager;

import app.core.util.Logger2;

import pipeline.BaseCheck;

import detection.InjectDetector;

public final class InjectCheck extends BaseCheck {

	public final InjectDetector injectDetector;

	public InjectCheck(ConfigManager configManager) {
		Context context = configManager.context;
		// Locking on the class makes creation happen once even when several checks are built at
		// the same time. The shared detector keeps the context of whichever constructor created it
		// first.
		synchronized (InjectDetector.class) {
			if (InjectDetector.instance == null) {
				InjectDetector.instance = new InjectDetector(context);
			}
		}
		this.injectDetector = InjectDetector.instance;
	}

	@Override
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "InjectValue.invoke ...");

		try {
			boolean isInject = injectDetector.isDetected();
			if (isInject) {
				Logger2.log(Log.INFO, "inject is found");
			} else {
				Logger2.log(Log.INFO, "inject is not found");
			}
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "InjectValue.invokeModule:%s", e.getMessage());
		}
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
