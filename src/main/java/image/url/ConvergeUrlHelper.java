/*
 * Adds only a lazily created shared instance to ImageUrlBase. getInstance creates it on the first
 * call under the class lock and returns the stored object after that, so its forceHevc flag is
 * shared by every caller.
 */
package image.url;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * 图片url构造实例
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ConvergeUrlHelper extends ImageUrlBase {

	public static ConvergeUrlHelper instance;

	/**
	 * 获取实例
	 */
	public static ConvergeUrlHelper getInstance() {
		if (instance == null) {
			synchronized (ConvergeUrlHelper.class) {
				if (instance == null) {
					instance = new ConvergeUrlHelper();
				}
			}
		}
		return instance;
	}
}
