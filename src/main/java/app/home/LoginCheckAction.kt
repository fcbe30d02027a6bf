/*
 * Wraps an action so it runs only when isDoubleClick does not flag the tap as a repeat.
 */
package app.home

import app.util2.isDoubleClick

internal class LoginCheckAction : () -> Unit {
    private val action: () -> Unit

    constructor(action: () -> Unit) {
        this.action = action
    }

    override fun invoke() {
        if (!isDoubleClick()) {
            action()
        }
    }
}
