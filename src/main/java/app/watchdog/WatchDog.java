/*
 * Reports threads that are still alive when a watcher runs. StallWatcher.run checks its thread and
 * future, and for a live thread with unfinished work calls reportStall, then passes the thread to
 * NetworkUtils.handleStalledThread. reportStall sends a FATAL ThreadWatch event through
 * EventReporter and logs its text. Throwables from checking or reporting are logged, not
 * propagated.
 */
package app.watchdog;

import java.util.HashMap;
import java.util.concurrent.Future;

import logging.HttpLogger;

import network.NetworkUtils;

import report.EventReporter;

import transport.Transport;

import util.ExceptionLogger;

public final class WatchDog {
    public static WatchDog instance = null;

    public final class StallWatcher implements Runnable {

        public final Future<?> future = null;
        public final Thread thread;
        /**
         * Sent only as the event's time parameter, and run does no waiting of its own.
         */
        public final long timeoutMs = 8000;

        public StallWatcher(Thread thread) {
            this.thread = thread;
        }

        public final void reportStall(Thread.State state) {
            Thread thread = this.thread;
            try {
                Transport transport = new Transport();
                // params refers to the transport's own map, so the puts below land in the reported
                // event.
                HashMap<String, Object> params = transport.params;
                transport.type = "RPC";
                transport.name = "ThreadWatch";
                transport.category = "RPC";
                transport.level = "FATAL";
                params.put("name", thread.getName());
                params.put("id", String.valueOf(thread.getId()));
                params.put("state", state.name());
                params.put("time", String.valueOf(this.timeoutMs));
                EventReporter.report(transport);
                HttpLogger.log("ThreadsWatchDog", "[perfLog] Time is too long. " + transport.toString());
            } catch (Throwable exception) {
                ExceptionLogger.log(exception, new StringBuilder("[perfLog] Exception = "), "ThreadsWatchDog");
            }
        }

        @Override
        public final void run() {
            Thread thread = this.thread;
            // With no thread there is nothing to inspect, so nothing is reported.
            if (thread == null) {
                return;
            }
            Future<?> future = this.future;
            try {
                // Only a still running thread whose task is pending gets reported.
                if (future == null || !future.isCancelled()) {
                    // A null future counts as pending, so only the thread state decides whether to
                    // report.
                    if (future == null || !future.isDone()) {
                        Thread.State state = thread.getState();
                        // Only a terminated thread is skipped, and NEW, RUNNABLE, BLOCKED or
                        // WAITING all count as stalls.
                        if (state != Thread.State.TERMINATED) {
                            reportStall(state);
                            NetworkUtils.handleStalledThread(thread);
                        }
                        return;
                    }
                    return;
                }
            } catch (Throwable exception) {
                ExceptionLogger.log(exception, new StringBuilder("[run] Exception = "), "ThreadsWatchDog");
            }
        }
    }
}
