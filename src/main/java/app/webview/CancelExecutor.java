/*
 * Executor whose execute only writes a fixed log line and never calls the given Runnable.
 */
package app.webview;

import java.util.concurrent.Executor;

import logging.AppLogger;

public final class CancelExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        AppLogger.log("取消取消");
    }
}
