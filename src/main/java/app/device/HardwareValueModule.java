/*
 * Fills the shared ModuleData's HardwareInfo record with device hardware and system details,
 * unless m_2.d("DEVICE") returns true, in which case the record is left as it was. Values come
 * from DeviceUtils2 helpers, system properties read through Library.getProp or reflection, /proc
 * files, StatFs on the data directory, and the first entry of the TelephonyManager cell list. Most
 * reads are wrapped so that a failure logs and leaves an empty string while the remaining fields
 * are still collected. Several identifier fields are set to empty strings instead of being read.
 */
package app.device;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import androidx.appcompat.widget.m_2;

import com.rc.Library;

import check.BaseCheck;

import text.StringFormat;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import app.core.util.DeviceUtils2;
import app.core.util.HashUtils;
import app.core.util.Logger2;
import app.core.util.UiVersionUtils;

import info.HardwareInfo;

import progress.FallbackReporter;

import module.ModuleData;

/**
 * Runs as one module step through invokeModule, which receives a ModuleData passed as a plain
 * Object; any other argument type fails at the cast with a ClassCastException.
 */
public final class HardwareValueModule extends BaseCheck {
    /**
     * Replaced with a new FallbackReporter built from the app context on each call that gets past
     * the DEVICE check; it is left unset when the check skips collection.
     */
    public FallbackReporter hardwareHelper;

