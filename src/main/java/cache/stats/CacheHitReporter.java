/*
 * Counts cache hits and misses per media kind in shared atomic counters, rolls them into persisted
 * totals, and sends a report once the configured number of hours has passed; separately, it
 * reports lock files that vanished or changed. countHit and countMiss only touch the in-memory
 * counters of CacheHitStatistics, and only while both its enabled flag and switchOn are true.
 * reportStatistics drains those counters either into the cache_hit_statistic_pref preference file
 * or into a record it sends. checkLockFiles works on the state of CacheLockTracker: its per-file
 * timestamps in preferences, its last check time and its pending CacheReport.
 */
package cache.stats;

import android.content.SharedPreferences;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import reporting.CacheReport;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public enum CacheHitReporter {
    /**
     * Single enum constant, so all callers share one reporter; the enum holds no fields, and every
     * counter it touches lives in CacheHitStatistics or CacheLockTracker.
     */
    INS;

    /**
     * Maps a kind code to its hit counter: 1 image, 2 video, 3 audio, 4 file, and any other code
     * is ignored. While statistics are disabled or the switch is off, the hit is dropped rather
     * than held, so counting starts only once both flags are true.
     */
    public final void countHit(int i) {
        CacheHitStatistics cacheHitStatistics;
        switch (i) {
            case 1:
                cacheHitStatistics = CacheHitStatistics.getInstance();
                if (cacheHitStatistics.enabled.get() && CacheHitStatistics.switchOn) {
                    cacheHitStatistics.imageHit.getAndIncrement();
                    return;
                }
                return;
            case 2:
                cacheHitStatistics = CacheHitStatistics.getInstance();
                if (cacheHitStatistics.enabled.get() && CacheHitStatistics.switchOn) {
                    cacheHitStatistics.videoHit.getAndIncrement();
                    return;
                }
                return;
            case 3:
                cacheHitStatistics = CacheHitStatistics.getInstance();
                if (cacheHitStatistics.enabled.get() && CacheHitStatistics.switchOn) {
                    cacheHitStatistics.audioHit.getAndIncrement();
                    return;
                }
                return;
            case 4:
                cacheHitStatistics = CacheHitStatistics.getInstance();
                if (cacheHitStatistics.enabled.get() && CacheHitStatistics.switchOn) {
                    cacheHitStatistics.fileHit.getAndIncrement();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the same code mapping and gating as countHit but increments the matching missed
     * counter; for example, countMiss(3) adds one to audioMissed.
     */
    public final void countMiss(int i) {
        CacheHitStatistics cacheHitStatistics;
        switch (i) {
            case 1:
                cacheHitStatistics = CacheHitStatistics.getInstance();
                if (cacheHitStatistics.enabled.get() && CacheHitStatistics.switchOn) {
                    cacheHitStatistics.imageMissed.getAndIncrement();
                    return;
                }
                return;
            case 2:
                cacheHitStatistics = CacheHitStatistics.getInstance();
                if (cacheHitStatistics.enabled.get() && CacheHitStatistics.switchOn) {
                    cacheHitStatistics.videoMissed.getAndIncrement();
                    return;
                }
                return;
            case 3:
                cacheHitStatistics = CacheHitStatistics.getInstance();
                if (cacheHitStatistics.enabled.get() && CacheHitStatistics.switchOn) {
                    cacheHitStatistics.audioMissed.getAndIncrement();
                    return;
                }
                return;
            case 4:
                cacheHitStatistics = CacheHitStatistics.getInstance();
                if (cacheHitStatistics.enabled.get() && CacheHitStatistics.switchOn) {
                    cacheHitStatistics.fileMissed.getAndIncrement();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Scans the tracked lock files and refreshes their recorded state, and when the throttle
     * allows, submits one report naming the parent directories of files found removed or changed.
     */
    public final void checkLockFiles() {
        CacheLockTracker tracker = CacheLockTracker.instance;

        tracker.logger.d("doCheckInBackground");
        final HashSet<File> lastReports = new HashSet<>();

        for (File file : tracker.lockFiles) {
            // The stored value is keyed by the file's absolute path, and -1 means no entry exists
            // for this path yet.
            long last = tracker.prefs.getLong(file.getAbsolutePath(), -1L);
            tracker.logger.d("checkLockFile file: " + file + ", last: " + last);
            // A first sighting is only recorded, never reported, so a file must be seen once
            // before any later change to it counts.
            if (last == -1) {
                tracker.recordLock(file);
            } else if (!file.exists() || last < file.lastModified()) {
                lastReports.add(file);
                tracker.recordLock(file);
            }
        }

        // The gap since lastCheckTime is in milliseconds, so more than 20 seconds must pass;
        // lastCheckTime is reset before the report is built.
        if (System.currentTimeMillis() - tracker.lastCheckTime > 20000) {
            tracker.logger.d("report, set: " + lastReports);
            tracker.lastCheckTime = System.currentTimeMillis();

            for (File f : lastReports) {
                // Only the name of each changed file's parent directory goes into the report, not
                // the file's own name.
                tracker.report.parentDirs.add(f.getParentFile().getName());
            }

            CacheReport report = tracker.report;
            // count is the number of collected directory names, and a report with none is not
            // submitted.
            report.count = report.parentDirs.size();
            if (report.count > 0) {
                report.summary = Arrays.toString(report.parentDirs.toArray());
                report.submit(null);
            }

            // A fresh report replaces the old one whether or not it was submitted, so its entries
            // never carry into the next window.
            tracker.report = new CacheReport();
        }
    }

    /**
     * Three cases follow from last_report_time: no time stored, still inside the reporting
     * interval, or past it.
     */
    public final void reportStatistics() {
        CacheHitStatistics instance = CacheHitStatistics.getInstance();

        // Check if the feature is enabled
        if (!instance.enabled.get() || !CacheHitStatistics.switchOn) {
            Logger.E("CacheHitManager", "Cache report stop due to config not synced or switch is false");
            return;
        }

        CacheHitStatistics.CacheHitRecord record = new CacheHitStatistics.CacheHitRecord();

        // Get SharedPreferences
        SharedPreferences sharedPreferences = AppUtils.getApplicationContext().getSharedPreferences("cache_hit_statistic_pref", 0);
        if (sharedPreferences == null) {
            Logger.E("CacheHitManager", "Cache report error due to getSharedPreferences returns null");
            return;
        }

        // -1 means no report time is stored yet.
        long lastReportTime = sharedPreferences.getLong("last_report_time", -1L);

        // Load atomic counters
        AtomicInteger atomicAudioMissed = instance.audioMissed;
        AtomicInteger atomicAudioHit = instance.audioHit;
        AtomicInteger atomicVideoMissed = instance.videoMissed;
        AtomicInteger atomicVideoHit = instance.videoHit;
        AtomicInteger atomicImagehit = instance.imageHit;
        AtomicInteger atomicImageMissed = instance.imageMissed;
        AtomicInteger atomicFileMissed = instance.fileMissed;
        AtomicInteger atomicFileHit = instance.fileHit;

        // With no stored time, the current in-memory counts are sent at once without adding any
        // persisted totals, and the send time starts the first interval.
        if (lastReportTime == -1L) {
            // First run or initialize
            record.fileHit = String.valueOf(atomicFileHit.getAndSet(0));
            record.fileMissed = String.valueOf(atomicFileMissed.getAndSet(0));
            record.imageHit = String.valueOf(atomicImagehit.getAndSet(0));
            record.imageMissed = String.valueOf(atomicImageMissed.getAndSet(0));
            record.videoHit = String.valueOf(atomicVideoHit.getAndSet(0));
            record.videoMissed = String.valueOf(atomicVideoMissed.getAndSet(0));
            record.audioHit = String.valueOf(atomicAudioHit.getAndSet(0));
            record.audioMissed = String.valueOf(atomicAudioMissed.getAndSet(0));

            CacheHitStatistics.send(record);
            sharedPreferences.edit().putLong("last_report_time", System.currentTimeMillis()).apply();
            return;
        }

        long currentTime = System.currentTimeMillis();
        long timeSinceLastReport = currentTime - lastReportTime;
        // Converts reportIntervalHours to milliseconds; for example, 24 hours gives 86,400,000.
        long threshold = TimeUnit.HOURS.toMillis(CacheHitStatistics.reportIntervalHours);

        // Inside the interval the counts are only folded into the stored totals; for example, a
        // stored image_cache_hit of 5 plus 3 in memory is written as 8, and the counter goes back
        // to 0.
        if (timeSinceLastReport < threshold) {
            // Accumulate values in SharedPreferences
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putLong("file_cache_hit",
                    sharedPreferences.getLong("file_cache_hit", 0L) + atomicFileHit.getAndSet(0));
            editor.putLong("file_cache_missed",
                    sharedPreferences.getLong("file_cache_missed", 0L) + atomicFileMissed.getAndSet(0));
            editor.putLong("image_cache_hit",
                    sharedPreferences.getLong("image_cache_hit", 0L) + atomicImagehit.getAndSet(0));
            editor.putLong("image_cache_missed",
                    sharedPreferences.getLong("image_cache_missed", 0L) + atomicImageMissed.getAndSet(0));
            editor.putLong("video_cache_hit",
                    sharedPreferences.getLong("video_cache_hit", 0L) + atomicVideoHit.getAndSet(0));
            editor.putLong("video_cache_missed",
                    sharedPreferences.getLong("video_cache_missed", 0L) + atomicVideoMissed.getAndSet(0));
            editor.putLong("audio_cache_hit",
                    sharedPreferences.getLong("audio_cache_hit", 0L) + atomicAudioHit.getAndSet(0));
            editor.putLong("audio_cache_missed",
                    sharedPreferences.getLong("audio_cache_missed", 0L) + atomicAudioMissed.getAndSet(0));

            editor.apply();
            // Taking each count with getAndSet(0) keeps the next call from adding the same counts
            // a second time.

            Logger.E("CacheHitManager", "Multimedia Cache statistic save to file");
        } else {
            // Time threshold reached; prepare and send report
            record.fileHit = String.valueOf(
                    sharedPreferences.getLong("file_cache_hit", 0L) + atomicFileHit.getAndSet(0));
            // Each sent value is the stored total plus the in-memory count, written as a decimal
            // string; for example, stored 8 plus 2 in memory gives "10".
            record.fileMissed = String.valueOf(
                    sharedPreferences.getLong("file_cache_missed", 0L) + atomicFileMissed.getAndSet(0));
            record.imageHit = String.valueOf(
                    sharedPreferences.getLong("image_cache_hit", 0L) + atomicImagehit.getAndSet(0));
            record.imageMissed = String.valueOf(
                    sharedPreferences.getLong("image_cache_missed", 0L) + atomicImageMissed.getAndSet(0));
            record.videoHit = String.valueOf(
                    sharedPreferences.getLong("video_cache_hit", 0L) + atomicVideoHit.getAndSet(0));
            record.videoMissed = String.valueOf(
                    sharedPreferences.getLong("video_cache_missed", 0L) + atomicVideoMissed.getAndSet(0));
            record.audioHit = String.valueOf(
                    sharedPreferences.getLong("audio_cache_hit", 0L) + atomicAudioHit.getAndSet(0));
            record.audioMissed = String.valueOf(
                    sharedPreferences.getLong("audio_cache_missed", 0L) + atomicAudioMissed.getAndSet(0));

            // Sending happens before the clear, so the totals are wiped only after the record
            // holding them has been passed on.
            CacheHitStatistics.send(record);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            // SharedPreferences applies clear() before the puts in the same editor, so the new
            // last_report_time survives while every accumulated total is removed and later reads
            // back as 0.
            editor.clear();
            editor.putLong("last_report_time", System.currentTimeMillis());
            editor.apply();
        }
    }
}
