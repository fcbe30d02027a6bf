/*
 * Reads the CDN setting from the config manager and, when it is non-empty and parses as a
 * CdnConfig, asks the adjuster engine to load its native library through NativeLibLoader. The
 * loader sets the shared static flag sLoadSoSucc after a successful load. updateUrlOptConfig
 * checks that flag, so once a load has succeeded, later calls skip it. Parse and load failures are
 * logged rather than thrown.
 */
package app.image;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmuocplib.config.UrlOptConfig;
import com.alipay.xmedia.apmuocplib.utils.AdjusterILib;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import app.config3.ConfigManager;
import app.config3.ThrowableUtils;

/**
 * url优化库加载及CDN配置
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class AdjusterHelper {

    /**
     * Stays false until a load call returns without throwing, and nothing here resets it. A failed
     * load therefore leaves it false, and the next config update with a value tries the load
     * again.
     */
    public static boolean sLoadSoSucc = false;

    private static final String CONFIG_KEY = "APM_ALI_CDN";

    @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
    public static final class CdnConfig extends UrlOptConfig {
    }

    @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
    public static final class NativeLibLoader implements AdjusterILib {
        @Override
        public final void loadLibrary(String libName) {
            try {
                AppUtils.loadLibrary(libName);
                // Set only after AppUtils.loadLibrary returns, so an error thrown there skips this
                // line and leaves the flag false.
                sLoadSoSucc = true;
                Logger.W("AdjusterHelper", "loadLibrary success");
            } catch (Throwable e) {
                Logger.E("AdjusterHelper", e, "load adjuster so error!!!");
            }
        }
    }

    /**
     * 更新配置
     */
    public static void updateUrlOptConfig() {
        // An absent key gives the empty default, which returns early, so no library load is
        // attempted without a configured value.
        String var = ConfigManager.getInstance().getConfig(CONFIG_KEY, "");
        if (TextUtils.isEmpty(var))
            return;

        try {
            // The parsed object is not kept; the call only makes sure the value is valid JSON for
            // CdnConfig, and a parse error jumps to the catch before any library load.
            JSON.parseObject(var, CdnConfig.class);
            if (!sLoadSoSucc)
                //加载url优化so库
                com.alipay.xmedia.apmuocplib.AdjusterEngine.getIns().loadAdjusterLibrary(new NativeLibLoader());
            Logger.W("AdjusterHelper", "updateUrlOptConfig sCdnCrossPlatform : "+false+", sLoadSoSucc: " + sLoadSoSucc);
        } catch (Throwable e) {
            Logger.W("AdjusterHelper", ThrowableUtils.appendThrowable(e,
                    androidx.activity.result.d_2.b("updateUrlOptConfig update error: ", var, ", e: ")));
        }
    }
}
