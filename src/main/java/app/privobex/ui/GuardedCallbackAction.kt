/*
 * Wraps a callback so that it runs only while AppConstants.getUpdateCode() returns false.
 */
package app.privobex.ui

import app.util2.AppConstants

class GuardedCallbackAction(
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        if (AppConstants.getUpdateCode()) return
        callback()
    }
}
