/*
 * Supplies a lazy list item that wraps its list data in a new ResourceReleaseAction on each
 * composition and renders LevelItem with it.
 */
package app.web

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 列表项体
 *
 * 作为懒加载列表item的内容，用给定的列表数据渲染LevelItem
 *
 * @param items 交给ResourceReleaseAction的列表数据
 */
internal class ListItemBody(
    private val items: i4.a_2<Any>
) : @Composable LazyItemScope.() -> Unit {

    /**
     * 执行渲染逻辑
     *
     * 将列表数据封装为ResourceReleaseAction并交给LevelItem
     */
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // The item scope p1 is not used.
        LevelItem(ResourceReleaseAction(items))
    }
}
