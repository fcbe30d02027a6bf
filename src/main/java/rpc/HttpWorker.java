/*
 * Extends the base HTTP worker with RPC behaviour. The constructor decides on self-encryption.
 * Outgoing requests get RPC headers: id, trace id, retry flag, encryption markers and attribute
 * version. Retry and attribute headers are read back from successful responses, and the monitor
 * log is filled. A DtnRequest with useDtn set goes to RpcDtnClient instead of the default
 * transport, and specialRpcGoSpdy may switch the shared net context's link type to 4 or 2. Some
 * state is process-wide: the static SelfEncryptConfig fields, RetryService flags, and
 * PelveRoManager attributes keyed by AppId and operation type.
 */
package rpc;

import android.text.TextUtils;

import com.google.gson.internal.j_2;

import security.Ciphers;

import diagnostics.ExceptionLogger;

import reporting.ThrowableLogger;

import logging.HttpLogger;

import app.config2.Config;
import app.config2.ConfigKey;

import crypto.SelfEncryptConfig;
import crypto.SelfEncryptor;

import ipc.IpcBlackList;

import java.util.Map;
import java.util.Set;

import http.BaseHttpWorker;
import http.HttpManager;
import http.HttpUrlRequest;

import net.pelvero.PelveRoManager;
import net.pelvero.RpcAttribute;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

import common.BackgroundExecutor;
import common.ConfigStorage;
import common.ContextHolder;
import common.GrayUtils;
import common.LoginFormView;
import common.NetworkUtils;
import common.ProxyProvider;
import common.RetryService;
import common.RpcIdGenerator;

import netcontext.CookieContext;

public final class HttpWorker extends BaseHttpWorker {
    /**
     * Worker type 1 is what specialRpcGoSpdy checks before it touches the link type. A
     * customEncrypt request writes its config into static SelfEncryptConfig fields, which are
     * shared by all workers and not cleared here. An encryptor is built only when isUseSelfEncrypt
     * passes, from the request's config when customEncrypt is set.
     */
    public HttpWorker(HttpManager httpManager, HttpUrlRequest httpUrlRequest) {
        super(httpManager, httpUrlRequest);
        this.netContext.workerType = (byte) 1;
        if (httpUrlRequest.customEncrypt) {
            SelfEncryptConfig.customEncrypt = true;
            SelfEncryptConfig.encryptConfig = httpUrlRequest.encryptConfig;
        }
        if (isUseSelfEncrypt()) {
            if (httpUrlRequest.customEncrypt) {
                SelfEncryptor encryptor = new SelfEncryptor(httpUrlRequest.encryptConfig);
                this.selfEncryptor = encryptor;
                // an active encryptor starts again from a fresh state
                if (encryptor.active) {
                    encryptor.pending = null;
                    encryptor.setState((byte) 0);
                    encryptor.token = SelfEncryptor.newToken();
                    encryptor.reset();
                }
            } else {
                this.selfEncryptor = new SelfEncryptor();
            }
        }
    }

    /**
     * Only the exact values "1" and "0" are stored in RetryService.retryFlags for the operation
     * type and handed to a background LoginFormView task. Any other value, null included, is
     * ignored. The inner catch covers the map write and task submission, and the outer one covers
     * RetryService.getInstance, so neither failure reaches processResponseHeaders.
     */
    public static void updateRetryable(String retryable, String operationType) {
        if (TextUtils.equals(retryable, "1")) {
            try {
                RetryService retryService = RetryService.getInstance();
                try {
                    retryService.retryFlags.put(operationType, "1");
                    BackgroundExecutor.execute(new LoginFormView(operationType, "1"));
                } catch (Throwable th) {
                    HttpLogger.logThrowable("RetryService", th);
                }
            } catch (Throwable serviceError) {
                HttpLogger.logThrowable("HttpWorker", serviceError);
            }
        } else if (TextUtils.equals(retryable, "0")) {
            try {
                RetryService retryService = RetryService.getInstance();
                try {
                    retryService.retryFlags.put(operationType, "0");
                    BackgroundExecutor.execute(new LoginFormView(operationType, "0"));
                } catch (Throwable th) {
                    HttpLogger.logThrowable("RetryService", th);
                }
            } catch (Throwable serviceError) {
                HttpLogger.logThrowable("HttpWorker", serviceError);
            }
        }
    }

