/*
 * Declares an implementation of NBNetDownloadCallback that adds no members of its own.
 */
package app.imagetask;

import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadCallback;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageDownloadCallback implements NBNetDownloadCallback {
}
