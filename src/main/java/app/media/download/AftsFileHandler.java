/*
 * Decides whether a file request should take the AFTS download route, supplies the URL and request
 * settings for that route, and reports results, all as overrides of HttpFileDownloader. dispatch
 * marks the response with status 3 and passes only the first request to the inherited
 * downloadHttpFile.
 */
package app.media.download;

import android.os.Bundle;

import app.url.AftsUrlManager;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import afts.url.HttpDomainUtils;
import netconf.ConvergeDomainConfHolder;
import app.multimedia.ReportHelper;
import app.download.DownloadResponse;
import transport.DownloadRequest;

import java.util.ArrayList;
import java.util.List;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class AftsFileHandler extends HttpFileDownloader {
    @Override
    public final boolean shouldUseAfts(APFileReq req, Bundle param) {
        boolean bHttp = PathUtils.isHttp(req.getCloudId());
        ConvergeDomainConf convergeDomainConf = ConvergeDomainConfHolder.conf;
        boolean bSupport = new AftsLinkConf().checkFileUrlHostSupportAfts(PathUtils.extractDomain(req.getCloudId()), req.getBizType(), req.getCloudId());
        boolean bMdn = false;
        // The MDN route needs all three: an unencrypted request, the per-biz AFTS file switch on,
        // and a cloud id that passes the MDN check.
        if (!req.isEncrypt() && new AftsLinkConf().isAftsFileSwitchOn(req.getBizType()) && PathUtils.checkIdForMdn(req.getCloudId())) {
            bMdn = true;
        }
        // Returns false only when every route fails: the id is not an HTTP URL on a supported
        // host, MDN is off, and the gateway is disabled. For example, an unencrypted MDN-valid id
        // with the switch on returns true even though it is not HTTP.
        if (!(bHttp && bSupport) && !bMdn && !HttpDomainUtils.isGatewayEnabled()) {
            return false;
        }
        return true;
    }

    @Override
    public final void configureRequest(String url, DownloadRequest request) {
        Logger logger = HttpFileDownloader.logger;
        logger.p("createDownloadRequest url=" + url + ";bMdn= true", new Object[0]);
        request.setExtProperty("alinet_tspi", "mmdp");
        request.setExtProperty("operationType", "django_http_request");
        ConvergeDomainConf convergeDomainConf = ConvergeDomainConfHolder.conf;
        // Retries on error HTTP status codes are turned off only when the net retry switch is off;
        // otherwise the request's flag is left untouched.
        if (!new AftsLinkConf().checkNetRetrySwitch()) {
            HttpFileDownloader.logger.p("setAllowRetryForErrorHttpStatusCode false");
            request.allowRetryForErrorHttpStatusCode = false;
        }
    }

    @Override
    public final String getDownloadUrl(APFileReq req) {
        // A forced URL skips AFTS URL generation and is returned unchanged.
        if (req.getForceUrl()) {
            return req.getUrl();
        }
        Logger urlLogger = AftsUrlManager.logger;
        String aftsUrl = AftsUrlManager.Holder.INSTANCE.genFileDlAftsUrl(req.getCloudId(), req.getBizType(), null);
        logger.d("genFileDlAftsUrl is: " + aftsUrl, new Object[0]);
        return aftsUrl;
    }

    @Override
    public final int priority() {
        return 80;
    }

    @Override
    public final String reportResult(APFileReq req, String filePath, long millis, int errorCode, int bytes) {
        // Only default-call-group requests are reported, but "3" is returned either way.
        if (ReportHelper.isDefaultCallGroup(req)) {
            ReportHelper.reportDownloadClick(bytes, millis, String.valueOf(errorCode), filePath, "", req.getCloudId(), this.bizId, "3", false, shouldRetry(errorCode));
        }
        return "3";
    }

    @Override
    public final void dispatch(List apFileReqList, ArrayList arrayList, DownloadResponse response) {
        // A null or empty list does nothing. Exceptions are printed, not rethrown, so the response
        // keeps status 3.
        if (apFileReqList != null && !apFileReqList.isEmpty()) {
            try {
                response.status = 3;
                downloadHttpFile((APFileReq) apFileReqList.get(0), response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
