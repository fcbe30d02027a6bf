/*
 * Calls dismiss first and agreeClick second, so the agree action runs after dismissal.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

private class DzpzJiHuoAgreeAndDismiss(
    private val dismiss: () -> Unit,
    private val agreeClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        dismiss.invoke()
        agreeClick.invoke()
    }
}
