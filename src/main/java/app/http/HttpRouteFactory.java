/*
 * Builds an HttpClient route for a request: the local address and default proxy come from the
 * request's params, and whether the connection is layered comes from the scheme registered for the
 * target host's scheme name. A direct route is built when no proxy is set, otherwise a proxied
 * one.
 */
package app.http;

import java.net.InetAddress;

import http.ConnectionHolder;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.conn.params.ConnRouteParams;
import org.apache.http.conn.routing.HttpRoute;

public final class HttpRouteFactory {
    public static HttpRoute createRoute(ConnectionHolder connection, HttpHost httpHost, HttpRequest httpRequest) {
        HttpRoute httpRoute;
        // Both null checks run before any params are read, so a bad argument fails with
        // IllegalStateException rather than NullPointerException.
        if (httpRequest == null) {
            throw new IllegalStateException("Request must not be null.");
        }
        if (httpHost == null) {
            throw new IllegalStateException("Target host must not be null.");
        }
        InetAddress localAddress = ConnRouteParams.getLocalAddress(httpRequest.getParams());
        HttpHost defaultProxy = ConnRouteParams.getDefaultProxy(httpRequest.getParams());
        // SchemeRegistry.getScheme throws IllegalStateException when the host's scheme name is not
        // registered.
        boolean layered = connection.getConnectionManager().getSchemeRegistry()
                .getScheme(httpHost.getSchemeName()).isLayered();
        if (defaultProxy == null) {
            httpRoute = new HttpRoute(httpHost, localAddress, layered);
        } else {
            httpRoute = new HttpRoute(httpHost, localAddress, defaultProxy, layered);
        }
        return httpRoute;
    }
}