    /**
     * The link type changes only when the IPC-error gray switch hits and the operation type is in
     * IpcBlackList.apis. An empty operation type or a miss leaves it as it was.
     */
    private void ipcBlackListGoSpdy() {
        String ipcGoSpdyGray = Config.getInstance().getString(ConfigKey.IPC_ERROR_GO_SPDY);
        if (!GrayUtils.isGrayHit(j_2.h(), ipcGoSpdyGray, false)) {
            return;
        } else {
            String api = getOperationType();
            Set<String> blackList = IpcBlackList.apis;
            if (TextUtils.isEmpty(api) || !IpcBlackList.apis.contains(api)) {
                return;
            }
        }
        CookieContext networkContext = this.netContext;
        // Link type 4 is chosen when Ciphers allows it, otherwise 2, the same choice the other
        // go-spdy paths make.
        if (Ciphers.useLinkType4()) {
            networkContext.linkType = 4;
        } else {
            networkContext.linkType = 2;
        }
        HttpLogger.debug("HttpWorker", "IPC black rpc go spdy,API= " + getOperationType() + ",linkType= " + networkContext.linkType);
    }

    /**
     * Only RPC calls are annotated. The rpc-ext content type adds isNewPro plus the aixSize and
     * aixCost extras, self-encryption adds SLEN, and a non-empty RPC_SOURCE extra is copied as is.
     */
    private void putMonitorExtras() {
        if (!isRpc()) {
            return;
        }
        Header header = getContentTypeHeader();
        HttpUrlRequest httpUrlRequest = this.request;
        CookieContext cardText = this.netContext;
        if (httpUrlRequest != null && header != null && TextUtils.equals(header.getValue(), "application/rpc-ext")) {
            ConfigStorage.putItem(cardText.getMonitorLog(), "isNewPro", "T");
            Map<String, String> map = cardText.extras;
            if (map != null) {
                String aixSize = map.get("aixSize");
                // A missing extra key yields null, which is passed to putItem unchanged.
                String aixCost = cardText.extras.get("aixCost");
                ConfigStorage.putItem(cardText.getMonitorLog(), "aixSize", aixSize);
                ConfigStorage.putItem(cardText.getMonitorLog(), "aixCost", aixCost);
            }
        }
        if (isUseSelfEncrypt()) {
            ConfigStorage.putItem(cardText.getMonitorLog(), "SLEN", "T");
        }
        Map<String, String> extras = cardText.extras;
        if (extras != null) {
            String rpcSource = extras.get("RPC_SOURCE");

            if (!TextUtils.isEmpty(rpcSource)) {
                ConfigStorage.putItem(cardText.getMonitorLog(), "RPC_SOURCE", rpcSource);
            }
        }
    }

    /**
     * U_ERR_CODE is filled only when ERROR is set and no code exists yet, so an earlier code wins.
     * For example, a canceled request gets 30_-7 even if its error mentions the login refresh
     * check; an uncanceled one with that text gets 30_-50, and anything else gets 30_-1.
     */
    private void putErrorCodeMonitor() {
        CookieContext networkContext = this.netContext;
        String error = ConfigStorage.getItem(networkContext.getMonitorLog(), "ERROR");
        if (TextUtils.isEmpty(error)) {
            return;
        } else {
            if (TextUtils.isEmpty(ConfigStorage.getItem(networkContext.getMonitorLog(), "U_ERR_CODE"))) {
                String errorCode;
                if (request.canceled) {
                    errorCode = "30_-7";
                } else if (error.contains("Login refresh check don't pass")) {
                    errorCode = "30_-50";
                } else {
                    errorCode = "30_-1";
                }
                ConfigStorage.putItem(networkContext.getMonitorLog(), "U_ERR_CODE", errorCode);
            }
        }
    }

    /**
     * Copies Result-Status into the monitor log as GW_RS. A missing header or an empty value
     * writes nothing.
     */
    private void putResponseStatusMonitor() {
        if (this.httpResponse == null) {
            return;
        }
        try {
            Header firstHeader = this.httpResponse.getFirstHeader("Result-Status");
            String str = "";
            if (firstHeader != null) {
                str = firstHeader.getValue();
            }
            if (!TextUtils.isEmpty(str)) {
                ConfigStorage.putItem(this.netContext.getMonitorLog(), "GW_RS", str);
            }
        } catch (Throwable th) {
            ExceptionLogger.log(th, new StringBuilder("[putMonitorLogOfResponseHeader] Exception = "), "HttpWorker");
        }
    }

