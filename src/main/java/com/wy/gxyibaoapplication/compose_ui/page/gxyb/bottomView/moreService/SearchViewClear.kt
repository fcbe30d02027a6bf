/*
 * Callable that resets the shared search text state to an empty string when invoked.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState

internal class SearchViewClear(
    private val searchText: MutableState<String>,
) : () -> Unit {
    override operator fun invoke() {
        searchText.value = ""
    }
}
