package env.detect;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;

import com.rc.Library;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import app.detection.BatteryReceiver;

import app.dao.LogUtil;

import format.StringFormat;

import core.BaseDetector;

public final class EmulatorDetector extends BaseDetector {
    /**
     * Its suspicious flag is part of the emulator result, so it must stay registered while the
     * instance exists.
     */
    public BatteryReceiver batteryReceiver = new BatteryReceiver();
    public static EmulatorDetector instance;

    /**
     * Lazily created under the class lock; the first caller's context is the one kept.
     */
    public static EmulatorDetector getEmulatorDetector(Context context) {
        synchronized(EmulatorDetector.class) {
            if(instance == null) {
                instance = new EmulatorDetector(context);
            }
        }
        return instance;
    }

    public EmulatorDetector(Context context) {
        super(context);
        //注册事件监听器
        context.getApplicationContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public final String[] emulatorFiles = {
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace",
            "/dev/socket/qemud",
            "/dev/qemu_pipe",
            "/dev/socket/baseband_genyd",
            "/dev/socket/genyd",
            "/data/data/com.android.flysilkworm",
            "/dev/socket/qemud",
            "/dev/qemu_pipe",
            "/dev/vboxuser",
            "/dev/vboxguest",
            "/data/data/com.bluestacks.filemanager",
            "/sys/module/vboxguest",
            "/data/data/com.microvirt.installer",
            "/data/data/com.microvirt.guide",
            "/data/data/com.microvirt.tools",
            "/data/data/com.microvirt.market",
            "/data/data/com.microvirt.download",
            "/data/data/com.microvirt.memuime",
            "/data/data/com.microvirt.launcher2",
    };

    /**
     * Checks if the device is an emulator.
     *
     * This method performs the following checks to determine if the device is an emulator:
     * 1. Checks if the device does not have a light sensor.
     * 2. Checks for the existence of specific emulator-related files.
     * 3. Checks system properties for third-party virtual machines.
     * 4. Checks for emulator traits through native thermal and device checks.
     * 5. Checks if the battery receiver detects an emulator.
     *
     * @return True if the device looks like an emulator, false otherwise.
     */
    public final boolean isEmulator() {
        Context context = (Context) this.context;

        //check light sensor
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            // No light sensor counts as an emulator; without a SensorManager this step is skipped.
            if(sensor == null){
                LogUtil.log(Log.INFO, "EmulatorBiz.checkIsNotRealPhone check");
                return true;
            }
        }

        //check emulator file
        Boolean isEmulatorFile = false;
        for (int i = 0; i < emulatorFiles.length; i++) {
            String targetPath = emulatorFiles[i];
            File emulatorFile = new File(targetPath);
            if (emulatorFile.exists()) {
                LogUtil.log(Log.INFO, StringFormat.concat("EmulatorBiz.checkEmulatorFiles<", targetPath, ">check"));
                isEmulatorFile = true;
                break;
            }
        }
        if(isEmulatorFile) return true;

        //check third vm properties
        Runtime runtime = Runtime.getRuntime();
        boolean thirdVm = false;
        // Only the property dump is scanned; a failure to run getprop is logged and treated as no
        // match.
        try {
            Process p = runtime.exec("getprop");
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("vmos.") || line.contains("vmpro.")
                        || line.contains("vmprop.") || line.contains("[mumu]")
                        || line.contains("[MuMu]")) {
                    thirdVm = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (thirdVm) {
            LogUtil.log(Log.INFO, "EmulatorBiz.checkThirdVM check");
        }
        if (thirdVm) return true;

        //check emulator behaviors
        boolean check = false;
        try {
            // A thermal result below 1 counts as a hit; the device check runs only if the thermal
            // one does not.
            if (Library.checkEmulatorByThermal() < 1) {
                check = true;
                LogUtil.log(Log.INFO, "EmulatorBiz.checkJni.checkEmulatorByThermal check");
            } else if (Library.checkEmulatorByDev() > 0) {
                check = true;
                LogUtil.log(Log.INFO, "EmulatorBiz.checkJni.checkEmulatorByDev check");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The battery flag is read even when the native checks threw.
        return check || batteryReceiver.suspicious.get();
    }
}
