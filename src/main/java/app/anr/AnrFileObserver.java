package app.anr;

import android.os.FileObserver;
import android.os.Handler;

import app.core.util.Logger2;

/**
 * Watches /data/anr/ for files closed after writing. FileObserver delivers events on its own
 * thread, so parsing is handed to the monitor's handler.
 */
public final class AnrFileObserver extends FileObserver {

    /**
     * ANR file observer, monitoring the close event of trace file in /data/anr directory
     */

    public final AnrMonitor monitor; // AnrMonitor instance

    public AnrFileObserver(AnrMonitor m){
        super("/data/anr/", FileObserver.CLOSE_WRITE); // observe files closed after writing
        monitor = m;
    }

    @Override
    public final void onEvent(int event, String path) {
        if (path == null) // ignore events without a file name
            return;

        Logger2.info(AnrMonitor.class,"onEvent: event=%d[CLOSE], path=%s", event, path);

        final String pathName = "/data/anr/" + path;
        if (!path.contains("trace")) // illegal trace file
            return;
        // send message to handler, real processing
        final Handler handler = monitor.handler;
        // If the monitor has no handler yet, the event is dropped.
        if (handler != null)
            handler.obtainMessage(100, pathName).sendToTarget();
    }
}
