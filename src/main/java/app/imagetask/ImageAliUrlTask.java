/*
 * Image task that always identifies its request by its cache key. The constructor replaces the
 * task id with no condition. Downloads use builder argument 7, with a callback wrapping the task
 * listener.
 */
package app.imagetask;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.cache2.CacheManager;
import app.image.TaskListener;
import app.imageupload.ImageRequest;
import app.imageutil.LogTag;
import media.download.DownloadExecutor;
import media.download.DownloaderBuilder;
import media.download.TaskDownloadCallback;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ImageAliUrlTask extends LocalImageTask {
    public static final LogTag logger = LogTag.getLogger("ImageAliUrlTask");

    public ImageAliUrlTask(ImageRequest imageRequest, TaskListener taskListener) {
        super(imageRequest, taskListener);
        setTag("ImageAliUrlTask");
        ImageRequest aliRequest = this.request;
        // Unlike ImageAftsUrlTask, no http or config check guards this replacement of the task id.
        aliRequest.taskId = aliRequest.cacheKey.getValue();
        logger.log("changeTaskId taskid=" + aliRequest.taskId, new Object[0]);
    }

    @Override
    public DownloadExecutor createDownloader(String savePath) {
        logger.log("createNetDownloader savepath=" + savePath, new Object[0]);
        DownloaderBuilder downloaderBuilder = new DownloaderBuilder(7, this.request, savePath);
        downloaderBuilder.callback = new TaskDownloadCallback(this.listener);
        return downloaderBuilder.build();
    }

    @Override
    public final String getImageUrl() {
        // The disk path is keyed by the cache key, which here is also the task id.
        return CacheManager.getDiskWriter().getPath(this.request.cacheKey.getValue());
    }
}
