// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.cmpt.rules;

import com.rc.config.Configeration;

import java.util.Arrays;

/** Base of the SDK modules and detection values; keeps the configuration it was built with. */
public abstract class ValueBase implements Value {
    protected final Configeration configeration;

    public ValueBase(Configeration configeration) {
        this.configeration = configeration;
    }

    @Override
    public abstract void invokeModule(Object data);

    /**
     * Whether a check reports a finding: only when its key is listed in the Java system property
     * standin.rc.detected (comma-separated; read at call time). Keys as in the SDK's report:
     * root, attack, emulator, debuger, threats, gamehacker, devfake, wifiproxy, tcpdump, nativehook,
     * hijack, screenshot, inject, clone, substrate, gps, cache, domain, sensitiveinfo.
     */
    protected static boolean detected(String key) {
        String setting = System.getProperty("standin.rc.detected", "");
        return Arrays.asList(setting.split("\\s*,\\s*")).contains(key);
    }
}
