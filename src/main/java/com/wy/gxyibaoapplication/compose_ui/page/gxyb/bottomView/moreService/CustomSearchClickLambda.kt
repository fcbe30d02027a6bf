/*
 * Holds a search callback and runs it each time it is invoked.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

private class CustomSearchClickLambda(
    private val searchClick: () -> Unit,
) {

    operator fun invoke() { searchClick() }
}
