/*
 * Runs the wrapped action, but only when isDoubleClick() returns false at that moment.
 */
package app.zfb.face

import app.util2.isDoubleClick

class GuardedInvokeAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (!isDoubleClick()) {
            action()
        }
    }
}
