/*
 * Hands out the Logger from Logger.getLogger(), configured with module TransferModule and log
 * level 1 on each call.
 */
package app.transfer;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

/**
 * 传输链路专用的日志模块
 *
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class TransferLogHelper {

	public static Logger getTransferLogger() {
		return Logger.getLogger().setLogModule("TransferModule").setLogLevel(1);
    }
}
