/*
 * Builds the crash-log pipeline. On each invoke it makes sure a crashlog folder exists under the
 * app's files directory, runs the pipeline on the incoming bean and, when the network is up,
 * schedules a CachedLogSender 2000 ms later. Default listeners are installed only when config has
 * no list yet; an existing list, even an empty one, is used as it is. crashLogDir is static, so
 * the latest invoke's path is the one every reader sees.
 */
package app.crashlog;

import android.content.Context;

import com.rc.base.BaseBean;

import app.config.ConfigManager;

import core.BaseCheck;

import listener.CrashExtraListener;
import listener.CrashInfoListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import report.Ciphers;

import app.core.util.Logger2;
import app.core.util.NetworkUtils;

public final class CrashLogModule extends BaseCheck
{
    public Ciphers pipeline = null;
    public final Context context;
    public BaseBean bean;
    public static String crashLogDir;

    public CrashLogModule(ConfigManager config)
    {
        Ciphers pipeline = new Ciphers();
        this.pipeline = pipeline;
        ArrayList listeners = config.listeners;
        if (listeners == null) {
            listeners = new ArrayList();
            config.listeners = listeners;
            ArrayList listeners2 = config.listeners;
            CrashInfoListener crashInfoListener = new CrashInfoListener(config);
            listeners2.add(crashInfoListener);
            ArrayList listeners3 = config.listeners;
            CrashExtraListener crashExtraListener = new CrashExtraListener(config);
            listeners3.add(crashExtraListener);
            listeners = config.listeners;
        }
        pipeline.setListeners(listeners);
        this.context = config.context;
    }
    
    @Override
    public final void invoke(Object data)
    {
        Logger2.i(CrashLogModule.class, "Module invoke");
        Context context = this.context;
        try {
            File files = context.getFilesDir();
            // When the files directory is unavailable, crashLogDir keeps its earlier value, which
            // is null on the first call.
            if (files == null) {
                Logger2.e(CrashLogModule.class, "Init files cache dir failed");
            } else {
                files = new File(files, "crashlog");
                String absolutePath = files.getAbsolutePath();
                crashLogDir = absolutePath;
                boolean z = absolutePath != null && new File(crashLogDir).exists();
                if (!z) {
                    // mkdir creates only the last folder. One level is enough here because the
                    // parent comes from getFilesDir.
                    if (new File(crashLogDir).mkdir()) {
                        Logger2.i(CrashLogModule.class, "Create bug cache dir success");
                    } else {
                        String tag = CrashLogModule.class.getSimpleName();
                        Logger2.log(6, String.format(Locale.US, "[%s] %s", tag, "Create bug cache dir failed"), new Object[0]);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // data must be a BaseBean. This cast sits outside the try, so a wrong type throws out of
        // invoke before the pipeline runs.
        this.bean = (BaseBean) data;
        pipeline.process(data);
        if (NetworkUtils.isConnected(context)) {
            Logger2.i(CrashLogModule.class, "Network is connected, send cached logs");
            Logger2.i(CrashLogModule.class, "Executors schedule: timeDelay=%s mills", 2000L);
            ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
            scheduler.schedule(new CachedLogSender(context, bean), 2000L, TimeUnit.MILLISECONDS);
            // By default, shutdown does not cancel a task that is already scheduled. The sender
            // still runs after its delay, and the pool's single thread then ends.
            scheduler.shutdown();
        }
    }
}
