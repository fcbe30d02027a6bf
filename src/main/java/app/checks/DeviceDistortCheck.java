/*
 * Checks device information against the app id held in the shared BaseBean and logs whether any
 * entries came back. It then writes the resulting map onto the CheckContext for later steps to
 * read.
 */
package app.checks;

import android.content.Context;
import android.util.Log;

import app.core.util.Logger2;

import com.rc.base.BaseBean;

import pipeline.BaseCheck;

import detection.SecurityDetector;

import java.util.HashMap;

import checkdata.CheckContext;

public final class DeviceDistortCheck extends BaseCheck {

	@Override
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "DeviceDistortValue.invoke ...");
		CheckContext dataObject = (CheckContext) data;
		BaseBean baseBean = dataObject.bean;
		Context context = baseBean.context;
		HashMap deviceInfo = null;
		new SecurityDetector.Guard();
		try {
			String ret = baseBean.identity.appId;
			deviceInfo = SecurityDetector.checkDeviceInfo(context, ret);
			// A non-empty map means at least one device entry was flagged, which is logged as an
			// error state.
			if (deviceInfo.size() > 0) {
				Logger2.log(Log.INFO, "deviceinfo is error");
			} else {
				Logger2.log(Log.INFO, "deviceinfo is normal");
			}
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "DeviceDistortValue.invokeModule:%s", e.getMessage());
		}
		// This is assigned after the try, so a thrown lookup leaves null here. A null map also
		// leaves null here, because its size() call throws.
		dataObject.deviceInfo = deviceInfo;
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
