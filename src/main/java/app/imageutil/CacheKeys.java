/*
 * Builds image cache key strings by joining path, width, height and scale type with "##"; the
 * default key uses 640×640 with KEEP_RATIO.
 */
package app.imageutil;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class CacheKeys {

    public static String buildCacheKey(final String remotePath, final int width, final int height, final CutScaleType cutScaleType) {
        // For example, "a.jpg", 100 and 200 give "a.jpg##100##200##" followed by the scale type's
        // string form.
        return remotePath + "##" + width + "##" + height + "##" + cutScaleType;
    }

    public static String buildDefaultCacheKey(String originUrl) {
        return buildCacheKey(originUrl, 640,
                640, CutScaleType.KEEP_RATIO);
    }
}
