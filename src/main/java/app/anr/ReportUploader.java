/*
 * Uploads or caches crash reports. The constructor lazily creates the shared
 * CacheDatabase.instance under a class lock. run holds the static uploadLock so only one uploader
 * thread works at a time, checks connectivity, and posts over Wi-Fi or mobile only, falling back
 * to saveToCache in every other case or on failure. saveToCache serialises the report with
 * ReportJsonBuilder and inserts it into t_cache while holding the shared database's monitor.
 */
package app.anr;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.rc.base.BaseBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

import app.core.util.HttpUtils;
import app.core.util.JsonLogUtils;
import app.core.util.Logger2;

import cache.CacheDatabase;

import progress.HeaderBuilder;

import sign.SignatureBuilder;

import crash.CacheEntry;
import crash.CrashReport;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportUploader extends Thread implements Runnable {

    /**
     * report upload thread
     * responsible for sending reports to the server
     */

    public static final ReentrantLock uploadLock = new ReentrantLock();
    public static final String threadName = "crash_http";

    public final Context context;
    public final CrashReport report; // crashReport instance
    public final ReportJsonBuilder jsonBuilder;
    public final CacheDatabase cacheDatabase;
    public final HeaderBuilder headerBuilder;
    public final SignatureBuilder signatureBuilder;

    public ReportUploader(Context context) {
        this.setName(threadName);
        this.report = null;
        this.context = context;
        this.jsonBuilder = new ReportJsonBuilder(context);
        CacheDatabase database;
        // The class lock stops two threads from each creating a database, so every uploader shares
        // one instance.
        synchronized (CacheDatabase.class) { // database instance
            if (CacheDatabase.instance == null) {
                CacheDatabase.instance = new CacheDatabase(context);
            }
            database = CacheDatabase.instance;
        }
        this.cacheDatabase = database;
        this.headerBuilder = new HeaderBuilder(context);
        this.signatureBuilder = new SignatureBuilder(context);
    }

    public final boolean postReport(final CrashReport report) {
        BaseBean bean = report.bean;
        String url = bean.api.config.upload.url.concat("/client/?type=cac");  // api address for crash report
        Logger2.info(ReportUploader.class, "request - %s", url);
        // Only JSONException is caught here; other failures reach the caller, and run catches them
        // and falls back to the cache.
        try {
            JSONObject json = jsonBuilder.toJson(report); // report
            JSONObject header = headerBuilder.build(bean); // header
            // The signed object built from the bean, the header and the report JSON is exactly
            // what gets posted.
            JSONObject data = signatureBuilder.sign(signatureBuilder.buildParams(bean, header, json)); // final request package

            JsonLogUtils.logJson(data.toString());

            final String ret = HttpUtils.httpPost(url, data.toString());
            if (ret.equals("")) {
                Logger2.warn(ReportUploader.class,"request fail.");
                return false;
            }
            // parse ret and get status code
            JSONObject retObj = new JSONObject(ret);
            // A missing status key throws JSONException, which returns false below.
            String status = retObj.getString("status");
            // The status is compared as the string "200", so any other value counts as a rejected
            // upload.
            if (!status.equals("200")) {
                Logger2.warn(ReportUploader.class,"Response fail.");
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public final void saveToCache(final CrashReport report) {
        long timeStamp = System.currentTimeMillis();
        // Example: timeStamp 123456789 gives the name "log_123456789", so two saves in the same
        // millisecond get the same name.
        StringBuffer sb = new StringBuffer("log_").append(Long.valueOf(timeStamp).toString());
        String content = jsonBuilder.toJson(report).toString(); // Json content string

        JsonLogUtils.logJson(content);

        CacheEntry entry = new CacheEntry(); // cache record
        entry.name = sb.toString();
        entry.time = timeStamp;
        // New entries start in state 0.
        entry.state = 0;
        entry.content = content;

        boolean cacheRet = false;
        // Locks the shared database object, so inserts from separate uploaders run one after
        // another.
        synchronized (cacheDatabase) {
            try {
                SQLiteDatabase db = CacheDatabase.helper.getWritableDatabase();
                ContentValues values = CacheDatabase.toContentValues(entry);
                // Null values skip the insert without any log line.
                if (values != null) {
                    // an entry that already has a row id is not inserted again
                    if (entry.id > 0L) {
                        Logger2.warn(CacheDatabase.class, "INSERT TABLE:%s failed", "t_cache");
                    } else {
                        db.insert("t_cache", "_id", values);
                        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                .format(new Date(System.currentTimeMillis()));
                        Logger2.info(CacheDatabase.class, "%s | _name=%s\t| _time=%d\t| _state=%d\t| _content=%s",
                                now, entry.name, entry.time, entry.state, entry.content);
                        cacheRet = true;
                    }
                }
            } catch (Throwable e) {
                // Any failure leaves cacheRet false, so the success message is not logged.
                e.printStackTrace();
            }
        }
        if(cacheRet) {
            Logger2.info(CacheDatabase.class,"Insert table:%s success", "t_cache");
        }
    }

    @Override
    public final void run() {
        final Context ctx = context;
        // Locked before the try so that the finally below always has a held lock to release.
        uploadLock.lock();
        Logger2.log(Log.INFO, String.format(Locale.US, "[%s] %s", ReportUploader.class.getSimpleName(),
                "|%s| Thread is running"), new Object[]{threadName});

        CrashReport report = this.report;
        try {
            ConnectivityManager cm = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null service skips the network entirely and goes straight to the cache.
            if (cm == null)  {
                Logger2.warn(ReportUploader.class, "Permission may not be granted, ready writeToLocal");
                saveToCache(report);
                return;
            }

            final NetworkInfo ni = cm.getActiveNetworkInfo();
            if(ni == null || !ni.isConnected()) {
                Logger2.warn(ReportUploader.class, "Network is not connected, ready writeToLocal");
                saveToCache(report);
                return;
            }

            // Only Wi-Fi and mobile networks post; any other type, such as ethernet, is cached.
            switch (ni.getType()) {
            case ConnectivityManager.TYPE_WIFI:
            case ConnectivityManager.TYPE_MOBILE: {
                // A false result covers a failed request, a rejected status and a JSON error, and
                // each falls back to the cache.
                if (!postReport(report)) {
                    Logger2.warn(ReportUploader.class, "Http request failed, ready writeToLocal");
                    saveToCache(report);
                }
            }break;
            default:{
                Logger2.warn(ReportUploader.class, "Extra network type:[%s], ready writeToLocal", ni.getType());
                saveToCache(report);
            }break;
            }
        }catch (Exception e) {
            // An exception here falls back to writing the report to the local cache.
            e.printStackTrace();
            // Wrapped again because saveToCache can throw too, and this keeps the exception from
            // escaping the thread.
            try {
                saveToCache(report);
            } catch (Exception cacheError) {
                cacheError.printStackTrace();
            }
        } finally {
            uploadLock.unlock();
        }
    }
}
