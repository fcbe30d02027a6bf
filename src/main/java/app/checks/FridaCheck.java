/*
 * Queries the native Library.isFrida() flag and logs the verdict. Nothing is stored on the
 * CheckContext.
 */
package app.checks;

import android.content.Context;
import android.util.Log;

import app.core.util.Logger2;

import com.rc.Library;

import pipeline.BaseCheck;

import detection.SecurityDetector;

import checkdata.CheckContext;

public final class FridaCheck extends BaseCheck {

	@Override
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "FridaValue.invoke ...");
		Context appContext = ((CheckContext) data).bean.context;

		new SecurityDetector.Guard();
		try {
			// Only a return value of exactly 1 counts as detected, and 0 or any other value logs
			// not found. An exception logs an error line instead of either verdict.
			boolean isFrida = Library.isFrida() == 1;

			if (isFrida) {
				Logger2.log(Log.INFO, "frida is found");
			} else {
				Logger2.log(Log.INFO, "frida is not found");
			}
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "FridaValue.invokeModule:%s", e.getMessage());
		}
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
