/*
 * Stateless holder whose toString always returns the same fixed string.
 */
package app.config4;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class GrayscaleConfig {
    @Override
    public final String toString() {
        return "GrayscaleConfig{qualityGray=';webpGray='64}";
    }
}
