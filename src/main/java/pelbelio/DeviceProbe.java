/*
 * Runs one of several device checks, chosen by the mode fixed at construction, each time invoke is
 * called with a config object. Mode 0 asks the HookEventMonitor built by the AppConfig constructor
 * whether it is inside its window. Mode 1 runs a DeviceRiskDetector and stores what it finds as
 * labels. Mode 2 asks XposedDetector about hooking. Any other mode fills a DeviceInfo on a
 * ClientState with build properties, storage, kernel, baseband and cell details, unless a "DEVICE"
 * value is already stored. The checker field is shared state that most paths overwrite, and mode 0
 * needs it to be set before invoke.
 */
package pelbelio;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.rc.Library;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.config.AppConfig;
import app.config3.ClientState;
import app.config3.ConfigData;
import app.config3.SessionData;
import app.dao.LogUtil;
import device.HardwareInfoCollector;
import app.model.DeviceInfo;
import app.module.BaseModule;
import app.support.MiscUtils;
import app.util3.DeviceUtils;
import app.util3.RomUtils;
import app.util3.ToolUtils;
import env.base.BaseDetector;
import env.detect.DeviceRiskDetector;
import env.detect.HookEventMonitor;
import env.detect.XposedDetector;
import kotlinx.coroutines.internal.g_2;

public final class DeviceProbe extends BaseModule {
    /**
     * Holds the detector for the current mode. Only the AppConfig constructor sets it ahead of
     * time. Modes 1 and 2, and hardware collection when it runs, replace it on each call. Only
     * modes 0 and 1 read it back, through a cast to their own detector type.
     */
    public BaseDetector checker;
    /**
     * Fixed for the object's lifetime and read only by the switch in invoke. Any value other than
     * 0, 1 or 2 selects hardware collection.
     */
    public final int mode;

    /**
     * Always selects mode 0 and creates the hook monitor up front, because the mode 0 branch reads
     * checker without assigning it.
     */
    public DeviceProbe(AppConfig config) {
        mode = 0;
        checker = HookEventMonitor.getHookEventMonitor(config.context);
    }

    /**
     * Leaves checker null. With mode 0, the cast-and-call in invoke then throws, and the catch in
     * that branch logs the exception.
     */
    public DeviceProbe(int mode) {
        this.mode = mode;
    }

