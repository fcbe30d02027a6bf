/*
 * Registers one receiver for the framework's user-leave-hint and brought-to-foreground broadcasts
 * through BroadcastRegistry. As a Runnable, it can be handed to any executor or handler. Failures
 * are logged, not thrown.
 */
package app.imageupload;

import android.content.IntentFilter;

import app.broadcast.BroadcastRegistry;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

/**
 * 进前台监听
 *
 * @ClassName: UserLeaveHintRegistrar
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class UserLeaveHintRegistrar implements Runnable {
	@Override
	public final void run() {
		// 进前台监听
		try {
			BroadcastRegistry broadcastRegistry = BroadcastRegistry.getInstance(AppUtils.getApplicationContext());
			ForegroundMonitorReceiver receiver = new ForegroundMonitorReceiver();
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("com.alipay.mobile.framework.USERLEAVEHINT");
			intentFilter.addAction("com.alipay.mobile.framework.BROUGHT_TO_FOREGROUND");
			// When no registry is available, nothing is registered and no error is reported.
			if (broadcastRegistry != null) {
				broadcastRegistry.register(receiver, intentFilter);
			}
		} catch (Exception e) {
			// The log tag is the receiver's class name, not this class's.
			Logger.E(ForegroundMonitorReceiver.class.getSimpleName(), e, "registerUserLeaveHintReceiver");
		}
	}
}
