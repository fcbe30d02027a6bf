/*
 * Holds the configuration that decides which detection modules run, and builds those modules on
 * demand. The constructor registers the manager on the BaseBean, so code that reaches the bean can
 * find it. parseModuleConfig fills config from copied raw text and, when online, from
 * ConfigFetcher, then hands it to ConfigParser. getChecks reads config through isEnabled, and
 * getBaseChecks tests its fields directly. Both lists are built once and cached, so config should
 * be parsed before their first call. A call made earlier builds every gated check, because
 * isEnabled treats a null config as enabling all keys.
 */
package app.config;

import android.content.Context;

import androidx.appcompat.widget.m_2;

import com.rc.base.BaseBean;

import app.checks.AttackCheck;
import app.checks.DebuggerCheck;
import app.checks.DeviceDistortCheck;
import app.checks.EmulatorCheck;
import app.checks.FraudLibCheck;
import app.checks.FridaCheck;
import app.checks.GameHackerCheck;
import app.checks.HijackCheck;
import app.checks.InjectCheck;
import app.checks.LocationMockCheck;
import app.checks.MultiAppCheck;
import app.checks.NativeHookCheck;
import app.checks.RepackagedCheck;
import app.checks.RootCheck;
import app.checks.ScreenShotCheck;
import app.checks.SensitiveInfoCheck;
import app.checks.SubstrateCheck;
import app.checks.TcpdumpCheck;
import app.checks.ThreatsCheck;
import app.checks.VpnCheck;
import app.checks.WifiProxyCheck;
import app.crashlog.CrashLogModule;
import detection.BaseCheck;
import detection.Check;
import deviceinfo.DeviceInfoCollector;
import model.AppConfig;
import app.net.ConfigFetcher;
import probe.ModuleProbe;
import report.TrustReport;
import app.core.util.Logger2;
import app.core.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigManager {
    /**
     * Cached result of getChecks; it stays null until the first call, and later changes to config
     * do not alter it.
     */
    public ArrayList checks;
    /**
     * Cached result of getBaseChecks, built once in the same way as checks.
     */
    public ArrayList baseChecks;
    public ArrayList listeners;
    public ArrayList monitors;
    public BaseBean bean;
    public Context context;
    /**
     * Null until parseModuleConfig runs past its configStatus test; isEnabled and getBaseChecks
     * treat null as enabling everything they gate.
     */
    public AppConfig config;
    public HashMap levels;

    public ConfigManager(Context context, BaseBean bean) {
        this.context = context;
        this.bean = bean;
        bean.configManager = this;
    }

    /**
     * Returns true for every key while config is null. Once config exists but no attack section
     * was parsed, it returns false for every key. Otherwise it returns whether the attack map
     * holds the key, whatever the value. For example, an attack section {"root":{}} enables "root"
     * and disables "frida".
     */
    public final boolean isEnabled(String key) {
        AppConfig appConfig = config;
        if (appConfig == null) {
            return true;
        }
        Map<String, Object> map = appConfig.attackConfig;
        if (map == null) {
            return false;
        }
        return map.containsKey(key);
    }

    public final List<Check> getChecks() {
        if (checks != null) {
            return checks;
        }
        // Each enabled key adds one check named after that key, in the fixed order below. The list
        // order therefore does not follow the order of keys in the configuration; checks
        // constructed with this receive the manager itself.
        checks = new ArrayList();

        if (isEnabled("debuger")) {
            BaseCheck item = new DebuggerCheck();
            item.name = "debuger";
            checks.add(item);
        }
        if (isEnabled("devfake")) {
            BaseCheck item = new DeviceDistortCheck();
            item.name = "devfake";
            checks.add(item);
        }
        if (isEnabled("emulator")) {
            BaseCheck item = new EmulatorCheck(this);
            item.name = "emulator";
            checks.add(item);
        }
        if (isEnabled("inject")) {
            BaseCheck item = new InjectCheck(this);
            item.name = "inject";
            checks.add(item);
        }
        if (isEnabled("clone")) {
            BaseCheck item = new MultiAppCheck();
            item.name = "clone";
            checks.add(item);
        }
        if (isEnabled("nativehook")) {
            BaseCheck item = new NativeHookCheck(this);
            item.name = "nativehook";
            checks.add(item);
        }
        if (isEnabled("root")) {
            BaseCheck item = new RootCheck();
            item.name = "root";
            checks.add(item);
        }
        if (isEnabled("screenshot")) {
            BaseCheck item = new ScreenShotCheck(this);
            item.name = "screenshot";
            checks.add(item);
        }
        if (isEnabled("tcpdump")) {
            BaseCheck item = new TcpdumpCheck();
            item.name = "tcpdump";
            checks.add(item);
        }
        if (isEnabled("threats")) {
            BaseCheck item = new ThreatsCheck();
            item.name = "threats";
            checks.add(item);
        }
        if (isEnabled("gamehacker")) {
            BaseCheck item = new GameHackerCheck();
            item.name = "gamehacker";
            checks.add(item);
        }
        if (isEnabled("wifiproxy")) {
            BaseCheck item = new WifiProxyCheck();
            item.name = "wifiproxy";
            checks.add(item);
        }
        if (isEnabled("attack")) {
            BaseCheck item = new AttackCheck();
            item.name = "attack";
            checks.add(item);
        }
        if (isEnabled("hijack")) {
            BaseCheck item = new HijackCheck();
            item.name = "hijack";
            checks.add(item);
        }
        if (isEnabled("substrate")) {
            BaseCheck item = new SubstrateCheck();
            item.name = "substrate";
            checks.add(item);
        }
        if (isEnabled("sensitiveinfo")) {
            BaseCheck item = new SensitiveInfoCheck();
            item.name = "sensitiveinfo";
            checks.add(item);
        }
        if (isEnabled("mock")) {
            BaseCheck item = new LocationMockCheck();
            item.name = "mock";
            checks.add(item);
        }
        if (isEnabled("frida")) {
            BaseCheck item = new FridaCheck();
            item.name = "frida";
            checks.add(item);
        }
        if (isEnabled("vpn")) {
            BaseCheck item = new VpnCheck();
            item.name = "vpn";
            checks.add(item);
        }
        if (isEnabled("repack")) {
            BaseCheck item = new RepackagedCheck();
            item.name = "repack";
            checks.add(item);
        }
        if (isEnabled("fraudlib")) {
            BaseCheck item = new FraudLibCheck();
            item.name = "fraudlib";
            checks.add(item);
        }
        return checks;
    }

    public final List<Check> getBaseChecks() {
        if (baseChecks != null) {
            return baseChecks;
        }
        baseChecks = new ArrayList();

        // The device information collector is always added, first in the list.
        baseChecks.add(new DeviceInfoCollector(this));

        AppConfig appConfig = config;
        // ModuleProbe is added when there is no config or its attack map is non-empty; an attack
        // section that is present but empty leaves it out. Example: attack {"root":{}},
        // exceptionEnabled false and actionEnabled true give DeviceInfoCollector, ModuleProbe,
        // TrustReport.
        if (appConfig == null || (appConfig.attackConfig != null && appConfig.attackConfig.size() > 0)) {
            baseChecks.add(new ModuleProbe(this));
        }

        if (appConfig == null || appConfig.exceptionEnabled) {
            baseChecks.add(new CrashLogModule(this));
        }
        // Unlike the crash log module, TrustReport needs a parsed config, so a null config leaves
        // it out.
        if (appConfig != null && appConfig.actionEnabled) {
            baseChecks.add(new TrustReport());
        }
        return baseChecks;
    }

    /**
     * Any exception, including one thrown while parsing, is caught and logged at level 6. Config
     * may then be left holding a new AppConfig that was only partly filled.
     */
    public final void parseModuleConfig(Context context) {
        try {
            // A configStatus of "0" returns before config is touched, leaving any earlier config
            // in place.
            if (bean.settings.configStatus.equals("0")) {
                return;
            }
            config = new AppConfig(bean);
            // When m_2.d reports true for "CONFIG", the version and raw text of the object
            // returned by m_2.e(1) are copied into the fresh config so they can be parsed below.
            if (m_2.d("CONFIG")) {
                AppConfig cached = (AppConfig) m_2.e(1);
                config.version = cached.version;
                config.rawConfig = cached.rawConfig;
            }
            // When offline, the copied raw text, if any, is parsed before returning.
            if (!NetworkUtils.isConnected(context)) {
                Logger2.log(4, "Configeration.parseModuleConfigeration Network is not connected, not send");
                if (config.rawConfig != null) {
                    ConfigParser.parse(config);
                }
                return;
            }
            // A null result from fetchRemoteConfig keeps the copied raw text, so parsing works
            // from that text, or changes nothing if the text is null or empty.
            ConfigFetcher configFetcher = new ConfigFetcher(context);
            String string = configFetcher.fetchRemoteConfig(config);
            boolean fetched = false;
            if (string != null) {
                config.rawConfig = string;
                fetched = true;
            }
            Logger2.log(4, "Configeration.parseModuleConfigeration:%s", config.rawConfig);
            ConfigParser.parse(config);
            // Only a newly fetched config is passed to m_2.g with 1. A parse failure throws before
            // this point, so text that failed to parse is never passed on.
            if (fetched) {
                m_2.g(1, config);
            }
        } catch (Exception e) {
            Logger2.log(6, "Configeration.parseModuleConfigeration:%s", e.toString());
        }
    }
}
