/*
 * Reports a network timeout event with a fixed case id and seed id and the timeout as param3,
 * adding the uri and the exception message as args only when they are non-empty.
 */
package media.download2;

import android.text.TextUtils;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.report.XMediaLog;
import com.alipay.xmedia.serviceapi.report.ReportItem;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class NetTimeoutReporter {
    public static void reportTimeout(String uri, String exceptionMsg, int timeout) {
        ReportItem item = ReportItem.create().caseId("UC-MM-C20").seedId("NetTimeOut").param1("0").param2("")
                .param3(String.valueOf(timeout));
        // Null or empty values are left out rather than sent as blank args.
        if (!TextUtils.isEmpty(uri)) {
            item.putArgs("uri", uri);
        }
        if (!TextUtils.isEmpty(exceptionMsg)) {
            item.putArgs("exp", exceptionMsg);
        }
        XMediaLog.reportEvent(item);
    }
}
