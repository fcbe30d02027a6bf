/*
 * Decides, on each download progress report, whether the partly downloaded file should be shown as
 * a progressive preview, and then passes the progress value on to every request in the task. The
 * preview check reads and updates the counters in the task's ProgressiveStrategy: the number of
 * previews, the last preview's progress and time, and a cached JPEG flag. A shared cache of retry
 * progress values also takes part. When every check passes, the file bytes plus two closing bytes
 * go to the task's displayProgressive.
 */
package app.imagetask;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.HexStringUtil;
import com.alipay.xmedia.common.biz.utils.IOUtils;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import app.imageutil.ImageLogger;
import app.imageupload.ImageRequest;
import app.callback.ProgressiveStrategy;
import app.callback.ProgressiveStrategyCache;
import media.download.DownloadListener;

import java.io.File;
import java.io.FileInputStream;

/**
 * Holds no state of its own besides the task and start time, so all progress bookkeeping lives in
 * the task's strategy.
 */
@MpaasClassInfo(ExportJarName="unknown", Level="product", Product=":android-phone-mobilecommon-multimediabiz")
public final class ProgressiveCallback implements DownloadListener {
    public final CompositeKeyTask task;
    /**
     * Subtracted from SystemClock.elapsedRealtime() to get firstProgressTime, so it must be taken
     * from that same clock.
     */
    public final long startTime;

    public ProgressiveCallback(CompositeKeyTask task, long startTime) {
        this.task = task;
        this.startTime = startTime;
    }

