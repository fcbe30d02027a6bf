/*
 * Describes the download of one URL fixed at construction, with options set afterwards: whether to
 * resume, where to save, a cookie and whether to retry automatically. Resume and auto-retry start
 * false, and the save path and cookie start null. Parameters and the HTTP request come from
 * BaseRequest.
 */
package net.obderia;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class DownloadRequest extends BaseRequest {
    public final String url;
    public boolean resume;
    public String savePath;
    public String cookie;
    public boolean autoRetry;

    public DownloadRequest(String url) {
        autoRetry = false;
        resume = false;
        this.url = url;
    }

    public final void setResume(boolean resume) {
        this.resume = resume;
    }

    public final void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public final void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public final void setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isResume() {
        return resume;
    }

    public final String getSavePath() {
        return savePath;
    }

    public final String getCookie() {
        return cookie;
    }

    public final boolean isAutoRetry() {
        return autoRetry;
    }
}
