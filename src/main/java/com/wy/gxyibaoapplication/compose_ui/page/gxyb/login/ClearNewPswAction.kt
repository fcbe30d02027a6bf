/*
 * Wraps onNewPswTextChange as a no-argument action, and each call sends it an empty string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

// clearNewPsw = { onNewPswTextChange("") } → clear
internal class ClearNewPswAction(
    private val onNewPswTextChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNewPswTextChange("")
    }
}
