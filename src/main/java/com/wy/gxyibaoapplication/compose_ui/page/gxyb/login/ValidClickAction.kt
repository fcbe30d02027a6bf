package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

private class ValidClickAction(
    private val onClickValid: (() -> Unit)?,
) : () -> Unit {
    /**
     * A null callback makes the click do nothing instead of throwing.
     */
    override fun invoke() {
        onClickValid?.invoke()
    }
}
