/*
 * Configuration whose two integer fields, bound to the JSON keys isc and inbsc, are final and
 * preset to 901.
 */
package app.config4;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class SecurityConf extends BaseConfig {

    @JSONField(name = "isc")
    public final int result4 = 901;

    @JSONField(name = "inbsc")
    public final int result5 = 901;

    @Override
    public final String toString() {
        // The esh, ehh and enbh entries are fixed text reading 0; only the isc and inbsc values
        // come from fields.
        return "SecurityConf{" +
                "esh=0" +
                ", ehh=0" +
                ", enbh=0" +
                ", isc=" + result4 +
                ", inbsc=" + result5 +
                '}';
    }

    @Override
    public final void updateTime() {
        super.updateTime();
    }
}
