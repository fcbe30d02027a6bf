package env.detect;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import strutil.PathEncoder;

import com.rc.Library;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.util3.ToolUtils;

import app.util3.DeviceUtils;

import device.DeviceInfo;

import core.BaseDetector;

import app.dao.LogUtil;

import textutil.PathUtil;

/**
 * Each check reads the current process state on every call and caches nothing; only safeLibs is
 * held per instance.
 */
public final class DeviceRiskDetector extends BaseDetector {
    public final SafeLibSet safeLibs = new SafeLibSet();

    public DeviceRiskDetector(Context context) {
        super(context);
    }

    /**
     * 查找注入so/jar文件
     * */
    public static ArrayList<String> findInjectedLibs(Context ctx) {
        // A set, because one library usually maps into several segments and would otherwise be
        // listed once per segment.
        Set<String> paths = new HashSet<>();
        BufferedReader reader = null;
        // Uses this process's own pid, so only libraries loaded into this app are seen.
        String mapsFile = "/proc/" + android.os.Process.myPid() + "/maps";

        try {
            ctx.getPackageName();
            reader = new BufferedReader(new FileReader(mapsFile));
            String line;
            while((line = reader.readLine()) != null) {
                // Only file-backed lines naming a .so or .jar are considered; anonymous and other
                // mappings are skipped.
                if (!line.endsWith(".so") && !line.endsWith(".jar")) {
                    continue;
                }
                // The path is the last space-separated field of a maps line.
                int lastIndex = line.lastIndexOf(" ");
                String path = line.substring(lastIndex + 1);
                // Only libraries mapped from under /data/local/tmp are reported.
                if (path.startsWith("/data/local/tmp")) {
                    paths.add(path);
                }
            }
            reader.close();
        } catch (IOException e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            // A read failure is logged and whatever was collected up to that point is still
            // returned.
            LogUtil.log(Log.INFO, "DetectionBiz.findFraudLib read maps fail:%s", e.getMessage());
        }
        // Order of the returned list is unspecified because it comes from a HashSet.
        return new ArrayList<>(paths);
    }

