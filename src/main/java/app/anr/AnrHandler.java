/*
 * Handles message code 100 from AnrFileObserver, whose payload is the path of a trace file just
 * closed in /data/anr, on the looper given to the constructor. The trace is parsed into an
 * AnrRecord, and a second ANR timed too close to the previous one is dropped using
 * monitor.lastAnrTime. ActivityManager is then polled for a not-responding process, and work goes
 * on only if that process is this one. Live stacks of all threads are captured, joined with the
 * parsed file traces into a CrashReport, and handed to monitor.reporter.
 */
package app.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.core.util.Logger2;
import app.core.util.ProcessLogTag;

import org.json.JSONArray;

import crash.AnrRecord;
import crash.CrashReport;
import crash.ThreadTrace;

public final class AnrHandler extends Handler {

    /**
     * handler for ANR monitor, parse trace file
     */

    public final AnrMonitor monitor;

    public AnrHandler(AnrMonitor m, Looper looper){
        super(looper);
        monitor = m; // AnrMonitor instance
    }

    @Override
    public final void handleMessage(Message msg) {
        // Only code 100 carries a trace path; any other message goes straight to the base handler.
        if (msg.what != 100) {
            super.handleMessage(msg);
            return;
        }
        Logger2.info(AnrHandler.class, "handleMessage: message=%s", msg.obj.toString());
        String path = msg.obj.toString();
        // Each rejection below uses break process to jump to the super.handleMessage call at the
        // end instead of returning early.
        process: {
            AnrRecord record = new AnrRecord();
            try {
                // A false result abandons the report, but a Throwable from the parser is only
                // printed, so processing continues with whatever the record already holds.
                if (!AnrMonitor.parseTraceFile(path, record)) {
                    Logger2.log(Log.ERROR, String.format(Locale.US, "[%s] %s", AnrMonitor.class.getSimpleName(),
                            "ANR parse failed, may be interrupted!"), new Object[0]);
                    break process;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            long anrTime = record.time;
            // A time of 0 means the parse supplied none, so the handling time is used instead.
            if (anrTime == 0L) {
                anrTime = System.currentTimeMillis();
            }
            // Example: last 1000000 and current 1008000 differ by 8000, which is under 10000, so
            // the event is dropped.
            long lastTime = monitor.lastAnrTime;
            // ignore a second ANR reported within 10 seconds of the previous one
            if (lastTime != 0L && Math.abs(lastTime - anrTime) < 10000L) {
                Logger2.warn(AnrMonitor.class, "Multiple call ANR process, force return");
                break process;
            }
            // Stored only after the check passes, so a dropped duplicate does not move the
            // 10-second window forward.
            monitor.lastAnrTime = anrTime;

            // look for a process that is not responding, retrying for up to 20 * 500 ms
            Context context = monitor.context;
            ActivityManager.ProcessErrorStateInfo errorInfo = null;
            if (context != null) {
                try {
                    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    if (am != null) {
                        // The first NOT_RESPONDING entry from any process wins, and a miss sleeps
                        // 500 ms even after the twentieth try, blocking this looper for up to
                        // about 10 s.
                        search:
                        for (int retry = 0; retry < 20; retry++) {
                            List<ActivityManager.ProcessErrorStateInfo> states = am.getProcessesInErrorState();
                            if (states != null) {
                                for (ActivityManager.ProcessErrorStateInfo state : states) {
                                    if (state.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                                        Logger2.warn(ProcessLogTag.class, "%s", "found anr process:" + state.pid);
                                        errorInfo = state;
                                        break search;
                                    }
                                }
                            }
                            try {
                                TimeUnit.MILLISECONDS.sleep(500L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failing system call leaves errorInfo null, which ends processing below.
                    Logger2.warn(ProcessLogTag.class, "%s", "error in getProcessErrorStateInfo:" + e.getMessage());
                }
            }

            if (errorInfo == null) {
                Logger2.warn(AnrMonitor.class, "There is no error state info in current process");
                break process;
            }
            // An ANR found in another process is logged and not reported from here.
            if (errorInfo.pid != android.os.Process.myPid()) {
                Logger2.warn(AnrMonitor.class, "%s",
                        "procStat.pid " + errorInfo.pid + " current pid:" + android.os.Process.myPid());
                break process;
            }

            List<ThreadTrace> traces = new ArrayList<>();
            // Stacks are sampled now, after parsing and polling, not at the moment of the ANR.
            Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
            if (allStackTraces != null) {
                try {
                    int totalLength = 0;
                    int threadCount = 0;
                    for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
                        Thread thread = entry.getKey();
                        StackTraceElement[] stack = entry.getValue();
                        // Threads with a null or empty stack are skipped and add nothing to the
                        // totals.
                        if (stack != null && stack.length != 0) {
                            StringBuffer buffer = new StringBuffer("");
                            for (StackTraceElement element : stack) {
                                // The size is checked before each append, so a buffer can pass
                                // 15000 characters by one frame line plus the truncation note.
                                if (buffer.length() > 15000) {
                                    buffer.append("\n[Stack is too long,has been truncated!]");
                                    break;
                                }
                                buffer.append(element.toString());
                                buffer.append("\n");
                            }
                            long id = thread.getId();
                            String name = thread.getName();
                            Logger2.info(AnrMonitor.class, "%d | %s | *********************************************************",
                                    id, name);
                            Logger2.info(AnrMonitor.class, "%s", buffer.toString());
                            traces.add(new ThreadTrace(String.valueOf(id), name, buffer.toString()));
                            totalLength += buffer.length();
                            int nextCount = threadCount + 1;
                            // stop once the collected traces reach 250000 characters
                            if (totalLength >= 250000) {
                                break;
                            }
                            if (threadCount < 100) {
                                threadCount = nextCount;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // walks up to the main thread's entry; the result is not used
            Iterator<ThreadTrace> iterator = traces.iterator();
            while (iterator.hasNext() && !iterator.next().name.startsWith("main")) {}

            // Live stacks and traces parsed from the file are serialised into separate arrays.
            JSONArray traceArray = ReportJsonBuilder.tracesToJson(traces);
            JSONArray fileArray = ReportJsonBuilder.tracesToJson(record.traces);
            CrashReport report = new CrashReport(monitor.bean);
            report.type = "anr";
            // The report time is when this handler runs, not the anrTime used for the duplicate
            // check.
            report.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .format(new Date(System.currentTimeMillis()));
            report.message = errorInfo.longMsg;
            report.traces = traceArray;
            report.file = fileArray;
            // CrashReporter stores the report in the local cache rather than posting it.
            monitor.reporter.sendReport(report);
        }
        // Reached on every path, including each break out of process.
        super.handleMessage(msg);
    }
}
