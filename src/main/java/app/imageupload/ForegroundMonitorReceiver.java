/*
 * Reacts to app background and foreground broadcasts to time cache work. On the leave hint it
 * queues an upload-cache-info task and schedules message 3 on the monitor's clean handler one
 * minute later. On return to foreground it drops that pending message, sends message 31 at once,
 * and restarts the CacheStore clean task five minutes out. The single FgbgMonitor in stateHolder
 * is shared by every broadcast this receiver handles.
 */
package app.imageupload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.config3.ConfigManager;
import app.calleza.cache.FgbgMonitor;
import app.calleza.cache.UploadCacheInfoTask;
import app.image.CacheStore;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.thread.TaskService;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ForegroundMonitorReceiver extends BroadcastReceiver {
    public static final int DEFAULT_CODE = 0;
    public final Logger logger;
    /**
     * Read once per broadcast; its cleanHandler carries the delayed messages 3 and 31.
     */
    public volatile FgbgMonitor stateHolder;

    public ForegroundMonitorReceiver() {
        String simpleName = ForegroundMonitorReceiver.class.getSimpleName();
        logger = Logger.getLogger().setLogModule("FgbgMonitor").setLogLevel(1).setTag(simpleName);
        stateHolder = new FgbgMonitor();
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The action is logged only in debug builds.
        if (AppUtils.isDebug(AppUtils.getApplicationContext())) {
            logger.d("onReceive action: " + intent.getAction());
        }
        // This check is case-sensitive, while the next one ignores case, so an action that differs
        // only in case starts the delay without queuing the upload task.
        if ("com.alipay.mobile.framework.USERLEAVEHINT".equals(intent.getAction())) {
            TaskService.INS.execute(new UploadCacheInfoTask());
        }
        if ("com.alipay.mobile.framework.USERLEAVEHINT".equalsIgnoreCase(intent.getAction())) {
            FgbgMonitor fgbgMonitor = stateHolder;
            ConfigManager.getInstance().getConfig();
            Handler handler = fgbgMonitor.cleanHandler;
            // Removing first leaves at most one message 3 pending, so repeated leave hints restart
            // the 60-second wait instead of stacking.
            handler.removeMessages(3);
            handler.sendEmptyMessageDelayed(3, 60000L);
        } else if ("com.alipay.mobile.framework.BROUGHT_TO_FOREGROUND".equalsIgnoreCase(intent.getAction())) {
            Handler handler2 = stateHolder.cleanHandler;
            if (handler2.hasMessages(3)) {
                handler2.removeMessages(3);
            }
            handler2.sendEmptyMessage(31);
            Logger logger2 = CacheStore.logger;
            CacheStore.logger.d("startKnockOutMemTask mScheduledFuture: " + CacheStore.scheduledFuture, new Object[0]);
            Future<?> future = CacheStore.scheduledFuture;
            // Cancelling the earlier future, with interruption, keeps at most one clean task
            // pending, and each return to foreground pushes its run to five minutes from now.
            if (future != null) {
                future.cancel(true);
            }
            CacheStore.scheduledFuture = CacheStore.scheduler.schedule(CacheStore.cleanTask, 5, TimeUnit.MINUTES);
        }
    }
}
