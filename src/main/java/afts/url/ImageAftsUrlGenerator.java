/*
 * Implements the image URL rule: it turns an external http image URL, or a stored file id, into a
 * download URL. For http URLs the host is first rewritten to a converge target from
 * ConvergeDomainConfHolder, unless the URL carries a port. The result then goes either through the
 * gateway host, with appid, workspace id and a Base64 file id, or into a direct URL. The direct
 * URL's path is the raw host and path when the uri switch is on, and the Base64 URL otherwise.
 * File ids are handed to AftsFileUrlBuilder.
 */
package afts.url;

import android.text.TextUtils;
import android.util.Base64;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import java.io.File;

import app.converge.ConvergeDomainConfHolder;
import app.format.Formats;
import app.message.MessageBuilder;
import app.rule.ImageUrlRule;
import app.text.StringUtils;
import app.url.UrlConfig;

/**
 * 图片URL生成器
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageAftsUrlGenerator implements ImageUrlRule {

	/**
	 * Shared instance; the class has no other fields.
	 */
	public final static ImageAftsUrlGenerator INSTANCE = new ImageAftsUrlGenerator();

	@Override
	public final boolean isHttpUrl(String imageUrl) {
		return PathUtils.isHttp(imageUrl);
	}

	/**
	 * 由http图片地址构造afts url
	 */
	@Override
	public final String buildImageUrlByUrl(String imageUrl, String urlParams, String bizType, APImageMarkRequest imageMarkRequest, UrlConfig urlConfig) {
		String aftsUrl = null;
		if (HttpDomainUtils.isGatewayEnabled()) {
			String tid = GatewayUrlBuilder.getTraceIdParam(urlConfig);
			String zoom = "";
			// 兼容有些请求url以&开头
			if (!TextUtils.isEmpty(urlParams) && urlParams.contains("&")) {
				int index = urlParams.indexOf("&");
				urlParams.substring(0, index);
				zoom = urlParams.substring(index, urlParams.length());
			}
			String originalDomain = PathUtils.extractDomain(imageUrl);
			String targetDomain = ConvergeDomainConfHolder.convergeDomainConf.getConvergeTargetDomain(originalDomain);
			//检测请求url是否带有端口号，有的话直接使用原始url
			int port = PathUtils.extractPort(imageUrl);
			// A URL with an explicit port keeps its original host: targetDomain is cleared so the
			// rewrite below is skipped.
			if (port > 0) {
				targetDomain = null;
			}
			String convergedUrl = imageUrl;
			if (!TextUtils.isEmpty(targetDomain) && (port <= 0)) {
				// String.replace swaps every occurrence of the host text in the URL, not only the
				// authority part.
				convergedUrl = imageUrl.replace(originalDomain, targetDomain);
			}
			// URL-safe Base64 with no padding or wrapping lets the whole URL travel as one path or
			// query value.
			String path = Base64.encodeToString(convergedUrl.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
			String workspaceId = HttpDomainUtils.getWorkspaceId();
			String b = TextUtils.isEmpty(bizType) ? "mdn-biz" : bizType;
			aftsUrl = String.format("%s/down/image?appid=%s&bz=%s%s%s&fileid=%s&workspaceid=%s", HttpDomainUtils.getGatewayDomain(false), HttpDomainUtils.getAppId(), b, zoom, tid, path, workspaceId);
			GatewayUrlBuilder.LOGGER.p(MessageBuilder.build("genImageAftsUrlByUrl url aftsUrl=", aftsUrl, " ;original url=", imageUrl));
		} else {
			String tid = AftsUrlUtils.getTraceIdParam(urlConfig);
			String zoomParams = urlParams;
			String zoom = "";
			String zoomBiz = "";
			// 兼容有些请求url以&开头
			if (!TextUtils.isEmpty(urlParams) && urlParams.contains("&")) {
				// The zoom spec ends at the first '&'. For example, 300w_300h&x=1 gives zoom
				// 300w_300h and extra parameters &x=1. Input without '&' is all zoom.
				int index = urlParams.indexOf("&");
				zoom = urlParams.substring(0, index);
				zoomBiz = urlParams.substring(index, urlParams.length());
			} else {
				zoom = urlParams;
			}
			String originalDomain = PathUtils.extractDomain(imageUrl);
			String targetDomain = ConvergeDomainConfHolder.convergeDomainConf.getConvergeTargetDomain(originalDomain);
			//检测请求url是否带有端口号，有的话直接使用原始url
			int port = PathUtils.extractPort(imageUrl);
			if (port > 0) {
				targetDomain = null;
			}
			String convergedUrl = imageUrl;
			if (!TextUtils.isEmpty(targetDomain) && (port <= 0)) {
				convergedUrl = imageUrl.replace(originalDomain, targetDomain);
			}
			// The raw-path form is used only when the switch is on and there is no port; otherwise
			// the Base64 form below is used.
			if (new AftsLinkConf().checkAftsUriSwitch() && (port <= 0)) {
				String path = convergedUrl.substring(convergedUrl.lastIndexOf("//") + 2);
				/**
				 * 开关开启的 拼接zoom
				 */
				if (null == urlConfig || !urlConfig.forceHttps) {
					// Unless forceHttps is requested, config may drop the zoom for this path and
					// biz type, leaving the URL without a zoom parameter.
					boolean checkResult = new AftsLinkConf().checkUrlWithEmptyZoom(path, bizType);
					if (checkResult) {
						zoomParams = null;
					}
				}
				// Example: path h/a.jpg, empty bizType and urlParams 100w give
				// <scheme><host>/uri/img/h/a.jpg?bz=mdn-biz&zoom=100w, followed by the tid.
				aftsUrl = String.format("%s%s%s/%s?bz=%s%s%s", AftsUrlUtils.getProtocol(), AftsUrlUtils.getDomain(false), "/uri/img", path,
						TextUtils.isEmpty(bizType) ? "mdn-biz" : bizType,
						TextUtils.isEmpty(zoomParams) ? "" : Formats.concat("&zoom=", zoomParams),
						tid);
			} else {
				String path = Base64.encodeToString(convergedUrl.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
				// joinPath with File.separator makes the zoom a path segment after the encoded
				// URL, while zoomBiz stays in the query after bz.
				zoom = TextUtils.isEmpty(zoom) ? "" : StringUtils.joinPath(new StringBuilder(), File.separator, zoom);
				aftsUrl = String.format("%s%s%s/%s%s?bz=%s%s%s", AftsUrlUtils.getProtocol(), AftsUrlUtils.getDomain(false), "/url/img", path, zoom,
						TextUtils.isEmpty(bizType) ? "mdn-biz" : bizType, zoomBiz, tid);
			}
			AftsUrlUtils.LOGGER.p(MessageBuilder.build("genImageAftsUrlByUrl url aftsUrl=", aftsUrl, " ;original url=", imageUrl));
		}
		return aftsUrl;
	}

	@Override
	public final String buildImageUrl(String aftId, String bizType, UrlConfig urlConfig) {
		// File ids always go through AftsFileUrlBuilder with isUri false, so they never take the
		// raw /uri/img form.
		return AftsFileUrlBuilder.buildFileUrl(aftId, bizType, urlConfig, false);
	}
}
