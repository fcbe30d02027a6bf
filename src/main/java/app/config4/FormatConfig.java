/*
 * Format flags deserialized by fastjson under the keys fah and iade, both defaulting to 1.
 */
package app.config4;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class FormatConfig extends BaseConfig {

    @JSONField(name = "fah")
    public final int fahLevel;

    @JSONField(name = "iade")
    public final int iadeLevel;

    public FormatConfig() {
        this.fahLevel = 1;
        this.iadeLevel = 1;
    }

    /**
     * Only an exact 1 enables; any other level, including 0 or 2, reads as disabled.
     */
    public final boolean isIadeEnabled() {
        return 1 == this.iadeLevel;
    }

    /**
     * Only delegates to BaseConfig.updateTime.
     */
    @Override // com.alipay.xmedia.apmutils.config.BaseConfig
    public final void updateTime() {
        super.updateTime();
    }
}
