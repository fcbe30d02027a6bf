/*
 * Disk settings whose toString prints fixed values plus the current largeSuffixPattern.
 */
package app.config4;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.regex.Pattern;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class DiskConfig {
    public Pattern largeSuffixPattern;

    @Override
    public final String toString() {
        // String concatenation prints "null" while largeSuffixPattern is unset, otherwise the
        // Pattern's own toString.
        return "DiskConf{videoNeedSpace=52428800, urlVideoNeedSpace=52428800, maxVideoCacheSize=20971520, backgroundDelayTime=60, autoCleanV2Switch=1, useParcelMemFactor=0.2, useParcelCache=1, largeImageSize=52428800, saveLocalToDiskCache=0, saveLocalDisable=0, largeImageExcludeSuffix='mp4', mLargeImageExludeSuffixPattern=" + this.largeSuffixPattern + "}";
    }
}