    /**
     * A numeric id tag wins, so tag "42" gives 42. A non-numeric tag throws in Integer.valueOf, is
     * logged, and falls through to a fresh generator id, as does a missing or empty tag. Generator
     * calls are serialized on RpcIdLock.class.
     */
    public final int getRpcId() {
        try {
            if (this.request != null && !TextUtils.isEmpty(this.request.getTag("id"))) {
                return Integer.valueOf(this.request.getTag("id")).intValue();
            }
        } catch (Throwable th) {
            ThrowableLogger.log(th, new StringBuilder("getRpcIdInner ex= "), "HttpWorker");
        }
        int rpcId;
        synchronized (RpcIdLock.class) {
            rpcId = RpcIdGenerator.getInstance().nextId();
        }
        return rpcId;
    }

    /**
     * Only background requests whose gray switch hits change link type. Any failure, a null
     * request included, is logged and leaves the link type unchanged.
     */
    public final void applyBgrpcGoSpdy() {
        try {
            if (this.request.background) {
                String apiListSpdy = Config.getInstance().getString(ConfigKey.BGRPC_GO_SPDY_GRAY);
                if (GrayUtils.isGrayHit(j_2.h(), apiListSpdy, false)) {
                    CookieContext networkContext = this.netContext;
                    if (Ciphers.useLinkType4()) {
                        networkContext.linkType = 4;
                    } else {
                        networkContext.linkType = 2;
                    }
                    HttpLogger.debug("HttpWorker", "bgrpc go spdy,API:" + getOperationType() + ",linkType= " + networkContext.linkType);
                }
            }
        } catch (Throwable th) {
            HttpLogger.logThrowable("HttpWorker", th);
        }
    }

    public final void applyAllRpcGoSpdy() {
        String allRpcGoSpdy = Config.getInstance().getString(ConfigKey.IPC_ERROR_ALL_RPC_GO_SPDY);
        j_2.h();
        if (!GrayUtils.isGrayHit("", allRpcGoSpdy, false)) {
            return;
        }
        Set<String> blackList = IpcBlackList.apis;
    }

    @Override
    public final HttpResponse executeHttpRequest(HttpHost httpHost, HttpRequest httpRequest, HttpContext httpContext) {
        HttpUrlRequest httpUrlRequest = this.request;
        if (httpUrlRequest instanceof DtnRequest && ((DtnRequest) httpUrlRequest).useDtn) {
            if (RpcDtnClient.instance == null) {
                synchronized (RpcDtnClient.class) {
                    if (RpcDtnClient.instance == null) {
                        RpcDtnClient.instance = new RpcDtnClient();
                    }
                }
            }
            return RpcDtnClient.execute(httpHost, httpRequest, httpContext);
        }
        return super.executeHttpRequest(httpHost, httpRequest, httpContext);
    }

    @Override
    public final boolean isDefaultTransportUsed() {
        HttpUrlRequest httpUrlRequest = this.request;
        if (httpUrlRequest instanceof DtnRequest && ((DtnRequest) httpUrlRequest).useDtn) {
            return false;
        }
        return super.isDefaultTransportUsed();
    }

    @Override
    public final boolean isUseSelfEncrypt() {
        HttpUrlRequest httpUrlRequest = this.request;
        try {
            if (!TextUtils.equals(Config.getInstance().getString(ConfigKey.RPC_SELF_ENCTYPT), "T")) {
                HttpLogger.debug("HttpWorker", "rpcSelfEncryptSwitch is off");
                return false;
            }
            boolean equals = TextUtils.equals(httpUrlRequest.method, "GET");
            // The detailed log runs every check a second time, so it is built only when the
            // context is debuggable.
            if (NetworkUtils.isDebuggable(this.context)) {
                HttpLogger.debug("HttpWorker", "isRpc: " + isRpc() + " ,isGetMethod: " + equals + " ,isNeedSelfEncrypt: " + SelfEncryptConfig.isNeedSelfEncrypt() + " ,isInGwWhiteList: " + SelfEncryptConfig.isInGwWhiteList(httpUrlRequest) + " ,isDefaultGlobalCrypt: " + SelfEncryptConfig.isDefaultGlobalCrypt());
            }
            if (isRpc() && !equals && SelfEncryptConfig.isNeedSelfEncrypt() && SelfEncryptConfig.isInGwWhiteList(httpUrlRequest)) {
                boolean result;
                if (SelfEncryptConfig.isDefaultGlobalCrypt()) {
                    result = !httpUrlRequest.disableEncrypt;
                    HttpLogger.debug("HttpWorker", "isDisableEncrypt: " + httpUrlRequest.disableEncrypt + " ,result: " + result);
                } else {
                    result = httpUrlRequest.enableEncrypt;
                    HttpLogger.debug("HttpWorker", "isEnableEncrypt: " + httpUrlRequest.enableEncrypt + " ,result: " + result);
                }
                return result;
            }
            return false;
        } catch (Throwable th) {
            ThrowableLogger.log(th, new StringBuilder("isUseSelfEncrypt ex:"), "HttpWorker");
            return false;
        }
    }

