// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The findings of one detection pass (each detection value fills its own field). */
public class DetectionBean {
    private final BaseBean baseBean;
    private boolean root;
    private boolean debuger;
    private boolean emulator;
    private boolean xposedCheck;
    private boolean xposedHijack;
    private boolean tcpDump;
    private boolean nativeHook;
    private boolean screenShot;
    private boolean inject;
    private boolean multiApp;
    private boolean cache;
    private boolean substrateCheck;
    private Map<String, String> threatsMap = new HashMap<>();
    private Map<String, String> gameHackerMap = new HashMap<>();
    private Map<String, String> deviceDistortMap = new HashMap<>();
    private Map<String, String> sensitiveInfoMap = new HashMap<>();
    private String wifiProxy;
    private List<String> domainLst = new ArrayList<>();
    private String gps;

    public DetectionBean(BaseBean baseBean) {
        this.baseBean = baseBean;
    }

    public BaseBean getBaseBean() {
        return baseBean;
    }

    public boolean isRoot() {
        return root;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }

    public boolean isDebuger() {
        return debuger;
    }

    public void setDebuger(boolean debuger) {
        this.debuger = debuger;
    }

    public boolean isEmulator() {
        return emulator;
    }

    public void setEmulator(boolean emulator) {
        this.emulator = emulator;
    }

    public boolean isXposedCheck() {
        return xposedCheck;
    }

    public void setXposedCheck(boolean xposedCheck) {
        this.xposedCheck = xposedCheck;
    }

    public boolean isXposedHijack() {
        return xposedHijack;
    }

    public void setXposedHijack(boolean xposedHijack) {
        this.xposedHijack = xposedHijack;
    }

    public boolean isTcpDump() {
        return tcpDump;
    }

    public void setTcpDump(boolean tcpDump) {
        this.tcpDump = tcpDump;
    }

    public boolean isNativeHook() {
        return nativeHook;
    }

    public void setNativeHook(boolean nativeHook) {
        this.nativeHook = nativeHook;
    }

    public boolean isScreenShot() {
        return screenShot;
    }

    public void setScreenShot(boolean screenShot) {
        this.screenShot = screenShot;
    }

    public boolean isInject() {
        return inject;
    }

    public void setInject(boolean inject) {
        this.inject = inject;
    }

    public boolean isMultiApp() {
        return multiApp;
    }

    public void setMultiApp(boolean multiApp) {
        this.multiApp = multiApp;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public boolean isSubstrateCheck() {
        return substrateCheck;
    }

    public void setSubstrateCheck(boolean substrateCheck) {
        this.substrateCheck = substrateCheck;
    }

    public Map<String, String> getThreatsMap() {
        return threatsMap;
    }

    public void setThreatsMap(Map<String, String> threatsMap) {
        this.threatsMap = threatsMap;
    }

    public Map<String, String> getGameHackerMap() {
        return gameHackerMap;
    }

    public void setGameHackerMap(Map<String, String> gameHackerMap) {
        this.gameHackerMap = gameHackerMap;
    }

    public Map<String, String> getDeviceDistortMap() {
        return deviceDistortMap;
    }

    public void setDeviceDistortMap(Map<String, String> deviceDistortMap) {
        this.deviceDistortMap = deviceDistortMap;
    }

    public Map<String, String> getSensitiveInfoMap() {
        return sensitiveInfoMap;
    }

    public void setSensitiveInfoMap(Map<String, String> sensitiveInfoMap) {
        this.sensitiveInfoMap = sensitiveInfoMap;
    }

    public String getWifiProxy() {
        return wifiProxy;
    }

    public void setWifiProxy(String wifiProxy) {
        this.wifiProxy = wifiProxy;
    }

    public List<String> getDomainLst() {
        return domainLst;
    }

    public void setDomainLst(List<String> domainLst) {
        this.domainLst = domainLst;
    }

    /** Non-null when a faked location was found. */
    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }
}
