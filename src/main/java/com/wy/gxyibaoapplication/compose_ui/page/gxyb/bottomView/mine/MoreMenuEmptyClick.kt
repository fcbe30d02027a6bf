/*
 * A click callback that does nothing when invoked.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

internal object MoreMenuEmptyClick : () -> Unit {
    override fun invoke() = Unit
}
