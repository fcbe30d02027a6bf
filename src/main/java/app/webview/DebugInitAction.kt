/*
 * A () -> Unit object whose only job is to call AppUtils2.init() when invoked.
 */
package app.webview

import app.util2.AppUtils2

/** 调用 AppUtils2.init() */
internal class DebugInitAction : () -> Unit {
    override fun invoke() { AppUtils2.init() }
}
