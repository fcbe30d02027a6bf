/*
 * Builds download URLs for file ids. When HttpDomainUtils reports a usable gateway URL, the work
 * goes to GatewayUrlBuilder. Otherwise a direct URL is assembled from scheme, host, path, the id,
 * biz type, an optional trace id and an optional token, with AftsUrlUtils supplying each part. Two
 * static helpers return fixed image-mark and token endpoints, picking host and scheme from the
 * environment value held in AftsUrlUtils.
 */
package afts.url;

import android.text.TextUtils;
import android.util.Base64;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.apmutils.utils.ExPathUtils;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import app.message.MessageBuilder;
import app.url.UrlConfig;

/**
 * 构建文件下载的afts url
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class AftsFileUrlBuilder {
	/**
	 * isUri true places filePath in the path as is, under /afts/file. isUri false places it
	 * URL-safe Base64 encoded, with no padding or wrapping, under /url/file.
	 */
	public static String buildFileUrl(String filePath, String bizType, UrlConfig urlConfig, boolean isUri) {
		if (HttpDomainUtils.isGatewayEnabled()) {
			return GatewayUrlBuilder.buildFileUrl(filePath, bizType, urlConfig, isUri);
		} else {
			/**
			 * 图片Url
			 */
			StringBuilder imageUrl = new StringBuilder();

			// A path that passes checkAftIdNew and is not public per isFilePublic must use the
			// mass host. Config can also force the mass host for a given biz type.
			boolean privateBiz = PathUtils.checkAftIdNew(filePath) && !PathUtils.isFilePublic(filePath);
			boolean useMass = privateBiz || new AftsLinkConf().checkForceMass(bizType);
			String domain;

			if (useMass) {
				domain = AftsUrlUtils.getMassDomain();
			} else {
				domain = AftsUrlUtils.getDomain(true);
			}
			String tid ;
			// mass域名，并且需要开启traceid
			boolean checkMass = useMass && new AftsLinkConf().needTraceId();

			// On the mass host a trace id is added only when config asks for one. On the normal
			// host getTraceIdParam decides, and it returns an empty fragment when urlConfig is
			// disabled.
			if (useMass && !checkMass){
				// mass域名，并且不需要开启traceid，tid为空
				tid = "";
			}else {
				tid = AftsUrlUtils.getTraceIdParam(urlConfig);
			}

			// Only mass URLs carry a token, and getTokenParam can still return null when
			// TokenUtils yields nothing.
			String shortToken = useMass ? AftsUrlUtils.getTokenParam(filePath, urlConfig) : null;

			String protocol =
					new AftsLinkConf().fileDlHttpSwitch == 1 ?
							"http://" : "https://";

			String path = isUri ? "/afts/file" : "/url/file";
			String u = isUri ? filePath : Base64.encodeToString(filePath.getBytes(), Base64.NO_PADDING
					| Base64.NO_WRAP | Base64.URL_SAFE);
			String b = TextUtils.isEmpty(bizType) ? "mdn-biz" : bizType;

			imageUrl.append(String.format("%s%s%s/%s?bz=%s%s", protocol, domain, path, u, b, tid));

			// When a token is present, the whole URL including the token goes through
			// ExPathUtils.urlEncode, not the token alone.
			if(!TextUtils.isEmpty(shortToken)){
				String url = imageUrl.toString();
				url = url + shortToken;
				url = ExPathUtils.urlEncode(url);
				imageUrl = new StringBuilder(url);
			}
			AftsUrlUtils.LOGGER.p(MessageBuilder.build("genFileDlAftsUrl aftsUrl=", imageUrl.toString(), " ;original path=", filePath));
			return imageUrl.toString();
		}
	}

	/**
	 * 获取打标接口；
	 */
	public static String getImageMarkUrl() {
		// Returns a fixed image-mark endpoint. An environment value of 2 switches both the host
		// and the scheme, to plain http.
		int env = AftsUrlUtils.environment;
		String domain = "mass.media.example";
		String path = "/rest/imagemark";
		if (env == 2) {
			domain = "mdgwdev.media.example";
		}
		String protocol = "https://";
		if (env == 2) {
			protocol = "http://";
		}
		String uriString = String.format("%s%s%s", protocol, domain, path);
		return uriString;
	}

	/**
	 * Same shape as getImageMarkUrl, with the token endpoint path and its own pair of hosts.
	 */
	public static String getDjTokenUrl() {
		int env = AftsUrlUtils.environment;
		String domain = "mmtcapi.media.example";
		String path = "/rest/djtoken";
		if (env == 2) {
			domain = "mmtcapi-1-1.stable.media.example";
		}
		String protocol = "https://";
		if (env == 2) {
			protocol = "http://";
		}
		String uriString = String.format("%s%s%s", protocol, domain, path);
		return uriString;
	}
}
