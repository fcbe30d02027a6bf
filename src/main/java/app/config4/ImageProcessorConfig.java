/*
 * Stateless holder whose toString returns one fixed string, whatever the runtime settings.
 */
package app.config4;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageProcessorConfig {
    @Override
    public final String toString() {
        return "ImageProcessorConf{oilPicBrushSize=4, oilPicCoarseness=5, correctCutScaleTypeDelta=0.04, systemCropNew=1}";
    }
}
