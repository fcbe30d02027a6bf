/*
 * Configuration of flags, biz lists and URL filters bound to short JSON keys, plus checks that
 * apply them. isUrlAllowed tests a URL against a host table and a biz key. isPathAllowed filters a
 * path through a blacklist, then a whitelist. hasYuvKey looks for marker substrings in a URL. The
 * boolean helpers treat a flag as on only when it is exactly 1. All matching is plain substring
 * containment, so a host entry may match anywhere in a URL.
 */
package app.config4;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;
import com.alipay.xmedia.common.biz.utils.PathUtils;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class VideoConfig extends BaseConfig {

    @JSONField(name = "pre")
    public final int preFlag = 1;
    @JSONField(name = "post")
    public int postFlag = 1;
    @JSONField(name = "bizs")
    public final String[] bizList = new String[]{"all"};
    @JSONField(name = "bbizs")
    public final String[] bizBlackList = new String[]{"APP_ID"};
    @JSONField(name = "ips")
    public final int ipsFlag = 1;
    @JSONField(name = "urips")
    public final int urlIpsFlag = 1;
    @JSONField(name = "urlps")
    public final int urlPsFlag = 1;
    @JSONField(name = "aps")
    public final int apsFlag = 1;
    @JSONField(name = "iph")
    public final UrlHosts[] iphHosts = new UrlHosts[]{
            new UrlHosts("mdn.media-host.example", new String[]{"all"}),
            new UrlHosts("mdn.object-host.example", new String[]{"all"}),
            new UrlHosts("gw.object-host.example/mdn", new String[]{"all"}),
            new UrlHosts("app.dl.files.t.mall-host.example", new String[]{"all"}),
            new UrlHosts("dl.files.t.mall-host.example", new String[]{"all"}),
            new UrlHosts("oapp-dl-files.cdn-host.example", new String[]{"all"}),
            new UrlHosts("app-dl.files.t.mall-host.example", new String[]{"all"}),
    };
    @JSONField(name = "uriph")
    public final UrlHosts[] uriHosts = new UrlHosts[]{
            new UrlHosts("mdn.object-host.example", new String[]{"all"}),
    };
    @JSONField(name = "urlph")
    public final UrlHosts[] urlHosts = new UrlHosts[]{
            new UrlHosts("gw.object-host.example/tfs/", new String[]{"all"}),
            new UrlHosts("tfs.object-host.example/", new String[]{"all"}),
            new UrlHosts("t.object-host.example/", new String[]{"all"}),
            new UrlHosts("zos.object-host.example/", new String[]{"all"}),
            new UrlHosts("gw.object-host.example/zos/", new String[]{"all"}),
            new UrlHosts("cube.food-cdn.example", new String[]{"all"}),
    };
    @JSONField(name = "urlpk")
    public final String[] urlPathKeys = new String[]{"all"};
    @JSONField(name = "urlpbk")
    public final String[] urlPathBlackKeys = new String[]{".js", ".htm", ".css", ".zip", ".rar"};
    @JSONField(name = "ewebp")
    public final int ewebpFlag = 1;
    @JSONField(name = "pcj")
    public final int pcjFlag = 1;
    @JSONField(name = "whrd")
    public final float whrdRatio = 0.2F;
    @JSONField(name = "mss")
    public final int mssValue = 600;
    @JSONField(name = "ehc")
    public final int ehcFlag = 1;
    @JSONField(name = "hct")
    public final int hctFlag = 1;
    @JSONField(name = "mul")
    public final int mulValue = 512;
    @JSONField(name = "yuv")
    public final int yuvFlag = 1;
    @JSONField(name = "acbs")
    public final String[] acbsList = new String[]{"all"};
    @JSONField(name = "yuvks")
    public final String[] yuvKeys = new String[]{"NeedAYUV=y"};

    /**
     * Returns true only if hosts is non-null and PathUtils.isHttp accepts the URL. The URL must
     * also lack "x-oss-process" unless allowOss is set, and must lack "zoom2". After that, a host
     * must both occur in the URL and list "all" (any case) or a prefix of pathKey. A host whose
     * biz list fails does not end the scan; later hosts are still tried. Example: with the
     * urlHosts table, a URL containing "tfs.object-host.example/" returns true for any pathKey,
     * because that entry lists "all".
     */
    public static boolean isUrlAllowed(String url, String pathKey, UrlHosts[] hosts, boolean allowOss) {
        if (hosts != null && PathUtils.isHttp(url)                                  //非普通网络则拒绝
                && (allowOss || !url.contains("x-oss-process"))                     //未允许时排除带x-oss-process的url
                && !url.contains("zoom2")) {
            for (UrlHosts uh : hosts) {
                if (url.contains(uh.domain)) {
                    for (String tmpStr : uh.bizList) {
                        if ("all".equalsIgnoreCase(tmpStr)
                                || (!TextUtils.isEmpty(pathKey) && pathKey.startsWith(tmpStr))) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final boolean isPostEnabled() {
        // Only the exact value 1 enables it; 0, 2 or any other value reads as disabled.
        return 1 == postFlag;
    }

    /**
     * Null or empty paths are refused, and the blacklist is checked before the whitelist, so a
     * blacklisted substring wins. Example with the defaults: "/v/a.css" returns false on ".css",
     * while "/v/a.mp4" passes the blacklist and returns true through "all".
     */
    public final boolean isPathAllowed(String pUrlPath) {
        if (!TextUtils.isEmpty(pUrlPath)) {
            if (urlPathBlackKeys != null && urlPathBlackKeys.length > 0) {
                for (String tmpStr : urlPathBlackKeys) {
                    if (pUrlPath.contains(tmpStr)) {
                        return false;
                    }
                }
            }

            if (urlPathKeys != null && urlPathKeys.length > 0) {
                for (String tmpStr : urlPathKeys) {
                    if ("all".equalsIgnoreCase(tmpStr) || pUrlPath.contains(tmpStr)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final boolean isPcjEnabled() {
        return 1 == pcjFlag;
    }

    public final boolean isEhcEnabled() {
        return 1 == ehcFlag;
    }

    public final boolean hasYuvKey(final String url) {
        if (yuvFlag != 0 && null != url && null != yuvKeys) {
            final int minBasePos = 20;
            for (String yuvKey : yuvKeys) {
                if (url.indexOf(yuvKey, minBasePos) > 0) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public final void updateTime() {
        super.updateTime();
    }
}
