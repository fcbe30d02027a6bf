/*
 * An abstract base for image jobs that run as Callables: subclasses write call and use the shared
 * fields for source, target and output paths. Building one task also sets up shared services for
 * its Context: thread pool settings, the default image config, the transport layer and the file
 * service. The static compress method writes a WebP copy of a file. getImageCache returns the
 * single upload cache for the process.
 */
package app.imageupload;

import android.content.Context;

import com.alipay.android.phone.mobilecommon.multimedia.api.transfer.APMFileService;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.multimedia.img.encode.EncodeOptions;
import com.alipay.multimedia.img.encode.EncodeResult;
import com.alipay.multimedia.img.encode.ImageEncoder;
import com.alipay.multimedia.img.encode.mode.MaxLenMode;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import app.cache2.CacheManager;
import imageconfig.ImageConfig;
import imagequery.ImageQueryService;

import java.io.File;
import java.util.concurrent.Callable;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public abstract class ImageCompressTask<V> implements Callable<V> {
    public String targetPath;
    public final CutScaleType cutScaleType = CutScaleType.KEEP_RATIO;
    public final Context context;
    public final ImageConfig imageConfig;
    public String outputFile;
    public final APMFileService fileService;
    public String sourcePath;

    public ImageCompressTask(Context context) {
        // This makes the ThreadPoolManager singleton build its executors, and makes sure the
        // shared CacheSettings exists, before any task runs.
        ThreadPoolManager.getInstance().getSettings();
        this.imageConfig = ImageConfig.DEFAULT;
        this.context = context;
        // Transport.init runs again for every task that is built, each time with the Context
        // passed in here.
        Transport.init(context);
        // Unused reads; they only make sure these classes are loaded
        String tag = CacheManager.TAG;
        ImageQueryService queryService = ImageQueryService.INS;
        this.fileService = AppUtils.getService(APMFileService.class);
    }

    /**
     * It is static, so no task instance is needed. Quality 1 and MaxLenMode(1360) go to the
     * encoder as given; the encoder writes to outputFile and reports the outcome in the returned
     * EncodeResult.
     */
    public static EncodeResult compress(File file, String outputFile) {
        EncodeOptions encodeOptions = new EncodeOptions();
        encodeOptions.outputFile = outputFile;
        encodeOptions.quality = 1;
        encodeOptions.mode = new MaxLenMode(1360);
        return ImageEncoder.compressToWebp(file, encodeOptions);
    }

    /**
     * This passes the task's own Context, but only the first call in the process builds the cache,
     * so Contexts passed later are never used.
     */
    public final ImageUploadCache getImageCache() {
        return ImageUploadCache.getInstance(this.context);
    }
}