    @Override
    public final void updateTraceInfo() {
    	String str="";
        try {
            String emptyTrace = "-;-;-";
            if (this.request == null) {
                str = emptyTrace;
            } else {
                String operationType = this.request.getTag("operationType");

                String trim = TextUtils.isEmpty(operationType) ? "-" : operationType;

                String uuid = this.request.getTag("UUID");

                String trim2 = TextUtils.isEmpty(uuid) ? "-" : uuid;
                String separator = ";";
                    str = trim + separator + trim2;
                    HttpLogger.info("HttpWorker", "getTraceInfo: " + str);

            }
        } catch (Throwable th) {
            HttpLogger.error("HttpWorker", "[getTraceInfo] getTraceInfo Exception = " + th.toString(), th);
            str = "";
        }
        setTraceInfo(str);
    }

    @Override
    public final void addRpcProtocolHeaders() {
        try {
        	if (isRpc())
        	{
        		int rpcId = getRpcId();
        		getTargetRequest().setHeader("RpcId", String.valueOf(rpcId));
        		// The RpcId is appended to the existing trace id, so trace abc with id 7 becomes
        		// abc_7 in both the net context and the TRACEID header.
        		netContext.traceId = this.netContext.traceId + "_" + rpcId;
        		getTargetRequest().setHeader("TRACEID", this.netContext.traceId);
        		HttpLogger.debug("HttpWorker", "TRACEID:" + this.netContext.traceId);
        		// RetryService decides from the operation type and the request's allowRetry. The
        		// result is sent as Retryable2, the header updateRetryable later reads back from
        		// responses.
        		if (!RetryService.getInstance().isRetryable(getOperationType(), getOriginRequest().allowRetry))
        		{
        			getTargetRequest().addHeader("Retryable2", "0");
        		}
        		else
        		{
        			getTargetRequest().addHeader("Retryable2", "1");
        		}
        		if (isUseSelfEncrypt())
        		{
        			getTargetRequest().addHeader("x-mgs-encryption", "1");
        			getTargetRequest().addHeader("X-Content-Encoding", "mgss");
        		}
        		// rpc-attr-version sends the timestamp of the attribute stored under
        		// AppId_operationType, or 0 when none is stored. Without an AppId header nothing
        		// is added.
        		if (Ciphers.isPelveRoEnabled())
        		{
        			Header firstHeader = getTargetRequest().getFirstHeader("AppId");
        			if (firstHeader != null)
        			{
        				String key = firstHeader.getValue() + "_" + getOperationType();
        				RpcAttribute pelveRo = PelveRoManager.getInstance().getPelveRo(key);
        				if (pelveRo == null)
        				{
        					getTargetRequest().addHeader("rpc-attr-version", "0");
        				}
        				else
        				{
        					getTargetRequest().addHeader("rpc-attr-version", String.valueOf(pelveRo.checkTimestamp()));
        				}
        			}
        		}
        	}
        }
        catch (Throwable th)
        {
        	ThrowableLogger.log(th, new StringBuilder("addRpcProtocolHeaders ex= "), "HttpWorker");
        }
    }

