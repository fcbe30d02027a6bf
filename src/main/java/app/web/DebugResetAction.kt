/*
 * Calling this object runs AppStatus.isDoubleClick() and ignores any result.
 */
package app.web

import app.util2.AppStatus

class DebugResetAction : () -> Unit {
    override fun invoke() {
        AppStatus.isDoubleClick()
    }
}
