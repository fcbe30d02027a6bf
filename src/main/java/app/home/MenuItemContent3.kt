/*
 * Renders a menu entry as a MenuCard whose click runs a MenuItemClickAction built for that same
 * bean, so each card navigates for its own entry.
 */
package app.home

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.MenuBean
import e4.v_2

internal class MenuItemContent3(private val navController: v_2) {
    @Composable
    operator fun invoke(bean: MenuBean, index: Int) { MenuCard(bean, index, MenuItemClickAction(bean, navController)) }
}
