/*
 * Private composable that passes a menu entry, its index and its click handler unchanged to
 * MenuItem.
 */
package app.privobex.ui

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.MenuBean

@Composable
private fun MenuItemRecomposer(
    menu: MenuBean,
    index: Int,
    onClick: () -> Unit
) {
    MenuItem(
        menu = menu,
        index = index,
        onClick = onClick
    )
}
