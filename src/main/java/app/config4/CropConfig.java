/*
 * Crop settings deserialized by fastjson under short keys, defaulting to both switches on and
 * quality 90.
 */
package app.config4;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class CropConfig extends BaseConfig {

    @JSONField(name = "cth")
    public final int cropThreshold;

    @JSONField(name = "uhqth")
    public final int uhqThreshold;

    @JSONField(name = "cthq")
    public final int cropQuality;

    public CropConfig() {
        this.cropThreshold = 1;
        this.uhqThreshold = 1;
        this.cropQuality = 90;
    }

    /**
     * Only the exact value 1 enables cropping; 0, 2 or any other value disables it.
     */
    public final boolean isCropEnabled() {
        return 1 == this.cropThreshold;
    }

    public final boolean isUhqEnabled() {
        return 1 == this.uhqThreshold;
    }

    /**
     * Adds nothing to BaseConfig.updateTime; it only delegates.
     */
    @Override // com.alipay.xmedia.apmutils.config.BaseConfig
    public final void updateTime() {
        super.updateTime();
    }
}
