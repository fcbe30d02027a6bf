/*
 * Pipeline check that reports whether a debugger is attached by combining a native library flag
 * with the platform's Debug.isDebuggerConnected(). It only logs the outcome and stores nothing on
 * the CheckContext.
 */
package app.checks;

import android.content.Context;
import android.os.Debug;
import android.util.Log;

import app.core.util.Logger2;

import com.rc.Library;

import pipeline.BaseCheck;

import detection.SecurityDetector;

import checkdata.CheckContext;

public final class DebuggerCheck extends BaseCheck {

	@Override
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "DebugerValue.invoke ...");
		Context appContext = ((CheckContext) data).bean.context;

		new SecurityDetector.Guard();
		try {
			// The native result counts only when it is exactly 1. The || short-circuits, so the
			// platform call runs only when the native check reports no debugger.
			boolean isDebugger = Library.isDebuger() == 1 || Debug.isDebuggerConnected();

			if (isDebugger) {
				Logger2.log(Log.INFO, "debuger is found");
			} else {
				Logger2.log(Log.INFO, "debuger is not found");
			}
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "DebugerValue.invokeModule:%s", e.getMessage());
		}
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
