/*
 * Downloads a single file over HTTP when the request forces a URL, or when it points at an http
 * location whose host the AFTS link config does not support. downloadHttpFile builds a
 * FileDownloadRequest, adds optional X-MMDP-Extra and Cookie headers, submits it, and blocks on
 * the future up to a timeout. It then maps the outcome (exception, HTTP code, MD5 check,
 * encryption) into the response's code and message, and reports the result in a finally block.
 * HttpProgressListener forwards per-percent progress to the caller's callback, and cancel
 * interrupts the pending future.
 */
package app.media.download;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.apmutils.config.Net;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.apmutils.net.ExceptUtils;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.PathUtils;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.codec.CharsetHolder;
import app.common.TextChecks;
import app.config.ConvergeDomainConfHolder;
import app.download.DownloadResponse;
import app.filecache2.FileTaskUtils;
import app.http.FileDownloadRequest;
import app.http.UrlCallbackAdapter;
import app.multimedia.ReportHelper;
import app.net.NetResult;
import app.net.UrlCallback;
import app.textbuild.ListAppender;
import app.transfer.DiskExceptionMapper;
import app.util.ActivityUtils;
import http.HttpUrlHeader;
import http.HttpUrlRequest;
import http.HttpUrlResponse;
import media.download2.MediaDownloadUtils;

