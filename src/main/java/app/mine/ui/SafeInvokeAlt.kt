/*
 * Same guard as SafeInvoke: runs the action unless isDoubleClick() returns true.
 */
package app.mine.ui

import app.util2.isDoubleClick

private class SafeInvokeAlt(private val action: () -> Unit) : () -> Unit{
    override fun invoke() {
        if (!isDoubleClick()) {
            action()
        }
    }
}
