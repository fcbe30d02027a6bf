/*
 * Function object that writes whatever Boolean it receives into the shared expanded-search state,
 * so it can open or close the search.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.MutableState

internal class ExpandedSearchSetter(private val expandedSearch: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        expandedSearch.value = value
    }
}
