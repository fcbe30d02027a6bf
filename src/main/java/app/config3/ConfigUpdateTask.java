/*
 * Runs one refresh of the media configuration held by a ConfigManager, writing the manager's
 * fields directly from whatever thread runs it. It pulls each key in the manager's two key lists
 * from the config service into its value map, marks every section and device config stale, and
 * refreshes the derived sections and domain settings. It then signals the task runner, rebuilds
 * the ConfigCache and finally re-reads the security section.
 */
package app.config3;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.android.phone.mobilecommon.multimedia.utils.MD5Utils;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.multimedia.adjuster.api.APMSandboxProcessor;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.common.basicmodule.configloader.config.APMConfigService;
import com.alipay.xmedia.common.biz.cloud.device.DeviceConfig;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import app.config4.SecurityConf;

import app.cache2.CacheManager;
import app.cache2.CacheManager2;

import app.image.AdjusterHelper;

import imagecache.ImageCacheHolder;

import task.TaskRunner;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ConfigUpdateTask implements Runnable {
    public final ConfigManager manager;

    public ConfigUpdateTask(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Set before any config read, so the sandbox processor has a context even if the service
        // lookup below fails.
        APMSandboxProcessor.setApplicationContext(AppUtils.getApplicationContext());
        ConfigManager configManager = this.manager;
        // Captured before the try so finish can be called in the finally block whatever happens
        // during the pull.
        TaskRunner ins = TaskRunner.INS;
        try {
            APMConfigService mediaService = AppUtils.getMediaService(APMConfigService.class, null);
            // With no config service nothing is pulled or marked stale, but finish, the cache
            // rebuild and the security step below still run.
            if (mediaService != null) {
                for (String key : ConfigManager.CONFIG_KEYS) {
                    String value = mediaService.pullConfig(key);
                    Logger.P("ConfigManager", "updateConfigInner key=" + key + ";val=" + value);
                    // A null value leaves any earlier value for that key in place rather than
                    // removing it.
                    if (value != null) {
                        configManager.configValues.put(key, value);
                    }
                }
                for (String key : ConfigManager.DEVICE_CONFIG_KEYS) {
                    String value = mediaService.pullConfig(key);
                    Logger.P("ConfigManager", "updateConfigInner key=" + key + ";val=" + value);
                    if (value != null) {
                        configManager.configValues.put(key, value);
                    }
                    // Device configs are marked stale per key, even when the pulled value was
                    // null.
                    DeviceConfig deviceConfig = configManager.deviceConfigs.get(key);
                    if (deviceConfig != null) {
                        deviceConfig.setNeedUpdate();
                    }
                }
                // Every section is marked stale here, before the refresh calls that follow read
                // them.
                configManager.comConfChanged = true;
                configManager.optConfChanged = true;
                configManager.netConfChanged = true;
                configManager.cacheConfChanged = true;
                configManager.videoConfChanged = true;
                configManager.commonConfig.setNeedUpdate();
                configManager.optionConfig.setNeedUpdate();
                configManager.cacheConfig.setNeedUpdate();
                configManager.diskConfig.setNeedUpdate();
                configManager.securityConfig.setNeedUpdate();
                configManager.liveConfig.setNeedUpdate();
                configManager.videoConfig.setNeedUpdate();
                configManager.grayConfig.setNeedUpdate();
                configManager.netConfig.setNeedUpdate();
                configManager.imageConfig.setNeedUpdate();
                configManager.editorConfig.setNeedUpdate();
                configManager.progressConfig.setNeedUpdate();
                configManager.cameraConfig.setNeedUpdate();
                // Ashmem notification failures are logged and swallowed so the remaining refresh
                // steps still run.
                try {
                    ConfigManager.updateAshmemSwitch();
                    CacheManager.getInstance();
                    CacheManager2.getInstance().onAshmemSwitchChanged();
                    ImageCacheHolder.holder.onAshmemSwitchChanged();
                } catch (Throwable e) {
                    StringBuilder sb = new StringBuilder("notifyAshmemSwitch error");
                    Logger.E("ConfigManager", e, sb.toString());
                }
                configManager.refreshBaseConfig();
                configManager.refreshVideoConfig();
                configManager.getComConf();
                configManager.refreshNetConfig();
                // An empty string is passed when the key has no value; if parsing throws, the
                // previous convergeDomainConf is kept.
                String convergeDomain = configManager.getConfigValue("APMULTIMEDIA_CONVERGE_DOMAIN", "");
                try {
                    configManager.convergeDomainConf = new ConvergeDomainConf(convergeDomain);
                } catch (Throwable e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("parseConvergeDomainConfig Throwable: ");
                    sb.append(e);
                    Logger.W("ConfigManager", sb.toString());
                }
                AdjusterHelper.updateUrlOptConfig();
                configManager.getOptConf();
            }
        } catch (Throwable e) {
            Logger.E("ConfigManager", e, "updateConfigInner exp");
        } finally {
            // Runs on success, on exception, and when the service is missing.
            ins.finish();
        }
        ConfigCache configCache = ConfigCache.getInstance();
        Logger.P("ConfigMgr", "updateConfigCache start");
        synchronized (configCache.cache) {
            configCache.cache.clear();
        }
        configCache.reload();
        Logger.P("ConfigMgr", "updateConfigCache finish");
        ConfigManager target = this.manager;
        // If the security JSON is empty or fails to parse, the existing securityConfig object is
        // kept and only its update time is refreshed.
        if (target.securityConfig.needUpdate()) {
            String securityJson = target.getConfigValue("APM_SECURITY", "");
            if (!TextUtils.isEmpty(securityJson)) {
                try {
                    SecurityConf securityConf = JSON.parseObject(securityJson, SecurityConf.class);
                    // On success the parsed object replaces the old one, so updateTime below is
                    // called on the new instance.
                    target.securityConfig = securityConf;
                    MD5Utils.getMD5String(securityJson.getBytes());
                } catch (Throwable e) {
                    StringBuilder sb = new StringBuilder("getSecurityConfig update error: ");
                    sb.append(securityJson);
                    sb.append(", e: ");
                    Logger.W("ConfigManager", ThrowableUtils.appendThrowable(e, sb));
                }
            }
            target.securityConfig.updateTime();
            StringBuilder sb = new StringBuilder();
            sb.append("getSecurityConfig config: ");
            sb.append(target.optionConfig);
            Logger.D("ConfigManager", sb.toString());
        }
    }
}