    @Override
    public final void invokeModule(Object context) {
        ModuleData data = (ModuleData) context;
        Context appContext = data.environment.context;
        Logger2.log(4, "invokeModule: DeviceHardWareValue");
        // When m_2.d("DEVICE") is true, the whole collection block is skipped, data.hardwareInfo
        // keeps its previous value, and only the closing split line is logged.
        if (!m_2.d("DEVICE")) {
            this.hardwareHelper = new FallbackReporter(appContext);
            Logger2.log(4, "invokeModule: DeviceHardWareValue, get hardware infos");
            this.hardwareHelper.getClass();
            // An existing record is reused, so fields this method never sets keep their earlier
            // values, while every field assigned below is overwritten.
            HardwareInfo value = data.hardwareInfo != null ? data.hardwareInfo : new HardwareInfo();
            // These identifiers, along with serial and deviceId below, are always stored as empty
            // strings rather than read from the device.
            value.imei = "";
            value.imsi = "";
            value.androidId = DeviceUtils2.getAndroidId(appContext);
            value.macAddress = "";
            value.cpuAbi = DeviceUtils2.getCpuAbi();
            value.cpuCores = DeviceUtils2.getCpuCores();
            value.screenResolution = DeviceUtils2.getScreenResolution(appContext);
            String tmp = "";
            try {
                // Concatenating onto "" turns a null return into the text "null", which the check
                // below reduces to an empty string.
                tmp = tmp + Library.getProp("ro.product.model");
            } catch (Throwable th) {
                Logger2.log(6, "DeviceUtils.getModel:%s", th.getMessage());
            }
            // The emptiness check runs before the "null" text is removed, so a null property ends
            // as value.model = "" by way of the replace; any real value containing "null" also has
            // that text stripped.
            if (tmp != null && !"".equals(tmp)) {
                if (tmp.contains("null")) {
                    tmp = tmp.replace("null", "");
                }
                value.model = tmp;
            } else {
                value.model = "";
            }
            tmp = "";
            try {
                tmp = tmp + Library.getProp("ro.product.brand");
            } catch (Throwable th) {
                Logger2.log(6, "DeviceUtils.getBrand:%s", th.getMessage());
            }
            if (tmp != null && !"".equals(tmp)) {
                if (tmp.contains("null")) {
                    tmp = tmp.replace("null", "");
                }
                value.brand = tmp;
            } else {
                value.brand = "";
            }
            value.serial = "";
            value.networkType = DeviceUtils2.getNetworkType(appContext);
            value.deviceId = "";
            tmp = "";
            try {
                tmp = tmp + Library.getProp("ro.build.version.release");
            } catch (Throwable th) {
                Logger2.log(6, "DeviceUtils.getVersion:%s", th.getMessage());
            }
            if (tmp != null && !"".equals(tmp)) {
                if (tmp.contains("null")) {
                    tmp = tmp.replace("null", "");
                }
                value.osVersion = tmp;
            } else {
                value.osVersion = "";
            }
            tmp = "";
            try {
                tmp = tmp + Library.getProp("net.bt.name");
            } catch (Throwable th) {
                Logger2.log(6, "DeviceUtils.getVersion:%s", th.getMessage());
            }
            if (tmp != null && !"".equals(tmp)) {
                if (tmp.contains("null")) {
                    tmp = tmp.replace("null", "");
                }
                value.bluetoothName = tmp;
            } else {
                value.bluetoothName = "";
            }
            tmp = "";
            try {
                tmp = tmp + Library.getProp("ro.product.board");
            } catch (Throwable th) {
                Logger2.log(6, "DeviceUtils.getBoard:%s", th.getMessage());
            }
            if (tmp != null && !"".equals(tmp)) {
                if (tmp.contains("null")) {
                    tmp = tmp.replace("null", "");
                }
                value.board = tmp;
            } else {
                value.board = "";
            }
            tmp = "";
            try {
                tmp = tmp + Library.getProp("ro.build.display.id");
            } catch (Throwable th) {
                Logger2.log(6, "DeviceUtils.getDisplay:%s", th.getMessage());
            }
            if (tmp != null && !"".equals(tmp)) {
                if (tmp.contains("null")) {
                    tmp = tmp.replace("null", "");
                }
                value.displayId = tmp;
            } else {
                value.displayId = "";
            }
            value.totalMemory = DeviceUtils2.getTotalMemory();
            tmp = "";
            try {
                tmp = tmp + Library.getProp("ro.product.manufacturer");
            } catch (Throwable th) {
                Logger2.log(6, "DeviceUtils.getManufacturer:%s", th.getMessage());
            }
            if (tmp != null && !"".equals(tmp)) {
                if (tmp.contains("null")) {
                    tmp = tmp.replace("null", "");
                }
                value.manufacturer = tmp;
            } else {
                value.manufacturer = "";
            }
            value.carrier = DeviceUtils2.getCarrier(appContext);
            // A missing or placeholder device id is replaced by a stored or newly generated one.
            String sdkId = value.deviceId;
            // A non-empty device id without the "0123456789ABCDEF" sequence is hashed directly;
            // otherwise the id read from m_2.e(2) is tried when m_2.d("SDKID") is true, and a
            // random one is generated if that is still unusable.
            if (sdkId != null && !sdkId.equals("") && !sdkId.contains("0123456789ABCDEF")) {
                value.sdkId = HashUtils.hash(sdkId);
            } else {
                if (m_2.d("SDKID")) {
                    sdkId = String.valueOf(m_2.e(2));
                }
                if (sdkId == null || sdkId.equals("") || sdkId.contains("0123456789ABCDEF")) {
                    // A UUID string is 36 characters with four hyphens, so removing them leaves a
                    // 32-character hex id, which is saved through m_2.g(2, ...) before it is
                    // hashed.
                    sdkId = UUID.randomUUID().toString().replaceAll("-", "");
                    m_2.g(2, sdkId);
                }
                value.sdkId = HashUtils.hash(sdkId);
            }
            Reader cpuReader = null;
            try {
                cpuReader = new FileReader("/proc/cpuinfo");
                // Takes the first line of /proc/cpuinfo and keeps the text after the first colon
                // and its whitespace, e.g. "Processor\t: AArch64 Processor rev 4" gives "AArch64
                // Processor rev 4"; a line without a colon or an empty file throws and is caught
                // as "".
                tmp = new BufferedReader(cpuReader).readLine().split(":\\s+", 2)[1];
            } catch (Throwable th) {
                Logger2.log(6, "DeviceUtils.getCpuName:%s", th.getMessage());
                tmp = "";
            } finally {
                if (cpuReader != null) {
                    try {
                        cpuReader.close();
                    } catch (IOException e) {
                    }
                }
            }
            if (tmp != null && !"".equals(tmp)) {
                if (tmp.contains("null")) {
                    tmp = tmp.replace("null", "");
                }
                value.cpuName = tmp;
            } else {
                value.cpuName = "";
            }
            tmp = "";
            try {
                StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
                // Converts blocks to gigabytes by dividing by 1024 three times, e.g. a block size
                // of 4096 and 16,777,216 blocks gives 4 × 16384 / 1024 = 64.0, stored as "64.0GB";
                // a non-positive result leaves an empty string.
                double fcount = statFs.getBlockSizeLong() / 1024.0 * (statFs.getBlockCountLong() / 1024.0) / 1024.0;
                StringBuilder stringBuilder = new StringBuilder();
                String str = "";
                if (fcount > 0.0d) {
                    str = StringFormat.format("%.1f", Double.valueOf(fcount)) + "GB";
                }
                tmp = stringBuilder.append(str).toString();
            } catch (Throwable th) {
                tmp = "";
                Logger2.log(6, "DeviceUtils.getRomMemorySize:%s", th.getMessage());
            }
            if (tmp == null || "".equals(tmp)) {
                value.romSize = "";
            } else {
                if (tmp.contains("null")) {
                    tmp = tmp.replace("null", "");
                }
                value.romSize = tmp;
            }
            tmp = "";
            try {
                StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
                // Same conversion as the total size, but counts only the available blocks, so the
                // result is the free space on the data partition.
                double fcount = statFs.getBlockSizeLong() / 1024.0 * (statFs.getAvailableBlocksLong() / 1024.0) / 1024.0;
                StringBuilder stringBuilder2 = new StringBuilder();
                String str2 = "";
                if (fcount > 0.0d) {
                    str2 = StringFormat.format("%.1f", Double.valueOf(fcount)) + "GB";
                }
                tmp = stringBuilder2.append(str2).toString();
            } catch (Exception th) {
                tmp = "";
                Logger2.log(6, "DeviceUtils.getRomAvailableSize:%s", th.getMessage());
            }
            if (tmp == null || "".equals(tmp)) {
                value.romAvailableSize = "";
            } else {
                if (tmp.contains("null")) {
                    tmp = tmp.replace("null", "");
                }
                value.romAvailableSize = tmp;
            }
            tmp = "";
            try {
                tmp = UiVersionUtils.getUiVersion();
            } catch (Throwable th) {
                Logger2.log(6, "DeviceUtils.getUIVersion:%s", th.getMessage());
            }
            // Unlike the property fields, this value is stored without any null or empty
            // normalization, so whatever getUiVersion returns is kept as it is.
            value.uiVersion = tmp;
            tmp = "";
            InputStream is = null;
            BufferedReader reader = null;
            try {
                is = new FileInputStream("/proc/version");
                // Every line of /proc/version is appended with no separator, so a multi-line file
                // becomes one string; a read failure keeps whatever text was gathered before it.
                reader = new BufferedReader(new InputStreamReader(is), 8192);
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    tmp = tmp + line;
                }
            } catch (Throwable th) {
                Logger2.log(6, "DeviceUtils.getKernelVersion:%s", th.getMessage());
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e2) {
                }
            }
            value.kernelVersion = tmp;
            tmp = "";
            try {
                Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                Object instance = null;
                // SystemProperties.get is static, so the null receiver is used, and the second
                // argument makes an unset baseband property return "" instead of null.
                tmp = (String) systemProperties.getMethod("get", new Class[]{String.class, String.class}).invoke(instance, new Object[]{"gsm.version.baseband", ""});
            } catch (Throwable th) {
                Logger2.log(6, "DeviceUtils.getBaseBandVersion:%s", th.getMessage());
            }
            value.baseBandVersion = tmp;
            tmp = "";
            HashMap<String, Integer> info = new HashMap<>();
            try {
                TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService("phone");
                // Without the coarse-location permission, the cell lookup is skipped, and the
                // empty result sends cellInfo to the DeviceUtils2.getMobileInfo fallback below.
                if (appContext.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    List<CellInfo> cellInfos = telephonyManager.getAllCellInfo();
                    if (cellInfos != null && cellInfos.size() > 0) {
                        // Only the first reported cell is described; a cell of a type other than
                        // the four checked here leaves tmp empty, which also leads to the
                        // fallback.
                        CellInfo cell = cellInfos.get(0);
                        if (cell instanceof CellInfoGsm) {
                            info.put("CId", ((CellInfoGsm) cell).getCellIdentity().getCid());
                            info.put("rsrp", ((CellInfoGsm) cell).getCellSignalStrength().getDbm());
                            info.put("asulevel", ((CellInfoGsm) cell).getCellSignalStrength().getAsuLevel());
                            info.put("lac", ((CellInfoGsm) cell).getCellIdentity().getLac());
                            info.put("RatType", 1);
                            tmp = StringFormat.format("RatType:GSM CId:%d rsrp:%d asulevel:%d lac:%d", info.get("CId"), info.get("rsrp"), info.get("asulevel"), info.get("lac"));
                        } else if (cell instanceof CellInfoWcdma) {
                            info.put("CId", ((CellInfoWcdma) cell).getCellIdentity().getCid());
                            info.put("rsrp", ((CellInfoWcdma) cell).getCellSignalStrength().getDbm());
                            info.put("asulevel", ((CellInfoWcdma) cell).getCellSignalStrength().getAsuLevel());
                            info.put("lac", ((CellInfoWcdma) cell).getCellIdentity().getLac());
                            info.put("psc", ((CellInfoWcdma) cell).getCellIdentity().getPsc());
                            info.put("RatType", 3);
                            tmp = StringFormat.format("RatType:UMTS CId:%d rsrp:%d asulevel:%d lac:%d psc:%d", info.get("CId"), info.get("rsrp"), info.get("asulevel"), info.get("lac"), info.get("psc"));
                        } else if (cell instanceof CellInfoLte) {
                            info.put("CId", ((CellInfoLte) cell).getCellIdentity().getCi());
                            info.put("pci", ((CellInfoLte) cell).getCellIdentity().getPci());
                            info.put("tac", ((CellInfoLte) cell).getCellIdentity().getTac());
                            info.put("rsrp", ((CellInfoLte) cell).getCellSignalStrength().getDbm());
                            info.put("asulevel", ((CellInfoLte) cell).getCellSignalStrength().getAsuLevel());
                            info.put("RatType", 13);
                            tmp = StringFormat.format("RatType:LTE CId:%d rsrp:%d asulevel:%d pci:%d tac:%d", info.get("CId"), info.get("rsrp"), info.get("asulevel"), info.get("pci"), info.get("tac"));
                        } else if (cell instanceof CellInfoCdma) {
                            info.put("CId", ((CellInfoCdma) cell).getCellIdentity().getBasestationId());
                            info.put("nid", ((CellInfoCdma) cell).getCellIdentity().getNetworkId());
                            info.put("sid", ((CellInfoCdma) cell).getCellIdentity().getSystemId());
                            info.put("rsrp", ((CellInfoCdma) cell).getCellSignalStrength().getDbm());
                            info.put("asulevel", ((CellInfoCdma) cell).getCellSignalStrength().getAsuLevel());
                            info.put("RatType", 4);
                            tmp = StringFormat.format("RatType:CDMA CId:%d rsrp:%d asulevel:%d nid:%d sid:%d", info.get("CId"), info.get("rsrp"), info.get("asulevel"), info.get("nid"), info.get("sid"));
                        }
                    }
                }
            } catch (Throwable th) {
                tmp = "";
                Logger2.log(6, "DeviceUtils.getServerCellInfo:%s", th.getMessage());
            }
            // Any empty cell description, from a missing permission, no cells, an unmatched cell
            // type or a caught failure, is replaced by the DeviceUtils2 mobile info.
            if (tmp == null || tmp.equals("")) {
                value.cellInfo = DeviceUtils2.getMobileInfo(appContext);
            } else {
                value.cellInfo = tmp;
            }
            tmp = "";
            try {
                tmp = tmp + Library.getProp("ro.product.name");
            } catch (Throwable th) {
                Logger2.log(6, "DeviceUtils.getDeviceName:%s", th.getMessage());
            }
            if (tmp != null && !"".equals(tmp)) {
                if (tmp.contains("null")) {
                    tmp = tmp.replace("null", "");
                }
                value.deviceName = tmp;
            } else {
                value.deviceName = "";
            }
            // The record is stored back only after every field has been filled, so an uncaught
            // exception from a DeviceUtils2 call above leaves data.hardwareInfo unchanged.
            data.hardwareInfo = value;
        }
        Logger2.log(4, "*************************** a beautiful split line *************************** ");
    }
}
