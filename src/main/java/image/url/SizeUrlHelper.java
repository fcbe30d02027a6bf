/*
 * Gives ImageUrlBase a shared instance, created on the first getInstance call under the class
 * lock. Later calls return the stored object, so its forceHevc flag is shared.
 */
package image.url;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * 图片url构造实例
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class SizeUrlHelper extends ImageUrlBase {

	public static SizeUrlHelper instance;

	/**
	 * 获取实例
	 */
	public static SizeUrlHelper getInstance() {
		if (instance == null) {
			synchronized (SizeUrlHelper.class) {
				if (instance == null) {
					instance = new SizeUrlHelper();
				}
			}
		}
		return instance;
	}
}
