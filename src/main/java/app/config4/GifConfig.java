/*
 * GIF decode and cache settings deserialized by fastjson under short keys; the constructor sets
 * every default, and two switch checks read them.
 */
package app.config4;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class GifConfig {

    @JSONField(name = "dcth")
    public final int decodeThreshold;

    @JSONField(name = "ldcth")
    public final int lowDecodeThreshold;

    @JSONField(name = "rubmp")
    public final int reuseBitmap;

    @JSONField(name = "cfs")
    public final int fileSize;

    @JSONField(name = "cn")
    public final int cacheNum;

    @JSONField(name = "ct")
    public final int cacheTime;

    @JSONField(name = "cks")
    public final int cacheKeySwitch;

    @JSONField(name = "hdts")
    public final int hdTimeSwitch;

    @JSONField(name = "mbpt")
    public final long memBudgetPeriod;

    @JSONField(name = "siv")
    public final int sampleInView;

    public GifConfig() {
        this.decodeThreshold = 500;
        this.lowDecodeThreshold = 600;
        this.reuseBitmap = 1;
        this.fileSize = 1;
        this.cacheNum = 6;
        this.cacheTime = 5;
        this.cacheKeySwitch = 1;
        this.hdTimeSwitch = 1;
        this.memBudgetPeriod = 60000L;
        this.sampleInView = 1;
    }

    /**
     * True only for an exact 1; the default of 1 enables it.
     */
    public final boolean isHdEnabled() {
        return 1 == this.hdTimeSwitch;
    }

    /**
     * Uses the same exact-1 rule as isHdEnabled, and the default of 1 also enables it.
     */
    public final boolean isSampleEnabled() {
        return this.sampleInView == 1;
    }

    @Override
    public final String toString() {
        // Prints only the two thresholds, reuseBitmap and the three cache fields, while
        // enableDebugLog and forceUpload are fixed text; with defaults the start reads
        // GifConf{decodeTimeThreshold=500lowDeviceDecodeTimeThreshold=600, reuseBitmap=1, as no
        // separator precedes the second name.
        StringBuilder sb = new StringBuilder("GifConf{decodeTimeThreshold=");
        sb.append(this.decodeThreshold);
        sb.append("lowDeviceDecodeTimeThreshold=");
        sb.append(this.lowDecodeThreshold);
        sb.append(", reuseBitmap=");
        sb.append(this.reuseBitmap);
        sb.append(", enableDebugLog=0, cacheNum=");
        sb.append(this.cacheNum);
        sb.append(", cacheTime=");
        sb.append(this.cacheTime);
        sb.append(", cacheKeySwitch=");
        sb.append(this.cacheKeySwitch);
        sb.append(", forceUpload=0}");
        return sb.toString();
    }
}
