/*
 * Static helpers around media downloads. submitDownload adds signed gateway headers when the
 * gateway is enabled, then hands the request to the registered APMDownloader or, if none is
 * registered, to a lazily created DownloadServiceImpl. That fallback validates the request,
 * normalizes its url, optionally rewrites the host through CDN and then MDN convergence, and
 * enqueues it on its DownloadHttpManager, keeping the pre-rewrite url as the original whenever the
 * url changes. The remaining methods delegate error mapping and disk-cache lookup, and pack
 * version and network type into a six-byte array.
 */
package media.download2;

import android.text.TextUtils;

import androidx.compose.ui.platform.z_2;

import afts.url.HttpDomainUtils;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.net.ExceptUtils;
import com.alipay.xmedia.cache.api.disk.DiskCache;
import com.alipay.xmedia.cache.biz.CacheService;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.serviceapi.download.APMDownloader;
import com.google.gson.internal.j_2;

import g2.HttpLogger;

import h.ExceptionLogger;

import app.transfer.DiskExceptionMapper;

import app.config2.ConfigKey;
import app.config2.HighAvailConfig;

import p6.AppVersionConfig;

import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import ka.CacheStore;
import ka.DownloadHttpManager;

import http.DownloadManager;
import http.DownloadTask;

import tb.HttpUrlRequest;
import tb.HttpUtils;
import tb.SwitchConfig;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class MediaDownloadUtils {

    /**
     * Fallback downloader used only when no APMDownloader service is registered; one instance is
     * shared through the volatile field, which submitDownload sets under double-checked locking.
     */
    @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
    public static final class DownloadServiceImpl implements APMDownloader<CacheStore> {
        /**
         * Volatile so that a thread reading a non-null value outside the lock also sees a fully
         * constructed object.
         */
        public static volatile DownloadServiceImpl instance = null;
        public final DownloadHttpManager requestProcessor = new DownloadHttpManager(AppUtils.getApplicationContext());

        /**
         * Rejects a null request or an empty url with IllegalArgumentException, then changes the
         * request in place (listeners, url, original url) before enqueuing it and returning the
         * resulting task.
         */
        @Override
        public final DownloadTask addDownload(CacheStore httpRequest) {
            DownloadManager manager = this.requestProcessor;
            if (httpRequest == null) {
                throw new IllegalArgumentException("downloadRequest may not be null");
            }
            if (TextUtils.isEmpty(httpRequest.url)) {
                throw new IllegalArgumentException("downloadRequest#url may not be null");
            }
            // Guarantees a non-null listener list before the request is queued.
            if (httpRequest.listeners == null) {
                httpRequest.listeners = new ArrayList<>();
            }
            SoftReference clientCache = HttpUtils.clientCache;
            // Captured before normalization; convergence below starts from this raw url and
            // normalizes its own result at the end.
            String url = httpRequest.url;
            String bizId = httpRequest.getExtra("bizId");
            String normalizedUrl = HttpUtils.normalizeUrl(url);
            // Only a changed url is recorded, so the original url stays unset when normalization
            // changes nothing.
            if (!TextUtils.equals(normalizedUrl, url)) {
                httpRequest.setOriginalUrl(url);
                httpRequest.setUrl(normalizedUrl);
            }
            // Convergence runs only when the request's option enables it and the request has not
            // opted out; a prebuilt HttpUriRequest also skips it.
            if (HttpUtils.isConvergeEnabled(httpRequest.convergeOption) && !httpRequest.skipConverge) {
                if (httpRequest.httpUriRequest != null) {
                    HttpLogger.debug("HttpUtils", "HttpUriRequest has been set externally");
                } else {
                    String convergedUrl;
                    if (TextUtils.isEmpty(url)) {
                        convergedUrl = url;
                    } else {
                        ConfigKey cdnSwitch = ConfigKey.CDN_CONVERGE_SWITCH;
                        boolean mdnConverge = false;
                        String cdnUrl;
                        // Swap the host for its configured CDN host when the switch is on
                        if (!SwitchConfig.isSwitchOn(cdnSwitch, false)) {
                            HttpLogger.debug("HttpUtils", "[tryCdnConverge] cdn converge switch is off");
                            cdnUrl = url;
                        } else {
                            try {
                                URL parsedUrl = new URL(url);
                                if (parsedUrl.getPort() >= 0) {
                                    HttpLogger.debug("HttpUtils",
                                            "[tryCdnConverge] url contains port: " + parsedUrl.getPort() + ", not converge");
                                    cdnUrl = url;
                                } else {
                                    String host = parsedUrl.getHost();
                                    String cdnHost = (String) HttpUtils.cdnHostMap.get(host);
                                    if (z_2.m(cdnHost)) {
                                        cdnHost = "";
                                    }
                                    if (!TextUtils.isEmpty(cdnHost)) {
                                        String replacedUrl = url.replaceFirst(parsedUrl.getHost(), cdnHost);
                                        HttpLogger.info("HttpUtils", "[tryCdnConverge]" + url + " convert to " + replacedUrl);
                                        cdnUrl = HttpUtils.adjustConvertedUrl(replacedUrl);
                                    } else {
                                        cdnUrl = url;
                                    }
                                }
                            } catch (Throwable e) {
                                ExceptionLogger.logError(e, new StringBuilder("[tryCdnConverge] exception, errMsg: "), "HttpUtils");
                                cdnUrl = url;
                            }
                        }
                        HighAvailConfig config = HighAvailConfig.getInstance();
                        String switchKey = config.switchKey;
                        // Decide whether the url should additionally be routed to the MDN target host
                        try {
                            if (TextUtils.isEmpty(cdnUrl)) {
                                HttpLogger.warn("AftsCdnConfigChangedListener", "url is empty");
                            } else {
                                j_2.h();
                                if (!SwitchConfig.getBoolean("", switchKey, false)) {
                                    HttpLogger.info("AftsCdnConfigChangedListener", "mdn converge switch is off, " + switchKey);
                                } else if (!TextUtils.isEmpty(config.targetHost)) {
                                    int indexOf = cdnUrl.indexOf("://");
                                    String path;
                                    if (indexOf < 0) {
                                        path = cdnUrl;
                                    } else {
                                        indexOf += 3;
                                        path = cdnUrl.substring(indexOf);
                                    }
                                    // Stops at the first key that prefixes the path and whose own
                                    // switch is on; matching keys whose switch is off are passed
                                    // over.
                                    for (Map.Entry entry : (Set<Map.Entry>) config.hostSwitchKeys.entrySet()) {
                                        if (!TextUtils.isEmpty((CharSequence) entry.getKey())
                                                && path.startsWith((String) entry.getKey())) {
                                            j_2.h();
                                            if (SwitchConfig.getBoolean("", (String) entry.getValue(), false)) {
                                                mdnConverge = true;
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    HttpLogger.warn("AftsCdnConfigChangedListener", "mdn converge target host is empty");
                                }
                            }
                        } catch (Throwable e) {
                            HttpLogger.error("AftsCdnConfigChangedListener",
                                    "checkMdnConvergeSwitch failed, error msg: " + e.toString(), e);
                        }
                        // MDN rewriting builds on the CDN result, combining it with bizId and the
                        // current target host.
                        if (mdnConverge) {
                            String mdnUrl = HttpUtils.buildMdnUrl(cdnUrl, bizId, HighAvailConfig.getInstance().targetHost);
                            HttpLogger.info("HttpUtils", "[tryMdnConverge]" + cdnUrl + " convert to " + mdnUrl);
                            cdnUrl = HttpUtils.adjustConvertedUrl(mdnUrl);
                        }
                        convergedUrl = HttpUtils.normalizeUrl(cdnUrl);
                    }
                    // Compares against the raw url, so a change caused only by normalization also
                    // records the original.
                    if (!TextUtils.equals(convergedUrl, url)) {
                        httpRequest.setOriginalUrl(url);
                        httpRequest.setUrl(convergedUrl);
                    }
                }
            }
            HttpLogger.info("DownloadManager", "2 addDownload url=[" + httpRequest.url + "]");
            // Queued on this instance's DownloadHttpManager; the returned task is what callers
            // track.
            return manager.enqueue(httpRequest);
        }
    }

    /**
     * Signs the request when the gateway is enabled: one timestamp feeds both the x-mmtc-timestamp
     * header and the signature, which also covers the method and the url's path and query from
     * getFile. A failure is only logged, and the download proceeds with whatever headers were
     * added before it.
     */
    public static Future<?> submitDownload(CacheStore httpRequest) {
        if (HttpDomainUtils.isGatewayEnabled()) {
            try {
                long currentTimeMillis = System.currentTimeMillis();
                String file = new URL(httpRequest.url).getFile();
                httpRequest.addHeader("appid", HttpDomainUtils.getAppId());
                httpRequest.addHeader("workspaceid", HttpDomainUtils.getWorkspaceId());
                httpRequest.addHeader("x-mmtc-timestamp", String.valueOf(currentTimeMillis));
                httpRequest.addHeader("x-mmtc-sign", HttpDomainUtils.genSignValue(currentTimeMillis, httpRequest.method, file));
            } catch (Throwable th) {
                Logger.E("HttpDomainUtils", "addRequestHeader");
            }
        }
        // A registered media service takes precedence; the built-in implementation is created at
        // most once, under the class lock.
        APMDownloader downloader = AppUtils.getMediaService(APMDownloader.class, null);
        if (downloader == null) {
            if (DownloadServiceImpl.instance == null) {
                synchronized (DownloadServiceImpl.class) {
                    if (DownloadServiceImpl.instance == null) {
                        DownloadServiceImpl.instance = new DownloadServiceImpl();
                    }
                }
            }
            return DownloadServiceImpl.instance.addDownload(httpRequest);
        }
        return downloader.addDownload(httpRequest);
    }

    public static String getExceptionMessage(Exception exc) {
        return ExceptUtils.getExceptionMsg(exc);
    }

    public static int getErrorCode(Throwable th) {
        return DiskExceptionMapper.toErrorCode(th);
    }

    /**
     * Packs six bytes: minVersion, minVersion shifted right by four, the minor version, the main
     * version, a network code, and a constant 2.
     */
    public static byte[] buildVersionBytes() {
        int networkType = HttpUrlRequest.getNetworkType(AppUtils.getApplicationContext());
        int i = AppVersionConfig.versionCode;
        int i2 = 5;
        // Network types map 0 to 127, 1 to 3, 2 to 4 and 3 to 2; 4 keeps the initial 5, and any
        // other type gives 0, so type 2 writes 4 at index 4.
        switch (networkType) {
            case 0:
                i2 = 127;
                break;
            case 1:
                i2 = 3;
                break;
            case 2:
                i2 = 4;
                break;
            case 3:
                i2 = 2;
                break;
            case 4:
                break;
            default:
                i2 = 0;
                break;
        }
        int minorVersion = AppUtils.getMinorVersion(AppUtils.getApplicationContext());
        int mainVersion = AppUtils.getMainVersion(AppUtils.getApplicationContext());
        short minVersion = (short) AppUtils.getMinVersion(AppUtils.getApplicationContext());
        return new byte[]{(byte) minVersion, (byte) (minVersion >> 4), (byte) minorVersion, (byte) mainVersion, (byte) i2, 2};
    }

    /**
     * Returns the disk cache held by the shared CacheService instance.
     */
    public static DiskCache getDiskCache2() {
        return CacheService.getIns().getDiskCache();
    }
}
