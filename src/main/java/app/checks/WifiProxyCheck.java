/*
 * Reports whether a Wi-Fi proxy is configured by checking the string that WifiProxyDetector
 * returns. The result is only logged.
 */
package app.checks;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.core.util.Logger2;

import pipeline.BaseCheck;

import detection.WifiProxyDetector;

import checkdata.CheckContext;

public final class WifiProxyCheck extends BaseCheck {

	@Override
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "WifiProxyValue.invoke ...");

		Context context = ((CheckContext) data).bean.context;

		try {
			// TextUtils.isEmpty is true for both null and "", so either means no proxy. Any other
			// string, even whitespace, counts as found.
			boolean isProxyEmpty = TextUtils.isEmpty(WifiProxyDetector.getWifiProxy());
			if (isProxyEmpty) {
				Logger2.log(Log.INFO, "wifiproxy is not found");
			} else {
				Logger2.log(Log.INFO, "wifiproxy is found");
			}
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "WifiProxyValue.invokeModule:%s", e.getMessage());
		}
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
