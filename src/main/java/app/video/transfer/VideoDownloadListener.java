/*
 * Adapts file-download callbacks for a video into an optional video-download callback, filling one
 * shared APVideoDownloadRsp from each file response and tagging it with the full video id. Start
 * stamps the elapsed-realtime clock into the shared AtomicLong, and progress records the total
 * length on the CacheStore; both values are later used by the finish and error reports. Finish
 * saves a stats record and notifies the caller, then caches the download and reports success only
 * if the id was still in the store's running-task map. Error notifies the caller, makes the same
 * removal check, and reports the return code together with whether a retry is refused.
 */
package app.video.transfer;

import android.os.SystemClock;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoDownloadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoReq;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.imageutil.UploadStatsReporter;

import app.video.StatsReporter;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 下载回调监听
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class VideoDownloadListener implements APFileDownCallback {
    public final CacheStore downloader;
    public final AtomicLong startTime;
    public final APVideoDownloadCallback callback;
    /**
     * Its text before the first '|' is saved in the stats record, so "v1|x" records "v1"; without
     * a '|', substring throws.
     */
    public final String fullVideoId;
    public final APFileReq fileReq;
    public final APVideoReq videoReq;
    /**
     * One response object is reused for both finish and error, refilled from the file response
     * each time.
     */
    public final APVideoDownloadRsp downloadRsp;
    public final long startMillis;
    public final boolean retryEnabled;

    public VideoDownloadListener(final CacheStore downloader, final AtomicLong startTime,
                                 final APVideoDownloadCallback callback, final String fullVideoId,
                                 final APVideoReq videoReq, final APFileReq fileReq, final APVideoDownloadRsp downloadRsp,
                                 final long startMillis, final boolean retryEnabled) {
        this.downloader = downloader;
        this.startTime = startTime;
        this.callback = callback;
        this.fullVideoId = fullVideoId;
        this.videoReq = videoReq;
        this.fileReq = fileReq;
        this.downloadRsp = downloadRsp;
        this.startMillis = startMillis;
        this.retryEnabled = retryEnabled;
    }

    @Override
    public void onDownloadStart(final APMultimediaTaskModel task) {
        startTime.set(SystemClock.elapsedRealtime());
        if (callback != null) {
            callback.onDownloadStart(task);
        }
    }

    @Override
    public void onDownloadFinished(final APMultimediaTaskModel task, final APFileDownloadRsp rsp) {
        // record the video id part before the '|' separator
        StatsReporter.getInstance().saveRecord(
                fullVideoId.substring(0, fullVideoId.indexOf('|')),
                "", 2, 3, videoReq.getBusinessId(), fileReq.getExpiredTime());
        // Fills the shared response from the file response before the callback reads it.
        downloadRsp.from(rsp);
        downloadRsp.setFullVideoId(fullVideoId);
        if (callback != null) {
            callback.onDownloadFinished(downloadRsp);
        }
        // Removing the id ends tracking and also gates the cache write and the report, so they run
        // only for an id still registered.
        if (downloader.runningTasks.remove(fullVideoId) != null) {
            // full cache
            CacheStore.cacheDownloaded(downloader, rsp);
            // 原生成功上报
            UploadStatsReporter.reportDownload(0,
                    downloader.totalLength, (int) (System.currentTimeMillis() - startMillis), fullVideoId,
                    rsp.getTraceId(), 1, "", videoReq.getBizType(), false,
                    SystemClock.elapsedRealtime() - startTime.get());
        }
    }

    @Override
    public void onDownloadError(final APMultimediaTaskModel task, final APFileDownloadRsp fileDownloadRsp) {
        // error
        downloadRsp.from(fileDownloadRsp);
        downloadRsp.setFullVideoId(fullVideoId);
        if (callback != null) {
            // The original file request is set only when the response has none, and only when a
            // callback will read it.
            if (downloadRsp.getFileReq() == null) {
                downloadRsp.setFileReq(fileReq);
            }
            callback.onDownloadError(downloadRsp);
        }
        // The retry flag is inverted: it is true when canRetry refuses another try for this return
        // code.
        if (downloader.runningTasks.remove(fullVideoId) != null) {
            // 下载失败上报
            UploadStatsReporter.reportDownload(fileDownloadRsp.getRetCode(), downloader.totalLength,
                    (int) (System.currentTimeMillis() - startMillis), fullVideoId,
                    fileDownloadRsp.getTraceId(), 1, fileDownloadRsp.getMsg(), videoReq.getBizType(),
                    !CacheStore.canRetry(downloader, retryEnabled, fileDownloadRsp.getRetCode()),
                    SystemClock.elapsedRealtime() - startTime.get());
        }
    }

    @Override
    public void onDownloadProgress(final APMultimediaTaskModel task, final int progress, final long tmp, final long confLength) {
        // The callback gets the raw progress, while the last confLength seen goes into the store's
        // totalLength, which every listener on that store shares and both reports read.
        if (callback != null) {
            callback.onDownloadProgress(task, progress);
        }
        // total length, used by the stats reports
        downloader.totalLength = confLength;
    }

    /**
     * Batch progress is ignored.
     */
    @Override
    public void onDownloadBatchProgress(final APMultimediaTaskModel task, final int index,
                                        final int max, final long length, final long total) {

    }
}
