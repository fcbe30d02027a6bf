/*
 * Dialog click listener that logs the raw which value of each click and takes no other action.
 */
package app.webview;

import android.content.DialogInterface;

import logging.AppLogger;

public final class DialogClickLogger implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppLogger.log("OnClickListener:" + which);
    }
}
