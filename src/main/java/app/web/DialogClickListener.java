/*
 * Dialog click listener that only logs the clicked button's which value, with no other effect.
 */
package app.web;

import android.content.DialogInterface;

import logging.Logger;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Logger.log("OnClickListener:" + which);
    }
}
