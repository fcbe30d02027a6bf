/*
 * Replays crash logs kept in a shared cache database. run needs a network connection, then polls
 * every 500 ms until bean.isSucc is true, then sends each entry whose status matches "0". Each
 * entry's JSON is merged with a header built from the bean, signed, and posted to the bean's
 * handler as a message. Every sender shares one database instance.
 */
package app.crashlog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.rc.base.BaseBean;

import java.util.List;

import model.CacheEntry;

import org.json.JSONException;
import org.json.JSONObject;

import progress.HeaderBuilder;

import report.SignatureBuilder;

import storage.CacheDatabase;

import app.core.util.Logger2;
import app.core.util.NetworkUtils;

public final class CachedLogSender extends Thread implements Runnable
{
    public final Context context;
    public final BaseBean bean;
    public final CacheDatabase logCacheStore;
    public final HeaderBuilder infoBuilder;
    public final SignatureBuilder reportBuilder;
    
    public CachedLogSender(Context context, BaseBean bean)
    {
        setName("crash_cached_log");
        this.context = context;
        this.bean = bean;
        CacheDatabase database;
        // Lazily create the shared cache database
        synchronized (CacheDatabase.class) {
            // The null check and the assignment both happen under the class lock, so two senders
            // built at the same moment cannot each create their own database instance.
            if (CacheDatabase.instance == null) {
                CacheDatabase.instance = new CacheDatabase(context);
            }
            database = CacheDatabase.instance;
        }
        this.logCacheStore = database;
        this.infoBuilder = new HeaderBuilder(context);
        this.reportBuilder = new SignatureBuilder(context);
    }
    
    /**
     * The entry's content must be JSON text. Otherwise the JSONException is printed here and
     * nothing is sent for that entry, so the loop in run goes on to the next entry.
     */
    public final void sendCachedLog(CacheEntry cachedLog)
    {
        BaseBean sendType = bean;
        try {
            JSONObject SourceSpecificCrashLog = new JSONObject(cachedLog.content);
            JSONObject result = HeaderBuilder.build(sendType);
            result = SignatureBuilder.merge(sendType, result, SourceSpecificCrashLog);
            result = SignatureBuilder.sign(result);
            Handler mHandler = sendType.handler;
            Message message = mHandler.obtainMessage();
            // The signed JSON travels as a string with what = 3. The entry id goes into the Bundle
            // under cachedLogId, so the message's receiver can match the payload to its cache row.
            message.what = 3;
            message.obj = result.toString();
            Bundle bundle = new Bundle();
            bundle.putLong("cachedLogId", cachedLog.id);
            message.setData(bundle);
            mHandler.sendMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public final void run()
    {
        Logger2.i(CachedLogSender.class, "|%s| thread is running", new Object[]{"crash_cached_log"});
        try {
            boolean connected = NetworkUtils.isConnected(context);
            if (!connected) {
                Logger2.i(CachedLogSender.class, "Network is not connected, waiting for next time");
                return;
            }
            // Wait until the bean is ready before sending
            while (!bean.isSucc) {
                Logger2.i(CachedLogSender.class, "sleep info exe 500ms");
                // An interrupt is only printed, so the loop keeps polling. If isSucc never becomes
                // true, this thread never reaches the query.
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            CacheDatabase logCacheStore = this.logCacheStore;
            List cachedLogs = logCacheStore.queryByStatus(new String[] { String.valueOf(0) });
            for (int i = 0; i < cachedLogs.size(); i++) {
                CacheEntry jsonStr = (CacheEntry) cachedLogs.get(i);
                sendCachedLog(jsonStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
