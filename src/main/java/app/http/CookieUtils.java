/*
 * Manages cookies for HTTP calls. resetCookies clears CookieStore and the cookie manager, waits
 * briefly for the clear to take effect, and records the outcome as "T" or "F" under R_COOKIE.
 * storeCookies turns each Cookie into a header-style string and passes it to
 * NetworkManager.setCookie, optionally copies name/value pairs into CookieStore for the URL's
 * host, then syncs. forceResetCookies decides, behind a config switch, whether a response's
 * cookies should trigger resetCookies.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;

import app.config2.Config;
import app.config2.ConfigKey;

import text.LogStringBuilder;

import diagnostics.ExceptionLogger;

import logging.HttpLogger;

import tracing.ErrorLogger;

import http.CookieStore;
import http.NetworkManager;

import transport.CookieContext;

import net.garvevia.CookieManagerProvider;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.DateUtils;

import util.CookieFlags;
import util.ConfigStorage;
import util.NetworkUtils;

public final class CookieUtils {
    public static void resetCookies(CookieContext cookieContext, String api) {
        // A null or empty api skips the whole reset, so nothing is written under R_COOKIE.
        if (TextUtils.isEmpty(api)) {
            return;
        }
        HttpLogger.info("HttpWorkerCookieUtils", "reset cookie. API=".concat(String.valueOf(api)));

        try {
            HttpLogger.debug("TransportStrategy", "clearCookies");
            CookieStore.clear();
            // Removal runs inside the NetworkManager.class monitor, so it cannot interleave with
            // any other block locked on that class.
            synchronized (NetworkManager.class) {
                NetworkManager.getInstance().holder.getClass();
                CookieManagerProvider.getCookieManager().removeAllCookie();
            }
            // wait up to one second for the cookie manager to drop its cookies
            long currentTimeMillis = System.currentTimeMillis();
            while (true) {
                NetworkManager.getInstance().holder.getClass();
                // Yields while cookies remain and under 1000 ms have passed; if cookies are still
                // present at 1000 ms the loop ends anyway and the check below records "F".
                if (CookieManagerProvider.getCookieManager().hasCookies() && System.currentTimeMillis() - currentTimeMillis < 1000) {
                    Thread.yield();
                } else {
                    break;
                }
            }
        } catch (Throwable th) {
            // Any Throwable from clearing is logged and swallowed, so the outcome check below
            // still runs.
            ErrorLogger.log(th, new StringBuilder("clearCookies ex:"), "TransportStrategy");
        }

        // This discarded getClass call throws NullPointerException if holder is null, and here,
        // outside the try, that would reach the caller.
        NetworkManager.getInstance().holder.getClass();
        // Success is judged only by whether the cookie manager is empty now, not by whether
        // clearing threw.
        if (!CookieManagerProvider.getCookieManager().hasCookies()) {
            ConfigStorage.put(cookieContext.getContext(), "R_COOKIE", "T");
            HttpLogger.info("HttpWorkerCookieUtils", "reset cookie success!");
        } else {
            ConfigStorage.put(cookieContext.getContext(), "R_COOKIE", "F");
            HttpLogger.info("HttpWorkerCookieUtils", "reset cookie fail!");
        }
    }

    /**
     * store Cookies
     */
    public static void storeCookies(List<Cookie> cookies, Context ctx, boolean dealCookie, String url) {
        // The switch is read once per call and applies to every cookie in the list.
        boolean useDomainSwitch = Config.getInstance().isEnabled(ConfigKey.SET_COOKIE_KEY_USE_DOMAIN_SWITCH);
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        for (Cookie cookie : cookies) {
            // Only when dealCookie is set are pairs collected; pairs with an empty name or value
            // are skipped, and a repeated trimmed name overwrites the earlier value but keeps its
            // first position.
            if (dealCookie) {

                String name = cookie.getName();
                String value = cookie.getValue();
                boolean isEmpty = TextUtils.isEmpty(name);
                if (!(isEmpty || TextUtils.isEmpty(value))) {
                    linkedHashMap.put(name.trim(), value.trim());
                }
            }
            // Produces e.g. "sid=abc; domain=.x.com; path=/; expires=...; Secure; HttpOnly", each
            // attribute only when present.
            StringBuilder sb = new StringBuilder();
            sb.append(cookie.getName());
            sb.append("=");
            sb.append(cookie.getValue());
            if (!TextUtils.isEmpty(cookie.getDomain())) {
                sb.append("; domain=");
                sb.append(cookie.getDomain());
            }
            if (!TextUtils.isEmpty(cookie.getPath())) {
                sb.append("; path=");
                sb.append(cookie.getPath());
            }
            if (cookie.getExpiryDate() != null) {
                try {
                    String formatDate = DateUtils.formatDate(cookie.getExpiryDate(), "EEE, dd-MMM-yyyy HH:mm:ss z");
                    sb.append("; expires=");
                    sb.append(formatDate);
                } catch (Throwable th) {
                    // A formatting failure drops just the expires attribute; the cookie is still
                    // set.
                    ExceptionLogger.log(th, new StringBuilder("expires format exception. "), "HttpWorkerCookieUtils");
                }
            }
            if (cookie.isSecure()) {
                sb.append("; Secure");
            }
            if (CookieFlags.isHttpOnly(cookie)) {
                sb.append("; HttpOnly");
            }
            String sb2 = sb.toString();
            if (useDomainSwitch) {
                String domain = cookie.getDomain();
                // Key choice: an empty domain uses url, "x.com" becomes ".x.com", and ".x.com" is
                // kept as is.
                String str2 = TextUtils.isEmpty(domain) ? url : !domain.startsWith(".") ? ".".concat(domain) : domain;
                HttpLogger.debug("HttpWorkerCookieUtils",
                        LogStringBuilder.create("set cookie. key=", str2, "  cookie=", sb2, " .url=").append(url).toString());
                NetworkManager.setCookie(ctx, str2, sb2);
            } else {
                HttpLogger.debug("HttpWorkerCookieUtils", "set cookie. key=" + url + "  cookie=" + sb2);
                NetworkManager.setCookie(ctx, url, sb2);
            }
        }
        // CookieStore is only touched when at least one pair was collected, keyed by the URL's
        // host.
        if (!linkedHashMap.isEmpty()) {
            CookieStore.putAll(NetworkUtils.getHost(url), linkedHashMap);
        }
        linkedHashMap.clear();
        // Syncs after all cookies are set, even when the list was empty.
        NetworkManager.syncCookies();
    }

    public static void forceResetCookies(List<Cookie> list, String api, CookieContext cookieContext, String url) {
        // With the switch off nothing is reset; for an unknown host the reset happens whatever the
        // cookies are.
        if (!Config.getInstance().isEnabled(ConfigKey.FORCE_RESET_COOKIE)) {
            return;
        }
        if (!NetworkUtils.isKnownHost(url)) {
            resetCookies(cookieContext, api);
            return;
        }
        Iterator<Cookie> it = list.iterator();
        while (it.hasNext()) {
            String name = it.next().getName();
            // For a known host, the first cookie whose name matches case-insensitively triggers a
            // single reset and stops the scan.
            if (!TextUtils.isEmpty(name) && name.equalsIgnoreCase("ALIPAYJSESSIONID")) {
                resetCookies(cookieContext, api);
                return;
            }
        }
    }
}
