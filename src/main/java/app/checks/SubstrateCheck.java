/*
 * Decides whether a package is present, by package lookup on newer platforms and by native process
 * scan on older ones. It then falls back to a second package lookup and only logs the result.
 */
package app.checks;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.core.util.DeviceUtils2;
import app.core.util.HashUtils;
import app.core.util.Logger2;

import com.rc.Library;

import pipeline.BaseCheck;

import detection.SecurityDetector;

import checkdata.CheckContext;

public final class SubstrateCheck extends BaseCheck {

	@Override
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "SubstrateValue.invoke ...");
		Context appContext = ((CheckContext) data).bean.context;

		new SecurityDetector.Guard();
		try {
			boolean isSubstrate = false;
			// For example, on API 24 (N) or later the context-based isInstalled runs. On API 23
			// the native scanProc runs instead, and only its return value of 1 counts as found.
			if (DeviceUtils2.getSdkVersion() >= Build.VERSION_CODES.N) {
				isSubstrate = HashUtils.isInstalled(appContext, "com.saurik.substrate");
			} else {
				isSubstrate = Library.scanProc("com.saurik.substrate") == 1;
			}

			// The single-argument isInstalled is consulted only when the first step found nothing.
			// It can turn a false result into true but never the reverse.
			isSubstrate = isSubstrate || HashUtils.isInstalled("com.saurik.substrate");
			if (isSubstrate) {
				Logger2.log(Log.INFO, "substrate is found");
			} else {
				Logger2.log(Log.INFO, "substrate is not found");
			}
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "SubstrateValue.invokeModule:%s", e.getMessage());
		}
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
