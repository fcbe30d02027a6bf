/*
 * Adapts file-upload callbacks for a video into an optional video-upload callback, writing into a
 * response object supplied by the caller. Start stamps the elapsed-realtime clock in the shared
 * AtomicLong, which the error report later subtracts. Finish only fills the response's thumbnail
 * id from the task's cloud id and records it against the file path in the disk cache; it does not
 * notify the callback. Error fills the response and notifies the caller, then, when the local id
 * was still in the store's running-task map, reports the failure with the file length and the
 * request's video type.
 */
package app.video.transfer;

import android.os.SystemClock;
import android.text.TextUtils;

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
public final class VideoUploadListener implements APFileUploadCallback {
    public final String filePath;
    public final boolean retryEnabled;
    public final CacheStore uploader;
    public final long startMillis;
    public final AtomicLong startTime;
    public final APVideoUpReq uploadReq;
    public final APVideoUploadCallback callback;
    /**
     * When false, no progress reaches the callback.
     */
    public final boolean reportProgress;
    /**
     * Supplied by the caller; if it already has a thumbnail id, onUploadFinished returns early.
     */
    public final APVideoUploadRsp uploadRsp;

    public VideoUploadListener(final CacheStore uploader, final AtomicLong startTime,
            final APVideoUploadCallback callback,
            final boolean reportProgress, final APVideoUploadRsp uploadRsp, final String filePath,
            final APVideoUpReq uploadReq, final long startMillis, final boolean retryEnabled) {
        this.uploader = uploader;
        this.startTime = startTime;
        this.callback = callback;
        this.reportProgress = reportProgress;
        this.uploadRsp = uploadRsp;
        this.filePath = filePath;
        this.uploadReq = uploadReq;
        this.startMillis = startMillis;
        this.retryEnabled = retryEnabled;
    }

    @Override
    public void onUploadError(final APMultimediaTaskModel task, final APFileUploadRsp fileUploadRsp) {
        uploadRsp.setRsp(fileUploadRsp);
        // error
        if (callback != null) {
            callback.onUploadError(uploadRsp);
        }
        // upload stats log
        File file = new File(filePath);
        // File.length gives 0 when the file does not exist.
        long fileLen = file.length();
        if (uploader.runningTasks.remove(uploadReq.getLocalId()) != null) {
            UploadStatsReporter.reportUpload(fileUploadRsp.getRetCode(), fileLen,
                    (int) (System.currentTimeMillis() - startMillis), 0, 0, "", "",
                    fileUploadRsp.getTraceId(), uploadReq.getVideoType(), 0,
                    fileUploadRsp.getMsg(), uploadReq.getBizType(),
                    !CacheStore.canRetry(uploader, retryEnabled, fileUploadRsp.getRetCode()),
                    SystemClock.elapsedRealtime() - startTime.get());
        }
    }

    @Override
    public void onUploadFinished(final APMultimediaTaskModel task, final APFileUploadRsp fileUploadRsp) {
        // An existing thumbnail id is kept, so neither the id nor the disk cache is touched again
        // and a repeat finish is ignored.
        if (!TextUtils.isEmpty(uploadRsp.mThumbId)) {
            return;
        }
        uploadRsp.mThumbId = task.getCloudId();
        // A failed cache update is logged as a warning and swallowed, so the id set above stays.
        try {
            CacheManager.getDiskWriter().updateCloudId(filePath, task.getCloudId());
        } catch (Exception e) {
            CacheStore.logger.w("update cache relative error, jpath: " + filePath + ", cloudId: " + task.getCloudId());
        }
    }

    @Override
    public void onUploadProgress(final APMultimediaTaskModel task, final int i, final long l, final long l5) {
        // Progress needs both a callback and reportProgress; then, for example, i = 100 is passed
        // on as 5.
        if (!(callback != null && reportProgress)) {
            return;
        }
        // only a twentieth of this upload's progress is reported
        callback.onUploadProgress(task, i / 20);
    }

    @Override
    public void onUploadStart(final APMultimediaTaskModel task) {
        // Must come before any error report, which subtracts this stamp to get the elapsed
        // realtime.
        startTime.set(SystemClock.elapsedRealtime());
        if (callback != null) {
            callback.onUploadStart(task);
        }
    }
}
