/*
 * Turns onCheckPswTextChange into a no-argument action that passes it an empty string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

internal class ClearCheckPswAction(
    private val onCheckPswTextChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onCheckPswTextChange("")
    }
}
