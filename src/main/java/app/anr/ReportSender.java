/*
 * Passes each report to ReportUploader to be saved locally; any exception is printed and not
 * passed back to the caller.
 */
package app.anr;

import android.content.Context;

import java.util.concurrent.locks.ReentrantLock;

import detector.BaseDetector;

import app.dao.LogUtil;

import model.Report;

public final class ReportSender 
extends BaseDetector
{
	private static final ReentrantLock LOCK = new ReentrantLock();

	public final Context context;

	public ReportSender(final Context context) 
	{
		super(context);
		this.context = context;
	}

	/**
	 * Returns normally even if saving fails.
	 */
	public final void sendReport(final Report report)
	{
		LogUtil.info(ReportSender.class, "Send report to server");
        try
		{
			new ReportUploader(this.context).saveToLocal(report);
        }
		catch (Exception e)
		{
            e.printStackTrace();
        }
	}
}
