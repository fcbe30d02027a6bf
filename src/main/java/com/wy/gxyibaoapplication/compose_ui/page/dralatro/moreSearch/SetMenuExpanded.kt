package com.wy.gxyibaoapplication.compose_ui.page.dralatro.moreSearch

import androidx.compose.runtime.MutableState

/**
 * Index 0 or 1 sets true; every other index, negatives included, sets false.
 */
private suspend fun setMenuExpanded(index: Int, expanded: MutableState<Boolean>) {
    // The first two entries start expanded
    expanded.value = index == 0 || index == 1
}
