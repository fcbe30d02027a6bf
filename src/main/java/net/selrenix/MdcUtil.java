/*
 * Resolves host names from the MPMDC SDK's locally cached HTTP DNS results and hands out one
 * address per host. init must run first: it checks that the SDK class loads and, when the config
 * switch allows it, starts the SDK with its network work sent to TaskExecutor. queryLocalIp reads
 * the cached entry, resets the host's selection state whenever its IP string changes, and drops
 * IPv6 entries when IPv6 is switched off, a VPN is up or the device has no IPv6. getAllByName then
 * returns the address at the host's stored index, shifting that index when the host's IPv6 count
 * changes. The static maps keyed by host name hold this shared per-host state.
 */
package net.selrenix;

import android.content.Context;
import android.text.TextUtils;

import com.mpaas.mdc.api.IMPTaskExecutor;
import com.mpaas.mdc.api.MPHttpIp;
import com.mpaas.mdc.api.MPHttpIpEntry;
import com.mpaas.mdc.api.MPMDC;

import common.ContextHolder;
import common.HttpUrlRequest;
import common.Logger;
import common.TaskExecutor;
import config.Ciphers;
import diagnostics.ExceptionLogger;
import logging.HttpLogger;
import netinfo.TaskCache;

import j$.util.concurrent.ConcurrentHashMap;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class MdcUtil {
    /**
     * Filled in by getAllByName when an address is chosen: the address, its index in the entry
     * list, its port, and expireTime.
     */
    public final static class ResolveResult {
        public boolean resolved = false;
        public InetAddress address;
        public boolean usable = false;
        /**
         * Set to the host's time in changeTimes, or to startTime when the host has none yet.
         */
        public long expireTime;
        public int index;
        public int port;
    }

    /**
     * Class-load time, used as expireTime for hosts whose selection has never been reset.
     */
    public static volatile long startTime = System.currentTimeMillis();
    /**
     * Millisecond time at which a host's index was last reset, by an IP list change or by IPv6
     * entries coming back.
     */
    public static final ConcurrentHashMap<String, Long> changeTimes = new ConcurrentHashMap<>(1);

    // 记录上次选到的线路
    public static final ConcurrentHashMap<String,Integer> selectedIndexes = new ConcurrentHashMap<>(1);
    // 记录每个域名的v6数量
    public static final ConcurrentHashMap<String, Integer> ipv6Counts = new ConcurrentHashMap<>(1);

    /**
     * Last getIpArrString seen per host, with "" standing for no SDK result; queryLocalIp compares
     * against it to detect changes.
     */
    public static final ConcurrentHashMap<String, String> ipStrings = new ConcurrentHashMap<>(1);

    /**
     * Read under the MdcUtil class lock; a host listed here makes getCname return "".
     */
    public static final HashSet<String> ignoredHosts = new HashSet<>(); // 黑名单
    /**
     * Becomes true only when init finds the SDK class, so every lookup returns early before init
     * runs.
     */
    public static boolean mdcEnabled = false;

    public static void init(Context context){
        try {
            // Any Throwable from this probe leaves mdcEnabled false, so later lookups return early
            // instead of touching SDK classes that cannot load.
            Class.forName("com.mpaas.mdc.api.MPMDC");
            mdcEnabled = true;
        } catch (Throwable e) {
            mdcEnabled = false;
        }
        if(mdcEnabled && Ciphers.isMdcEnabled()) {
            try {
                MPMDC.init(context);
                // The thread name and priority the SDK passes are ignored; every runnable goes to
                // TaskExecutor.
                MPMDC.setNetTaskExecutor(new IMPTaskExecutor() {
                    @Override
                    public void runOnNetworkThread(String s, int i, Runnable runnable) {
                        TaskExecutor.execute(runnable);
                    }
                });
            } catch (Throwable e) {
                HttpLogger.info("MDCUtil", "init error");
            }
        }
        else {
            HttpLogger.info("MDCUtil", "mdc disabled");
        }
    }

    /**
     * Returns "" when the SDK or switch is off, the host is ignored, or no cached entry exists;
     * otherwise it goes through queryLocalIp, so it can also reset the host's index.
     */
    public static String getCname(String hostName){
        if(!mdcEnabled || !Ciphers.isMdcEnabled()){
            HttpLogger.info("MDCUtil", "no mdc sdk or mdc disabled when getIp");
            return "";
        }
        synchronized (MdcUtil.class) {
            if(ignoredHosts.contains(hostName)) return "";
        }
        MPHttpIp mdcIp = queryLocalIp(hostName);
        if(mdcIp != null){
            return mdcIp.getCname();
        }
        return "";
    }

    /**
     * Returns null when the SDK or switch is off; unlike getCname it does not consult
     * ignoredHosts.
     */
    public static ResolvedIps getIpInfo(String hostName){
        if(!mdcEnabled || !Ciphers.isMdcEnabled()){
            HttpLogger.info("MDCUtil", "no mdc sdk or mdc disabled when getIp");
            return null;
        }
        return toResolvedIps(queryLocalIp(hostName));
    }

    public static MPHttpIp queryLocalIp(String hostName){
        try {
            MPHttpIp mdcIp = MPMDC.getIpsByHost(hostName);
            String oldIp = ipStrings.get(hostName);
            // A missing result is stored as "", so a host whose IPs disappear counts as changed.
            // The first call for a host always resets its index, because TextUtils.equals treats
            // the stored null and "" as different.
            String newIpStr = mdcIp == null ? "" : mdcIp.getIpArrString();
            if(!TextUtils.equals(oldIp, newIpStr)){
                // ip changed
                resetIndex(hostName);
                ipStrings.put(hostName,newIpStr);
            }
            if(mdcIp == null){
                HttpLogger.info("MDCUtil", "queryLocalIPByHost hostName="
                        + hostName + " , ipInfo=[null]");
                return null;
            }
            // 从本地获取IP，对于IPv6的兼容处理
            if(hasIpv6Entry(mdcIp)){
                boolean ipv6Enable = Ciphers.isIpv6Enabled();
                boolean vpn = HttpUrlRequest.isVpnConnected();
                boolean hasIPv6 = TaskCache.hasIpv6();
                if(!ipv6Enable || vpn || !hasIPv6){
                    // 开关关闭||或vpn连接上||无IPv6 -> 过滤v6结果
                    ArrayList<MPHttpIpEntry> ipv4Only = new ArrayList<>();
                    MPHttpIpEntry[] ipEntries = mdcIp.getIpEntries();
                    for (int i = 0; i < ipEntries.length; i++) {
                        MPHttpIpEntry entry = ipEntries[i];
                        if(null==entry) continue;
                        // Null entries and every entry whose type is not 4 are dropped; for
                        // example, [v6, v4, null, v4] becomes [v4, v4].
                        if(entry.ipType == 4) ipv4Only.add(ipEntries[i]);
                    }
                    // 去除v6地址
                    mdcIp.setIpEntries(ipv4Only.toArray(new MPHttpIpEntry[ipv4Only.size()]));
                    HttpLogger.info("MDCUtil", "queryLocalIPByHost,switch off,filter-out ipv6,hostName=" + hostName
                            + ", ipv6Enable=" + ipv6Enable + " vpn=" + vpn + " hasIPv6=" + hasIPv6
                            + " , ipInfo=" + mdcIp.toString());
                }
            }
            return mdcIp;
        } catch (Throwable throwable) {
            // Any failure, including from the SDK, is logged and turns into a null result.
            ExceptionLogger.log(throwable, new StringBuilder("queryLocalIPByHost ex:"), "MDCUtil");
        }
        return null;
    }

    /**
     * Copies the SDK result into ResolvedIps. The entries array keeps the full source length while
     * null source entries are skipped, so the copies sit at the front and trailing slots stay
     * null: [e0, null, e2] gives [copy0, copy2, null].
     */
    public static ResolvedIps toResolvedIps(MPHttpIp mdcIp){
        try {
            if (mdcIp == null || mdcIp.ipEntries == null) {
                // 没有解析到
                return null;
            } else {
                ResolvedIps resolve = new ResolvedIps();
                resolve.ip = mdcIp.ip;
                resolve.host = mdcIp.host;
                resolve.cname = mdcIp.cname;
                resolve.entries = new ResolvedIps.IpEntryInfo[mdcIp.ipEntries.length];
                int index = 0;
                for (MPHttpIpEntry mdcEntry : mdcIp.ipEntries) {
                    if (mdcEntry == null) {
                        continue;
                    }
                    ResolvedIps.IpEntryInfo entry = new ResolvedIps.IpEntryInfo();
                    entry.ip = mdcEntry.ip;
                    entry.ipType = mdcEntry.ipType;
                    entry.port = mdcEntry.port;
                    resolve.entries[index] = entry;
                    ++index;
                }
                return resolve;
            }
        } catch (Throwable e) {
            HttpLogger.error("MDCUtil", "getAllByNameFromHttpDns exception", e);
            return null;
        }
    }

    /**
     * Removing the IPv6 count makes the next getAllByName skip the IPv6 shift check, because
     * checkIpv6Changed returns the index unchanged when no cached count exists.
     */
    public static void resetIndex(String hostName){
        HttpLogger.info("MDCUtil", "ipArr changed, reset index: " + hostName);
        selectedIndexes.put(hostName, 0);
        changeTimes.put(hostName, System.currentTimeMillis());
        ipv6Counts.remove(hostName);
    }

    /**
     * Returns a one-element array holding the address at the host's index in selectedIndexes, or
     * null. It never advances that index itself; only the reset and IPv6 rules move it. When
     * result is non-null, it is filled on success.
     */
    public static InetAddress[] getAllByName(String requestHost,
                                             MPHttpIp mdcIp,  ResolveResult result) {
        try {
            if (null == mdcIp) {
                HttpLogger.info("MDCUtil", "getIpsByHttpDns host : " + requestHost +
                        " ,HttpdnsIP=[ null ]");
                return null;
            }
            MPHttpIpEntry[] ipEntries = mdcIp.ipEntries;
            if (null == ipEntries) {
                HttpLogger.info("MDCUtil", "getIpsByHttpDns host : " + requestHost +
                        " ,HttpdnsIP=[ null ]");
                return null;
            }

            long starttime = System.currentTimeMillis();
            // One slot per entry; extractIps fills them in order and counts IPv6 entries.
            String[] ips = new String[ipEntries.length];
            int ipv6Count = extractIps(ipEntries, ips);
            HttpLogger.info("MDCUtil", "getIpsByHttpDns host : " + requestHost + " ,ips=[" +
                    Arrays.toString(ips) + "]");
            if (ips.length <= 0) {
                return null;
            }

            // On a host's first lookup the index starts at 0 and the current IPv6 count is
            // recorded as the baseline.
            Integer checkSelectIndex = selectedIndexes.get(requestHost);
            if(null == checkSelectIndex){
                checkSelectIndex = 0;
                selectedIndexes.put(requestHost, 0);
                ipv6Counts.put(requestHost, ipv6Count);
            }
            else {
                Integer cachedIpv6Count = ipv6Counts.get(requestHost);
                // The new count is stored before the comparison, so the next call compares against
                // this lookup.
                ipv6Counts.put(requestHost, ipv6Count);
                checkSelectIndex = checkIpv6Changed(requestHost, checkSelectIndex, ipv6Count, cachedIpv6Count);
            }
            HttpLogger.verbose("MDCUtil", "getAllByNameFromHttpDns ,use httpdns," + requestHost +
                    " : checkSelectIndex " + checkSelectIndex);
            // An index past the end, for example 3 after the list shrank to two entries, or a slot
            // left null, yields null without resetting the index.
            if(checkSelectIndex >= ips.length || null == ips[checkSelectIndex]){
                return null;
            }
            InetAddress[] addresses = new InetAddress[1];
            // The stored strings are IP literals, so getByName only parses them and does not start
            // a DNS query.
            addresses[0] = InetAddress.getByName(ips[checkSelectIndex]);

            if (Logger.isDebug(ContextHolder.get()))
                HttpLogger.info("MDCUtil", "getAllByNameFromHttpDns time consume : " +
                        (System.currentTimeMillis() - starttime));
            if(null != result) {
                result.resolved = true;
                Long changeTime = changeTimes.get(requestHost);
                result.expireTime = changeTime != null ? changeTime : startTime;
                result.index = checkSelectIndex;
                result.address = addresses[0];
                // The port is taken only from a non-null entry; otherwise result keeps its
                // previous port.
                if(null != ipEntries[checkSelectIndex]){
                    result.port = ipEntries[checkSelectIndex].port;
                }
            }
            HttpLogger.info("MDCUtil", "getAllByNameFromHttpDns ,use httpdns," + requestHost +
                    " : checkSelectIndex " + checkSelectIndex);
            return addresses;
        } catch (Throwable e) {
            HttpLogger.error("MDCUtil", "getAllByNameFromHttpDns exception", e);
        }
        return null;
    }


    /**
     * Copies each entry's ip into ips at the same index and returns how many entries have type 6.
     * A null entry throws inside the loop; the exception is caught, so later slots stay null and
     * the count covers only the entries before it. For [v6, null, v4], ips becomes [ip0, null,
     * null] and the count is 1.
     */
    public static int extractIps(MPHttpIpEntry[] entrys, String[] ips){
        int ipv6Count = 0;
        try{
            for (int i = 0; i < entrys.length; i++) {
                ips[i] = entrys[i].ip;
                ipv6Count += entrys[i].ipType == 6 ? 1 : 0;
            }
            HttpLogger.info("MDCUtil", "getIps :" + Arrays.toString(ips));
        }catch (Throwable throwable){
            HttpLogger.warn("MDCUtil", "getIps ex:" + throwable.toString());
            HttpLogger.debug("MDCUtil", "getIps return null");
        }
        return ipv6Count;
    }

    /**
     * mpHttpIp must be non-null; null entries are skipped.
     */
    public static boolean hasIpv6Entry(MPHttpIp mpHttpIp){
        MPHttpIpEntry[] ipEntries = mpHttpIp.ipEntries;
        if(null != ipEntries && mpHttpIp.ipEntries.length > 0){
            for (int i = 0; i < mpHttpIp.ipEntries.length; i++) {
                if(null== mpHttpIp.ipEntries[i]) continue;
                if(mpHttpIp.ipEntries[i].ipType == 6) return true;
            }
        }
        return false;
    }
    /**
     * Adjusts the stored index when the IPv6 count differs from the cached one. A rise to any
     * non-zero count resets the index to 0 and records the change time. A drop to zero subtracts
     * the old count, floored at 0: cached 2, index 3 gives 1, and cached 2, index 1 gives 0. Equal
     * counts or no cached count leave the index as it is.
     */
    public static Integer checkIpv6Changed(String requestHost, int checkSelectIndex, int ipv6Count, Integer cachedIpv6Count){
        HttpLogger.info("MDCUtil", "checkIpv6changed host : " +requestHost +" ,ipv6="+cachedIpv6Count+
                " "+ checkSelectIndex +" "+ ipv6Count);
        if(null == cachedIpv6Count) return checkSelectIndex;
        if(cachedIpv6Count != ipv6Count){
            int newIndex = checkSelectIndex;
            if(ipv6Count > 0){
                // 有ipv6返回，恢复情况
                selectedIndexes.put(requestHost, 0);
                checkSelectIndex = 0;
                changeTimes.put(requestHost, System.currentTimeMillis());
            }
            else {
                // v6 -> v4 切换
                newIndex = checkSelectIndex - cachedIpv6Count; // 回退
                if(newIndex < 0) newIndex = 0;
                selectedIndexes.put(requestHost, newIndex);
                checkSelectIndex = newIndex;
            }
        }
        return checkSelectIndex;
    }





}