    /**
     * Intentionally empty; all work happens in onFinished, which receives the size, the progress
     * and the file.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinished(long size, int progress, File file) {
        CompositeKeyTask compositeKeyTask = this.task;
        long taskStartTime = this.startTime;
        // A preview is attempted only for a live request with progressive mode on, a file that
        // passes checkFile, and a strategy; progress notification below runs either way.
        if (!compositeKeyTask.request.isCanceled()
                && compositeKeyTask.progressive && XFileUtils.checkFile(file) && compositeKeyTask.strategy != null) {
            ProgressiveStrategy strategy = compositeKeyTask.strategy;
            ImageRequest request = compositeKeyTask.request;
            strategy.log("isNeedProgressive start key=" + request.key + ";progress=" + progress
                    + ";size=" + size + ";strategy=" + strategy.toString());
            boolean needProgressive;
            int count = strategy.count;
            // Caps previews at two per strategy, since count only grows when a preview is
            // approved.
            if (count >= 2) {
                strategy.log("isNeedProgressive  countCheck= false");
                needProgressive = false;
            } else {
                boolean progressOk = false;
                if (ProgressiveStrategy.minProgress <= progress && progress <= ProgressiveStrategy.maxProgress) {
                    int step = ProgressiveStrategy.progressStep;
                    // The first attempt needs only the progress range. Later ones also need
                    // retryMinProgress and a jump strictly greater than progressStep. Example:
                    // with lastProgress 40 and step 10, progress 50 fails and 51 passes.
                    if (count <= 0 || progress >= ProgressiveStrategy.retryMinProgress && progress - strategy.lastProgress > step) {
                        ProgressiveStrategyCache cache = ProgressiveStrategyCache.getInstance();
                        // Looks up a progress stored earlier under the key plus step; progress
                        // must exceed it, and a missing entry gives -1 so any progress passes.
                        String retryKey = request.key.getKey() + step;
                        int lastRetryProgress;
                        if (!TextUtils.isEmpty(retryKey) && cache.retryProgressMap.containsKey(retryKey)) {
                            lastRetryProgress = cache.retryProgressMap.get(retryKey).intValue();
                        } else {
                            lastRetryProgress = -1;
                        }
                        if (progress > lastRetryProgress) {
                            progressOk = true;
                        } else {
                            Logger.D("ProgressiveStrategy", "checkProgress retry progress false");
                        }
                    }
                }
                if (!progressOk) {
                    strategy.log("isNeedProgressive  checkProgress= false");
                    needProgressive = false;
                } else if (!(size >= ProgressiveStrategy.minSize && size <= 1048576L)) {
                    strategy.log("isNeedProgressive  checkSize= false");
                    needProgressive = false;
                } else if (Math.abs(System.currentTimeMillis() - strategy.lastTime) < ProgressiveStrategy.minInterval) {
                    strategy.log("isNeedProgressive  checkTimeInterval= false");
                    needProgressive = false;
                } else {
                    // The header is read once per strategy; a read failure leaves header null, so
                    // isJpeg becomes false and later calls skip the file.
                    if (strategy.isJpeg == null) {
                        String header;
                        FileInputStream headerStream = null;
                        try {
                            headerStream = new FileInputStream(file);
                            byte[] headerBytes = new byte[4];
                            headerStream.read(headerBytes, 0, 4);
                            header = HexStringUtil.bytesToHexString(headerBytes);
                            if (!TextUtils.isEmpty(header)) {
                                header = header.toUpperCase();
                            }
                        } catch (Exception e) {
                            ImageLogger.logger.e((Throwable) e, "getFileHeader exp");
                            header = null;
                        } finally {
                            IOUtils.closeQuietly(headerStream);
                        }
                        // JPEG files start with the FFD8FF signature
                        strategy.isJpeg = !TextUtils.isEmpty(header) && header.startsWith("FFD8FF");
                    }
                    if (strategy.isJpeg) {
                        // These updates feed the count, step and interval checks on the next call.
                        strategy.count++;
                        strategy.lastProgress = progress;
                        strategy.lastTime = System.currentTimeMillis();
                        Logger.D("ProgressiveStrategy", "isNeedProgressive ok progress=" + progress + ";size=" + size
                                + ";strategy=" + strategy.toString());
                        needProgressive = true;
                    } else {
                        strategy.log("isNeedProgressive  checkFileType= false");
                        needProgressive = false;
                    }
                }
            }
            if (needProgressive) {
                Logger.D("ImageNetTask", "progressiveDisplay ok=true ;progress=" + progress + ";curSize=" + size
                        + ";key=" + request.key);
                // The buffer is two bytes longer than size so the marker always fits after the
                // bytes read.
                int length = (int) size;
                byte[] bArr = new byte[length + 2];
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(file);
                    // The marker goes right after the bytes actually read, which may be fewer than
                    // size.
                    int read = fileInputStream.read(bArr, 0, length);
                    // Append the JPEG end-of-image marker so the partial data can be decoded
                    bArr[read] = (byte) -1;
                    bArr[read + 1] = (byte) -39;
                    compositeKeyTask.displayProgressive(progress, bArr);
                    // -1 marks the time as unset, so only the first shown preview records its
                    // delay in milliseconds since startTime.
                    if (request.stats != null && request.stats.firstProgressTime == -1L) {
                        request.stats.firstProgressTime = SystemClock.elapsedRealtime() - taskStartTime;
                    }
                } catch (Exception e) {
                    Logger.E("ImageNetTask", e, "progressiveDisplay exp");
                } finally {
                    IOUtils.closeQuietly(fileInputStream);
                }
            }
        }
        CompositeKeyTask compositeKeyTask2 = this.task;
        // Locking the request list keeps it from changing while callbacks are delivered.
        synchronized (compositeKeyTask2.requests) {
            for (ImageRequest next : compositeKeyTask2.requests) {
                APImageDownLoadCallback aPImageDownLoadCallback = next.callback;
                if (aPImageDownLoadCallback != null) {
                    try {
                        aPImageDownLoadCallback.onProcess(next.token, progress);
                    } catch (Exception e) {
                        Logger.W("ImageNetTask", "notifyProgress req: " + next + ", err: " + e);
                    }
                }
            }
        }
    }
}
