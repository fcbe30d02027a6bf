/*
 * Stores each new input string in the shared search text state, so its readers recompose.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.moreSearch

import androidx.compose.runtime.MutableState

private class SearchTextChange(
    private val searchText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) { searchText.value = text }
}
