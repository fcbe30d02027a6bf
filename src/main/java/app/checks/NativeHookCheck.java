/*
 * Checks the system C library for native hooks on ARM devices and only logs the result. All
 * instances share one NativeHookDetector, created lazily under a class lock, and invoke uses it
 * only as a lock around the native call.
 */
package app.checks;

import android.content.Context;
import android.util.Log;

import app.config.ConfigManager;

import app.core.util.Logger2;

import com.rc.Library;

import pipeline.BaseCheck;

import detection.NativeHookDetector;

public final class NativeHookCheck extends BaseCheck {

	public final NativeHookDetector nativeHookDetector;

	public NativeHookCheck(ConfigManager configManager) {
		Context context = configManager.context;
		synchronized (NativeHookDetector.class) {
			if (NativeHookDetector.instance == null) {
				NativeHookDetector.instance = new NativeHookDetector(context);
			}
		}
		this.nativeHookDetector = NativeHookDetector.instance;
	}

	@Override
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "NativeHookValue.invoke ...");
		try {
			NativeHookDetector detector = this.nativeHookDetector;
			boolean isNativehook = false;
			// libc is only checked for hooks on ARM devices
			if (Library.getProp("ro.product.cpu.abi").contains("arm")) {
				// Holding the shared detector's monitor makes native hook scans from all
				// NativeHookCheck instances run one at a time.
				synchronized (detector) {
					if (1 == Library.checkNativehook("libc.so", "/system/lib/libc.so", "")) {
						isNativehook = true;
					}
				}
			}
			if (isNativehook) {
				Logger2.log(Log.INFO, "nativehook is found");
			} else {
				Logger2.log(Log.INFO, "nativehook is not found");
			}
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "NativeHookValue.invokeModule:%s", e.getMessage());
		}
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
