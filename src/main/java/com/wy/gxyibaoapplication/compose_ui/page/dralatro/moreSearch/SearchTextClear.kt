/*
 * Clears the shared search text by setting its state to an empty string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.moreSearch

import androidx.compose.runtime.MutableState

private class SearchTextClear(
    private val searchText: MutableState<String>,
) : () -> Unit {
    override fun invoke() { searchText.value = "" }
}
