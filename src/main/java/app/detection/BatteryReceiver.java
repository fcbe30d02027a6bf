/*
 * Receives battery broadcasts and checks three readings: voltage, temperature and the baseband
 * property. It latches a suspicious flag when at least two of them look abnormal, and it tracks
 * the battery status from battery-changed intents.
 */
package app.detection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import app.dao.LogUtil;

import java.util.concurrent.atomic.AtomicBoolean;

//电池检测guard
public final class BatteryReceiver extends BroadcastReceiver {
    public final AtomicBoolean suspicious = new AtomicBoolean(false);
    public int batteryStatus = 1;

    /**
     * @param context The Context in which the receiver is running.
     * @param intent  The Intent being received.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // 获取当前电压
        int level = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        // 获取电池当前温度
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);

        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 312 becomes about 31.2. A missing
        // extra defaults to 0 and therefore counts as abnormal.
        double current_temp = 0.1 * temperature;
        // 获取基带信息
        String baseband;
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Object classobj = null;
            // Calls the hidden static SystemProperties.get(key, default) through reflection with a
            // null receiver. "no message" comes back when the property is unset.
            baseband = (String) clz.getMethod("get", String.class, String.class).invoke(classobj, "gsm.version.baseband", "no message");
        } catch (Exception e) {
            LogUtil.log(6, "ToolUtils.getprop(gsm.version.baseband):%s", e.getMessage());
            // When the lookup fails the baseband is "", which never equals the default marker, so
            // that signal stays false.
            baseband = "";
        }

        boolean p1 = (level == 10000);
        boolean p2 = (current_temp == 0);
        boolean p3 = baseband.equals("no message");

        // 任意两项异常即视为可疑
        if ((p1 && p2) || (p1 && p3) || (p2 && p3)) {
            // The flag is latched: nothing here resets it to false.
            this.suspicious.set(true);
        }

        // The checks above run for every intent. Only the status update is limited to
        // battery-changed ones, and 1 is BATTERY_STATUS_UNKNOWN.
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            this.batteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 1);
        }
    }

}
