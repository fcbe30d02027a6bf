/*
 * Handles broadcasts whose action equals HttpCore.broadcastAction. When the "flag" extra is
 * exactly "MPAAS_H2_DOWNGRADE", it sets the MPAAS_H2_AMNET_DOWNGRADE switch to "T" on the shared
 * SharedConfigHolder, creating that holder on first use. Other actions and flags are ignored.
 * Exceptions are logged, never rethrown.
 */
package app.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.config2.H2AmnetSwitch;
import app.config2.SharedConfigHolder;

import logging.HttpLogger;

public final class HttpDowngradeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();

            // Calling equals on the constant means a null action simply fails the test.
            if (HttpCore.broadcastAction.equals(action)) {
                String stringExtra = intent.getStringExtra("flag");
                HttpLogger.debug("HttpManager", "mpaas receive broadcast: ".concat(String.valueOf(stringExtra)));
                if (!TextUtils.isEmpty(stringExtra)) {

                    if ("MPAAS_H2_DOWNGRADE".equals(stringExtra)) {
                        // lazily create the shared holder (double-checked locking)
                        SharedConfigHolder instance = SharedConfigHolder.instance;
                        if (instance == null) {
                            synchronized (SharedConfigHolder.class) {
                                // The field is re-read under the lock so a thread that waited does
                                // not replace a holder another thread just created.
                                instance = SharedConfigHolder.instance;
                                if (instance == null) {
                                    instance = new SharedConfigHolder();
                                    SharedConfigHolder.instance = instance;
                                }
                            }
                        }
                        H2AmnetSwitch h2AmnetSwitch = H2AmnetSwitch.MPAAS_H2_AMNET_DOWNGRADE;
                        instance.setValue(h2AmnetSwitch, "T");
                    }
                }
            }

        } catch (Exception e) {
            // Only Exception is caught; an Error still propagates out of onReceive.
            HttpLogger.error("HttpManager", "[receive] mpaas broadcast receiver error. Exception = " + e.toString());
        }
    }
}
