// Stand-in for Tencent TBS QbSdk (the served tbssdk 44286 has no openFileReader, and its X5 core cannot load on the JVM): the members the app calls; the rest of the SDK comes from the jar.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    private static TbsListener listener;

    /** No X5 core here: reports the core step done and the system WebView in use (false). */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void setTbsListener(TbsListener tbsListener) {
        listener = tbsListener;
    }

    public static void reset(Context context) {
    }

    /**
     * Hands the file to the system viewer (ACTION_VIEW) and reports "fileReaderClosed" to the
     * callback; returns -1 when the file does not exist.
     */
    public static int openFileReader(Context context, String filePath, HashMap<String, String> params,
            ValueCallback<String> callback) {
        if (filePath == null || !new File(filePath).exists()) {
            return -1;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.fromFile(new File(filePath)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // no viewer
        }
        if (callback != null) {
            callback.onReceiveValue("fileReaderClosed");
        }
        return 0;
    }
}
