/*
 * Reads the JVM proxy settings and returns the proxy host: an empty string when no host is set,
 * the host as is when no port is set, null when the local IP cannot be read, and otherwise the
 * host.
 */
package env.detect;

import android.text.TextUtils;

import app.util3.DeviceUtils;

import env.core.BaseDetector;

public final class ProxyDetector extends BaseDetector {

    public static String getProxyHost() {
        String proxyHost = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A missing port is treated as -1; a non-numeric port throws NumberFormatException.
        int port = Integer.parseInt(portStr != null ? portStr : "-1");

        if (TextUtils.isEmpty(proxyHost) || port == -1) {
            return proxyHost == null ? "" : proxyHost;
        }
        String hostParts = proxyHost.lastIndexOf(".") < 0 ? proxyHost : proxyHost.substring(0, proxyHost.lastIndexOf("."));
        String Hostparts = hostParts.lastIndexOf(".") < 0 ? hostParts : hostParts.substring(0, hostParts.lastIndexOf("."));
        String localIp = DeviceUtils.getLocalIp();
        if (localIp == null || localIp.equals("")) {
            return null;
        }
        // Cuts the local IP the same way; a local IP with fewer than two dots makes substring
        // throw.
        if(Hostparts.equals(localIp.substring(0, localIp.lastIndexOf(".")).substring(0, localIp.substring(0, localIp.lastIndexOf(".")).lastIndexOf(".")))){
            return proxyHost;
        }
        return proxyHost;
    }
}
