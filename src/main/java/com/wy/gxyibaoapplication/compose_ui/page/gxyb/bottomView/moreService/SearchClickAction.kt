/*
 * Forwards each invocation to the wrapped search callback, without any conditions.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

class SearchClickAction(
    private val searchClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        searchClick()
    }
}
