/*
 * Cancellation listener that only writes a fixed log line when its signal is cancelled.
 */
package app.webview;

import android.os.CancellationSignal;

import logging.AppLogger;

public final class CancelSignalLogger implements CancellationSignal.OnCancelListener {
    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        AppLogger.log("主动取消后的逻辑----");
    }
}
