/*
 * Holds one shared Logger under the ImageDisplayUtils tag, which display tasks such as
 * DisplayDrawableTask write to.
 */
package app.image;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageDisplayUtils {
    public static final Logger logger = Logger.getLogger("ImageDisplayUtils");
}
