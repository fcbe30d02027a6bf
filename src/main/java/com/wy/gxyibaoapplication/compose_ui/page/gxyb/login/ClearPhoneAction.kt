/*
 * Empties the phone input by reporting an empty string through onPhoneChange.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

/**
 * 清空电话号码
 */
private class ClearPhoneAction(
    private val onPhoneChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onPhoneChange("")
    }
}
