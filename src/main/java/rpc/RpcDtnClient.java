/*
 * Sends an Apache HttpClient request through the DTN client and turns the reply back into an
 * Apache HttpResponse. execute reads the net context and the original DtnRequest from the HTTP
 * context. It copies URL, timeout, retry, priority, lower-cased headers and body into a
 * DtnHttpRequest and runs it. It then rebuilds status, headers and entity, and handles cookies.
 * CancelHandler is installed on the original request so that cancelling it also cancels the DTN
 * request while still reaching any earlier interceptor.
 */
package rpc;

import androidx.compose.ui.platform.z_2;

import logging.HttpLogger;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import dtn.DtnClient;
import dtn.DtnHttpRequest;

import dtnmodel.DtnResponse;

import http.CancelInterceptor;
import http.HttpUrlRequest;

import netcontext.CookieContext;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

import common.ConfigStorage;
import common.CookieFlags;

public final class RpcDtnClient {
    public static RpcDtnClient instance;

    /**
     * httpContext must be a BasicHttpContext holding NET_CONTEXT and an originRequest that is a
     * DtnRequest. Other types fail with ClassCastException before the try.
     */
    public static HttpResponse execute(HttpHost httpHost, HttpRequest httpRequest, HttpContext httpContext) {
        String str = "rpcid=";
        CookieContext networkContext = (CookieContext) ((BasicHttpContext) httpContext).getAttribute("NET_CONTEXT");
        HttpUrlRequest dtnri = (DtnRequest) ((BasicHttpContext) httpContext).getAttribute("originRequest");
        // Records dtn as NETTUNNEL in this call's monitor log.
        ConfigStorage.addItem(networkContext.getMonitorLog(), "NETTUNNEL", "dtn");
        DtnHttpRequest dtnRequest = new DtnHttpRequest(dtnri.getUrl());
        dtnRequest.init();
        dtnRequest.putExtra("bizId", "RPC");
        Header rpcideader = httpRequest.getFirstHeader("RpcId");
        // The RpcId header that HttpWorker adds for RPC calls becomes a tag such as rpcid=7.
        if (rpcideader != null) {
            dtnRequest.addTag(str + rpcideader.getValue());
        }
        // A zero or negative timeout leaves the DTN request's timeout untouched.
        if (dtnri.getTimeout() > 0) {
            dtnRequest.setTimeout(dtnri.getTimeout());
        }
        CancelInterceptor interceptor = dtnri.getCancelInterceptor();
        // The previous interceptor is wrapped rather than replaced, so its cancel still runs
        // first.
        dtnri.setCancelInterceptor(new CancelHandler(interceptor, dtnRequest));
        dtnRequest.setAllowRetry(dtnri.allowRetry);
        dtnRequest.setPriority(dtnri.getPriority());
        List arrayList = Arrays.asList(httpRequest.getAllHeaders());
        try {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Header header = (Header) it.next();
                // Headers for which z_2.n returns true on the name are skipped with a warning.
                // Names are lower-cased with Locale.US so the result doesn't depend on the device
                // locale.
                if (z_2.n(header.getName())) {
                    HttpLogger.warn("RpcDtnClient", "O, headerKey is null.");
                } else {
                    dtnRequest.addHeader(header.getName().toLowerCase(Locale.US), header.getValue());
                }
            }
            HttpEntity requestEntity;
            if (httpRequest instanceof HttpEntityEnclosingRequest) {
                requestEntity = ((HttpEntityEnclosingRequest) httpRequest).getEntity();
            } else {
                requestEntity = null;
            }
            if (requestEntity != null) {
                // A ByteArrayEntity is copied into a byte array, and any other entity is passed on
                // as its content stream. REQ_SIZE records getContentLength, which is negative when
                // the length is unknown.
                if (requestEntity instanceof ByteArrayEntity) {
                    dtnRequest.setBody(EntityUtils.toByteArray(requestEntity));
                } else {
                    dtnRequest.setBodyStream(requestEntity.getContent());
                }
                networkContext.getMonitorLog().putParam("REQ_SIZE", "" + requestEntity.getContentLength());
            }
            DtnResponse response = (DtnResponse) DtnClient.getInstance().execute(dtnRequest);
            int reponseCode = response.getStatusCode();
            BasicHttpResponse responseRet = new BasicHttpResponse(HttpVersion.HTTP_1_1, reponseCode, response.getReasonPhrase());
            InputStream inputStream = response.getBody();
            // A 304 with no bytes available gets headers only and no entity. Copying stops at the
            // first header with a null name.
            if (reponseCode == 304 && inputStream.available() == 0) {
                for (Header responseHeader : response.getHeaders().getAllHeaders()) {
                    if (responseHeader.getName() == null) {
                        break;
                    }
                    responseRet.addHeader(responseHeader);
                }
            }
            else {
                // A missing or non-numeric content-length leaves -1, which InputStreamEntity
                // treats as an unknown length.
                int contentLength = -1;
                try {
                    contentLength = Integer.parseInt(response.headers.getHeader("content-length"));
                } catch (NumberFormatException ignored) {
                }
                InputStreamEntity entity = new InputStreamEntity(inputStream, (long) contentLength);
                for (Header responseHeader : response.getHeaders().getAllHeaders()) {
                    String name = responseHeader.getName();
                    if (name != null) {
                        responseRet.addHeader(responseHeader);
                        // Content-Type and Content-Encoding are also set on the entity, so readers
                        // of the entity see them as well as the response headers.
                        if (name.equalsIgnoreCase("Content-Type")) {
                            entity.setContentType(responseHeader);
                        } else if (name.equalsIgnoreCase("Content-Encoding")) {
                            entity.setContentEncoding(responseHeader);
                        } else if (name.equalsIgnoreCase("Content-Length")) {
                            // the length was already taken from the parsed header above
                        }
                    } else {
                        break;
                    }
                }
                responseRet.setEntity(entity);
            }
            CookieFlags.processCookies(httpHost, httpRequest, responseRet, (BasicHttpContext) httpContext);
            return responseRet;
        } catch (Throwable th) {
            // Checked exceptions such as IOException reach the caller unchanged, even though
            // execute declares none.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Chains a cancel: the original interceptor first, then the DTN request. Each step logs its
     * own failure, so the second still runs if the first throws, and a null target is skipped.
     */
    public static final class CancelHandler implements CancelInterceptor {
        public CancelInterceptor parentInterceptor;
        public HttpUrlRequest httpUrlRequest;

        public CancelHandler(CancelInterceptor interceptor, DtnHttpRequest request) {
            this.parentInterceptor = null;
            this.httpUrlRequest = null;
            this.parentInterceptor = interceptor;
            this.httpUrlRequest = request;
        }

        @Override
        public final void cancel() {
            if (this.parentInterceptor != null) {
                try {
                    this.parentInterceptor.cancel();
                } catch (Throwable th) {
                    HttpLogger.error("RpcDtnClient", "failed parentInterceptor. exception = " + th.toString(), th);
                }
            }
            if (this.httpUrlRequest != null) {
                try {
                    this.httpUrlRequest.cancel();
                } catch (Throwable cancelError) {
                    HttpLogger.error("RpcDtnClient", "failed httpUrlRequest cancel. exception = " + cancelError.toString(), cancelError);
                }
            }
        }
    }
}
