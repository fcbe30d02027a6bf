/*
 * Stores the clicked tab name in selectedTabState, then reports index 0 or 1 for the two known tab
 * labels; any other name is stored but reports nothing.
 */
package app.webview

import androidx.compose.runtime.MutableState

// 记录选中的标签并回调对应的下标
internal class TabSelectAction(
    private val tabName: String,
    private val onTabSelected: (Int) -> Unit,
    private val selectedTabState: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        with(selectedTabState) {
            value = tabName
        }
        when (tabName) {
            "移动医保服务" -> onTabSelected(0)
            "医疗健康服务" -> onTabSelected(1)
        }
    }
}
