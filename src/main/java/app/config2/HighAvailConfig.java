/*
 * Holds high-availability settings as a lazily created singleton and decides whether an RPC to a
 * URL may be switched to the fallback host. The decision needs a master switch that is on and a
 * non-empty target host. It also needs a business name found in bizHighAvailMap and a URL whose
 * host part starts with a key of hostHighAvailMap whose mapped switch is on.
 */
package app.config2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import common.SwitchHelper;
import log.HttpLogger;

public final class HighAvailConfig {
    private static final String DEFAULT_VERSION = "0";

    public final String cdnVersion = DEFAULT_VERSION;
    // cdn 域名
    public final String cdnHost = "mdn.alipayobjects.com";

    public final HashMap<String, String> hostMap = new HashMap<>();

    // 高可用总开关的配置值
    public final String fallbackVersion = DEFAULT_VERSION;
    // 最大重试次数
    public final int maxRetry = 10;
    // 切流目标域名，如果为空字符串，则不进行切流
    public final String massHost = "mass.alipay.com";
    // 开启高可用的 biz
    public final HashMap<String, String> bizHighAvailMap = new HashMap<>();
    // destUrlHost => highAvail switch key
    public final HashMap<String, String> hostHighAvailMap = new HashMap<>();

    public static HighAvailConfig instance = null;

    public HighAvailConfig() {
    }

    /**
     * Double-checked creation: the unlocked test skips locking once the instance exists, and the
     * test inside the lock stops two threads from both creating one.
     */
    public static HighAvailConfig getInstance() {
        if (instance == null) {
            synchronized (HighAvailConfig.class) {
                if (instance == null) {
                    instance = new HighAvailConfig();
                }
            }
        }
        return instance;
    }

    /**
     * 切流
     *
     * @param biz    打点业务名
     * @param rpcUrl rpc url
     * @return true如果支持高可用
     */
    public final boolean isHighAvailUrl(String biz, String rpcUrl) {
        // Every failing check and any throwable end in false; true comes only from a matching host
        // whose switch is on.
        String fallbackVersion1 = fallbackVersion;
        try {
            if (TextUtils.isEmpty(biz) || TextUtils.isEmpty(rpcUrl)) {
                HttpLogger.debug("AftsCdnConfigChangedListener", "biz or url is empty");
                return false;
            }

            // 高可用总开关
            com.google.gson.internal.j_2.h();
            // The master switch key is fallbackVersion, the constant "0" in this class.
            if (!SwitchHelper.isSwitchOn("", fallbackVersion1, false)) {
                HttpLogger.warn("AftsCdnConfigChangedListener", "high avail switch is off, " + fallbackVersion1);
                return false;
            }

            // 切流目标域名不能为空
            if (TextUtils.isEmpty(massHost)) {
                HttpLogger.warn("AftsCdnConfigChangedListener", "high avail target host is empty");
                return false;
            }

            //判断biz是否打开
            for (Map.Entry<String, String> bizEntry : bizHighAvailMap.entrySet()) {
                // Only the key is compared, and the scan is linear over all entries.
                if (TextUtils.equals(biz, bizEntry.getKey())) {
                    //判断配置域名是否匹配
                    String destUrlSubHost = "";
                    int pos = rpcUrl.indexOf("://");
                    if (pos < 0) {
                        destUrlSubHost = rpcUrl;
                    } else {
                        destUrlSubHost = rpcUrl.substring(pos + "://".length());
                    }
                    for (Map.Entry<String, String> hostEntry : hostHighAvailMap.entrySet()) {
                        String srcHost = hostEntry.getKey();
                        if (TextUtils.isEmpty(srcHost)) {
                            continue;
                        }
                        // This is a prefix test on the remaining text, so a key also matches any
                        // host that begins with it, such as "host.ex" against "host.example".
                        if (destUrlSubHost.startsWith(srcHost)) {
                            String swKey = hostEntry.getValue();
                            //判断全链路高可用开关
                            com.google.gson.internal.j_2.h();
                            if (SwitchHelper.isSwitchOn("", swKey, false)) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            HttpLogger.error("AftsCdnConfigChangedListener", "checkHighAvailSwitch failed, error msg: " + e.toString(), e);
        }
        return false;
    }

    /**
     * 获取最大重试次数
     */
    public final int getMaxRetry() {
        return maxRetry;
    }
}
