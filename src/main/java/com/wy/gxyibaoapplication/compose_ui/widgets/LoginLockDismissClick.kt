/*
 * Click callback that calls dismiss and does nothing else.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

class LoginLockDismissClick(
    private val dismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        dismiss.invoke()
    }
}
