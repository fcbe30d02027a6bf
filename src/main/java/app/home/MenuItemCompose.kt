/*
 * Composable wrapper that draws one MenuGrid for a fixed menu bean, index and click handler. This
 * lets the three be captured once and drawn later.
 */
package app.home

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.MenuBean

private class MenuItemCompose {
    private val bean: MenuBean
    private val index: Int
    private val onClick: () -> Unit

    constructor(bean: MenuBean, index: Int, onClick: () -> Unit) {
        this.bean = bean
        this.index = index
        this.onClick = onClick
    }

    @Composable
    operator fun invoke() {
        MenuGrid(
            item = bean,
            index = index,
            onClick = onClick
        )
    }
}
