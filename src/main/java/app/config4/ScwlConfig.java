/*
 * Configuration holding one host array bound to the JSON key scwl; it stays null until
 * configuration supplies a value, and updateTime only defers to BaseConfig.
 */
package app.config4;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ScwlConfig extends BaseConfig {

    @JSONField(name = "scwl")
    public String[] scwlHosts = null;


    @Override
    public final void updateTime() {
        super.updateTime();
    }
}
