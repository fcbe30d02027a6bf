/*
 * Decides whether transfers go through the NBNet client and hands out its download and upload
 * clients. The download and upload switches are resolved the same way. When the network is
 * available, a setting is read through a content URI. Otherwise, a value from Config is parsed by
 * GrayscaleUtils. The first answer each switch produces is stored in a static field.
 * shouldUseNbnet adds a gateway check, a business-code exemption and a manifest flag, cached after
 * its first read, on top of the upload switch.
 */
package app.transfer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import afts.url.HttpDomainUtils;

import app.config2.Config;
import app.config2.ConfigKey;
import app.util.MiscHelper;

import com.alipay.mobile.common.nbnet.api.NBNetFactory;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadClient;
import com.alipay.mobile.common.nbnet.api.upload.NBNetUploadClient;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.Net;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.google.gson.internal.j_2;

import domain.ConvergeDomainConfHolder;

import java.util.HashMap;

import logging.HttpLogger;

import report.ExceptionLogger;

import stats.ShareStatsWatch;

import tb.ActivityUtils;
import tb.AppContextHolder;
import tb.GrayscaleUtils;
import tb.NetworkUtils;

/**
 * NBNet开关判断
 *
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class NBNetSwitches {
    /**
     * Set to the first result isNbnetDownloadEnabled computes and never reset here; that method
     * itself never reads it.
     */
    public static Boolean downloadSwitchCache;
    /**
     * Same as downloadSwitchCache, for isNbnetUpEnabled.
     */
    public static Boolean upSwitchCache;
    /**
     * Null until shouldUseNbnet first reads the manifest; afterwards it holds true or false and is
     * reused, so the PackageManager is queried only once.
     */
    public static Boolean forceUpCache;

    /**
     * Returns the nbnetImageDownloadTimeOut field of a freshly built Net instance.
     */
    public static int getImageDownloadTimeout() {
        ConvergeDomainConf conf = ConvergeDomainConfHolder.conf;
        return new Net().nbnetImageDownloadTimeOut;
    }

    /**
     * Same as getImageDownloadTimeout, for the file download timeout field.
     */
    public static int getFileDownloadTimeout() {
        ConvergeDomainConf conf = ConvergeDomainConfHolder.conf;
        return new Net().nbnetFileDownloadTimeOut;
    }
    
    /**
     * Both client getters delegate to NBNetFactory's default factory on every call and hold no
     * reference here.
     */
    public static NBNetDownloadClient getDownloadClient2(){
	    return NBNetFactory.getDefault().getDownloadClient();
    }

    public static NBNetUploadClient getUploadClient2(){
	    return NBNetFactory.getDefault().getUploadClient();
    }

    /**
     * 拷贝运行时统计数据结果
     */
    public static void copyShareStats() {
        // Nothing is copied when the download switch is off; this check also runs that switch's
        // full lookup and logging.
        if (!isNbnetDownloadEnabled()) {
            return;
        }
        ConvergeDomainConf conf = ConvergeDomainConfHolder.conf;
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        final ShareStatsWatch statsWatch = new ShareStatsWatch();
        // Locks the new watch, clears its localStats and refills them from shareStats; any
        // exception is logged and swallowed so the caller continues.
        synchronized (statsWatch) {
            try {
                statsWatch.localStats.clear();
                statsWatch.localStats.putAll(statsWatch.shareStats);
            } catch (Exception e) {
                Logger.P("NBNetBiz", "copyFromShareStats exp=" + e.toString());
            }
        }
        ConvergeDomainConf nextConf = ConvergeDomainConfHolder.conf;
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    /**
     * Returns false without consulting Config when the network is available and
     * ActivityUtils.isDebugMode is false. In debug mode the nbnet_download_switch setting decides:
     * "1" gives true, any other text gives false, and a null reply falls back to Config. With no
     * network the setting is skipped, and the Config value NBNET_DL_SWITCH is parsed with false as
     * the default.
     */
    public static boolean isNbnetDownloadEnabled() {
        ConvergeDomainConf conf = ConvergeDomainConfHolder.conf;
        Boolean grayscaleResult = null;
        if (NetworkUtils.isAvailable(AppContextHolder.getContext())) {
            ActivityUtils.getInstance();
            Context context = AppContextHolder.getContext();
            Boolean readResult;
            try {
                if (!ActivityUtils.isDebugMode(context)) {
                    HttpLogger.debug("ReadSettingServerUrl", "isEnabledNbnetDownloadSwitch.  debug is false, return false.");
                    readResult = Boolean.FALSE;
                } else {
                    String enable = ActivityUtils.querySetting(context, "content://com.alipay.setting/nbnet_download_switch", null);
                    HttpLogger.debug("ReadSettingServerUrl", "isEnabledNbnetDownloadSwitch. enable=["
                            + (TextUtils.isEmpty(enable) ? " is null " : enable) + "]");
                    if (enable == null) {
                        readResult = null;
                    } else {
                        readResult = TextUtils.equals(enable, "1");
                    }
                }
            } catch (Throwable e) {
                ExceptionLogger.logException(e, new StringBuilder("isEnabledNbnetDownloadSwitch exception. "), "ReadSettingServerUrl");
                readResult = Boolean.FALSE;
            }
            if (readResult != null) {
                HttpLogger.debug("TransportStrategy", "isEnableNBNetDLSwitch Setting's config: " + readResult);
                grayscaleResult = readResult;
            }
        }

        //走手机端灰度设置
        if (grayscaleResult == null) {
            // Reached only when there is no network or the debug-mode setting returned null.
            String grayscaleConfig = Config.getInstance().getString(ConfigKey.NBNET_DL_SWITCH);
            j_2.h();
            grayscaleResult = GrayscaleUtils.parseBoolean("", grayscaleConfig, false);
            HttpLogger.debug("TransportStrategy", "[isEnableNBNetDLSwitch] grayscaleResult."
                    + "  switchValue:" + grayscaleConfig
                    + ", grayscaleResult:" + grayscaleResult);
        }

        // Only the first call stores its result; later calls still recompute and may return a
        // different value than the cache holds.
        if(downloadSwitchCache == null){
            downloadSwitchCache = grayscaleResult;
            Logger.D("NBNetUtils", MiscHelper.concatBoolean("getNBNetSwitch ret1=true;ret2=", grayscaleResult));
        }

        return grayscaleResult;
    }

    /**
     * Mirrors isNbnetDownloadEnabled step for step, but reads nbnet_up_switch and NBNET_UP_SWITCH
     * and caches into upSwitchCache.
     */
    public static boolean isNbnetUpEnabled() {
        ConvergeDomainConf conf = ConvergeDomainConfHolder.conf;
        Boolean grayscaleResult = null;
        if (NetworkUtils.isAvailable(AppContextHolder.getContext())) {
            ActivityUtils.getInstance();
            Context context = AppContextHolder.getContext();
            Boolean readResult;
            try {
                if (!ActivityUtils.isDebugMode(context)) {
                    HttpLogger.debug("ReadSettingServerUrl", "isEnabledNbnetUpSwitch.  debug is false, return false.");
                    readResult = Boolean.FALSE;
                } else {
                    String enable = ActivityUtils.querySetting(context, "content://com.alipay.setting/nbnet_up_switch", null);
                    HttpLogger.debug("ReadSettingServerUrl", "isEnabledNbnetUpSwitch. enable=["
                            + (TextUtils.isEmpty(enable) ? " is null " : enable) + "]");
                    if (enable == null) {
                        readResult = null;
                    } else {
                        readResult = TextUtils.equals(enable, "1");
                    }
                }
            } catch (Throwable e) {
                ExceptionLogger.logException(e, new StringBuilder("isEnabledNbnetUpSwitch exception. "), "ReadSettingServerUrl");
                readResult = Boolean.FALSE;
            }
            if (readResult != null) {
                HttpLogger.debug("TransportStrategy", "[isEnableNBNetUPSwitch] Setting's config = " + readResult);
                grayscaleResult = readResult;
            }
        }

        //走手机端灰度设置
        if (grayscaleResult == null) {
            String grayscaleConfig = Config.getInstance().getString(ConfigKey.NBNET_UP_SWITCH);
            j_2.h();
            grayscaleResult = GrayscaleUtils.parseBoolean("", grayscaleConfig, false);
            HttpLogger.debug("TransportStrategy", "[isEnableNBNetUPSwitch] grayscaleResult."
                    + "  switchValue:" + grayscaleConfig
                    + ", grayscaleResult:" + grayscaleResult);
        }

        if(upSwitchCache == null){
            upSwitchCache = grayscaleResult;
            Logger.D("NBNetUtils", MiscHelper.concatBoolean("getNBNetUPSwitch ret1=true;ret2=", grayscaleResult));
        }

        return grayscaleResult;
    }

  /**
   * Returns true whenever the gateway is enabled or bizCode is mpaas_xiongantong; a null bizCode
   * counts as any other code. Otherwise it returns true if the manifest carries a non-empty
   * mmupgw.url meta-data value, and else the upload switch decides.
   */
  public static boolean shouldUseNbnet(String bizCode) {
      //网关开关，如果开启，直接走nbnetup
      if(HttpDomainUtils.isGatewayEnabled()){
          return true;
      }

    if (!"mpaas_xiongantong".equals(bizCode)) {
        //单独的强制mmup网关配置
        boolean forceNBNetUpEnabled;
        if (forceUpCache != null) {
            forceNBNetUpEnabled = forceUpCache;
        } else {
            try {
                // If metaData is null or the package lookup fails, the exception is caught below
                // and the flag ends up false.
                String mmupgwUrl = AppUtils.getApplicationContext().getPackageManager()
                  .getApplicationInfo(AppUtils.getApplicationContext().getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("mmupgw.url");
                if (!TextUtils.isEmpty(mmupgwUrl)) {
                    forceUpCache = true;
                }
                Logger.D("NBNetUtils", "getForceNBNetUpSwitch mmupgwUrl=" + mmupgwUrl);
            } catch (Exception e) {
                Logger.E("NBNetUtils", e, "getForceNBNetUpSwitch");
            }
            // Covers both an empty URL and a caught exception, so the cache is never left null
            // after this block.
            if (forceUpCache == null) {
                forceUpCache = false;
            }
            forceNBNetUpEnabled = forceUpCache;
        }
        if (!forceNBNetUpEnabled) {
            // Each call here reruns the full upload-switch lookup, since upSwitchCache is not
            // consulted.
            if (isNbnetUpEnabled()) {
                ConvergeDomainConf conf = ConvergeDomainConfHolder.conf;
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
    return true;
  }
}
