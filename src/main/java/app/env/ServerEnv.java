/*
 * Binds each of four server environments to one endpoint object, built once when the enum class
 * initialises, so every caller of a constant shares that same instance.
 */
package app.env;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public enum ServerEnv {

    ONLINE(new OnlineEndpoints()),
    PRE_RELEASE(new PreReleaseEndpoints()),
    DAILY(new DailyEndpoints()),
    NEW_ONLINE(new NewOnlineEndpoints());

    public final CacheStore config;

    ServerEnv(final CacheStore config) {
        this.config = config;
    }

    public final CacheStore getConfig() {
        return config;
    }
}
