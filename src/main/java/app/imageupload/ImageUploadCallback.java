/*
 * Relays upload events for an ImageUploadTask. On error or finish it appends the trace id and
 * return code into caller-supplied builders, updates the task's state and counts the latch down so
 * a waiting thread can read those results. On success it also caches the cloud id. Progress events
 * are forwarded to the task, and start events go to the task's registered image callbacks, which
 * are looked up lazily.
 */
package app.imageupload;

import android.text.TextUtils;

import app.cache2.CacheManager;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageUploadRsp;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * 上传结果回调
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageUploadCallback implements APFileUploadCallback {
    public final ImageUploadTask uploader;

    public final StringBuilder traceIdBuilder;
    public final APImageUploadRsp uploadRsp;
    /**
     * Counted down once per terminal event (error or finish), always after the task has been
     * updated. Progress and start events never touch it.
     */
    public final CountDownLatch latch;
    public final StringBuilder retCodeBuilder;
    public final APImageRetMsg retMsg;

    public ImageUploadCallback(ImageUploadTask imageuploadtask, StringBuilder traceIdBuilder, APImageUploadRsp uploadRsp, CountDownLatch latch, StringBuilder retCodeBuilder, APImageRetMsg retMsg) {
        this.uploader = imageuploadtask;
        this.traceIdBuilder = traceIdBuilder;
        this.uploadRsp = uploadRsp;
        this.latch = latch;
        this.retCodeBuilder = retCodeBuilder;
        this.retMsg = retMsg;
    }

    @Override
    public final void onUploadError(final APMultimediaTaskModel apMultimediaTaskModel, final APFileUploadRsp apFileUploadRsp) {
        // The trace id is appended only when it is non-empty, so the shared builder holds no
        // placeholder text.
        if (TextUtils.isEmpty(apFileUploadRsp.getTraceId()) == false)
            traceIdBuilder.append(apFileUploadRsp.getTraceId());
        retCodeBuilder.append(apFileUploadRsp.getRetCode());

        this.retMsg.setMsg(apFileUploadRsp.getMsg());
        // Upload codes are mapped to the task's result code: 2000 becomes CURRENT_LIMIT, 14
        // becomes TIME_OUT, and anything else (for example 7) becomes UPLOAD_ERROR.
        if (apFileUploadRsp.getRetCode() == 2000) {
            uploader.retCode = APImageRetMsg.RETCODE.CURRENT_LIMIT;
        } else if (apFileUploadRsp.getRetCode() == 14) {
            uploader.retCode = APImageRetMsg.RETCODE.TIME_OUT;
        } else {
            uploader.retCode = APImageRetMsg.RETCODE.UPLOAD_ERROR;
        }
        // retCode must be set before handleError runs, and the latch is released only after
        // handleError returns, so a waiter never sees a half-handled error.
        uploader.handleError(retMsg, null);
        latch.countDown();
    }

    @Override
    public final void onUploadFinished(APMultimediaTaskModel apMultimediaTaskModel, APFileUploadRsp apFileUploadRsp) {
        // getFileReq() is dereferenced without a null check.
        uploader.cloudId = apFileUploadRsp.getFileReq().getCloudId();
        if (TextUtils.isEmpty(apFileUploadRsp.getTraceId()) == false)
            traceIdBuilder.append(apFileUploadRsp.getTraceId());
        // An empty cloud id skips the disk cache. Otherwise it is stored under cacheKey, or under
        // defaultCacheKey when cacheKey is empty.
        if (!TextUtils.isEmpty(uploader.cloudId)) {
            if (!TextUtils.isEmpty(uploader.cacheKey)) {
                CacheManager.getDiskWriter().put(uploader.cacheKey, uploader.cloudId);
            } else {
                CacheManager.getDiskWriter().put(uploader.defaultCacheKey, uploader.cloudId);
            }
        }
        // This runs whether or not a cloud id came back.
        uploader.recordCache(uploader.localPath, uploader.taskModel.getCacheId());
        uploader.notifySuccess(uploadRsp);
        latch.countDown();
    }

    @Override
    public final void onUploadProgress(APMultimediaTaskModel apMultimediaTaskModel, int i, long uploadSize, long originSize) {
        ImageUploadTask.notifyProgress(uploader, uploadSize, originSize, null, true);
    }

    @Override
    public final void onUploadStart(APMultimediaTaskModel apMultimediaTaskModel) {
        // The callbacks are fetched once per task. If the manager returns null, the lookup is
        // retried at the next start event.
        if (uploader.callbacks == null) {
            uploader.callbacks = uploader.getCallbackManager().getCallbacks(uploader.taskModel.getTaskId());
        }

        Map<APImageUploadCallback, Object> callbacks = uploader.callbacks;

        if (callbacks != null) {
            for (APImageUploadCallback callback : callbacks.keySet()) {
                callback.onStartUpload(uploader.taskModel);
            }
        }
    }
}
