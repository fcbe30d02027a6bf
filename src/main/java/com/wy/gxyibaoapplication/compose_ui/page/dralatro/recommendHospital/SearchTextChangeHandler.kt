/*
 * On each edit, stores the new text in the shared search state first and then passes it to the
 * view model.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.runtime.MutableState

class SearchTextChangeHandler(
    private val hosVM: RecommondHosViewModel,
    private val searchText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        searchText.value = text
        hosVM.changeSearchText(text)
    }
}
