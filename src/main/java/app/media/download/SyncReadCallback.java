/*
 * Like ReadFinishCallback, but onReadEnd always releases the session's job after the cancel check.
 * onReadFinish sets session.readFinished once the bytes read plus the session's readOffset reach
 * the expected total.
 */
package app.media.download;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.media.stream.ReadListener;
import app.text.TextConcat;
import net.obderia.DownloadRequest;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class SyncReadCallback implements ReadListener {
    public final DownloadSession session;
    public final DownloadRequest request;
    public final long totalSize;

    public SyncReadCallback(DownloadSession downloadSession, net.obderia.DownloadRequest transferRequest, long totalSize) {
        this.session = downloadSession;
        this.request = transferRequest;
        this.totalSize = totalSize;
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
        // The exception from cancel is caught above, so the release runs whether or not the cancel
        // failed.
        this.session.releaseTask();
    }

    @Override
    public final void onReadFinish(int readSize) {
        DownloadSession downloadSession = this.session;
        downloadSession.logger.i(TextConcat.concat("downloadSync onReadFinish tr = ", readSize));
        if (readSize > 0) {
            long total = readSize + downloadSession.readOffset;
            // Example: offset 400 plus a read of 600 against a total of 1000 marks the read
            // finished. A total of zero or less accepts any positive read, and a read of 0 never
            // marks it.
            if (total == this.totalSize || this.totalSize <= 0L) {
                downloadSession.readFinished.set(true);
            }
        }
    }
}
