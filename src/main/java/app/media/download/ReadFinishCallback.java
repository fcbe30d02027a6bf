/*
 * Read listener bound to a session and a transfer request. When reading ends and the session's job
 * is canceled, it cancels the request and logs any failure. On finish it only logs the byte count,
 * and unlike SyncReadCallback it neither releases the job nor marks the read finished.
 */
package app.media.download;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.media.stream.ReadListener;
import app.text.TextConcat;
import net.obderia.DownloadRequest;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ReadFinishCallback implements ReadListener {
    public final DownloadSession session;
    public final DownloadRequest request;

    public ReadFinishCallback(DownloadSession downloadSession, net.obderia.DownloadRequest transferRequest) {
        this.session = downloadSession;
        this.request = transferRequest;
    }

    @Override
    public final void onReadEnd(int result) {
        if (this.session.task.isCanceled()) {
            try {
                this.request.cancel();
            } catch (Exception e) {
                this.session.logger.e(e, "", new Object[0]);
            }
        }
    }

    @Override
    public final void onReadFinish(int readSize) {
        DownloadSession downloadSession = this.session;
        downloadSession.logger.i(TextConcat.concat("downloadSync onReadFinish tr = ", readSize));
    }
}