    /**
     * The object must be a ConfigData for modes 0 to 2 and a ClientState for every other mode.
     * Each cast happens outside the try block, so a wrong type throws out of invoke.
     */
    @Override
    public final void invoke(Object obj) {
        // 0: inject check, 1: sensitive info, 2: Xposed hook check, otherwise hardware info
        switch (mode) {
            case 0: {
                LogUtil.log(Log.INFO, "InjectValue.invoke ...");
                ConfigData cd = (ConfigData) obj;
                try {
                    // The result is only logged; nothing is written back to the ConfigData.
                    boolean isInjectFounde = ((HookEventMonitor) checker).isWithinWindow();
                    if (isInjectFounde) {
                        LogUtil.log(Log.INFO, "inject is found");
                    } else {
                        LogUtil.log(Log.INFO, "inject is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(Log.ERROR, "InjectValue.invokeModule:%s", e.getMessage());
                }
                LogUtil.log(Log.INFO, "*************************** a beautiful split line *************************** ");
            } break;

            case 1: {
                LogUtil.log(Log.INFO, "SensitiveInfoValue.invoke ...");
                ConfigData cd = (ConfigData) obj;
                Context context = cd.bean.context;
                // A new detector is built from the bean's context on every call, replacing
                // whatever checker held.
                checker = new DeviceRiskDetector(context);
                HashMap<String, String> sensitive = null;
                try {
                    SessionData sessionData = cd.bean.sessionData;
                    // Stays null when the bean has no session, and the null map is then passed on
                    // to checkDebugSettings.
                    Map<String, ?> value = null;
                    if (sessionData != null) {
                        value = (Map<String, ?>) sessionData.extras.get("sensitiveinfo");
                    }
                    sensitive = ((DeviceRiskDetector) checker).checkDebugSettings(context, value);
                    // A non-empty map counts as found. If the detector call throws, control jumps
                    // to the catch and sensitive keeps its initial null.
                    if (sensitive.size() > 0) {
                        LogUtil.log(Log.INFO, "sensitiveInfo is found");
                    } else {
                        LogUtil.log(Log.INFO, "sensitiveInfo is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(Log.ERROR, "SensitiveInfoValue.invokeModule:%s", e.getMessage());
                }
                // Assigned outside the try, so labels is always overwritten. It becomes null after
                // a failure, or an empty map when nothing was found.
                cd.labels = sensitive;
                LogUtil.log(Log.INFO, "*************************** a beautiful split line *************************** ");
            } break;

            case 2: {
                LogUtil.log(Log.INFO, "XposedInjectValue.invoke ...");
                ConfigData cd = (ConfigData) obj;
                Context context = cd.bean.context;
                // Stored only as state. The check itself goes through the static isXposedHijack,
                // not through this instance.
                checker = new XposedDetector(context);
                try {
                    boolean isinject = XposedDetector.isXposedHijack(context);
                    if (isinject) {
                        LogUtil.log(Log.INFO, "javahook is found");
                    } else {
                        LogUtil.log(Log.INFO, "javahook is not found");
                    }
                } catch (Exception e) {
                    LogUtil.log(Log.ERROR, "XposedInjectValue.invokeModule:%s", e.getMessage());
                }
                LogUtil.log(Log.INFO, "*************************** a beautiful split line *************************** ");
            } break;

            default: {
                // Receives the same object; the cast inside expects a ClientState rather than a
                // ConfigData.
                collectHardwareInfo(obj);
            } break;

        }
    }

    /**
     * Builds a DeviceInfo one field at a time and assigns it to cs.sessionInfo at the end. Most
     * reads sit in their own try, so a failing source logs an error, leaves that field at its
     * fallback, and collection continues. The whole block is skipped when a "DEVICE" value is
     * already stored, which leaves sessionInfo untouched.
     */
    private void collectHardwareInfo(Object obj) {
        ClientState cs = (ClientState) obj;
        Context context = cs.bean.context;
        LogUtil.log(Log.INFO, "invokeModule: DeviceHardWareValue");
        if (!MiscUtils.hasStoredValue("DEVICE")) {
            checker = new HardwareInfoCollector(context);
            LogUtil.log(Log.INFO, "invokeModule: DeviceHardWareValue, get hardware infos");
            // Reuses an existing sessionInfo, so any DeviceInfo field not assigned below keeps its
            // earlier value.
            DeviceInfo deviceInfo = cs.sessionInfo == null ? new DeviceInfo() : cs.sessionInfo;
            deviceInfo.bssid = "";

            // none info
            deviceInfo.ssid = "";
            deviceInfo.macAddress = DeviceUtils.getMacAddress2(context);

            // none info
            deviceInfo.serialNumber = "";
            deviceInfo.usbSerial = DeviceUtils.getUsbSerial();
            deviceInfo.memTotal = DeviceUtils.getMemTotal();
            deviceInfo.screenInfo = DeviceUtils.getScreenInfo(context);

            // model
            String model = "";
            try {
                // Appending to "" turns a null result into the text "null" rather than a null
                // reference; the cleanup below strips it.
                model += Library.getProp("ro.product.model");
            } catch (Throwable e) {
                LogUtil.log(Log.ERROR, "DeviceUtils.getModel:%s", e.getMessage());
            }
            // Removes every "null" substring. A null property gives "null", which becomes "". A
            // value such as "nullX1" would become "X1". The same cleanup follows each property
            // read below.
            model = model == null || "".equals(model) ? "" : (model.contains("null") ? model.replace("null", "") : model);
            deviceInfo.model = model;

            // device fabricator
            String brand = "";
            try {
                brand += Library.getProp("ro.product.brand");
            } catch (Throwable e) {
                LogUtil.log(Log.ERROR, "DeviceUtils.getBrand:%s", e.getMessage());
            }
            brand = brand == null || "".equals(brand) ? "" : (brand.contains("null") ? brand.replace("null", "") : brand);
            deviceInfo.brand = brand;

            // none info
            deviceInfo.imsi = "";
            deviceInfo.bluetoothAddress = DeviceUtils.getBluetoothAddress(context);

            // none info
            deviceInfo.imei = "";

            // os version
            String version = "";
            try {
                version += Library.getProp("ro.build.version.release");
            } catch (Throwable e) {
                LogUtil.log(Log.ERROR, "DeviceUtils.getVersion:%s", e.getMessage());
            }
            version = version == null || "".equals(version) ? "" : (version.contains("null") ? version.replace("null", "") : version);
            deviceInfo.osVersion = version;

            // bluetooth name
            String hostname = "";
            try {
                hostname += Library.getProp("net.bt.name");
            } catch (Throwable e) {
                LogUtil.log(Log.ERROR, "DeviceUtils.getVersion:%s", e.getMessage());
            }
            hostname = hostname == null || "".equals(hostname) ? "" : (hostname.contains("null") ? hostname.replace("null", "") : hostname);
            deviceInfo.bluetoothName = hostname;

            // device board
            String board = "";
            try {
                board += Library.getProp("ro.product.board");
            } catch (Throwable e) {
                LogUtil.log(Log.ERROR, "DeviceUtils.getBoard:%s", e.getMessage());
            }
            board = board == null || "".equals(board) ? "" : (board.contains("null") ? board.replace("null", "") : board);
            deviceInfo.board = board;

            // os release number
            String os = "";
            try {
                os += Library.getProp("ro.build.display.id");
            } catch (Throwable e) {
                LogUtil.log(Log.ERROR, "DeviceUtils.getDisplay:%s", e.getMessage());
            }
            os = os == null || "".equals(os) ? "" : (os.contains("null") ? os.replace("null", "") : os);
            deviceInfo.displayId = os;

            deviceInfo.cpuAbi = DeviceUtils.getCpuAbi();

            // device manufacturer
            String manufacturer = "";
            try {
                manufacturer += Library.getProp("ro.product.manufacturer");
            } catch (Throwable e) {
                LogUtil.log(Log.ERROR, "DeviceUtils.getManufacturer:%s", e.getMessage());
            }
            manufacturer = manufacturer == null || "".equals(manufacturer) ? "" : (manufacturer.contains("null") ? manufacturer.replace("null", "") : manufacturer);
            deviceInfo.manufacturer = manufacturer;

            deviceInfo.androidId = DeviceUtils.getAndroidId(context);

            // The imei field was just set to "", so this test takes the fallback path. The
            // sequence is built from "0" plus "123456789ABCDEF".
            String imeiString = deviceInfo.imei;
            // imei
            String sdkId;
            if (imeiString == null || imeiString.equals("") || imeiString.contains("0" + "123456789ABCDEF")) {
                if (MiscUtils.hasStoredValue("SDKID")) {
                    // String.valueOf turns a null cached value into "null", which passes the
                    // emptiness test below and is then hashed as is.
                    imeiString = String.valueOf(MiscUtils.loadCachedData(2));
                }
                if (imeiString == null || imeiString.equals("") || imeiString.contains("0" + "123456789ABCDEF")) {
                    // Makes a 32-character hex string (a UUID with its four dashes removed) and
                    // saves it in cache slot 2, so a later run can load the same value instead of
                    // making a new one.
                    imeiString = UUID.randomUUID().toString().replaceAll("-", "");
                    MiscUtils.saveCachedData(2, imeiString);
                }
                // Only the md5 of the identifier is stored as sdkId, never the raw value. Both
                // branches hash the same way.
                sdkId = ToolUtils.md5(imeiString);
            } else {
                sdkId = ToolUtils.md5(imeiString);
            }
            deviceInfo.sdkId = sdkId;

            // processor model
            String cpuName = "";
            BufferedReader bufferedReader = null;
            try {
                FileReader fileReader = new FileReader("/proc/cpuinfo");
                bufferedReader = new BufferedReader(fileReader);
                // Takes what follows the first colon and its whitespace on the first line. For
                // example, "Processor\t: ARMv8 rev 4" yields "ARMv8 rev 4". A line with no colon
                // throws on index 1, and an empty file throws on the null line; both are caught
                // and leave cpuName empty.
                cpuName += bufferedReader.readLine().split(":\\s+", 2)[1];
            } catch (Throwable e) {
                LogUtil.log(Log.ERROR, "DeviceUtils.getCpuName:%s", e.getMessage());
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        // Ignore
                    }
                }
            }
            cpuName = cpuName == null || "".equals(cpuName) ? "" : (cpuName.contains("null") ? cpuName.replace("null", "") : cpuName);
            deviceInfo.cpuName = cpuName;

            // rom size
            String romMemorySize = "";
            try {
                File path = Environment.getDataDirectory();
                StatFs statFs = new StatFs(path.getPath());
                long blockSize = statFs.getBlockSizeLong();
                long totalBlocks = statFs.getBlockCountLong();
                // Converts bytes to units of 1024^3 by dividing each factor by 1024 as a double,
                // so no integer division truncates. For example, a block size of 4096 and
                // 15,000,000 blocks give 4 × 14648.4375 / 1024 ≈ 57.2. A total of zero leaves the
                // field empty instead of appending "GB".
                double totalSize = (blockSize / 1024.0) * (totalBlocks / 1024.0) / 1024;
                romMemorySize += totalSize > 0 ? g_2.h("%.1f", totalSize) + "GB" : "";
            } catch (Throwable e) {
                LogUtil.log(Log.ERROR, "DeviceUtils.getRomMemorySize:%s", e.getMessage());
            }
            romMemorySize = romMemorySize == null || "".equals(romMemorySize) ? "" : (romMemorySize.contains("null") ? romMemorySize.replace("null", "") : romMemorySize);
            deviceInfo.romSize = romMemorySize;

            // rom available
            String romAvailableSize = "";
            try {
                File path = Environment.getDataDirectory();
                StatFs stat = new StatFs(path.getPath());
                long blockSize = stat.getBlockSizeLong();
                long availableBlocks = stat.getAvailableBlocksLong();
                // Same conversion as the total size, but it counts the blocks available to the
                // app, so this figure can be below the total.
                double availableSize = blockSize / 1024.0 * (availableBlocks / 1024.0) / 1024;
                try {
                    romAvailableSize += availableSize > 0 ? g_2.h("%.1f", availableSize) + "GB" : "";
                } catch (Exception e) {
                    LogUtil.log(Log.ERROR, "DeviceUtils.getRomAvailableSize:%s", e.getMessage());
                }
            } catch (Exception e) {
                LogUtil.log(Log.ERROR, "DeviceUtils.getRomAvailableSize:%s", e.getMessage());
            }
            romAvailableSize = romAvailableSize == null || "".equals(romAvailableSize) ? "" : (romAvailableSize.contains("null") ? romAvailableSize.replace("null", "") : romAvailableSize);
            deviceInfo.romAvailableSize = romAvailableSize;

            // ui version
            String uiVersion = "";
            try {
                // Stored without the "null" cleanup that the property reads get, so whatever
                // RomUtils returns is kept as is.
                uiVersion = RomUtils.getRomVersion();
            } catch (Throwable e) {
                LogUtil.log(Log.ERROR, "DeviceUtils.getUIVersion:%s", e.getMessage());
            }
            deviceInfo.uiVersion = uiVersion;

            // kernel version
            String kernel = "";
            BufferedReader reader = null;
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream("/proc/version");
                reader = new BufferedReader(new InputStreamReader(inputStream), 8192);
                String line;
                // Joins every line without separators, so a multi-line file becomes one run-on
                // string.
                while ((line = reader.readLine()) != null) {
                    kernel += line;
                }
            } catch (Throwable e) {
                LogUtil.log(Log.ERROR, "DeviceUtils.getKernelVersion:%s", e.getMessage());
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    // Ignore
                }
            }
            deviceInfo.kernelVersion = kernel;

            // base band version
            String baseBandVersion = "";
            try {
                // Reaches android.os.SystemProperties by reflection. Because get is looked up as a
                // static method, Method.invoke ignores the receiver passed to it. The "" second
                // argument is the value returned when the property is unset.
                Class<?> serviceManagerClass = Class.forName("android.os.SystemProperties");
                Object serviceManagerObject = serviceManagerClass.newInstance();
                Method method = serviceManagerClass.getMethod("get", new Class[]{String.class, String.class});
                baseBandVersion = (String) method.invoke(serviceManagerObject, "gsm.version.baseband", "");
            } catch (Throwable e) {
                LogUtil.log(Log.ERROR, "DeviceUtils.getBaseBandVersion:%s", e.getMessage());
            }
            deviceInfo.baseBandVersion = baseBandVersion;

            // Temporary map that only feeds the format arguments below; it is not stored on the
            // DeviceInfo.
            HashMap<String, Object> infoMap_2 = new HashMap<String, Object>();
            String serverCellInfo = "";
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Without the coarse location permission, the cell list is never read and the
                // fallback below supplies the value.
                if (context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    List<CellInfo> list = telephonyManager.getAllCellInfo();
                    if (list != null && list.size() > 0) {
                        // Only the first reported cell is described; any others in the list are
                        // ignored.
                        CellInfo cellInfo = list.get(0);
                        if (cellInfo instanceof CellInfoGsm) {
                            CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfo;
                            infoMap_2.put("CId", cellInfoGsm.getCellIdentity().getCid());
                            infoMap_2.put("rsrp", cellInfoGsm.getCellSignalStrength().getDbm());
                            infoMap_2.put("asulevel", cellInfoGsm.getCellSignalStrength().getAsuLevel());
                            infoMap_2.put("lac", cellInfoGsm.getCellIdentity().getLac());
                            // The numeric RatType goes into the map only. The string carries the
                            // technology name instead.
                            infoMap_2.put("RatType", 1);
                            serverCellInfo = g_2.h(
                                "RatType:GSM CId:%d rsrp:%d asulevel:%d lac:%d",
                                infoMap_2.get("CId"),
                                infoMap_2.get("rsrp"),
                                infoMap_2.get("asulevel"),
                                infoMap_2.get("lac")
                            );
                        } else if (cellInfo instanceof CellInfoWcdma) {
                            CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfo;
                            infoMap_2.put("CId", cellInfoWcdma.getCellIdentity().getCid());
                            infoMap_2.put("rsrp", cellInfoWcdma.getCellSignalStrength().getDbm());
                            infoMap_2.put("asulevel", cellInfoWcdma.getCellSignalStrength().getAsuLevel());
                            infoMap_2.put("lac", cellInfoWcdma.getCellIdentity().getLac());
                            infoMap_2.put("psc", cellInfoWcdma.getCellIdentity().getPsc());
                            infoMap_2.put("RatType", 3);
                            serverCellInfo = g_2.h(
                                "RatType:UMTS CId:%d rsrp:%d asulevel:%d lac:%d psc:%d",
                                infoMap_2.get("CId"), infoMap_2.get("rsrp"), infoMap_2.get("asulevel"), infoMap_2.get("lac"),
                                infoMap_2.get("psc")
                            );
                        } else if (cellInfo instanceof CellInfoLte) {
                            CellInfoLte cellInfoLte = (CellInfoLte) cellInfo;
                            infoMap_2.put("CId", cellInfoLte.getCellIdentity().getCi());
                            infoMap_2.put("pci", cellInfoLte.getCellIdentity().getPci());
                            infoMap_2.put("tac", cellInfoLte.getCellIdentity().getTac());
                            infoMap_2.put("rsrp", cellInfoLte.getCellSignalStrength().getDbm());
                            infoMap_2.put("asulevel", cellInfoLte.getCellSignalStrength().getAsuLevel());
                            infoMap_2.put("RatType", 13);
                            serverCellInfo = g_2.h(
                                "RatType:LTE CId:%d rsrp:%d asulevel:%d pci:%d tac:%d",
                                infoMap_2.get("CId"), infoMap_2.get("rsrp"), infoMap_2.get("asulevel"), infoMap_2.get("pci"),
                                infoMap_2.get("tac")
                            );
                        } else if (cellInfo instanceof CellInfoCdma) {
                            CellInfoCdma cellInfoCdma = (CellInfoCdma) cellInfo;
                            infoMap_2.put("CId", cellInfoCdma.getCellIdentity().getBasestationId());
                            // CDMA system and network IDs are stored under the "pci" and "tac"
                            // keys, so the formatted string labels them that way.
                            infoMap_2.put("pci", cellInfoCdma.getCellIdentity().getSystemId());
                            infoMap_2.put("tac", cellInfoCdma.getCellIdentity().getNetworkId());
                            infoMap_2.put("rsrp", cellInfoCdma.getCellSignalStrength().getDbm());
                            infoMap_2.put("asulevel", cellInfoCdma.getCellSignalStrength().getAsuLevel());
                            infoMap_2.put("RatType", 4);
                            serverCellInfo = g_2.h(
                                "RatType:CDMA CId:%d rsrp:%d asulevel:%d pci:%d tac:%d",
                                infoMap_2.get("CId"), infoMap_2.get("rsrp"), infoMap_2.get("asulevel"), infoMap_2.get("pci"),
                                infoMap_2.get("tac")
                            );
                        }
                    }
                }
            } catch (Throwable e) {
                LogUtil.log(Log.ERROR, "DeviceUtils.getServerCellInfo:%s", e.getMessage());
            }
            // Falls back to DeviceUtils whenever nothing was built here: no permission, an empty
            // or null list, a cell of another type, or an exception.
            serverCellInfo = (serverCellInfo == null || serverCellInfo.equals("")) ? DeviceUtils.getServerCellInfo(context) : serverCellInfo;
            deviceInfo.serverCellInfo = serverCellInfo;

            // device name
            String deviceName = "";
            try {
                deviceName += Library.getProp("ro.product.name");
            } catch (Throwable e) {
                LogUtil.log(Log.ERROR, "DeviceUtils.getDeviceName:%s", e.getMessage());
            }
            deviceName = deviceName == null || "".equals(deviceName) ? "" : (deviceName.contains("null") ? deviceName.replace("null", "") : deviceName);
            deviceInfo.deviceName = deviceName;

            // Written back only on this path; when a stored "DEVICE" value exists, the ClientState
            // is left as it was.
            cs.sessionInfo = deviceInfo;
        }
        // Logged whether or not collection ran.
        LogUtil.log(Log.INFO, "*************************** a beautiful split line *************************** ");
    }
}
