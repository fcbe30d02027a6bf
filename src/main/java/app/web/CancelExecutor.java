/*
 * Every submitted runnable is dropped after the log call, so work handed to this executor never
 * runs.
 */
package app.web;

import java.util.concurrent.Executor;

import logging.Logger;

/**
 * 只记录日志，不执行传入的任务
 */
public final class CancelExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        Logger.log("取消取消");
    }
}
