/*
 * Turns an ANR trace file into an "anr" report for the current process. invoke drives the flow:
 * parseAnrFile, using readMatchingLine, fills an AnrInfo with the file's timestamp and per-thread
 * traces. A ten-second window on lastAnrTime then drops repeat calls, and ActivityManager is
 * polled for a not-responding process. Only when that process is this one are live thread stacks
 * gathered, converted by reportJson and passed to reportSender. lastAnrTime is the only field
 * invoke changes, and it is read and written without locking.
 */
package app.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.HandlerThread;
import android.os.Process;

import com.rc.base.BaseBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

import detector.BaseDetector;

import app.dao.LogUtil;
import util.ProcessUtils;
import util.StackTraceReader;

import model.AnrInfo;
import model.Report;
import model.ThreadInfo;

public final class AnrMonitor 
extends BaseDetector 
{
	public final ReportJson reportJson;
	public final ReportSender reportSender;
	public final Context context;
	public final BaseBean baseBean;

	public AnrFileObserver fileObserver;
	public HandlerThread thread;
	public AnrHandler handler;
	public long lastAnrTime = 0L;

	/**
	 * Blocks the calling thread: polling alone can take about 20 × 500 ms = 10 s, plus file
	 * parsing.
	 */
	void invoke(final String path)
	{
		final AnrInfo info = new AnrInfo();
		try
		{
			// Only a false return stops here; a thrown Throwable is printed and processing goes on
			// with whatever AnrInfo holds, so the timestamp falls back to now.
			if (! parseAnrFile(path, info))
			{
				LogUtil.log(6, String.format(Locale.US, "[%s] %s", AnrMonitor.class.getSimpleName(),
						"ANR parse failed, may be interrupted!"), new Object[0]);
				return;
			}
		}
		catch (Throwable t)
		{
			t.printStackTrace();
		}

		final AnrMonitor m = this;
		long timestamp = info.time;
		// Zero means the header was not reached or its date failed to parse.
		if (timestamp == 0) timestamp = System.currentTimeMillis();
		// Repeat calls are dropped in both directions: with lastAnrTime 1,000,000 and timestamp
		// 1,009,000 the gap is 9,000 < 10,000, so this call returns.
		if (m.lastAnrTime != 0 && Math.abs(m.lastAnrTime - timestamp) < 10000L) {
			LogUtil.warn(AnrMonitor.class, "Multiple call ANR process, force return");
			return;
		}

		// Recorded before any error state is found, so a second call within 10 s is dropped even
		// if this one ends up sending nothing.
		m.lastAnrTime = timestamp;

		ActivityManager.ProcessErrorStateInfo errorState = null;
		final Context context = m.context;
		if (context != null)
		{
			try
			{
				final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
				if (activityManager != null)
				{
					// poll up to 20 times, 500 ms apart, until the system reports a not-responding process
					search:
					for (int attempt = 0; attempt < 20; ++attempt)
					{
						// A null list (no process in error yet) falls through to the sleep and the
						// next attempt.
						final List<ActivityManager.ProcessErrorStateInfo> states = activityManager.getProcessesInErrorState();
						if (states != null)
						{
							for (final ActivityManager.ProcessErrorStateInfo state : states)
							{
								if (state.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING)
								{
									LogUtil.warn(ProcessUtils.class, "%s", "found anr process:" + state.pid);
									errorState = state;
									// The labelled break leaves both loops at the first
									// NOT_RESPONDING entry, whatever its pid; ownership is checked
									// below.
									break search;
								}
							}
						}
						try
						{
							TimeUnit.MILLISECONDS.sleep(500L);
						}
						catch (InterruptedException e)
						{
							e.printStackTrace();
						}
					}
				}
			}
			catch (Exception e)
			{
				LogUtil.warn(ProcessUtils.class, "%s", "error in getProcessErrorStateInfo:" + e.getMessage());
			}
		}

		// A report is built only in the last branch, when the not-responding process is this one.
		if (errorState == null)
		{
			LogUtil.warn(AnrMonitor.class, "There is no error state info in current process");
		}
		else if (errorState.pid != Process.myPid())
		{
			final int pid = errorState.pid;
			final int pid2 = Process.myPid();
			LogUtil.warn(AnrMonitor.class, "%s", "procStat.pid " + pid + " current pid:" + pid2);
		}
		else
		{
			final List<ThreadInfo> list = new ArrayList<>();
			// These are live stacks taken now, not the ones read from the file.
			final Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
			if (allStackTraces != null) 
			{
				try
				{
					int index = 0;
					int length = 0;
					for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet())
					{
						Thread key = entry.getKey();
						StackTraceElement[] value = entry.getValue();
						if (value == null || value.length == 0) {
							continue;
						}
						final StringBuffer stringBuffer = new StringBuffer("");
						for (int i = 0; i < value.length; ++i) {
							final StackTraceElement stackTraceElement = value[i];
							// The limit is checked before appending, so a buffer can pass 15,000
							// characters by one frame plus the marker: at 14,990 the next frame is
							// still added.
							if (stringBuffer.length() > 15000) {
								stringBuffer.append("\n[Stack is too long,has been truncated!]");
								break;
							}
							stringBuffer.append(stackTraceElement.toString());
							stringBuffer.append("\n");
						}
						final long id = key.getId();
						final String name = key.getName();
						LogUtil.info(AnrMonitor.class, "%d | %s | *********************************************************", id, name);
						LogUtil.info(AnrMonitor.class, "%s", stringBuffer.toString());
						list.add(new ThreadInfo(String.valueOf(id), name, stringBuffer.toString()));
						length += stringBuffer.length();
						// Total cap across threads; the thread whose trace crosses 250,000
						// characters is still kept.
						if (length >= 250000) {
							break;
						}
						if (index < 100) {
							++index;
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			Iterator iterator;
			for (iterator = list.iterator(); iterator.hasNext(); ){
				ThreadInfo threadInfo = (ThreadInfo) iterator.next();
				if (threadInfo.name.startsWith("main")) {
					break;
				}
			}
			// traces carries the live stacks and file carries the threads parsed from the trace
			// file.
			final JSONArray traceArray = m.reportJson.toTraceArray(list);
			final JSONArray traceArray2 = m.reportJson.toTraceArray(info.threads);
			final Report report = new Report(m.baseBean);
			report.type = "anr";
			// The report time is the moment of sending, formatted in the device locale, not
			// info.time.
			report.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
			report.message = errorState.longMsg;
			report.traces = traceArray;
			report.file = traceArray2;
			m.reportSender.sendReport(report);
		}
	}

	// ctor
	public AnrMonitor(final Context context, final BaseBean classroom)
	{
		super(context);

		this.context = context;
		this.baseBean = classroom;

		this.reportJson = new ReportJson(context);
		this.reportSender = new ReportSender(context);
	}

	/**
	 * Consumes lines until one fully matches (matches(), not find()) any pattern, tried in
	 * argument order; skipped lines are lost. Returns {pattern, line} so callers can tell by
	 * identity which pattern hit, or null at end of input. The hash code only tags log lines.
	 */
	public static Object[] readMatchingLine(final BufferedReader reader, final Pattern... patterns) throws IOException
	{
		final int hashCode = reader.hashCode();
		String line;
		while ((line = reader.readLine()) != null)
		{
			for (final Pattern pattern : patterns)
			{
				if (pattern.matcher(line).matches())
				{
					LogUtil.info(AnrMonitor.class, "++++++++++ %d | %s", hashCode, line);
					return new Object[]{pattern, line};
				}
			}
		}
		return null;
	}

	/**
	 * Returns false for a null path, a missing file, no header, a header for another pid, no Cmd
	 * line, or any Exception. Other Throwables are rethrown after closing the reader. info is
	 * written only on success.
	 */
	public static boolean parseAnrFile(final String absPath, final AnrInfo info)
			throws Throwable
	{
		if (absPath == null)
		{
			return false;
		}
		final File file = new File(absPath);
		if (!file.exists())
		{
			LogUtil.warn(AnrMonitor.class, "ANR file is not exists");
			return false;
		}
		LogUtil.info(AnrMonitor.class, "Starting parse ANR file");
		BufferedReader reader = null;
		try
		{
			reader = new BufferedReader(new FileReader(file));
			final int hashCode = reader.hashCode();
			// A header such as "----- pid 1234 at <date> <time> -----" splits on whitespace into
			// parts[2]=pid, parts[4]=date and parts[5]=time, which the code below indexes.
			final Pattern headerPattern = Pattern.compile("-{5}\\spid\\s\\d+\\sat\\s\\d+-\\d+-\\d+\\s\\d{2}:\\d{2}:\\d{2}\\s-{5}");
			final Pattern endPattern = Pattern.compile("-{5}\\send\\s\\d+\\s-{5}");
			final Pattern cmdLinePattern = Pattern.compile("Cmd\\sline:\\s(\\S+)");
			// Thread headers: a quoted name, an optional "daemon ", then prio and tid and any
			// trailing text.
			final Pattern threadPattern = Pattern.compile("\".+\"\\s(daemon\\s){0,1}prio=\\d+\\stid=\\d+\\s.*");
			final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
			final boolean parsed;
			Object[] match = readMatchingLine(reader, headerPattern);
			if (match != null)
			{
				// header line: ----- pid <pid> at <date> <time> -----
				final String[] parts = match[1].toString().split("\\s");
				final long pid = Long.parseLong(parts[2]);
				// A trace file from another process is rejected.
				if (pid != Process.myPid())
				{
					try
					{
						reader.close();
						LogUtil.warn(AnrMonitor.class, "%d | pid:%d, myPid:%d", hashCode, pid, (long) Process.myPid());
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					return false;
				}
				LogUtil.info(AnrMonitor.class, "%d | pid:%d, myPid:%d", hashCode, pid, (long) Process.myPid());
				final StringBuilder builder = new StringBuilder();
				builder.append(parts[4]).append(" ").append(parts[5]);
				long time;
				try
				{
					// On a parse failure time stays 0, which invoke replaces with the current
					// time.
					time = dateFormat.parse(builder.toString()).getTime();
				}
				catch (ParseException e)
				{
					e.printStackTrace();
					time = 0L;
				}
				LogUtil.info(AnrMonitor.class, "%d | time=(long)%s (string)%s", hashCode, time, builder);

				// Because matches() is used, the whole line must be "Cmd line: <token>" with
				// nothing after the token.
				match = readMatchingLine(reader, cmdLinePattern);
				if (match == null)
				{
					try
					{
						reader.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					return false;
				}
				final Matcher cmdLineMatcher = cmdLinePattern.matcher(match[1].toString());
				// Re-run only to read group 1; it cannot fail because the same line already
				// matched in full.
				cmdLineMatcher.find();
				LogUtil.info(AnrMonitor.class, "%d | %s", hashCode, cmdLineMatcher.group(1));

				final List<ThreadInfo> threads = new ArrayList<>();
				while (true)
				{
					// Stops at the end marker or end of input; the next search resumes wherever
					// StackTraceReader.read left the reader.
					match = readMatchingLine(reader, threadPattern, endPattern);
					if (match == null || match[0] != threadPattern)
					{
						break;
					}
					final String line = match[1].toString();
					final Matcher nameMatcher = Pattern.compile("\".+\"").matcher(line);
					nameMatcher.find();
					final String name = nameMatcher.group();
					name.substring(1, name.length() - 1);
					final Matcher tidMatcher = Pattern.compile("tid=\\d+").matcher(line);
					tidMatcher.find();
					final String tid = tidMatcher.group();
					Integer.parseInt(tid.substring(tid.indexOf("=") + 1));
					final String trace = StackTraceReader.read(reader);
					LogUtil.info(AnrMonitor.class, "%d | %s", hashCode, tid);
					LogUtil.info(AnrMonitor.class, "%d | %s", hashCode, name);
					LogUtil.info(AnrMonitor.class, "%d | %s", hashCode, trace);
					// The name keeps its surrounding quotes and the id is stored as the raw
					// "tid=<n>" text.
					threads.add(new ThreadInfo(tid, name, trace));
				}

				LogUtil.info(AnrMonitor.class, "%d | Parse ANR file finished", hashCode);
				info.time = time;
				info.threads = threads;
				parsed = true;
			}
			else
			{
				parsed = false;
			}
			try
			{
				reader.close();
				return parsed;
			}
			catch (IOException e)
			{
				e.printStackTrace();
				return false;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			if (reader != null)
			{
				try
				{
					reader.close();
				}
				catch (IOException ioe)
				{
					ioe.printStackTrace();
				}
			}
			return false;
		}
		catch (Throwable t)
		{
			if (reader != null)
			{
				try
				{
					reader.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			throw t;
		}
	}
}
