/*
 * Subclass of ImageAliUrlTask that keeps the parent constructor, including its task id swap. It
 * builds its downloader with argument 8 instead of 7 and reports enablement from the request.
 */
package app.imagetask;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.image.TaskListener;
import app.imageupload.ImageRequest;
import media.download.DownloadExecutor;
import media.download.DownloaderBuilder;
import media.download.TaskDownloadCallback;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageAliUrlTaskVariant extends ImageAliUrlTask {
    public ImageAliUrlTaskVariant(ImageRequest imageRequest, TaskListener taskListener) {
        super(imageRequest, taskListener);
    }

    @Override
    public final DownloadExecutor createDownloader(String savePath) {
        // Uses the parent's logger, so these log lines carry the ImageAliUrlTask tag.
        ImageAliUrlTask.logger.log("createNetDownloader savepath=" + savePath, new Object[0]);
        DownloaderBuilder downloaderBuilder = new DownloaderBuilder(8, this.request, savePath);
        downloaderBuilder.callback = new TaskDownloadCallback(this.listener);
        return downloaderBuilder.build();
    }

    @Override
    public final boolean isEnabled() {
        // Same rule as ImageAftsUrlTask: the request's enabled flag decides.
        return this.request.enabled;
    }
}
