/*
 * Wraps an action so that it runs only when isDoubleClick returns false.
 */
package app.privivel

import app.util2.isDoubleClick

class GuardedAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (isDoubleClick()) return
        action()
    }
}
