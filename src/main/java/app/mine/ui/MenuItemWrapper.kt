/*
 * Renders MenuBeanItem with the menu, index and click handler fixed at construction, passing each
 * through unchanged.
 */
package app.mine.ui

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.MenuBean

private class MenuItemWrapper(
    private val menu: MenuBean,
    private val index: Int,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        MenuBeanItem(
            menu = menu,
            index = index,
            onClick = onClick
        )
    }
}
