/*
 * Receives the file-upload callbacks for a video's thumbnail and relays them to an optional
 * video-upload callback. Start writes the elapsed-realtime clock into the shared AtomicLong, and
 * the error report later subtracts that value to get a duration. When the thumbnail finishes, its
 * cloud id goes into a new response, the cache record status is updated, and the CacheStore is
 * asked to upload the video itself, so the video upload begins only after the thumbnail succeeds.
 * On error, the stats report is sent only if this local id was still in the store's running-task
 * map.
 */
package app.video.transfer;

import android.os.SystemClock;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoUpReq;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoUploadRsp;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.cache2.CacheManager;

import app.imageutil.UploadStatsReporter;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 上传回调监听
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ThumbUploadListener implements APFileUploadCallback {
    public final String filePath;
    public final boolean retryEnabled;
    public final CacheStore uploader;
    public final long startMillis;
    /**
     * Shared with the caller; holds the elapsed-realtime stamp set in onUploadStart.
     */
    public final AtomicLong startTime;
    public final APVideoUpReq videoReq;
    public final APVideoUploadCallback callback;
    /**
     * Key of the cache record whose status is updated when the thumbnail finishes.
     */
    public final String cacheKey;

    public ThumbUploadListener(final CacheStore uploader, final AtomicLong startTime,
                               final APVideoUploadCallback callback, final String filePath, final APVideoUpReq videoReq,
                               final String cacheKey, final long startMillis, final boolean retryEnabled) {
        this.uploader = uploader;
        this.startTime = startTime;
        this.callback = callback;
        this.filePath = filePath;
        this.videoReq = videoReq;
        this.cacheKey = cacheKey;
        this.startMillis = startMillis;
        this.retryEnabled = retryEnabled;
    }

    @Override
    public void onUploadError(final APMultimediaTaskModel task, final APFileUploadRsp rsp) {
        APVideoUploadRsp uploadRsp = new APVideoUploadRsp();
        uploadRsp.setRsp(rsp);
        // error
        if (callback != null) {
            callback.onUploadError(uploadRsp);
        }
        // upload stats log
        File file = new File(filePath);
        // File.length gives 0 when the file does not exist, so a missing file is reported with
        // length 0.
        long fileLen = file.length();
        if (uploader.runningTasks.remove(videoReq.getLocalId()) != null) {
            // Sends wall-clock millis since startMillis, passes 1 where VideoUploadListener passes
            // the request's video type, and sets the last flag to true when canRetry refuses
            // another try.
            UploadStatsReporter.reportUpload(rsp.getRetCode(), fileLen,
                    (int) (System.currentTimeMillis() - startMillis), 0, 0, "", "",
                    rsp.getTraceId(), 1, 0,
                    rsp.getMsg(), videoReq.getBizType(),
                    !CacheStore.canRetry(uploader, retryEnabled, rsp.getRetCode()),
                    SystemClock.elapsedRealtime() - startTime.get());
        }
    }

    @Override
    public void onUploadFinished(final APMultimediaTaskModel task, final APFileUploadRsp rsp) {
        APVideoUploadRsp uploadRsp = new APVideoUploadRsp();
        uploadRsp.mThumbId = task.getCloudId();
        CacheStore.logger.p("uploadVideoAsync(), thumb upload done, path: " + filePath + ", cloudId: " + task.getCloudId());
        // thumbnail uploaded successful
        if (1 == videoReq.getVideoType()) {
            CacheManager.getInstance().getRecordDao().update(cacheKey, 8);

        } else {
            CacheManager.getInstance().getRecordDao().update(cacheKey, 4);

        }
        // Starts the video upload, carrying this response so the thumbnail cloud id reaches the
        // final result.
        uploader.uploadVideo(videoReq, uploadRsp, startMillis, 0, true);
    }

    @Override
    public void onUploadProgress(final APMultimediaTaskModel task, final int i, final long datSize, final long totalSize) {
        // Integer division rounds down: a thumbnail progress of 60 reaches the callback as 3, and
        // anything below 20 as 0.
        if (callback != null) {
            // only a twentieth of this upload's progress is reported
            callback.onUploadProgress(task, i / 20);
        }
    }

    @Override
    public void onUploadStart(final APMultimediaTaskModel task) {
        // The error report subtracts this stamp; if no start callback arrives, the value set by
        // the caller stays in place.
        startTime.set(SystemClock.elapsedRealtime());
        if (callback != null) {
            callback.onUploadStart(task);
        }
    }
}
