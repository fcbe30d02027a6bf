/*
 * Reads gateway settings from the app's manifest metadata and signs gateway requests. The gateway
 * URL, app id and workspace id are each loaded once into a volatile static field with
 * double-checked locking, so the first caller pays for the metadata lookup. addSignHeaders
 * attaches the app id, the workspace id, a millisecond timestamp and a signature over method, path
 * and timestamp. The signature comes from the security signature component, or from an MD5 of the
 * same string when that component yields nothing. isGatewayEnabled decides which branch the URL
 * builders take.
 */
package afts.url;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.SecurityGuardParamContext;
import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.MD5Utils;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.client.methods.HttpGet;

import app.config3.ThrowableUtils;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class HttpDomainUtils {

	public final static Logger LOG = Logger.getLogger("HttpDomainUtils");

	public volatile static String gatewayUrl = null;

	public volatile static String appId = null;

	public volatile static String workspaceId = null;

	/**
	 * A failed lookup stores an empty string rather than null, so the value is read only once and
	 * is never retried.
	 */
	public static void initGatewayUrl() {
		if (gatewayUrl == null) {
			synchronized (HttpDomainUtils.class) {
				if (gatewayUrl == null) {
					gatewayUrl = getStringFromMetaData(AppUtils.getApplicationContext(), "mmdpgw.url");
				}
			}
		}
	}

	/**
	 * Any failure while building headers is logged and swallowed, so the request may go out
	 * carrying only some of these headers.
	 */
	public static void addSignHeaders(HttpGet request) {
		try {
			long timestamp = System.currentTimeMillis();
			URL requestURL = request.getURI().toURL();
			// URL.getFile keeps the query string, so the signed path includes it.
			String path = requestURL.getFile();
			request.addHeader("appid", getAppId());
			request.addHeader("workspaceid", getWorkspaceId());
			request.addHeader("x-mmtc-timestamp", String.valueOf(timestamp));
			// The header and the signature share one timestamp value; reading the clock again here
			// would make them differ.
			request.addHeader("x-mmtc-sign", genSignValue(timestamp, request.getMethod(), path));
		} catch (Throwable e) {
			Logger.E("HttpDomainUtils", "addMusicRequestHeader");
		}
	}

	/**
	 * Returns an empty string when signing throws, which makes genSignValue fall back to MD5.
	 */
	public static String genSignature(String appKey, String inputStr) {
		String sign = "";
		try {
			SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(AppUtils.getApplicationContext());
			ISecureSignatureComponent secureSignatureComponent = securityGuardManager.getSecureSignatureComp();

			Map<String, String> params = new HashMap<String, String>();
			params.put("INPUT", inputStr);
			SecurityGuardParamContext param = new SecurityGuardParamContext();
			param.appKey = appKey;
			param.paramMap = params;
			param.requestType = 4;

			sign = secureSignatureComponent.signRequest(param, "");
		} catch (Throwable e) {
			LOG.e(ThrowableUtils.appendThrowable(e, new StringBuilder("genSignature exp = ")), e);
		}
		return sign;
	}

	public static String getAppId() {
		if (appId == null) {
			synchronized (HttpDomainUtils.class) {
				if (appId == null) {
					appId = getStringFromMetaData(AppUtils.getApplicationContext(), "mobilegw.appid");
				}
			}
		}
		return appId;
	}

	public static String getGatewayDomain(boolean newImageUrl) {
		initGatewayUrl();
		return gatewayUrl == null ? AftsUrlUtils.getDomain(newImageUrl) : gatewayUrl;
	}

	public static final String getStringFromMetaData(Context context, String metaDatakey) {
		Logger log = LOG;
		try {
			PackageManager localPackageManager = context.getPackageManager();
			// Flag 128 is PackageManager.GET_META_DATA; without it metaData would be null.
			ApplicationInfo localApplicationInfo = localPackageManager.getApplicationInfo(context.getPackageName(), 128);
			String resultStr = localApplicationInfo.metaData.getString(metaDatakey);
			log.i("[getStringFromMetaData] metaDatakey=" + metaDatakey + ", resultStr=" + resultStr);
			// A missing value and a thrown lookup both end in the empty string, never null.
			if (!TextUtils.isEmpty(resultStr)) {
				return resultStr;
			}
		} catch (Throwable localException) {
			log.e(ThrowableUtils.appendThrowable(localException, androidx.activity.result.d_2.b("[getStringFromMetaData] metaDatakey=", metaDatakey, ", Exception: ")));
		}
		return "";
	}

	public static String getWorkspaceId() {
		if (workspaceId == null) {
			synchronized (HttpDomainUtils.class) {
				if (workspaceId == null) {
					workspaceId = getStringFromMetaData(AppUtils.getApplicationContext(), "workspaceId");
				}
			}
		}
		return workspaceId;
	}

	public static boolean isGatewayEnabled() {
		initGatewayUrl();
		return gatewayUrl == null ? false : (gatewayUrl.startsWith("http://") || gatewayUrl.startsWith("https://"));
	}

	/**
	 * Example: method GET, path /a?b=1 and timestamp 1000 sign the string GET&/a?b=1&1000. The app
	 * key is read from metadata on every call, unlike the cached ids.
	 */
	public static String genSignValue(long timestamp, String method, String path) {
		try {
			String appKey = getStringFromMetaData(AppUtils.getApplicationContext(), "appkey");
			String signStr = method + "&" + path + "&" + timestamp;
			String tempSign = genSignature(appKey, signStr);

			// An empty signature falls back to the MD5 of the plain string.
			return TextUtils.isEmpty(tempSign) ? MD5Utils.getMD5String(signStr) : tempSign;

		} catch (Exception e) {
			LOG.e(e, "failed to sign");
		}
		return "";
	}

}
