/*
 * A file URL rule that leaves ids untouched: both conversion methods return the given id and
 * ignore context and biz type. isNotDjangoPath is the negation of PathUtils.isDjangoPath.
 */
package afts.url;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import app.rule.FileUrlRule;

/**
 * 透传
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class PassThroughUrlConverter implements FileUrlRule {

	public final static PassThroughUrlConverter INSTANCE = new PassThroughUrlConverter();

	@Override
	public final boolean isNotDjangoPath(String url) {
		return !PathUtils.isDjangoPath(url);
	}

	/**
	 * 透传
	 */
	@Override
	public final String convertUrl(String aftId, String context) {
		return aftId;
	}

	@Override
	public final String convertFileUrl(String aftId, String context, String bizType) {
		return aftId;
	}

}
