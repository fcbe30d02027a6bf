/*
 * Callable that hides search results by setting the shared expanded flag to false.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState

internal class SearchViewCollapse(
    private val expandedSearch: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        expandedSearch.value = false
    }
}
