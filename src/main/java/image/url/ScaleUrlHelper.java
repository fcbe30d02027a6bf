/*
 * Wraps ImageUrlBase in a lazily built shared instance: the first getInstance call creates it
 * under the class lock, and later calls return the stored object along with its forceHevc flag.
 */
package image.url;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * 图片url构造实例
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ScaleUrlHelper extends ImageUrlBase {

	public static ScaleUrlHelper instance;

	/**
	 * 获取实例
	 */
	public static ScaleUrlHelper getInstance() {
		if (instance == null) {
			synchronized (ScaleUrlHelper.class) {
				if (instance == null) {
					instance = new ScaleUrlHelper();
				}
			}
		}
		return instance;
	}
}
