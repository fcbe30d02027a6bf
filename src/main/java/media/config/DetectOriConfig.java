/*
 * Configuration bean extending BaseConfig with one integer flag, inPadBlackList, which defaults to
 * 0; toString prints it as DetectOriConfig=[inPadBlackList=N] for logs.
 */
package media.config;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class DetectOriConfig extends BaseConfig {
    public int inPadBlackList = 0;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DetectOriConfig=[");
        sb.append("inPadBlackList=" + this.inPadBlackList);
        sb.append("]");
        return sb.toString();
    }
}
