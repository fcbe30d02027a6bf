/*
 * Background thread that estimates CPU usage as a whole percentage from the aggregate counters in
 * /proc/stat. Each measurement takes a baseline read, waits 50 ms, and reads again. A positive
 * result is stored in cpuUsage, followed by a 2 s pause and a fresh baseline. The loop makes at
 * most ten passes. getTotalCpuTime returns the summed counters and also refreshes the shared
 * cpuTimes, and run reads the idle value from it.
 */
package device.monitor;

import com.beltadex.lib_common.util.LogUtil;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.atomic.AtomicInteger;

public final class CpuUsageMonitor extends Thread {

    /**
     * Baseline from the last read taken while needsSample was set; each later read is measured
     * against it.
     */
    public long previousTotal;
    public long previousBusy;
    public final long sleepInterval = 2000L;
    public final CpuTimes cpuTimes = new CpuTimes();

    /**
     * Decremented once per loop pass, including passes that end in continue, so the thread makes
     * at most ten passes and then finishes.
     */
    public int remainingSamples = 10;
    /**
     * True when the next pass must take a new baseline; it is cleared once a baseline is taken and
     * set again after each stored value.
     */
    public boolean needsSample = true;
    /**
     * Latest positive usage percentage; it is atomic so other threads can read it while run
     * updates it.
     */
    public final AtomicInteger cpuUsage = new AtomicInteger(0);


    // Counters of the aggregate "cpu" line of /proc/stat.
    public static final class CpuTimes {
        public long user, nice, system, idle, iowait, irq, softirq;
    }

    @Override
    public final void run() {

        final long sleepMs = 50L;

        while (this.remainingSamples-- > 0) {
            try {
                final CpuTimes times = this.cpuTimes;
                if (this.needsSample) {
                    final long total = this.getTotalCpuTime();
                    this.previousTotal = total;
                    // A zero total means /proc/stat could not be read, so this pass only waits and
                    // the baseline is retried on the next pass.
                    if (total <= 0L) {
                        Thread.sleep(sleepMs);
                        continue;
                    }
                    // Busy time is the total minus idle, so iowait, irq and softirq count as busy.
                    this.previousBusy = total - times.idle;
                    this.needsSample = false;
                }

                Thread.sleep(sleepMs);

                final long total = this.getTotalCpuTime();
                // An unchanged total would divide by zero, so the pass is skipped and the old
                // baseline is kept.
                if (total <= 0L || total == this.previousTotal) continue;

                // Busy delta times 100 divided by total delta, truncated. If busy rose from 800 to
                // 830 while the total rose from 1000 to 1100, value = 30 * 100 / 100 = 30.
                final int value = (int) ((total - times.idle - this.previousBusy) * 100L / (total - this.previousTotal));

                // A zero or negative result keeps the old baseline, so the next pass measures over
                // a longer window.
                if (value > 0) {
                    this.cpuUsage.set(value);
                    this.needsSample = true;
                    Thread.sleep(this.sleepInterval);
                }
            } catch (InterruptedException e) {
                LogUtil.INSTANCE.Logi(String.format("CPUsageServiceThread.run:%s", e.getMessage()), LogUtil.INSTANCE.getTAG());
            }
        }
    }

    public final long getTotalCpuTime() {
        String[] parts = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
            parts = reader.readLine().split(" ");
        } catch (IOException e) {
            LogUtil.INSTANCE.Logi(String.format("CPUsageServiceThread.getTotalCpuTime:%s", e.getMessage()), LogUtil.INSTANCE.getTAG());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        // A failed read returns 0, which run treats as no sample.
        if (parts == null) return 0L;

        // the line starts with "cpu" followed by two spaces, so the counters begin at index 2
        final CpuTimes times = this.cpuTimes;
        times.user = Long.parseLong(parts[2].trim());
        times.nice = Long.parseLong(parts[3].trim());
        times.system = Long.parseLong(parts[4].trim());
        times.idle = Long.parseLong(parts[5].trim());
        times.iowait = Long.parseLong(parts[6].trim());
        times.irq = Long.parseLong(parts[7].trim());
        times.softirq = Long.parseLong(parts[8].trim());
        // Only these seven counters are summed; any further columns on the line are ignored.
        return times.user + times.nice + times.system + times.idle + times.iowait + times.irq + times.softirq;
    }
}
