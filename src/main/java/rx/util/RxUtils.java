/*
 * Small helpers for reactive code: a null check for runnables, a scheduler factory call that
 * rejects a null result, and a last-resort error reporter that hands errors to the current
 * thread's uncaught-exception handler.
 */
package rx.util;

import java.util.concurrent.Callable;

import exceptions.CompositeException;
import exceptions.OnErrorNotImplementedException;
import exceptions.UndeliverableException;

import reactive.Scheduler;

import rxutil.ExceptionHelper;

public final class RxUtils {

    public static void checkRunnable(Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("run is null");
        }
    }

    /**
     * Calls the factory function and returns the scheduler it created.
     * @param schedulerSupplier the factory function returning a scheduler to be reused
     * @return the non-null scheduler returned
     */
    public static Scheduler requireScheduler(Callable<Scheduler> schedulerSupplier) {
        try {
            Scheduler scheduler = schedulerSupplier.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            }
            return scheduler;
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    public static void reportError(Throwable error) {
        // A null error is replaced by a NullPointerException with a message, so the handler never
        // receives null.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // These types are passed on unwrapped; anything else, such as an IOException, is
            // wrapped in UndeliverableException first.
            boolean isBug = error instanceof OnErrorNotImplementedException
                    || error instanceof IllegalStateException
                    || error instanceof NullPointerException
                    || error instanceof IllegalArgumentException
                    || error instanceof CompositeException;

            if (!isBug) {
                error = new UndeliverableException(error);
            }
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}
