package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState

// Writes a new value into the search text state of searchView.
private fun setSearchText(state: MutableState<String>, s: String) {
    // Composables reading this state recompose after the assigned value changes.
    state.value = s
}
