/*
 * Reloads switch tag groups when the master switch is on and the tag configuration text differs
 * from SwitchTagHelper.currentConfig. The comparison is made before and again after taking
 * SwitchTagHelper's lock. The groups are then cleared or rebuilt, and the handled text is
 * recorded.
 */
package app.config2;

import android.text.TextUtils;

import common.SwitchHelper;
import common.SwitchTagHelper;
import log.HttpLogger;

public final class SwitchTagRefresher implements Runnable {

    public final Config configManager;

    public SwitchTagRefresher(Config configManager) {
        this.configManager = configManager;
    }

    @Override
    public final void run() {
        // 总开关是否打开
        String switchTagSwitch = configManager.getStringValue(ConfigKey.SW_TAG_SWITCH);
        com.google.gson.internal.j_2.h();
        if (!SwitchHelper.isSwitchOn("", switchTagSwitch, false)) {
            return;
        }

        String cfgV2 = Config.getInstance().getStringValue(ConfigKey.SW_TAG_CFG);
        // The check is repeated after locking because another thread may have applied the same
        // text in the meantime.
        if (TextUtils.equals(SwitchTagHelper.currentConfig, cfgV2)) {
            return;
        }

        // 加锁保证串行更新
        SwitchTagHelper.lock();
        try {
            if (TextUtils.equals(SwitchTagHelper.currentConfig, cfgV2)) {
                return;
            }

            if (TextUtils.isEmpty(cfgV2)) {
                if (SwitchTagHelper.tagGroups != null && !SwitchTagHelper.tagGroups.isEmpty()) {
                    // 清空标签组
                    SwitchTagHelper.setTagGroups(null);
                }
                return;
            }

            // The pipe is escaped because split takes a regex; text made only of pipes, such as
            // "||", yields an empty array and clears the groups.
            String[] switchTagWrapperArr = cfgV2.split("\\|");
            if (switchTagWrapperArr == null || switchTagWrapperArr.length <= 0) {
                if (SwitchTagHelper.tagGroups != null && !SwitchTagHelper.tagGroups.isEmpty()) {
                    // 清空标签组
                    SwitchTagHelper.setTagGroups(null);
                }
                return;
            }

            // 更新标签组
            SwitchTagHelper.setTagGroups(SwitchTagHelper.buildTagGroups(switchTagWrapperArr));
        } catch (Throwable e) {
            HttpLogger.logThrowable("SwitchTagHelper", "onSwitchTagConfigRecvEvent Exception = " + e.toString(), e);
        } finally {
            // 记录已处理的配置并释放锁
            SwitchTagHelper.currentConfig = cfgV2;
            SwitchTagHelper.unlock();
        }
    }
}
