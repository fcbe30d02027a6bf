/*
 * A shared ImageUrlBase instance, built lazily. getInstance creates it once under the class lock,
 * and from then on every caller gets the stored object and shares its forceHevc flag.
 */
package image.url;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * 图片url构造实例
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ZoomUrlHelper extends ImageUrlBase {

	public static ZoomUrlHelper instance;

	/**
	 * 获取实例
	 */
	public static ZoomUrlHelper getInstance() {
		if (instance == null) {
			synchronized (ZoomUrlHelper.class) {
				if (instance == null) {
					instance = new ZoomUrlHelper();
				}
			}
		}
		return instance;
	}
}
