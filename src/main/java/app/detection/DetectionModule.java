/*
 * Drives periodic detection. The constructor builds a detector hub with the configured checks and
 * a five-thread scheduler, and invoke starts a repeating task. Each run fills one shared current
 * record, waits until detection finishes, merges the result into the accumulated previous record,
 * and reports the current record only when the merge signals a change.
 */
package app.detection;

import android.content.Context;

import app.config.AppConfig;

import app.config3.ConfigData;

import app.dao.LogUtil;

import module.BaseModule;

import com.rc.base.BaseBean;

import env.detect.DetectReportSender;

import detector.DetectorHub;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 检测调用类
 */
@SuppressWarnings("UnusedDeclaration")
public final class DetectionModule extends BaseModule {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault());
    public final ScheduledThreadPoolExecutor scheduler;
    public final DetectorHub detectorHub;
    public DetectReportSender infoCollector;
    //核心数据结构
    public ConfigData detectionInfo;

    public DetectionModule(AppConfig appConfig) {
        detectorHub = new DetectorHub(appConfig);
        detectorHub.setChecks(appConfig.getChecks());
        scheduler = new ScheduledThreadPoolExecutor(5);

    }

    @Override
    public void invoke(Object param) {
        LogUtil.log(4, "goto DetectionModule.invoke");
        BaseBean bean = (BaseBean) param;
        Context context = bean.context;
        infoCollector = new DetectReportSender(context);
        // Both records live for the module's lifetime: the current record is reused on every run,
        // and the previous one starts empty and accumulates across runs.
        detectionInfo = new ConfigData(param);
        ConfigData previousInfo = new ConfigData();
        final DetectionScheduleRunnable detectRunnable = new DetectionScheduleRunnable(detectionInfo, previousInfo);
        // The first run starts after 1 s. Later runs start interval seconds after the previous run
        // ends, so a slow detection delays the next one instead of overlapping it.
        scheduler.scheduleWithFixedDelay(detectRunnable, 1, bean.config.interval, TimeUnit.SECONDS);
    }

    public final class DetectionScheduleRunnable implements Runnable {
        public final ConfigData previous;
        public final ConfigData current;

        public DetectionScheduleRunnable(ConfigData current, ConfigData previous) {
            this.current = current;
            this.previous = previous;
        }

        @Override
        public void run() {
            DetectorHub hub = detectorHub;
            ConfigData info = current;
            hub.startDetection(info);
            //阻塞当前线程，直到所有检测结束,减少频次，一次线程sleep 500ms
            while (!info.bean.finished) {
                LogUtil.log(4, "DetectionModule.DetectionScheduleRunnable.run:sleep info exe 500ms");
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Catching here keeps exceptions from escaping run, which would make the scheduled
            // executor cancel all later runs.
            try {
                //只要有变化就上报
                if (DetectionInfoMerger.mergeInfo(previous, info)) {
                    infoCollector.report(info);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.log(6, "DetectionModule.DetectionScheduleRunnable.run:%s", e.getMessage());
            }
            LogUtil.log(3, "tid name: %s", Thread.currentThread().getName());
            LogUtil.log(4, "*************************** a beautiful split line *************************** ");
        }
    }
}
