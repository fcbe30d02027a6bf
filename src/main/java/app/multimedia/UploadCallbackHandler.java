package app.multimedia;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import app.transfer.TransferLogHelper;

import app.upload.UploadListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Fans out upload events to every registered callback. The set is a HashSet, so order is
 * unspecified and equal callbacks are held once.
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class UploadCallbackHandler implements UploadListener {

    /**
     * Logger instance
     */
    public static final Logger logger = TransferLogHelper.getTransferLogger().setTag("UploadCallbackHandler");

    /**
     * Set of callbacks
     */
    public final Set<APFileUploadCallback> callbacks =
            Collections.synchronizedSet(new HashSet<APFileUploadCallback>());

    /**
     * Returns a synchronized view of the callback set.
     * @return Set of APFileUploadCallback callbacks
     */
    public final Set<APFileUploadCallback> getCallbacks() {
        // The lock does not copy the set. Callers receive the live set and must hold its lock
        // while iterating it.
        synchronized (this.callbacks) {
            return this.callbacks;
        }
    }

    /**
     * Returns the number of upload callbacks.
     * @return Integer size of upload callback
     */
    public final int getCallbackCount() {
        // The count is read under the lock, but it may change as soon as it is returned.
        synchronized (this.callbacks) {
            return this.callbacks.size();
        }
    }

    /**
     * Notifies when the upload is finished.
     * @param task Upload task model
     * @param result Upload result response
     */
    @Override
    public final void onUploadFinished(APMultimediaTaskModel task, APFileUploadRsp result) {
        // The size logged here is read before the lock is taken.
        logger.d("notifyUploadFinish callbacks " + this.callbacks.size() + ", rsp:" + result);
        // Callbacks run while the lock is held. Iteration runs over a copy, so a callback may
        // register or unregister on this handler during notification.
        synchronized (this.callbacks) {
            if (!this.callbacks.isEmpty()) {
                Iterator<APFileUploadCallback> iterator = new HashSet<APFileUploadCallback>(this.callbacks).iterator();
                while (iterator.hasNext()) {
                    APFileUploadCallback callback = iterator.next();
                    callback.onUploadFinished(task, result);
                }
            }
        }
    }

    /**
     * Notifies when an error occurs during the upload.
     * @param task Upload task model
     * @param error Error details
     */
    @Override
    public final void onUploadError(APMultimediaTaskModel task, APFileUploadRsp error) {
        logger.d("notifyUploadError callbacks " + this.callbacks.size() + ", rsp:" + error);
        synchronized (this.callbacks) {
            if (!this.callbacks.isEmpty()) {
                Iterator<APFileUploadCallback> iterator = this.callbacks.iterator();
                while (iterator.hasNext()) {
                    APFileUploadCallback callback = iterator.next();
                    callback.onUploadError(task, error);
                }
            }
        }
    }

    /**
     * Notifies when the upload progress changes.
     * @param task Upload task model
     * @param progress Current progress
     * @param loaded Amount of bytes loaded
     * @param total Total bytes to upload
     */
    @Override
    public final void onUploadProgress(APMultimediaTaskModel task, int progress, long loaded, long total) {
        // The total logged here is the last argument, not loaded.
        logger.d("notifyUploadProgress callbacks progress:" + progress + ", total:" + total + ", callbacks:" + this.callbacks.size());
        synchronized (this.callbacks) {
            if (!this.callbacks.isEmpty()) {
                Iterator<APFileUploadCallback> iterator = this.callbacks.iterator();
                while (iterator.hasNext()) {
                    APFileUploadCallback callback = iterator.next();
                    callback.onUploadProgress(task, progress, loaded, total);
                }
            }
        }
    }

    /**
     * Notifies when the upload starts.
     * @param task Upload task model
     */
    @Override
    public final void onUploadStart(APMultimediaTaskModel task) {
        logger.d("notifyUploadStart callbacks " + this.callbacks.size());
        synchronized (this.callbacks) {
            if (!this.callbacks.isEmpty()) {
                Iterator<APFileUploadCallback> iterator = this.callbacks.iterator();
                while (iterator.hasNext()) {
                    APFileUploadCallback callback = iterator.next();
                    callback.onUploadStart(task);
                }
            }
        }
    }

    /**
     * Subscribes a new upload callback.
     * @param callback New upload callback
     */
    @Override
    public final void onUploadFailure(APFileUploadCallback callback) {
        // A null callback is ignored. Adding an equal callback twice leaves a single entry.
        if (callback != null) {
            synchronized (this.callbacks) {
                this.callbacks.add(callback);
            }
        }
    }

    /**
     * Unsubscribes an upload callback.
     * If callback parameter is null, all callbacks will be unsubscribed.
     * @param callback Upload callback to unsubscribe, or null to clear all
     */
    @Override
    public final void onUploadSuccess(APFileUploadCallback callback) {
        synchronized (this.callbacks) {
            if (callback == null) {
                this.callbacks.clear();
            } else {
                // Removal uses equals, so any equal callback instance is removed.
                this.callbacks.remove(callback);
            }
        }
    }
}
