/*
 * Configuration with one integer bound to the JSON key so, defaulting to 5; updateTime only defers
 * to BaseConfig.
 */
package app.config4;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class SoConfig extends BaseConfig {

    @Override
    public final void updateTime() {
        super.updateTime();
    }

    @JSONField(name = "so")
    public int soLevel = 5;
}
