/*
 * Action that runs AppUtils2.init() each time it is invoked.
 */
package app.webview

import app.util2.AppUtils2

 object SecurityInitAction : Function0<Unit> {
    override fun invoke() {
        AppUtils2.init()
    }
}
