/*
 * Handles image requests flagged as afts tasks. The constructor marks the request, refreshes it,
 * and may switch its task id to the cache key. Downloads go through a DownloaderBuilder whose
 * callback wraps this task's listener. The image is then looked up on disk by that same cache key.
 */
package app.imagetask;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import app.config3.ConfigManager;
import app.cache2.CacheManager;
import app.image.TaskListener;
import app.imageupload.ImageRequest;
import app.imageutil.ImageConstants;
import app.imageutil.LogTag;
import media.download.DownloadExecutor;
import media.download.DownloaderBuilder;
import media.download.TaskDownloadCallback;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageAftsUrlTask extends LocalImageTask {
    public static final LogTag logger = LogTag.getLogger("ImageAftsUrlTask");

    public ImageAftsUrlTask(ImageRequest imageRequest, TaskListener taskListener) {
        super(imageRequest, taskListener);
        setTag("ImageAftsUrlTask");
        // The afts flag is set before update() is called, so the flag is already in place when the
        // request is refreshed.
        ImageRequest aftsRequest = this.request;
        aftsRequest.aftsTask = true;
        aftsRequest.update();
        ImageRequest currentRequest = this.request;
        String path = currentRequest.path;
        String prefix = ImageConstants.PREFIX;
        // Http urls get a fresh task id when the config asks for it
        if (PathUtils.isHttp(path) && ConfigManager.getInstance().getConfig().checkChangeAtfsTaskId()) {
            // The task id becomes the cache key value, the same key getImageUrl uses to find the
            // disk path.
            currentRequest.taskId = currentRequest.cacheKey.getValue();
            logger.log("changeTaskId taskid=" + currentRequest.taskId, new Object[0]);
        }
    }

    @Override
    public final DownloadExecutor createDownloader(String savePath) {
        logger.log("createNetDownloader savepath=" + savePath, new Object[0]);
        // Builder argument 1 sets this task apart from ImageAliUrlTask (7) and its variant (8).
        // The callback wraps this task's listener.
        DownloaderBuilder downloaderBuilder = new DownloaderBuilder(1, this.request, savePath);
        downloaderBuilder.callback = new TaskDownloadCallback(this.listener);
        return downloaderBuilder.build();
    }

    @Override
    public final String getImageUrl() {
        // Returns a local disk path derived from the cache key rather than the request's original
        // path.
        return CacheManager.getDiskWriter().getPath(this.request.cacheKey.getValue());
    }

    @Override
    public final boolean isEnabled() {
        // Whether the task is enabled comes straight from the request's own flag.
        return this.request.enabled;
    }
}
