/*
 * Mutable pair of a host and a proxy-type byte, starting as null and -1.
 */
package app.http;

import org.apache.http.HttpHost;

public final class RouteHolder {
    /**
     * 代理或目标 主机地址
     */
    public HttpHost host = null;
    /**
     * 代理类型
     */
    public byte proxyType = -1;
}
