/*
 * Loops forever, calling a native inject check about once per intervalMillis and latching
 * injectResult to 1 whenever that check returns 0.
 */
package app.detection;

import android.content.Context;

import com.rc.Library;

import env.detect.DeviceRiskDetector;

import java.util.concurrent.atomic.AtomicInteger;

public final class InjectDetectThread extends Thread {
    /**
     * The interval is static and reread on every pass, so a change applies to all instances from
     * their next sleep.
     */
    public static long intervalMillis = 1000L;
    public final DeviceRiskDetector injectChecker;
    public final AtomicInteger injectResult;

    public InjectDetectThread(Context context) {
        this.injectChecker = new DeviceRiskDetector(context);
        this.injectResult = new AtomicInteger(0);
    }

    @Override
    public void run() {
        while (true) {
            // 原生检测返回0时记录结果
            if (Library.detectInject() == 0) {
                // The result is never reset to 0 here.
                injectResult.set(1);
            }
            try {
                // An interrupt only cuts the sleep short; the loop never exits.
                Thread.sleep(intervalMillis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
