/*
 * Wraps dismiss as a callback and forwards each call to it.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

private class DzpzJiHuoDismiss(
    private val dismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        dismiss.invoke()
    }
}
