/*
 * Wraps a callback so that it runs only while MiscHelper.isLoggedIn returns false.
 */
package app.privobex.ui

import app.util.MiscHelper

internal class ConditionalAction(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        if (!MiscHelper.isLoggedIn()) {
            action()
        }
    }
}
