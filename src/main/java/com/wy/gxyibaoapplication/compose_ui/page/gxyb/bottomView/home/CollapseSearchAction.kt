/*
 * Function object that hides the expanded search by setting the shared Boolean state to false.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.MutableState

internal class CollapseSearchAction(private val expandedSearch: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expandedSearch.value = false
    }
}
