/*
 * Image decode settings deserialized by fastjson under short keys; the constructor fills every
 * default, including a nested AhpConfig and a single DecodeFilter, and toString prints only cdo
 * and idf.
 */
package app.config4;

import android.os.Build;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

import java.util.Arrays;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageConfig extends BaseConfig {

    @JSONField(name = "cdo")
    public final int cacheDecodeOn;

    @JSONField(name = "idf")
    public final DecodeFilter[] decodeFilters;

    @JSONField(name = "hdtn")
    public final int hdTrimNumber;

    @JSONField(name = "dbs")
    public final String[] bypassSuffixes;

    @JSONField(name = "ahp")
    public final AhpConfig ahpConfig;

    @JSONField(name = "ciwh")
    public final int cropInWidth;

    @JSONField(name = "ahpopt")
    public final int ahpOptimize;

    @JSONField(name = "rsr")
    public final int reuseSize;

    @JSONField(name = "rd")
    public final int refreshDelay;

    @JSONField(name = "capng")
    public final int pngEnabled;

    @JSONField(name = "mah")
    public final int memAllocHeight;

    @JSONField(name = "nbi")
    public final int newBitmapIndex;

    @JSONField(name = "cco")
    public final int cropCopyOn;

    @JSONField(name = "mbs")
    public final long maxBitmapSize;

    public ImageConfig() {
        this.cacheDecodeOn = 1;
        // The single default filter has format 1 and a 5000 by 5000 size.
        DecodeFilter decodeFilter = new DecodeFilter();
        decodeFilter.height = 5000;
        decodeFilter.width = 5000;
        decodeFilter.format = 1;
        this.decodeFilters = new DecodeFilter[]{decodeFilter};
        this.hdTrimNumber = 2;
        this.bypassSuffixes = new String[]{".mp4"};
        // The nested AhpConfig brings its own default rules, so getVersionFor works on it without
        // further setup.
        this.ahpConfig = new AhpConfig();
        this.cropInWidth = 1;
        this.ahpOptimize = 1;
        this.reuseSize = 1000;
        this.refreshDelay = 10000;
        this.pngEnabled = 1;
        this.memAllocHeight = 2046;
        this.newBitmapIndex = 1;
        this.cropCopyOn = 1;
        // The limit is picked by API level: 83886080 (80 × 1048576) on API 29 or higher, and
        // 94371840 (90 × 1048576) below that.
        this.maxBitmapSize = Build.VERSION.SDK_INT >= 29 ? 83886080L : 94371840L;
    }

    @Override
    public final String toString() {
        // No separators sit between fields, so defaults print as ImageConf{cdo=1idf=[...]dui=0},
        // where dui is fixed text.
        return "ImageConf{cdo=" + this.cacheDecodeOn + "idf=" + Arrays.toString(this.decodeFilters) + "dui=0}";
    }

    @Override // com.alipay.xmedia.apmutils.config.BaseConfig
    public final void updateTime() {
        super.updateTime();
    }
}
