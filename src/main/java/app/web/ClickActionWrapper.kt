/*
 * Wraps a click callback so each click runs it first and then logs.
 */
package app.web

import app.log.Logger

class ClickActionWrapper(
    private val onClick: Function0<Unit>
) : () -> Unit {

    override fun invoke() {
        onClick()
        Logger.log("you click action")
    }
}
