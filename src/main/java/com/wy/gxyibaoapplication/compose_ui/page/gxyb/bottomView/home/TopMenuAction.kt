/*
 * Stateless action whose invoke body is empty, so calling it has no effect.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

internal object TopMenuAction : () -> Unit {
    override fun invoke() {}
}
