/*
 * Sets the expanded flag once: true for menu index 0 or 1 and false for any other index, so index
 * 2 stays collapsed.
 */
package app.dralatro.search

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** 根据菜单索引初始化展开状态：索引 0/1 自动展开，其余收起。 */
class MenuExpandEffect(
    private val menuIndex: Int,
    private val expandedState: MutableState<Boolean>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        expandedState.value = menuIndex == 0 || menuIndex == 1
    }
}
