/*
 * Defines a final class with no members, present only with its mPaaS class-info annotation.
 */
package app.config4;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ConfigMarker {
}
