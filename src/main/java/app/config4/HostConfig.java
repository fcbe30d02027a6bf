/*
 * Host list deserialized by fastjson under the key twhk, defaulting to six host names, which
 * toString prints.
 */
package app.config4;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Arrays;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class HostConfig {

    @JSONField(name = "twhk")
    public final String[] taskWhiteHosts = {"media-objects.example", "imagecdn.example", "paywallet.example", "mmtcdp.stable.paywallet-dev.example", "django", "deliverycdn.example"};

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HostConfig{, taskOccursSwitch=0taskWhiteHosts=");
        sb.append(Arrays.toString(this.taskWhiteHosts));
        sb.append("blackHostList=");
        // Arrays.toString on a null array yields "null", so blackHostList always prints as null.
        sb.append(Arrays.toString((Object[]) null));
        sb.append("}");
        return sb.toString();
    }
}
