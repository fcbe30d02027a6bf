/*
 * Base for the multimedia HTTP requests. It collects string parameters, copies them onto an Apache
 * HttpRequestBase when one is attached, and can abort that request. addParam calls must come
 * before setRequest, because parameters are copied only when the request is attached.
 */
package net.obderia;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.client.methods.HttpRequestBase;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class BaseRequest {
    public HttpRequestBase request;
    public HashMap params;
    public int retryCount = -1;

    public final void cancel() {
        // Does nothing when no request has been attached yet.
        if (request != null)
            request.abort();
    }

    public final void addParam(String key, String value) {
        // Null values are skipped, a repeated key replaces its earlier value, and the map is
        // created only on first use.
        if (value != null) {
            if (params == null) {
                params = new HashMap();
            }
            params.put(key, value);
        }
    }

    public final HttpRequestBase getRequest() {
        return request;
    }

    // Copies the collected parameters onto the request.
    public final void setRequest(HttpRequestBase request) {
        this.request = request;
        // Nothing is copied when the request has no params object or no parameters were added; a
        // null request throws NullPointerException here.
        if (request.getParams() != null && this.params != null) {
            for (Object o : params.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                request.getParams().setParameter((String) entry.getKey(),
                        entry.getValue());
            }
        }
    }
}
