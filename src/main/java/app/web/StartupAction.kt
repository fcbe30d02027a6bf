/*
 * When invoked, reads debugFlag and calls isDoubleClick; nothing is returned.
 */
package app.web

import app.util2.debugFlag
import app.util2.isDoubleClick

class StartupAction : () -> Unit {
    override fun invoke() {
        val logFlag = debugFlag
        val ret = isDoubleClick()
    }
}
