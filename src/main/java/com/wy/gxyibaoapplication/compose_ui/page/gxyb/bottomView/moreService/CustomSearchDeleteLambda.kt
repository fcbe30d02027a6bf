/*
 * Holds a delete callback and runs it whenever it is invoked.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

private class CustomSearchDeleteLambda(
    private val onDeleteClick: () -> Unit,
) {
    operator fun invoke() {
        onDeleteClick()
    }
}
