/*
 * Logs whether DeviceUtils2 reports a VPN in use. The call takes no context, and the result is not
 * kept on the CheckContext.
 */
package app.checks;

import android.content.Context;
import android.util.Log;

import app.core.util.DeviceUtils2;
import app.core.util.Logger2;

import pipeline.BaseCheck;

import detection.SecurityDetector;

import checkdata.CheckContext;

public final class VpnCheck extends BaseCheck {

	@Override
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "VpnValue.invoke ...");
		Context appContext = ((CheckContext) data).bean.context;

		new SecurityDetector.Guard();
		try {
			// Exceptions are caught and logged, so a failing lookup produces an error line instead
			// of found or not found.
			boolean isVpn = DeviceUtils2.isVpnUsed();

			if (isVpn) {
				Logger2.log(Log.INFO, "vpn is found");
			} else {
				Logger2.log(Log.INFO, "vpn is not found");
			}
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "VpnValue.invokeModule:%s", e.getMessage());
		}
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