/**
 * HTTP 下载器：处理普通 URL 文件下载。
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class HttpFileDownloader extends AbstractDownloadTask
{
    /**
     * Assigned by downloadHttpFile when the request is submitted; a cancel before submission finds
     * null and does nothing.
     */
    public Future<?> downloadFuture;

    @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
    public final class HttpProgressListener implements UrlCallback
    {
        /**
         * Holds the last percent reported. Because it starts at 0, a progress of exactly 0 is
         * never sent.
         */
        public int percent;

        @Override
        public final void onStart(HttpUrlRequest url)
        {
        }

        @Override
        public final void onFinish(HttpUrlRequest url)
        {
        }

        @Override
        public final void onFailure(HttpUrlRequest url, int code, String msg)
        {
        }

        @Override
        public final void onProgress(HttpUrlRequest url, double progress)
        {
            // The fraction is truncated to a whole percent, so 0.437 becomes 43. Repeated values
            // return early, so the callback fires at most once per percent step, with -1 passed
            // for both byte counts.
            int percent = (int)(progress * 100.0D);
            if(this.percent == percent)
            {
                return;
            }
            this.percent = percent;
            APFileDownCallback callback = HttpFileDownloader.this.callback;
            if(callback != null)
            {
                callback.onDownloadProgress(HttpFileDownloader.this.taskModel, percent, -1L, -1L);
            }
        }

        @Override
        public final void onResponse(HttpUrlRequest url, NetResult result)
        {
            if(HttpFileDownloader.this.callback != null)
            {
                ConvergeDomainConf conf = ConvergeDomainConfHolder.conf;
            }
        }
    }

    @Override
    public boolean isUrlDownload(APFileReq req, Bundle bundle)
    {
        boolean forceUrl = req.getForceUrl();
        boolean http = PathUtils.isHttp(req.getCloudId());
        ConvergeDomainConf conf = ConvergeDomainConfHolder.conf;
        boolean checkFileUrlHostSupportAfts = new AftsLinkConf().checkFileUrlHostSupportAfts(PathUtils.extractDomain(req.getCloudId()), req.getBizType(), req.getCloudId());
        // Example: an http cloud ID whose host the AFTS config supports, without forceUrl, gives
        // false. The same ID with forceUrl gives true.
        if(forceUrl || (http && !checkFileUrlHostSupportAfts))
        {
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public final void cancel()
    {
        // Reading the field once makes the null check and the cancel act on the same future.
        Future<?> future = this.downloadFuture;
        if(future != null)
            future.cancel(true);
    }

    @Override
    public void batchDownloadFile(List fileList, ArrayList outList, DownloadResponse response)
    {
        // Only the first request in the list is downloaded, and outList is never touched. Null or
        // empty input returns without changing the response.
        if(fileList != null && !fileList.isEmpty())
        {
            try
            {
                // Any exception from the download is logged and swallowed, so the caller learns
                // the outcome only from what was written into the response.
                response.type = 1;
                downloadHttpFile((APFileReq)fileList.get(0), response);
            }
            catch(Exception e)
            {
                logger.e(e, "batchDownloadFile~", new Object[0]);
            }
        }
    }

    /**
     * This hook is empty here. It runs after the callback and bizId extra are set but before the
     * bundle headers and cookie are added, so a subclass can adjust the request at that point.
     */
    public void configureRequest(String url, FileDownloadRequest request)
    {
    }

    /**
     * With forceUrl, the explicit URL is used; otherwise the cloud ID itself is treated as the
     * URL.
     */
    public String getDownloadUrl(APFileReq req)
    {
        String cloudId = req.getCloudId();
        String url;
        if(req.getForceUrl())
        {
            url = req.getUrl();
        } else
        {
            url = cloudId;
        }
        return url;
    }

    public final void downloadHttpFile(APFileReq req, APFileDownloadRsp rsp)
    {
        Logger logger = this.logger;
        StringBuilder builder = new StringBuilder("requestHttpFile req: ");
        builder.append(req);
        builder.append(", rsp: ");
        builder.append(rsp);
        logger.d(builder.toString());
        if(TextUtils.isEmpty(req.getSavePath()))
        {
            // The generated cache path is written back into req, so the later MD5 check,
            // encryption and caching all use the same file.
            req.setSavePath(FileTaskUtils.genCachePath(req));
            logger.d((new StringBuilder("savePath is empty, add genPath: ")).append(req.getSavePath()).append(";bMdn=").append(getClass().getSimpleName()).toString());
        }
        this.releaseTask();
        String url = getDownloadUrl(req);
        String savePath = req.getSavePath();
        HttpProgressListener listener = new HttpProgressListener();
        FileDownloadRequest request = new FileDownloadRequest(url, savePath);
        // Progress from the transfer reaches the caller's callback through this adapter and
        // HttpProgressListener.
        request.callback = new UrlCallbackAdapter(listener);
        request.putExtra("bizId", bizId);
        configureRequest(url, request);
        Bundle bundle = req.getBundle();
        if(bundle != null)
        {
            String ssid = bundle.getString("ssid");
            String extra;
            if(!TextUtils.isEmpty(ssid))
            {
                extra = String.format("%s=%s", new Object[] {
                    "ssid", ssid
                });
            } else
            {
                extra = null;
            }
            String refid = bundle.getString("refid");
            // The refid pair gets a leading ^ separator only when an ssid pair is already present
            // in extra.
            if(!TextUtils.isEmpty(refid))
            {
                if(TextUtils.isEmpty(extra))
                {
                    extra = ListAppender.newBuilder(extra).append(String.format("%s=%s", new Object[] {
                        "refid", refid
                    })).toString();
                } else
                {
                    extra = ListAppender.newBuilder(extra).append(String.format("^%s=%s", new Object[] {
                        "refid", refid
                    })).toString();
                }
            }
            // The header is sent only when at least one of ssid or refid was found.
            if(!TextUtils.isEmpty(extra))
            {
                request.addHeader("X-MMDP-Extra", extra);
            }
        }
        // Cookies are attached only to forced-URL requests whose cloud ID is an AFTS ID. They are
        // read from the WebView cookie store for the URL that ActivityUtils supplies.
        if(req.getForceUrl() && PathUtils.isAftsId(req.getCloudId()))
        {
            String cookieUrl = ActivityUtils.getInstance().getCookieUrl(AppUtils.getApplicationContext());
            String cookie = CookieManager.getInstance().getCookie(cookieUrl);
            if(!TextChecks.isEmpty(cookie))
            {
                request.addHeader("Cookie", cookie);
            }
        }
        // The transfer starts asynchronously here; startTime is taken afterwards, so the elapsed
        // time excludes request building.
        downloadFuture = MediaDownloadUtils.submitDownload(request);
        long startTime = System.currentTimeMillis();
        ConvergeDomainConf conf = ConvergeDomainConfHolder.conf;
        long timeout = new Net().dsFileDownloadTimeOut;
        // The per-request timeout is in seconds and overrides the network default, so 30 becomes
        // 30000 ms.
        if(req.getTimeout() > 0)
        {
            timeout = req.getTimeout() * 1000;
        }
        // A value of -1 means no outcome has been set yet. Each exception branch or result branch
        // below overwrites these values.
        int retCode = -1;
        int sdkCode = -1;
        String message = null;
        long retByteSize = 0L;
        NetResult result = null;
        try
        {
            try
            {
                // 超时时间不大于 0 时不限时等待
                if(timeout <= 0L)
                {
                    result = (NetResult)downloadFuture.get();
                } else
                {
                    result = (NetResult)downloadFuture.get(timeout, TimeUnit.MILLISECONDS);
                }
            }
            catch(InterruptedException e)
            {
                // When the wait is interrupted, the code becomes 5 and result stays null, so the
                // no-result branch later uses error code 888.
                retCode = 5;
                message = ExceptUtils.getExceptionMsg(e);
            }
            catch(TimeoutException e)
            {
                // On timeout the code becomes 14 and the request is canceled so the transfer does
                // not keep running. A failure to cancel is only logged.
                retCode = 14;
                try
                {
                    request.cancel("timeout to cancel");
                }
                catch(Exception e1)
                {
                    logger.d((new StringBuilder("timeout cancel exp=")).append(e1.toString()).toString());
                }
                message = (new StringBuilder("requestHttpFile timeout exp after ")).append(timeout).append("ms").toString();
            }
            catch(Exception e)
            {
                // Other failures, such as the ExecutionException that Future.get throws when the
                // transfer failed, get code 1. A mapped error code of 429 is turned into code 2000
                // with a rate-limit message.
                retCode = 1;
                message = ExceptUtils.getExceptionMsg(e);
                sdkCode = DiskExceptionMapper.toErrorCode(e);
                rsp.addExtra("netcode", String.valueOf(sdkCode));
                if(429 == sdkCode)
                {
                    retCode = 2000;
                    message = "download fail for limited current";
                }
            }
            if(result != null)
            {
                HttpUrlResponse response = (HttpUrlResponse)result;
                byte[] data = response.body;
                int httpCode = response.code;
                // When there is no body in memory, the size is taken from the content-length
                // header; an absent or unparsable header leaves it at 0.
                if(data != null)
                {
                    retByteSize = data.length;
                } else
                {
                    retByteSize = 0L;
                    HttpUrlHeader header = response.header;
                    if(header != null)
                    {
                        String contentLength = header.getFirstHeaderValue("content-length");
                        try
                        {
                            if(!TextUtils.isEmpty(contentLength))
                            {
                                retByteSize = Long.parseLong(contentLength);
                            }
                        }
                        catch(Exception exception)
                        {
                            logger.d((new StringBuilder("parse size exp=")).append(exception.toString()).toString());
                        }
                    }
                }
                // MD5 is checked only after an acceptable HTTP code, so a bad code skips the file
                // check. Example: 404 sets the response code to 404, retCode to 10, and netcode to
                // "404".
                boolean httpOk = FileTaskUtils.isHttpCodeOk(httpCode);
                boolean md5Ok = true;
                if(httpOk)
                {
                    md5Ok = XFileUtils.checkFileByMd5(md5, req.getSavePath(), true);
                }
                if(!md5Ok)
                {
                    retCode = 4;
                    rsp.setRetCode(4);
                    rsp.setMsg("Http invoker md5 error :4");
                } else
                if(!httpOk)
                {
                    rsp.setRetCode(httpCode);
                    rsp.setMsg((new StringBuilder("Http invoker error :")).append(httpCode).toString());
                    retCode = 10;
                    rsp.addExtra("netcode", String.valueOf(httpCode));
                } else
                {
                    // The response code is set to 0 first and is overwritten with 13 only if
                    // requested encryption fails. Otherwise the file is added to the cache when
                    // the request needs caching.
                    rsp.setRetCode(0);
                    if(req.isEncrypt() && !FileTaskUtils.encryptCacheFile(req))
                    {
                        retCode = 13;
                        rsp.setRetCode(13);
                        rsp.setMsg("file encrypt error");
                    } else
                    {
                        retCode = 0;
                        if(req.isNeedCache())
                        {
                            FileTaskUtils.addCacheFile(req);
                        }
                    }
                }
            } else
            {
                // With no result: rate limiting keeps 2000, timeout keeps 14 with its message, and
                // any other case uses the mapped error code when it is neither 0 nor -1, else 888.
                if(2000 == retCode)
                {
                    rsp.setRetCode(retCode);
                    rsp.setMsg("download fail for limited current");
                } else
                if(14 == retCode)
                {
                    rsp.setRetCode(retCode);
                    rsp.setMsg(message);
                } else
                {
                    int errorCode;
                    if(sdkCode != 0 && sdkCode != -1)
                    {
                        errorCode = sdkCode;
                    } else
                    {
                        Charset charset = CharsetHolder.charset;
                        errorCode = 888;
                    }
                    rsp.setRetCode(errorCode);
                    rsp.setMsg((new StringBuilder("Http invoker error : ")).append(message).toString());
                }
                retByteSize = 0L;
            }
        }
        finally
        {
            // The finally block runs even if a runtime exception escapes, so every attempt is
            // logged and reported. Elapsed milliseconds are narrowed to int.
            logger.d((new StringBuilder("requestHttpFile finally downloadRsp: ")).append(rsp).append(", req: ").append(req).append(";bMdn= ").append(getClass().getSimpleName()).toString());
            String reportTag = reportResult(req, message, retByteSize, retCode, (int)(System.currentTimeMillis() - startTime));
            ReportHelper.reportCallGroupEvent(retCode, sdkCode, req.getCallGroup(), retByteSize, req.getCloudId(), bizId, reportTag, message, req.isHttps(), shouldRetry(retCode));
        }
    }

    /**
     * A click event is sent only for the default call group. The returned trigger ID "1" becomes
     * the report tag for the call-group event.
     */
    public String reportResult(APFileReq req, String message, long size, int code, int elapsedTime)
    {
        String triggerId = "1";
        if(ReportHelper.isDefaultCallGroup(req))
        {
            ReportHelper.reportDownloadClick(elapsedTime, size, String.valueOf(code), message, "", req.getCloudId(), bizId, triggerId, true, shouldRetry(code));
        }
        return triggerId;
    }

    @Override
    public int priority()
    {
        return 90;
    }
}
