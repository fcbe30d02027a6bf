/*
 * Forwards each call to dismiss, with no other effect.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

private class HomeNoticeDismiss(
    private val dismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        dismiss.invoke()
    }
}
