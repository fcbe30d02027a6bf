/*
 * Empty class that carries only its MpaasClassInfo product annotation.
 */
package app.multimedia;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown",Level = "product",Product = ":android-phone-mobilecommon-multimediabiz")
public final class MultimediaProductInfo {

}
