/*
 * Shared pieces for direct download URLs: the scheme, the mass and normal hosts, the trace id and
 * token query fragments, and the logger the builders write to. Each query helper returns either a
 * fragment that starts with '&' or an empty or null value, so callers can append it straight after
 * the bz parameter. Hosts follow AppEnvironment: online builds read them from AftsLinkConf, an
 * environment value of 2 uses a fixed host, and any other value uses a fixed default.
 */
package afts.url;

import android.text.TextUtils;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.common.biz.log.Logger;

import java.io.File;

import app.env.AppEnvironment;
import app.format.Formats;
import app.token.TokenUtils;
import app.url.UrlConfig;
import app.url.UrlUtils;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class AftsUrlUtils {

    /**
     * 图片前缀
     */
    public static final String IMG_PATH_PREFIX = "/afts/img" + File.separator;

    /**
     * 当前环境
     */
    public static final int environment = AppEnvironment.env;

    /**
     * 日志
     */
    public static final Logger LOGGER = UrlUtils.createLogger("AftsUrlConvertorUtils");

    /**
     * 获取图片下载协议
     * @return
     */
    public static String getProtocol() {
        // Image downloads use http only when imageDlHttpSwitch is exactly 1; any other value gives
        // https.
        boolean isHttp = new AftsLinkConf().imageDlHttpSwitch == 1;
        String protocol = isHttp ? "http://" : "https://";
        return protocol;
    }

    /**
     * token等参数构造
     * @param path
     * @return
     */
    public static String getTokenParam(String path, UrlConfig urlConfig){
        // Returns null, not an empty string, when TokenUtils gives no token. A null urlConfig
        // falls back to the expiry configured in AftsLinkConf.
        String shortToken = null;
        // 如果传入参数非空，则用参数的值构造token
        int expireTime = urlConfig == null ? new AftsLinkConf().aftsTokenExpireTime : urlConfig.tokenExpireTime;
        String token = TokenUtils.getToken(expireTime, path);
        if(!TextUtils.isEmpty(token)){
            // Example: token xyz yields &t=xyz.
            shortToken = Formats.concat("&t=", token);
        }
        return shortToken;
    }

    /**
     * 获取tid
     * @param urlConfig
     * @return
     */
    public static String getTraceIdParam(UrlConfig urlConfig) {
        String paramTid = "";

        // A null urlConfig counts as enabled, so callers without a config always get a trace id.
        if (urlConfig == null || urlConfig.enabled) {
            /**
             * TraceId
             */
            String traceId = UrlUtils.generateTraceId();
            paramTid = "&tid=" + traceId;
        }

        return paramTid;
    }

    /**
     * 获取mass域名
     */
    public static String getMassDomain() {
        // Online builds ignore this default and take the mass host from AftsLinkConf.
        String host = "mass.media.example";
        if (AppEnvironment.isOnline()) {
            return new AftsLinkConf().getOnlineMassDomain();
        } else if (AppEnvironment.env == 2) {
            return "mdgwdev.media.example";
        }
        return host;
    }

    /**
     * 获取domain
     */
    public static String getDomain(boolean defaultDomain) {
        // 增加mdn默认域名
        String host = "mdn.objects.example";
        // defaultDomain only reaches getOnlineDomain; builds that are not online ignore it.
        if (AppEnvironment.isOnline()) {
            host = new AftsLinkConf().getOnlineDomain(defaultDomain);
        } else if (AppEnvironment.env == 2) {
            host = "mdgwdev.media.example";
        }
        return host;
    }
}
