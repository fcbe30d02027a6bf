/*
 * Extends the framework's file download response with an integer status field that callers set and
 * read directly.
 */
package app.download;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
public final class DownloadResponse extends APFileDownloadRsp {
    public int status;
}
