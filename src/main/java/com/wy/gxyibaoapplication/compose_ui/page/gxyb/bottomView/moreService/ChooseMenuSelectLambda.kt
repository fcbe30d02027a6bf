/*
 * Wraps a position callback so that invoking it with an index forwards that index.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

private class ChooseMenuSelectLambda(
    private val changeSelectPos: (Int) -> Unit,
) {

    operator fun invoke(index: Int) { changeSelectPos(index) }
}
