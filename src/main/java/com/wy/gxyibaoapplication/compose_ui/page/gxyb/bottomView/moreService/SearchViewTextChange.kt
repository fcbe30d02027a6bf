/*
 * Callable used as a text-change callback, where each received string replaces the shared search
 * text state.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState

internal class SearchViewTextChange(
    private val searchText: MutableState<String>,
) : (String) -> Unit {
    override operator fun invoke(text: String) {
        searchText.value = text
    }
}
