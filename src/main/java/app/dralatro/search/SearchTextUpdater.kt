/*
 * Copies each new text from the input field into the shared query state unchanged.
 */
package app.dralatro.search

import androidx.compose.runtime.MutableState

/** 输入框文本变化时更新查询文本状态。 */
class SearchTextUpdater(
    private val queryState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        queryState.value = text
    }
}
