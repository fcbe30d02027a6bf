/*
 * Runs the wrapped action only when isDoubleClick() returns false.
 */
package app.mine.ui

import app.util2.isDoubleClick

private class SafeInvoke(private val action: () -> Unit) : () -> Unit{
    override fun invoke() {
        if (!isDoubleClick()) {
            action()
        }
    }
}
