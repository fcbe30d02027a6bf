/*
 * Class without fields whose toString always returns one fixed string of preset values, identical
 * for every instance.
 */
package app.config4;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class VideoConfigItem {

    @Override
    public final String toString() {
        return "VideoConfigItem{sizerate=1.08prerate=0.08useAbr=1sds=0vpc=1cpc=1}";
    }
}
