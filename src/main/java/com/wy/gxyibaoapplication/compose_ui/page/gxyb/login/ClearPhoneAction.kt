package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

private class ClearPhoneAction(
    private val onPhoneChange: (String) -> Unit,
) : () -> Unit {
    /**
     * Sending an empty string clears the phone field through the caller's handler.
     */
    override fun invoke() {
        onPhoneChange("")
    }
}
