/*
 * A background thread that polls the running-services list every pollIntervalMs. It sets
 * screenshotPending to 1 when a systemui screenshot service shows up under a pid different from
 * the last one recorded. Only 0 is tested and this class only ever sets 1, so after one detection
 * nothing more is reported while the flag stays nonzero. The loop ends only when the thread is
 * interrupted during its sleep.
 */
package app.detection;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ScreenshotWatcher extends Thread {
    /**
     * 检测时间间隔,单位 ms
     */
    public static long pollIntervalMs = 2000;

    public final Context context;

    /**
     * Atomic because it is read and written across threads; 0 means no detection is pending.
     */
    public final AtomicInteger screenshotPending;

    /**
     * 上次检测到的截屏服务进程 pid
     */
    public int lastPid = -1;

    public ScreenshotWatcher(Context context) {
        this.context = context;
        this.screenshotPending = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        while (true) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // 当前正在运行的服务列表
            List<ActivityManager.RunningServiceInfo> runningServiceList = activityManager.getRunningServices(500);
            boolean hasNewPid = false;

            Iterator<ActivityManager.RunningServiceInfo> iterator = runningServiceList.iterator();

            while (iterator.hasNext()) {
                ActivityManager.RunningServiceInfo next = iterator.next();
                // lastPid starts at -1, so the first matching service counts. The same pid is
                // skipped on later passes, but a restarted service with a new pid counts again.
                if (lastPid != next.pid) {
                    // Matches a process named exactly com.android.systemui:screenshot, or any
                    // process name that contains both com.android.systemui and screenshot.
                    if ((next.process.equals("com.android.systemui" + ":screenshot") || (next.process.contains("com.android.systemui") && next.process.contains("screenshot")))
                            && screenshotPending.get() == 0) {
                        hasNewPid = true;
                        lastPid = next.pid;
                        // Stops at the first match, so lastPid records one pid per pass.
                        break;
                    }
                }
            }

            if (hasNewPid) {
                screenshotPending.set(1);
            }

            try {
                // pollIntervalMs is static and read on every pass, so a change applies from the
                // next sleep; for example, 500 makes the thread poll twice a second.
                Thread.sleep(pollIntervalMs);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt status and leaves run.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
