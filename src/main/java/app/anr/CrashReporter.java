/*
 * Writes a CrashReport into the local cache: sendReport builds a new ReportUploader and calls
 * saveToCache directly on the caller's thread, so the upload thread is not started here. Any
 * exception is printed and swallowed.
 */
package app.anr;

import android.content.Context;

import java.util.concurrent.locks.ReentrantLock;

import app.core.util.Logger2;

import base.BaseReporter;

import crash.CrashReport;

public final class CrashReporter extends BaseReporter {

    static {
        new ReentrantLock();
    }

    public final Context ctx;

    public CrashReporter(Context context){
        super(context);
        ctx = context;
    }

    public final void sendReport(final CrashReport report){
        Logger2.info(CrashReporter.class,"Send report to server");
        try {
            // write the report to the local cache
            ReportUploader uploader = new ReportUploader(ctx);
            uploader.saveToCache(report);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
