/*
 * Base for file downloaders. init copies the identifying fields from a DownloadJob and keeps the
 * job itself. The final helpers releaseTask, shouldRetry and getSessionId then delegate to that
 * job, so init must run before any of them is called.
 */
package app.media.download;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import app.media.loader.DownloadJob;
import app.media.loader.FileDownloader;
import app.transfer.TransferLogHelper;

/**
 * 下载任务基类：封装通用字段与生命周期接口骨架。
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public abstract class AbstractDownloadTask implements FileDownloader {
    /**
     * The tag is the runtime subclass's simple name, so each concrete downloader logs under its
     * own tag.
     */
    public final Logger logger = TransferLogHelper.getTransferLogger().setTag(getClass().getSimpleName());

    /**
     * This is set only by init and is null until then, so the helpers at the end of the class
     * throw NullPointerException if they run first.
     */
    public DownloadJob task;

    /**
     * 下载任务的业务 ID。
     */
    public String bizId;
    public String fileId;
    /**
     * 业务类型。
     */
    public String bizType;
    /**
     * 文件期望的 MD5。
     */
    public String md5;
    /**
     * 调用方回调接口。
     */
    public APFileDownCallback callback;
    /**
     * 任务模型（透传给调用方）。
     */
    public APMultimediaTaskModel taskModel;
    public String errorMessage;

    /**
     * 任务名称（默认使用类名）。
     */
    @Override
    public final String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void init(DownloadJob task) {
        bizId = task.getBizId();
        fileId = task.getFileId();
        bizType = task.getBizType();
        md5 = task.getMd5();
        taskModel = task.getTaskModel();
        task.getName();
        // It is reset on every init, so a message from an earlier init does not survive into the
        // new job.
        errorMessage = null;
        this.task = task;
    }

    @Override
    public final void setCallback(APFileDownCallback callback) {
        this.callback = callback;
    }

    public final void releaseTask() {
        this.task.release();
    }

    /**
     * The job decides whether a result code is retryable; HttpFileDownloader passes this decision
     * into its result reports.
     */
    public final boolean shouldRetry(int code) {
        return this.task.shouldRetry(code);
    }

    public final String getSessionId() {
        return this.task.getSessionId();
    }
}
