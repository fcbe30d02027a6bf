package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

/**
 * 清空电话号码
 */
internal class ClearPhoneAction(
    private val onPhoneChange: (String) -> Unit
) : () -> Unit {
    /**
     * Reports an empty string as the new phone number; holds no state.
     */
    override fun invoke() {
        onPhoneChange("")
    }
}
