/*
 * Compares the installed app against the expected signature held in BaseBean.appInfo and logs
 * whether it looks repackaged. The verdict is not stored.
 */
package app.checks;

import android.content.Context;
import android.util.Log;

import app.core.util.Logger2;

import com.rc.base.BaseBean;

import pipeline.BaseCheck;

import detection.SecurityDetector;

import checkdata.CheckContext;

public final class RepackagedCheck extends BaseCheck {

	@Override
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "RepackagedValue.invoke ...");
		BaseBean baseBean = ((CheckContext) data).bean;
		Context appContext = baseBean.context;

		new SecurityDetector.Guard();
		try {
			// If appInfo is null, this field access throws a NullPointerException, which the catch
			// logs as an error rather than a verdict.
			boolean isRepackaged = SecurityDetector.checkRepackaged(appContext, baseBean.appInfo.signature);
			if (isRepackaged) {
				Logger2.log(Log.INFO, "repack is found");
			} else {
				Logger2.log(Log.INFO, "repack is not found");
			}
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "RepackagedValue.invokeModule:%s", e.getMessage());
		}
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
