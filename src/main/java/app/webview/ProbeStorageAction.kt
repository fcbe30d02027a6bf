/*
 * Calls AppUtils2.hasPermission() and discards its result; nothing else happens.
 */
package app.webview

import app.util2.AppUtils2

class ProbeStorageAction : () -> Unit {
    override fun invoke() {
        AppUtils2.hasPermission()
    }
}