    /**
     * 调用方法收集设备指纹信息
     * */
    public static HashMap collectDeviceInfo(Context context, DeviceInfo deviceInfo) {
        // Keys are report field names; each value is a two-element String array of stored value
        // then current value, later serialised as a two-element JSON array.
        HashMap deviceInfos = new HashMap();

        // Each field follows the same rule: when ToolUtils.compareStrings returns 0 the
        // stored/current pair is recorded; otherwise an empty stored field is filled in place. So
        // deviceInfo is mutated as a side effect.
        if (ToolUtils.compareStrings(deviceInfo.imsi, "") == 0) {
            // imsi, imei, simId and phoneNum have no live source here and are compared against an
            // empty reference.
            deviceInfos.put("imsi", new String[]{deviceInfo.imsi, ""});
        } else if (TextUtils.isEmpty(deviceInfo.imsi)) {
            deviceInfo.imsi = "";
        }
        if (ToolUtils.compareStrings(deviceInfo.imei, "") == 0) {
            deviceInfos.put("imei", new String[]{deviceInfo.imei, ""});
        } else if (TextUtils.isEmpty(deviceInfo.imei)) {
            deviceInfo.imei = "";
        }

        // Live values are read once per field just before comparing, so the recorded pair and the
        // filled-in value are the same reading.
        String mac2 = DeviceUtils.getMacAddress2(context);

        if (ToolUtils.compareStrings(deviceInfo.mac, mac2) == 0) {
            deviceInfos.put("mac", new String[]{deviceInfo.mac, mac2});
        } else if (TextUtils.isEmpty(deviceInfo.mac)) {
            deviceInfo.mac = mac2;
        }
        if (ToolUtils.compareStrings(deviceInfo.simId, "") == 0) {
            deviceInfos.put("simid", new String[]{deviceInfo.simId, ""});
        } else if (TextUtils.isEmpty(deviceInfo.simId)) {
            deviceInfo.simId = "";
        }

        String usbSerial = DeviceUtils.getUsbSerial();

        if (ToolUtils.compareStrings(deviceInfo.usbId, usbSerial) == 0) {
            deviceInfos.put("usbid", new String[]{deviceInfo.usbId, usbSerial});
        } else if (TextUtils.isEmpty(deviceInfo.usbId)) {
            deviceInfo.usbId = usbSerial;
        }

        String memTotal = DeviceUtils.getMemTotal();

        if (ToolUtils.compareStrings(deviceInfo.ram, memTotal) == 0) {
            deviceInfos.put("ram", new String[]{deviceInfo.ram, memTotal});
        } else if (TextUtils.isEmpty(deviceInfo.ram)) {
            deviceInfo.ram = memTotal;
        }

        String screenInfo = DeviceUtils.getScreenInfo(context);

        if (ToolUtils.compareStrings(deviceInfo.screenSize, screenInfo) == 0) {
            deviceInfos.put("screensize", new String[]{deviceInfo.screenSize, screenInfo});
        } else if (TextUtils.isEmpty(deviceInfo.screenSize)) {
            deviceInfo.screenSize = screenInfo;
        }

        if (ToolUtils.compareStrings(deviceInfo.model, Build.MODEL) == 0) {
            deviceInfos.put("model", new String[]{deviceInfo.model, Build.MODEL});
        } else if (TextUtils.isEmpty(deviceInfo.model)) {
            deviceInfo.model = Build.MODEL;
        }
        if (ToolUtils.compareStrings(deviceInfo.brand, Build.BRAND) == 0) {
            deviceInfos.put("brand", new String[]{deviceInfo.brand, Build.BRAND});
        } else if (TextUtils.isEmpty(deviceInfo.brand)) {
            deviceInfo.brand = Build.BRAND;
        }
        if (ToolUtils.compareStrings(deviceInfo.phoneNum, "") == 0) {
            deviceInfos.put("phonenum", new String[]{deviceInfo.phoneNum, ""});
        } else if (TextUtils.isEmpty(deviceInfo.phoneNum)) {
            deviceInfo.phoneNum = "";
        }

        String btAddr = DeviceUtils.getBluetoothAddress(context);

        if (ToolUtils.compareStrings(deviceInfo.bluetooth, btAddr) == 0) {
            deviceInfos.put("bluetooth", new String[]{deviceInfo.bluetooth, btAddr});
        } else if (TextUtils.isEmpty(deviceInfo.bluetooth)) {
            deviceInfo.bluetooth = btAddr;
        }

        if (ToolUtils.compareStrings(deviceInfo.serial, Build.SERIAL) == 0) {
            // Reported under the key "sn", not "serial".
            deviceInfos.put("sn", new String[]{deviceInfo.serial, Build.SERIAL});
        } else if (TextUtils.isEmpty(deviceInfo.serial)) {
            deviceInfo.serial = Build.SERIAL;
        }
        if (ToolUtils.compareStrings(deviceInfo.osVersion, Build.VERSION.RELEASE) == 0) {
            deviceInfos.put("osversion", new String[]{deviceInfo.osVersion, Build.VERSION.RELEASE});
        } else if (TextUtils.isEmpty(deviceInfo.osVersion)) {
            deviceInfo.osVersion = Build.VERSION.RELEASE;
        }
        if (ToolUtils.compareStrings(deviceInfo.board, Build.BOARD) == 0) {
            deviceInfos.put("board", new String[]{deviceInfo.board, Build.BOARD});
        } else if (TextUtils.isEmpty(deviceInfo.board)) {
            deviceInfo.board = Build.BOARD;
        }
        if (ToolUtils.compareStrings(deviceInfo.display, Build.DISPLAY) == 0) {
            deviceInfos.put("display", new String[]{deviceInfo.display, Build.DISPLAY});
        } else if (TextUtils.isEmpty(deviceInfo.display)) {
            deviceInfo.display = Build.DISPLAY;
        }

        String cpuAbi = DeviceUtils.getCpuAbi();

        if (ToolUtils.compareStrings(deviceInfo.cpuAbi, cpuAbi) == 0) {
            deviceInfos.put("cpuabi", new String[]{deviceInfo.cpuAbi, cpuAbi});
        } else if (TextUtils.isEmpty(deviceInfo.cpuAbi)) {
            deviceInfo.cpuAbi = cpuAbi;
        }
        if (ToolUtils.compareStrings(deviceInfo.manufacturer, Build.MANUFACTURER) == 0) {
            deviceInfos.put("manufacturer", new String[]{deviceInfo.manufacturer, Build.MANUFACTURER});
        } else if (TextUtils.isEmpty(deviceInfo.manufacturer)) {
            deviceInfo.manufacturer = Build.MANUFACTURER;
        }

        String androidId = DeviceUtils.getAndroidId(context);

        if (ToolUtils.compareStrings(deviceInfo.androidId, androidId) == 0) {
            deviceInfos.put("androidid", new String[]{deviceInfo.androidId, androidId});
        } else if (TextUtils.isEmpty(deviceInfo.androidId)) {
            deviceInfo.androidId = androidId;
        }
        // Device name is compared with Build.PRODUCT, not Build.DEVICE.
        if (ToolUtils.compareStrings(deviceInfo.deviceName, Build.PRODUCT) == 0) {
            deviceInfos.put("devicename", new String[]{deviceInfo.deviceName, Build.PRODUCT});
        } else if (TextUtils.isEmpty(deviceInfo.deviceName)) {
            deviceInfo.deviceName = Build.PRODUCT;
        }

        return deviceInfos;
    }

