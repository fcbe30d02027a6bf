/*
 * Reports whether the app runs in an emulator. It uses an EmulatorDetector fetched once at
 * construction from the ConfigManager's context and reused on each invoke, and it only logs the
 * result.
 */
package app.checks;

import android.util.Log;

import app.config.ConfigManager;

import app.core.util.Logger2;

import pipeline.BaseCheck;

import detection.EmulatorDetector;

public final class EmulatorCheck extends BaseCheck {

	public final EmulatorDetector emulatorDetector;

	public EmulatorCheck(ConfigManager configManager) {
		// The detector is fetched here rather than in invoke, so every run of this check asks the
		// same detector object.
		this.emulatorDetector = EmulatorDetector.getInstance(configManager.context);
	}

	@Override
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "EmulatorValue.invoke ...");

		try {
			boolean isEmulator = emulatorDetector.isEmulator();
			if (isEmulator)
				Logger2.log(Log.INFO, "emulator is found");
			else
				Logger2.log(Log.INFO, "emulator is not found");
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "EmulatorValue.invokeModule:%s", e.getMessage());
		}
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
