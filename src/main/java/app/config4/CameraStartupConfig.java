/*
 * Stateless holder whose toString always returns one fixed string.
 */
package app.config4;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class CameraStartupConfig {
    @Override
    public final String toString() {
        return "CameraStarupConf{ia=0ta=1}";
    }
}
