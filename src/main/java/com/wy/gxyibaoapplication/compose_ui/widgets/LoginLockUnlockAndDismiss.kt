/*
 * Calls jieSuoFun, then dismiss; dismiss runs only if jieSuoFun returns without throwing.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

private class LoginLockUnlockAndDismiss(
    private val jieSuoFun: () -> Unit,
    private val dismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        jieSuoFun.invoke()
        dismiss.invoke()
    }
}
