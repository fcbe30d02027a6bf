/*
 * Renders a menu entry as a MenuCard wired to a MenuItemTapAction, which navigates for that same
 * bean when tapped.
 */
package app.home

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.MenuBean
import e4.v_2

internal class MenuItemRowContent(private val navController: v_2) {
    @Composable
    operator fun invoke(bean: MenuBean, index: Int) { MenuCard(bean, index, MenuItemTapAction(bean, navController)) }
}
