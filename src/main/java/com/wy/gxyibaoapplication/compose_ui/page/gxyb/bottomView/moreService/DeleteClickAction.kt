/*
 * Forwards each invocation to the wrapped delete callback, without any conditions.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

class DeleteClickAction(
    private val onDeleteClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDeleteClick()
    }
}