    @Override
    public final void processResponseHeaders(HttpUrlRequest urlRequest, HttpResponse response) {
        if (!isRpc()) {
            return;
        } else if (response == null) {
            return;
        } else if (response.getStatusLine().getStatusCode() != 200) {
            return;
        } else {
        	try
            {
                Header firstHeader = response.getFirstHeader("Retryable2");
                if (firstHeader != null)
                {
                    String value = firstHeader.getValue();
                    HttpLogger.debug("HttpWorker", "response header [retryable] = " + value);
                    String operationType = getOperationType();
                    // Without an operation type there is no key for the retry flag, so the value
                    // is only logged.
                    if (TextUtils.isEmpty(operationType))
                    {
                        HttpLogger.debug("HttpWorker", "operationType is null,not rpc");
                    } else {
                        updateRetryable(value, operationType);
                    }
                }
            }catch (Throwable th){
                    HttpLogger.error("HttpWorker", "processRetry ", th);
            }
            try {
                if (!TextUtils.isEmpty(getOperationType())) {
                    Header attrHeader = response.getFirstHeader("x-mgs-rpc-attr");
                    if (attrHeader != null) {
                        String attrValue = attrHeader.getValue();
                        if (!TextUtils.isEmpty(attrValue)) {
                            // The key must match the one addRpcProtocolHeaders reads. A request
                            // without an AppId header throws here, and the attribute is dropped
                            // after logging.
                            String key = urlRequest.getHttpRequest().getFirstHeader("AppId").getValue() + "_" + getOperationType();
                            PelveRoManager.getInstance().storePelveRo(key, attrValue);
                        }
                    }
                }
            } catch (Throwable attrError) {
                ThrowableLogger.log(attrError, new StringBuilder("processRpcServerAttr ex="), "HttpWorker");
            }
            try {
                Header gwTypeHeader = response.getFirstHeader("gwType");
                CookieContext cardText = this.netContext;
                // A missing gwType is recorded as "-" so the field is still present.
                if (gwTypeHeader == null) {
                    ConfigStorage.putItem(cardText.getMonitorLog(), "gwType", "-");
                    return;
                }
                String gwType = gwTypeHeader.getValue();
                HttpLogger.debug("HttpWorker", "response header [gwType] = " + gwType);
                ConfigStorage.putItem(cardText.getMonitorLog(), "gwType", gwType);
            } catch (Throwable gwTypeError) {
                ThrowableLogger.log(gwTypeError, new StringBuilder("processGwType ex= "), "HttpWorker");
            }
        }
    }

    @Override
    public final void putSubCommonMonitor() {
    	 try
         {
             putMonitorExtras();
             putResponseStatusMonitor();
             putErrorCodeMonitor();
         }
    	 catch (Throwable th)
         {
             ThrowableLogger.log(th, new StringBuilder("putSubCommonMonitor ex="), "HttpWorker");
         }
    }

    @Override
    public final void specialRpcGoSpdy() {
        CookieContext networkContext = this.netContext;
        try {
            if (networkContext.workerType != 1) {
                return;
            }
            applyBgrpcGoSpdy();
            ipcBlackListGoSpdy();
            applyAllRpcGoSpdy();
            String goSpdyApis = Config.getInstance().getString(ConfigKey.GO_SPDY_APIS);
	        boolean inSpdyList = false;

            if (!TextUtils.isEmpty(goSpdyApis)) {
                String api = getOperationType();
                // Entries are compared exactly without trimming, so in "a.b, c.d" the second entry
                // is " c.d".
                for (String spdyApi : goSpdyApis.split(",")) {
                    if (TextUtils.equals(spdyApi, api)) {
                        inSpdyList = true;
                        break;
                    }
                }
            }

            if(!inSpdyList) {
            	return;
            }
            String proxy = ProxyProvider.getInstance().getProxy(ContextHolder.getContext());
            boolean containsProxy =false;
            try {

                if (!TextUtils.isEmpty(proxy)) {
                    containsProxy = proxy.contains(".gateway.example");
                }
            }
            catch (Throwable th) {
                HttpLogger.logThrowable("MiscUtils", th);
            }
            // When the proxy points at a .gateway.example host but the target host does not
            // contain gateway.example, the link type is kept. A proxy lookup failure counts as no
            // proxy.
            if (containsProxy && !this.request.targetHost.contains("gateway.example")) {
                return;
            }
            if (Ciphers.useLinkType4()) {
                networkContext.linkType = 4;
            } else {
                networkContext.linkType = 2;
            }
            HttpLogger.debug("HttpWorker", "inSpdyRpcList,API:" + getOperationType() + ",linkType=" + networkContext.linkType);
        } catch (Throwable th) {
            ThrowableLogger.log(th, new StringBuilder("specialRpcGoSpdy ex:"), "HttpWorker");
        }
    }
}
