/*
 * Adapts ProgressListener to DownloadSession.notifyProgress. It binds a session and a total size
 * fixed at construction, and passes both along with every delta.
 */
package app.media.download;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.media.progress.ProgressListener;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ProgressForwarder implements ProgressListener {
    public final DownloadSession session;
    public final long totalSize;

    public ProgressForwarder(DownloadSession downloadSession, long totalSize) {
        this.session = downloadSession;
        this.totalSize = totalSize;
    }

    @Override
    public final void onProgress(long delta) {
        DownloadSession.notifyProgress(this.session, delta, this.totalSize);
    }
}
