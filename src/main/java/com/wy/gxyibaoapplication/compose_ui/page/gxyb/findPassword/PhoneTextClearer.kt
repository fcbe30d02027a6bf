/*
 * Calls the wrapped phone change callback with an empty string, so the text is cleared.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

class PhoneTextClearer(private val onPhoneChange: (String) -> Unit): () -> Unit {
    override fun invoke() {
        onPhoneChange("")
    }
}
