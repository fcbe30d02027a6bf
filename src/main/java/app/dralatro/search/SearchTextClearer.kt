/*
 * Clears the search by writing an empty string into the shared query state.
 */
package app.dralatro.search

import androidx.compose.runtime.MutableState

/** 清空搜索文本：将查询文本状态重置为空字符串。 */
class SearchTextClearer(
    private val queryState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        queryState.value = ""
    }
}
