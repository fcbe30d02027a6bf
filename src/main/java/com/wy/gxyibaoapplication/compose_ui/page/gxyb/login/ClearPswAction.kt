/*
 * Clears the password input by passing an empty string to onPswChange.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

private class ClearPswAction(
    private val onPswChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onPswChange("")
    }
}
