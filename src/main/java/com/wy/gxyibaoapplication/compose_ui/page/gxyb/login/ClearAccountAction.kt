/*
 * Clears the account input by passing an empty string to onAccountChange.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

private class ClearAccountAction(
    private val onAccountChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAccountChange("")
    }
}
