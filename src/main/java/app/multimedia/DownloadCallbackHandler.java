/*
 * Fans out download events (start, progress, batch progress, finish and error) to every registered
 * APFileDownCallback. The listeners sit in a synchronized HashSet, and every notification and
 * registration locks on that set. Callbacks therefore run while the lock is held, and registration
 * from another thread waits until a fan-out ends. The set drops duplicates and gives no delivery
 * order. addCallback ignores null, while removeCallback with null clears every listener.
 */
package app.multimedia;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import app.download.DownloadListener;
import app.transfer.TransferLogHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class DownloadCallbackHandler implements DownloadListener {

	/**
	 * The logger instance.
	 */
	public static final Logger logger = TransferLogHelper.getTransferLogger().setTag("DownloadCallbackHandler");

	/**
	 * The callbacks.
	 */
	public final Set<APFileDownCallback> callbacks = Collections.synchronizedSet(new HashSet<APFileDownCallback>());

	/**
	 * Gets callbacks.
	 *
	 * @return callbacks callbacks
	 */
	public final Set<APFileDownCallback> getCallbacks() {
		// Returns the live set, not a copy; the lock only guards reading the field, so a caller
		// that iterates the result must synchronize on that set itself.
		Set<APFileDownCallback> threadSafeCallbacks;
		synchronized (this.callbacks) {
			threadSafeCallbacks = this.callbacks;
		}

		return threadSafeCallbacks;
	}

	/**
	 * The count is logged before the lock is taken, so it can differ from the number of callbacks
	 * actually notified.
	 */
	@Override
	public final void onDownloadStart(APMultimediaTaskModel taskModel) {
		logger.p("notifyDownloadStart callbacks " + this.callbacks.size());
		synchronized (this.callbacks) {
			if (!this.callbacks.isEmpty()) {
				// Iterates the live set, unlike onDownloadFinished, so a callback must not add or
				// remove listeners on this handler while it is being notified.
				Iterator<APFileDownCallback> itr = this.callbacks.iterator();
				while (itr.hasNext()) {
					APFileDownCallback callback = itr.next();
					callback.onDownloadStart(taskModel);
				}
			}
		}

	}

	@Override
	public final void onDownloadProgress(APMultimediaTaskModel taskModel, int progress, long total, long transferSize) {
		synchronized (this.callbacks) {
			if (!this.callbacks.isEmpty()) {
				// Only values strictly between 1 and 99 log at p level: progress 50 goes to p,
				// while 0, 1, 99 and 100 go to debug.
				if (progress > 1 && progress < 99) {
					logger.p(new StringBuilder("FileDownLoadListener callbacks ").append(this.callbacks.size()).append(";progress=").append(progress).toString());
				} else {
					logger.d(new StringBuilder("FileDownLoadListener callbacks ").append(this.callbacks.size()).append(";progress=").append(progress).toString());
				}

				logger.p("notifyDownloadProgress callbacks " + this.callbacks.size());
				Iterator<APFileDownCallback> itr = this.callbacks.iterator();
				while (itr.hasNext()) {
					APFileDownCallback callback = itr.next();
					callback.onDownloadProgress(taskModel, progress, total, transferSize);
				}
			}
		}

	}

	@Override
	public final void onDownloadFinished(APMultimediaTaskModel taskModel, APFileDownloadRsp response) {
		logger.p("notifyDownFinish callbacks " + this.callbacks.size() + " rsp:" + (response == null ? null : response));
		synchronized (this.callbacks) {
			if (!this.callbacks.isEmpty()) {
				// Iterates a snapshot copy, so a finished callback can unregister itself or
				// register others without disturbing the loop; the lock is reentrant for the same
				// thread.
				Iterator<APFileDownCallback> itr = new HashSet<APFileDownCallback>(this.callbacks).iterator();
				while (itr.hasNext()) {
					APFileDownCallback callback = itr.next();
					callback.onDownloadFinished(taskModel, response);
				}
			}
		}

	}

	@Override
	public final void onDownloadError(APMultimediaTaskModel taskModel, APFileDownloadRsp errorResponse) {
		logger.p(new StringBuilder("notifyDownloadError callbacks ").append(this.callbacks.size()).append(";rsp=").append(errorResponse == null ? null : errorResponse).toString());
		synchronized (this.callbacks) {
			if (!this.callbacks.isEmpty()) {
				Iterator<APFileDownCallback> itr = this.callbacks.iterator();
				while (itr.hasNext()) {
					APFileDownCallback callback = itr.next();
					callback.onDownloadError(taskModel, errorResponse);
				}
			}
		}

	}

	@Override
	public final void onDownloadBatchProgress(APMultimediaTaskModel model, int total, int current, long dTotal, long dLoaded) {
		synchronized (this.callbacks) {
			if (!this.callbacks.isEmpty()) {
				// Compares and logs total, not current, as the progress: total 3 logs at p level,
				// and total 1 or 100 logs at debug.
				if (total > 1 && total < 99) {
					logger.p(new StringBuilder("FileDownLoadListener callbacks ").append(this.callbacks.size()).append(";progress=").append(total).toString());
				} else {
					logger.d(new StringBuilder("FileDownLoadListener callbacks ").append(this.callbacks.size()).append(";progress=").append(total).toString());
				}

				logger.p("notifyDownloadBatchProgress callbacks " + this.callbacks.size());
				Iterator<APFileDownCallback> itr = this.callbacks.iterator();
				while (itr.hasNext()) {
					APFileDownCallback callback = itr.next();
					callback.onDownloadBatchProgress(model, total, current, dTotal, dLoaded);
				}
			}
		}

	}

	@Override
	public final void addCallback(APFileDownCallback callback) {
		// Null is dropped so that the notification loops never meet a null entry.
		if (callback != null) {
			synchronized (this.callbacks) {
				this.callbacks.add(callback);
			}
		}

	}

	@Override
	public final void removeCallback(APFileDownCallback callback) {
		synchronized (this.callbacks) {
			// A null argument removes every registered callback, not just one.
			if (callback == null) {
				this.callbacks.clear();
			} else {
				this.callbacks.remove(callback);
			}
		}

	}
}
