/*
 * Shows a long toast on whichever activity is in the foreground, finding it by reflection into the
 * framework's ActivityThread so no activity reference has to be passed in; messages are dropped
 * unless the static instance has been set.
 */
package app.sdk;

import android.app.Activity;
import android.widget.Toast;

import app.dao.LogUtil;

import java.lang.reflect.Field;
import java.util.Map;

public final class ToastHelper {
	public static ToastHelper instance;

	// returns the first non-paused activity recorded by ActivityThread
	public static Activity findCurrentActivity() {
		try {
			Class<?> forName = Class.forName("android.app.ActivityThread");
			Object invoke = forName.getMethod("currentActivityThread").invoke(null);
			Field declaredField = forName.getDeclaredField("mActivities");
			declaredField.setAccessible(true);
			// Each record in this map has private paused and activity fields; the first record
			// that is not paused wins, so with several such entries the map's iteration order
			// decides. Any reflection failure is logged and yields null.
			Map<?, ?> activities = (Map) declaredField.get(invoke);
			if (activities == null) {
				return null;
			}
			for (Object object : activities.values()) {
				Class<?> cls = object.getClass();
				Field declaredField2 = cls.getDeclaredField("paused");
				declaredField2.setAccessible(true);
				if (!declaredField2.getBoolean(object)) {
					Field declaredField3 = cls.getDeclaredField("activity");
					declaredField3.setAccessible(true);
					return (Activity) declaredField3.get(object);
				}
			}
		} catch (Exception e) {
			LogUtil.log(6, e.getMessage());
		}
		return null;
	}

	public static void showToast(final String msg) {
		if(null == instance){
			return;
		}
		final Activity activity = findCurrentActivity();
		if (activity != null) {
			Toast.makeText(activity, msg, 1).show();
		} else {
			LogUtil.log(6, "showToast.activity is null");
		}
	}
}
