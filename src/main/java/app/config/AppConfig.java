/*
 * Holds the loaded session configuration for a bean and turns it into two lazily built lists:
 * detection probes from getChecks and handler modules from getHandlers. The constructor links the
 * bean back to this object. load builds a SessionData from the bean and copies in a cached secret
 * and token when a stored CONFIG value exists. When online it replaces the token with a freshly
 * fetched one, parses it and caches it again. Both lists are built once and kept, so load must run
 * before the first getChecks or getHandlers call for the loaded switches to affect them.
 */
package app.config;

import android.content.Context;

import app.behavior.BehaviorModule;
import app.config2.ConfigFetcher;
import app.config3.SessionData;
import app.dao.LogUtil;
import app.detection.DetectionModule;
import app.exception.ExceptionModule;
import app.module.BaseModule;
import app.module.CheckResult;
import app.network.NetworkUtils;
import app.support.MiscUtils;
import com.rc.base.BaseBean;
import device.monitor.InfoModule;
import pelbelio.DeviceProbe;
import pelbelio.DistortProbe;
import pelbelio.EmulatorThreatProbe;
import pelbelio.EnvironmentProbe;
import pelbelio.FraudRepackProbe;
import pelbelio.FridaRootProbe;
import pelbelio.HookGameProbe;
import pelbelio.WifiProxyProbe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppConfig {
    /**
     * Cache for getChecks, and handlers below is the cache for getHandlers; each stays null until
     * its method's first call.
     */
    public ArrayList checks;
    public ArrayList handlers;
    public HashMap options;
    public Context context;
    public BaseBean bean;
    public ArrayList items;
    public ArrayList reports;
    /**
     * Null until load gets past the configSwitch check; isEnabled and getHandlers treat null as
     * every switch on.
     */
    public SessionData config;

    public AppConfig(Context context, BaseBean baseBean) {
        this.context = context;
        bean = baseBean;
        // Back-reference so code holding the bean can reach this configuration.
        bean.appConfig = this;
    }

    /**
     * Returns true for every key when no config is loaded, false for every key when the config has
     * no extras map, and otherwise whether the key is present; the map's values are ignored.
     * Example: with extras holding only "root", isEnabled("root") is true and isEnabled("frida")
     * is false.
     */
    public final boolean isEnabled(String key) {
        if (this.config == null) return true;
        Map<String, Object> arr = this.config.extras;
        if (arr == null) return false;
        return arr.containsKey(key);
    }

    /**
     * Builds the probe list on the first call and returns that same list afterwards, even if
     * config changes later. Each enabled key adds one probe tagged with that key, in the fixed
     * order below, so with no config all 21 keys are added. The same probe class appears under
     * several keys, told apart only by its constructor argument.
     */
    public final List<CheckResult> getChecks() {
        if (this.checks != null) {
            return this.checks;
        }

        this.checks = new ArrayList<>();
        if (isEnabled("debuger")) {
            BaseModule probe = new EnvironmentProbe(0);
            probe.tag = "debuger";
            this.checks.add(probe);
        }

        if (isEnabled("devfake")) {
            BaseModule probe = new DistortProbe(0);
            probe.tag = "devfake";
            this.checks.add(probe);
        }

        if (isEnabled("emulator")) {
            BaseModule probe = new EmulatorThreatProbe(this, 0);
            probe.tag = "emulator";
            this.checks.add(probe);
        }

        if (isEnabled("inject")) {
            BaseModule probe = new DeviceProbe(this);
            probe.tag = "inject";
            this.checks.add(probe);
        }

        if (isEnabled("clone")) {
            BaseModule probe = new DistortProbe(1);
            probe.tag = "clone";
            this.checks.add(probe);
        }

        if (isEnabled("nativehook")) {
            BaseModule probe = new EmulatorThreatProbe(this, 1);
            probe.tag = "nativehook";
            this.checks.add(probe);
        }

        if (isEnabled("root")) {
            BaseModule probe = new FridaRootProbe(1);
            probe.tag = "root";
            this.checks.add(probe);
        }

        if (isEnabled("screenshot")) {
            BaseModule probe = new HookGameProbe(this);
            probe.tag = "screenshot";
            this.checks.add(probe);
        }

        if (isEnabled("tcpdump")) {
            BaseModule probe = new DistortProbe(2);
            probe.tag = "tcpdump";
            this.checks.add(probe);
        }

        if (isEnabled("threats")) {
            BaseModule probe = new EmulatorThreatProbe(this, 2);
            probe.tag = "threats";
            this.checks.add(probe);
        }

        if (isEnabled("gamehacker")) {
            BaseModule probe = new HookGameProbe(0);
            probe.tag = "gamehacker";
            this.checks.add(probe);
        }

        if (isEnabled("wifiproxy")) {
            BaseModule probe = new WifiProxyProbe();
            probe.tag = "wifiproxy";
            this.checks.add(probe);
        }

        if (isEnabled("attack")) {
            BaseModule probe = new HookGameProbe(1);
            probe.tag = "attack";
            this.checks.add(probe);
        }

        if (isEnabled("hijack")) {
            BaseModule probe = new DeviceProbe(2);
            probe.tag = "hijack";
            this.checks.add(probe);
        }

        if (isEnabled("substrate")) {
            BaseModule probe = new EnvironmentProbe(2);
            probe.tag = "substrate";
            this.checks.add(probe);
        }

        if (isEnabled("sensitiveinfo")) {
            BaseModule probe = new DeviceProbe(1);
            probe.tag = "sensitiveinfo";
            this.checks.add(probe);
        }

        if (isEnabled("mock")) {
            BaseModule probe = new EnvironmentProbe(1);
            probe.tag = "mock";
            this.checks.add(probe);
        }

        if (isEnabled("frida")) {
            BaseModule probe = new FridaRootProbe(0);
            probe.tag = "frida";
            this.checks.add(probe);
        }

        if (isEnabled("vpn")) {
            BaseModule probe = new FraudRepackProbe(2);
            probe.tag = "vpn";
            this.checks.add(probe);
        }

        if (isEnabled("repack")) {
            BaseModule probe = new FraudRepackProbe(1);
            probe.tag = "repack";
            this.checks.add(probe);
        }

        if (isEnabled("fraudlib")) {
            BaseModule probe = new FraudRepackProbe(0);
            probe.tag = "fraudlib";
            this.checks.add(probe);
        }

        return this.checks;
    }


    /**
     * Built once, like getChecks. InfoModule is always first. DetectionModule is added when there
     * is no config or its extras map is non-empty, and ExceptionModule when there is no config or
     * enabled is set. BehaviorModule is added only when a config exists and ready is set. Example:
     * with config null the list is Info, Detection, Exception.
     */
    public final List<CheckResult> getHandlers() {
        if (this.handlers != null) {
            return this.handlers;
        } else {
            this.handlers = new ArrayList<>();
            this.handlers.add(new InfoModule(this));

            if (this.config == null || (this.config.extras != null && this.config.extras.size() > 0)) {

                this.handlers.add(new DetectionModule(this));

            }

            if (this.config == null || this.config.enabled) {

                this.handlers.add(new ExceptionModule(this));

            }

            if (this.config != null && this.config.ready) {

                this.handlers.add(new BehaviorModule());

            }


            return this.handlers;
        }
    }


    public final void load(Context context) {
        try {
            // A switch of "0" leaves config untouched, so an earlier loaded config stays and a
            // never-loaded one stays null; a null switch throws and ends in the catch below.
            if (this.bean.settings.configSwitch.equals("0")) {
                return;
            }
            // From here on config is non-null, so isEnabled answers from extras even if the fetch
            // below fails.
            this.config = new SessionData(this.bean);
            if (MiscUtils.hasStoredValue("CONFIG")) {
                // Only secret and token are taken from the cached copy; every other field comes
                // from the fresh SessionData.
                SessionData cachedData = (SessionData) MiscUtils.loadCachedData(1);

                this.config.secret = cachedData.secret;
                this.config.token = cachedData.token;
            }
            // Offline, the cached token, if any, is parsed before returning.
            if (!NetworkUtils.isConnected(context)) {
                LogUtil.log(4, "Configeration.parseModuleConfigeration Network is not connected, not send");
                if (this.config.token != null) {
                    ConfigParser.parse(this.config);
                }
                return;
            }

            ConfigFetcher configFetcher = new ConfigFetcher(context);

            // A null result keeps the cached token, which is still parsed below but not saved
            // again.
            String tokenString = configFetcher.fetchConfig(this.config);


            boolean connect = false;
            if (tokenString != null) {
                this.config.token = tokenString;
                connect = true;
            }
            LogUtil.log(4, "Configeration.parseModuleConfigeration:%s", this.config.token);
            ConfigParser.parse(this.config);
            // Saves only after a successful fetch, so the stored copy is replaced only by freshly
            // fetched data.
            if (connect) {
                MiscUtils.saveCachedData(1, this.config);
            }
        } catch (Exception e) {
            // Any exception, including one from parsing or saving, is only logged; config keeps
            // whatever was assigned before it.
            LogUtil.log(6, "Configeration.parseModuleConfigeration:%s", e.toString());
        }
    }


}
