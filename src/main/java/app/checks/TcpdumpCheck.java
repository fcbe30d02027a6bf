/*
 * Logs the verdict of the static SecurityDetector.checkTcpdump(), which takes no arguments. No
 * result is stored on the CheckContext.
 */
package app.checks;

import android.content.Context;
import android.util.Log;

import app.core.util.Logger2;

import pipeline.BaseCheck;

import detection.SecurityDetector;

import checkdata.CheckContext;

public final class TcpdumpCheck extends BaseCheck {

	@Override
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "TcpdumpValue.invoke ...");
		Context appContext = ((CheckContext) data).bean.context;

		new SecurityDetector.Guard();
		try {
			// Any Exception from the check is logged with its message and swallowed, so the caller
			// proceeds normally.
			boolean isTcpdump = SecurityDetector.checkTcpdump();

			if (isTcpdump) {
				Logger2.log(Log.INFO, "tcpdump is found");
			} else {
				Logger2.log(Log.INFO, "tcpdump is not found");
			}
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "TcpdumpValue.invokeModule:%s", e.getMessage());
		}
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