    /**
     * SDK>=24 通过已安装应用检查，SDK<24 procfs扫描
     */
    public static HashMap filterByProcScan(Context context, Map x509hashes) {
        // Keeps the caller's keys; only entries that matched are copied, so an empty result means
        // nothing was found.
        HashMap results = new HashMap();
        Iterator it = x509hashes.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry ent = (Map.Entry) it.next();

            // The SDK level is re-read for every entry. Values must be Strings, or the cast
            // throws.
            if (DeviceUtils.getSdkVersion() >= 24) {
                if (ToolUtils.hasUserAppInstalled(context, (String) ent.getValue())) {
                    results.put(ent.getKey(), ent.getValue());
                }
            } else {
                // Only a return of exactly 1 counts as found.
                if (Library.scanProc((String) ent.getValue()) == 1) {
                    results.put(ent.getKey(), ent.getValue());
                }
            }
        }
        return results;
    }

    /**
     * Returns true if a test provider can be added, or otherwise if a listed mock-location app is
     * installed. Any exception yields false.
     */
    public static boolean isMockLocation(Context context) {
        try {
            boolean isOpen = false;

            //是否允许添加模拟位置提供者
            LocationManager manager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);

            // GPS is tried first; the first provider that can be added and enabled ends the loop.
            String[] locationProvides = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
            if (manager != null) {
                for (String str : locationProvides) {
                    try {
                        // addTestProvider throws when this app may not supply mock locations,
                        // which is the expected path on most devices. A provider that succeeds
                        // is removed again right away.
                        manager.addTestProvider(str, false, false, false,
                                false, true, true, true, 0, 5);
                        manager.setTestProviderEnabled(str, true);
                        manager.removeTestProvider(str);
                    } catch (Exception e) {
                        continue;
                    }
                    LogUtil.log(Log.INFO, "DetectionBiz.isMockSettings is true");
                    isOpen = true;
                    break;
                }
            }

            if (!isOpen) {
                boolean isFakeLocation = false;
                Location location = new Location("gps");
                if (location.getLongitude() == 0 && location.getLatitude() == 0) {
                    isFakeLocation = false;
                } else {
                    isFakeLocation = true;
                    LogUtil.log(Log.INFO, "DetectionBiz.isLocationHook is true");
                }
                if (isFakeLocation){
                    return true;
                }
                if (hasMockLocationApp(context)){
                    return true;
                }
            }

            return isOpen;
        } catch (Exception e) {
            LogUtil.log(Log.ERROR, "DetectionBiz.isMock:%s", e.getMessage());
            return false;
        }
    }

    /**
     * 检测时候存在模拟位置应用
     */
    public static boolean hasMockLocationApp(Context ctx){
        boolean hasPackage = false;
        String[] mockApps = {
                "com.qyqd","com.huichongzi.locationmocker",
                "com.wl.chawei_location","com.mengyinyi.cn",
                "com.pdwl.mockgps","com.ce.uk312",
                "com.mobilesec.pvcp","com.lerist.fakelocation"
        };
        List apps = Arrays.asList(mockApps);
        List<PackageInfo> packageInfo = ctx.getPackageManager()
                .getInstalledPackages(0);
        for (PackageInfo info : packageInfo) {
            if (apps.contains(info.packageName)) {
                hasPackage = true;
                LogUtil.log(Log.INFO, "DetectionBiz.isMockPackage is true");
                break;
            }
        }
        return hasPackage;
    }

    /**
     * 检测设备是否可调试
     */
    public static HashMap checkDebugSettings(Context context, Map deviceConfig) {
        HashMap reports = new HashMap();

        // A null config enables both checks; otherwise a key runs only when its value is the
        // String "true". A non-String value throws ClassCastException.
        if (deviceConfig == null || (deviceConfig.containsKey("usb")
                && ((String) deviceConfig.get("usb")).equals("true"))) {

            final int[] status = { 0 };
            // A missing setting reads as 0, so only an explicit positive value is reported.
            if (Settings.Secure.getInt(context.getContentResolver(), "adb_enabled", 0) > 0) {
                status[0] = 1;
            }
            if (status[0] == 1) {
                // Keys are added only when the setting is on; an absent key means off or not
                // checked.
                reports.put("usb", "1");
            }
        }

        if (deviceConfig == null || (deviceConfig.containsKey("developer")
                && ((String) deviceConfig.get("developer")).equals("true"))) {

            final int[] developer = { 0 };
            if (Settings.Secure.getInt(context.getContentResolver(), "development_settings_enabled", 0) > 0) {
                developer[0] = 1;
            }
            if (developer[0] == 1) {
                reports.put("developer", "1");
            }
        }

        return reports;
    }

    public static boolean isTcpdumpRunning() {
        // Always false from API 24 onward; ps is only run on older releases.
        if (DeviceUtils.getSdkVersion() >= Build.VERSION_CODES.N){
            return false;
        }
        try {
            Runtime runtime = Runtime.getRuntime();
            Process process = runtime.exec("ps");
            BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = r.readLine()) != null) {
                line = line.trim();
                String[] temp = line.split("\\s+");
                // The last column of a ps line is taken as the process name; temp[1] is parsed as
                // its pid. A parse failure is caught and yields false.
                if (temp[temp.length - 1].contains("tcpdump")) {
                    r.close();
                    return Integer.parseInt(temp[1]) != -1;
                }
            }
            r.close();
            process.waitFor();
        } catch (Exception e) {
            LogUtil.log(Log.ERROR, "ToolUtils.isrunning:%s", e.getMessage());
        }

        return false;
    }

    public static boolean verifySignature(Context context, String signature) {
        // A null or empty expected value always yields false.
        if(signature == null || signature.equals("")) return false;
        try {
            //获取包管理器
            PackageManager mPackageManager = context.getPackageManager();
            //获取签名信息
            PackageInfo mPackageInfo = mPackageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            //拿到签名数组
            Signature[] mSignatures = mPackageInfo.signatures;

            //获取签名用的是0
            byte[] bytes = mSignatures[0].toByteArray();
            String md5 = "";
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                instance.reset();
                instance.update(bytes);
                byte[] digest = instance.digest();
                BigInteger bigInteger = new BigInteger(1, digest);
                md5 = bigInteger.toString(16);
                //添0，凑够32位
                while (md5.length() < 32) {
                    md5 = "0" + md5;
                }
            } catch (NoSuchAlgorithmException e) {
                LogUtil.log(Log.ERROR, "ToolUtils.md5 byte[]:%s", e.getMessage());
            }
            // Colons are removed and case is ignored, so "AB:CD:…" matches "abcd…". Returns true
            // when the digests differ and false when they match.
            return !md5.equalsIgnoreCase(signature.replace(":",""));

        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.log(Log.ERROR, "DetectionBiz.verifySign:%s", e.getMessage());
        }
        // Reached only when this package cannot be looked up.
        return false;
    }

    /**
     * 通过用户ID、数据目录、系统进程数与内存映射检测是否运行在虚拟环境
     * */
    public final boolean isVirtualEnvironment(Context context){
        // Android gives each user a uid range of 100000, so a uid of 1010123 gives user 10.
        // Anything but user 0 counts as virtual.
        int userId = android.os.Process.myUid() / 100000; // 用户ID
        if (userId != 0) {
            return true;
        }
        boolean dirMismatch;
        try {
            String ourPackageName = context.getPackageName();
            String mDataDir = kotlinx.coroutines.internal.g_2.h("/%s/%s/", "data", "user")
                    + String.valueOf(android.os.Process.myUserHandle().hashCode()) + "/" + ourPackageName;
            String mDataDir2 = kotlinx.coroutines.internal.g_2.h("/%s/%s/", "data", "data") + ourPackageName;
            String mDevDir = context.getFilesDir().getParent();
            // Counts as a mismatch only when the parent of the files dir equals neither expected
            // data path. Any exception counts as no mismatch.
            dirMismatch = (mDataDir == null || !mDataDir.equals(mDevDir)) && !mDataDir2.equals(mDevDir);
        } catch (Exception e) {
            dirMismatch = false;
        }
        if (dirMismatch) {
            return true;
        }

        int userCount = 0;
        try {
            String appName = ToolUtils.getAppUserName();
            String cmd = "ps";
            String result2 = ToolUtils.runShell(cmd);
            // A failed or empty ps result leaves the count at 0 and this step passes.
            if (result2 != null && !result2.isEmpty()) {
                String[] items = result2.split("\n");
                if (items != null && items.length > 0) {
                    for (int k = 0; k < items.length; k++) {
                        if (items[k].contains(appName)) {
                            // The last space-separated field of a matching ps line is taken as a
                            // package name; a line with no space is used whole.
                            int keyIndex = items[k].lastIndexOf(" ") > 0 ? items[k].lastIndexOf(" ") + 1 : 0;
                            String packageName = items[k].substring(keyIndex, items[k].length());
                            if ((new File(String.format("/data/data/%s", packageName, Locale.CHINA))).exists()) {
                                userCount++;
                            }
                        }
                    }
                }
            }
        } catch (Exception e2) {
        }
        // More than one matching process with its own data directory counts as virtual.
        if (userCount > 1) {
            return true;
        }

        boolean found = false;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/self/maps"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Any maps line containing an entry of safeLibs counts as a hit.
                for (String dirt : safeLibs) {
                    if (line.contains(dirt)) {
                        found = true;
                        break;
                    }
                }

                if (found) break;
            }
        } catch (Exception e) {
            found = false;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
        if (found) {
            return true;
        }

        String parentDir = context.getFilesDir().getParent();
        File file = new File(PathUtil.join(PathEncoder.start(parentDir), File.separator, ".."));
        // At this point the method returns false only when that parent directory cannot be read.
        if (!file.canRead()) {
            return false;
        }

        return true;
    }
}
