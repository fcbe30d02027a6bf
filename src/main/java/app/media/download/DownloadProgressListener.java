/*
 * Adds each byte delta to the session's batch total. When the job asks for notifications, it
 * reports a whole-number batch percentage to the session callback, but only when that percentage
 * changes.
 */
package app.media.download;

import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.media.progress.ProgressListener;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class DownloadProgressListener implements ProgressListener {
    public final DownloadContext context;

    public DownloadProgressListener(DownloadContext downloadContext) {
        this.context = downloadContext;
    }

    @Override
    public final void onProgress(long delta) {
        DownloadContext downloadContext = this.context;
        DownloadSession session = downloadContext.downloader;
        // The running total is updated even when notifications are off, so later percentages stay
        // correct.
        long readSize = session.batchReadSize + delta;
        session.batchReadSize = readSize;
        int completedCount = session.completedCount;
        long totalSize = downloadContext.totalSize;
        if (session.task.isNotifyProgress()) {
            // Example: 300 of 1200 bytes gives (300 * 100.0f) / 1200 = 25. A total that is not
            // positive always yields 0.
            int progress = totalSize > 0 ? (int) ((readSize * 100.0f) / ((float) totalSize)) : 0;
            // Several small deltas that fall within the same percent produce only one callback.
            if (session.lastProgress != progress) {
                session.lastProgress = progress;
                APFileDownCallback aPFileDownCallback = session.callback;
                if (aPFileDownCallback != null) {
                    aPFileDownCallback.onDownloadBatchProgress(session.taskModel, progress, completedCount, readSize, totalSize);
                }
            }
        }
    }
}
