/*
 * Holds an ordered, multi-valued set of HTTP headers in an Apache HeaderGroup and offers lookups
 * over it. Repeated names are kept: addHeader appends, updateHeader replaces the first header of
 * that name or appends, and getHeaders returns every match.
 */
package http;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.HeaderGroup;

public final class HttpUrlHeader implements Serializable {

    public final HeaderGroup headers = new HeaderGroup();

    /**
     * 添加头信息
     * @param key   Key
     * @param value Value
     */
    public void addHeader(String key, String value) {
        // Null keys are refused; a null value is passed through to BasicHeader.
        if (key == null) {
            throw new IllegalArgumentException("Header key may not be null");
        }
        headers.addHeader(new BasicHeader(key, value));
    }

    public Header[] getAllHeaders() {
        HeaderGroup headers = this.headers;
        if (headers == null) {
            return new Header[0];
        }
        return headers.getAllHeaders();
    }

    public String getFirstHeaderValue(String name) {
        Header header = this.headers.getFirstHeader(name);
        // A missing header yields an empty string instead of null, so callers cannot tell absence
        // from an empty value.
        return (header == null) ? "" : header.getValue();
    }

    @Deprecated
    public Map<String, String> getHeaderMap() {
        Header[] headers = this.headers.getAllHeaders();
        Ciphers<String, String> map = new Ciphers<String, String>(headers.length);
        for (int index = 0; index < headers.length; index++) {
            Header header = headers[index];
            // For repeated names a later header replaces an earlier one only when the stored value
            // is null or empty. For example a:"" then a:"1" gives a=1, while a:"1" then a:"2"
            // keeps 1.
            if (TextUtils.isEmpty(map.get(header.getName()))) {
                map.put(header.getName(), header.getValue());
            }
        }
        return Collections.unmodifiableMap(map);
    }

    public Header[] getHeaders(String name) {
        return this.headers.getHeaders(name);
    }

    public void updateHeader(String key, String value) {
        headers.updateHeader(new BasicHeader(key, value));
    }

    @Override
    public String toString() {
        StringBuilder temp = new StringBuilder();
        temp.append("HttpUrlHeader{headers=");
        HeaderIterator headerIterator = headers.iterator();
        // Each header is written as name:value plus a comma, so a trailing comma comes before the
        // closing brace.
        while (headerIterator.hasNext()) {
            Header header = headerIterator.nextHeader();
            temp.append(header.getName()).append(":").append(header.getValue()).append(",");
        }
        temp.append("}");
        return temp.toString();
    }

}
