/*
 * Rewrites an image URL so the host serves it at a standard size, using a regex, capture-group
 * indexes, a quality and an extra suffix taken from the host configuration. After base resolution,
 * a usable requested size is snapped to a square standard side. The size segment of the file name
 * is then replaced, or a new one appended, and the request is tagged with URL type 6. Requests
 * without a concrete size keep their URL and get type 4.
 */
package media.download;

import app.callback.UrlCallback;
import app.config4.ImageHostConfig;
import app.config3.ConfigManager;
import app.imageupload.ImageRequest;
import app.imageutil.ImageSizeUtils;
import app.log.LoggerFactory;
import app.util.StringHelper;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.Size;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class UrlParamDownloader extends BaseUrlDownloader {
    
    public static final Logger logger = LoggerFactory.get().setTag("AliUrlNetDownloader");

    
    public UrlParamDownloader(ImageRequest requestParams, String source, UrlCallback callback) {
        super(requestParams, source, callback);
    }

    @Override
    public final String buildFallbackUrl(ImageRequest requestParams) {
        return null;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    /**
     * Returns the rewritten URL and records urlType and source on requestParams; an exception
     * during rewriting is logged and leaves the URL as it was at that point.
     */
    @Override
    public final String resolveUrl(String originUrl, String reqUrl) {
        String parseUrl = super.resolveUrl(originUrl, reqUrl);
        String url = TextUtils.isEmpty(parseUrl) ? originUrl : parseUrl;
        int width = requestParams.options.getWidth();
        int height = requestParams.options.getHeight();
        if ((width > 16000 || height > 16000)
                && width != Integer.MAX_VALUE && height != Integer.MAX_VALUE) {
            width = 16000;
            height = 16000;
        }
        CutScaleType cutScaleType = requestParams.options.getCutScaleType();
        // No concrete size to target, so the URL is returned as base resolution left it, with type
        // 4.
        if (cutScaleType == CutScaleType.SCALE_AUTO_LIMIT
                || width == 0 || height == 0 || width == -1 || height == -1
                || width == Integer.MAX_VALUE || height == Integer.MAX_VALUE) {
            requestParams.netOptions.urlType = 4;
        } else {
            String defaultParams = ImageSizeUtils.DEFAULT_PARAMS;
            Size size;
            // snap to the nearest standard square size, or -1 when none fits
            if (width >= 10 && width <= 1280 && height >= 10 && height <= 1280
                    && !ImageSizeUtils.isOutOfRatio(width, height)) {
                // Inside 10 to 1280 and not too far from square, the longer side picks the nearest
                // standard size; e.g. 300x200 looks up 300, and both target sides take the chosen
                // entry.
                int max = Math.max(width, height);
                int[] sizes = ImageSizeUtils.STANDARD_SIZES;
                int index = ImageSizeUtils.indexOfNearest(sizes, max);
                int side = sizes[index];
                size = new Size(side, side);
            } else {
                size = new Size(-1, -1);
            }
            ImageHostConfig hostConfig = ConfigManager.getInstance().getHostConfig();
            int targetWidth = size.getWidth();
            int targetHeight = size.getHeight();
            String urlRegex = hostConfig.urlRegex;
            // Without a configured regex, or with no size groups or an empty URL, no rewriting
            // happens but type 6 is still set.
            if (!TextUtils.isEmpty(urlRegex)) {
                int[] sizeGroups = hostConfig.sizeGroups;
                if (sizeGroups != null && sizeGroups.length > 0 && !TextUtils.isEmpty(url)) {
                    try {
                        int lastIndexOf = url.lastIndexOf("/");
                        String fileName;
                        if (lastIndexOf > 0 && lastIndexOf < url.length()) {
                            fileName = url.substring(lastIndexOf + 1, url.length());
                        } else {
                            fileName = url;
                        }
                        int indexOf = fileName.indexOf("_");
                        Matcher matcher = null;
                        String sizePart;
                        if (indexOf > 0 && indexOf < fileName.length()) {
                            sizePart = fileName.substring(indexOf, fileName.length());
                        } else {
                            sizePart = null;
                        }
                        String prefix = indexOf > 0 ? url.substring(0, lastIndexOf + indexOf + 1) : url;
                        // Compiled on first use and kept in a static field, so every later call
                        // matches with that first regex.
                        if (ImageHostConfig.urlPattern == null) {
                            ImageHostConfig.urlPattern = Pattern.compile(urlRegex);
                        }
                        if (!TextUtils.isEmpty(sizePart)) {
                            matcher = ImageHostConfig.urlPattern.matcher(sizePart);
                        }
                        String extraParams = hostConfig.extraParams;
                        if (matcher != null && matcher.find()) {
                            // replace the size segment of the file name
                            if (targetWidth != -1 && targetHeight != -1) {
                                url = prefix + sizePart.replace(matcher.group(sizeGroups[0]),
                                        String.format("%dx%d", Integer.valueOf(targetWidth),
                                        Integer.valueOf(targetHeight)));
                            }
                            // If the second configured group did not take part in the match, the
                            // extra suffix is appended.
                            if (sizeGroups.length >= 2 && matcher.group(sizeGroups[1]) == null
                                    && !TextUtils.isEmpty(extraParams)) {
                                url = url + extraParams;
                            }
                        } else if (targetWidth != -1 && targetHeight != -1) {
                            // no size segment yet: append one
                            int quality = hostConfig.quality;
                            // E.g. a 300x300 target with quality 90 and extras .webp appends
                            // _300x300q90.webp; a quality of 0 or below omits the q part.
                            String qualityParam = quality > 0 ? "q" + quality : "";
                            url = url + String.format("_%dx%d", Integer.valueOf(targetWidth), Integer.valueOf(targetHeight))
                                    + qualityParam + extraParams;
                        } else if (!TextUtils.isEmpty(extraParams) && !url.contains(extraParams)) {
                            // With no target size, only the extra suffix is appended, and only if
                            // the URL does not already contain it.
                            url = url + extraParams;
                        }
                    } catch (Exception e) {
                        Logger.D("", StringHelper.appendException(e, new StringBuilder("optimizeAliUrlParams exp=")));
                    }
                    Logger.D("", "optimizeAliUrlParams url=" + url);
                }
            }
            // Type 6 is set whenever a concrete size was requested, even if no rewrite rule
            // applied.
            requestParams.netOptions.urlType = 6;
        }
        requestParams.netOptions.source = "url";
        logger.d("getConvergeUrl url=" + url, new Object[0]);
        return url;
    }
}
