/*
 * Resolves the URL to download for an image request through BaseUrlDownloader.resolveUrl, falling
 * back to the original URL when that yields nothing, then tags the request's network options with
 * a URL type and the source "url". The size and cut-scale checks in between only lead to a log
 * line and never change the returned URL. No fallback URL is offered, and availability is reported
 * unconditionally.
 */
package media.download;

import android.text.TextUtils;

import app.callback.UrlCallback;
import app.config3.ConfigManager;
import app.imageupload.ImageRequest;
import app.log.LoggerFactory;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmuocplib.utils.ImageCutType;
import com.alipay.xmedia.apmuocplib.utils.ImageFormat;
import com.alipay.xmedia.common.biz.log.Logger;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class CdnConvergeDownloader extends BaseUrlDownloader {
    
    public static final Logger logger = LoggerFactory.get().setTag("AliCdnDownloader");

    
    public CdnConvergeDownloader(ImageRequest requestParams, String source, UrlCallback callback) {
        super(requestParams, source, callback);
    }

    /**
     * Null here means this downloader offers no fallback URL.
     */
    @Override
    public final String buildFallbackUrl(ImageRequest requestParams) {
        return null;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    /**
     * Result is the base-resolved URL, or originUrl when that is null or empty; as a side effect
     * it sets urlType, source and possibly convergeEnabled on requestParams.
     */
    @Override
    public final String resolveUrl(String originUrl, String reqUrl) {
        String parseUrl = super.resolveUrl(originUrl, reqUrl);
        String url = TextUtils.isEmpty(parseUrl) ? originUrl : parseUrl;
        int width = requestParams.options.getWidth();
        int height = requestParams.options.getHeight();
        // Oversized requests are clamped on both sides, e.g. 20000x500 becomes 16000x16000; a side
        // of Integer.MAX_VALUE skips the clamp.
        if ((width > 16000 || height > 16000)
                && width != Integer.MAX_VALUE && height != Integer.MAX_VALUE) {
            width = 16000;
            height = 16000;
        }
        CutScaleType cutScaleType = requestParams.options.getCutScaleType();
        // Only a concrete size qualifies: not auto-limit scaling and neither side 0, -1 or
        // Integer.MAX_VALUE.
        if (cutScaleType != CutScaleType.SCALE_AUTO_LIMIT
                && width != 0 && height != 0 && width != -1 && height != -1
                && width != Integer.MAX_VALUE && height != Integer.MAX_VALUE) {
            com.alipay.xmedia.apmuocplib.utils.ImageFormat format = com.alipay.xmedia.apmuocplib.utils.ImageFormat.APMImageFormatWebp;
            ConfigManager configService = ConfigManager.getInstance();
            if (configService.getCommonConfig().checkWebpFormat()) {
                format = ImageFormat.APMImageFormatWebp;
            }
            // A detected GIF whose URL ends in .gif skips this branch.
            if (cutScaleType != CutScaleType.NONE && (!requestParams.options.detectedGif || !url.endsWith(".gif"))) {
                CutScaleType scaleType = CutScaleType.CENTER_CROP;
                ImageCutType cutType = ImageCutType.TypeScale;
                Logger.D("AdjusterHelper", "parseAliCdnUrl reqUrl=" + url + " ;parseUrl=" + url);
            }
        }
        // An empty result, or one equal to originUrl ignoring case, gets type 4; any other URL
        // gets type 6 and turns convergence off for the request.
        if (TextUtils.isEmpty(url) || url.equalsIgnoreCase(originUrl)) {
            requestParams.netOptions.urlType = 4;
        } else {
            requestParams.convergeEnabled = false;
            requestParams.netOptions.urlType = 6;
        }
        requestParams.netOptions.source = "url";
        logger.d("getConvergeUrl url=" + url, new Object[0]);
        return url;
    }
}
