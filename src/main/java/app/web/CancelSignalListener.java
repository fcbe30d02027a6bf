/*
 * Cancellation listener whose only effect on cancel is writing a fixed log line.
 */
package app.web;

import android.os.CancellationSignal;

import logging.Logger;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    @Override
    public final void onCancel() {
        Logger.log( "主动取消后的逻辑----");
    }
}
