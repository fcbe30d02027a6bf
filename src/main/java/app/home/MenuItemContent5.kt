/*
 * Draws one menu entry through MenuGrid with a click callback bound to that entry's bean; the
 * callback object is rebuilt on each recomposition.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.MenuBean

/**
 * 菜单列表中单个菜单项的内容。
 */
internal class MenuItemContent5(
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(
        menuBean: MenuBean,
        index: Int,
    ) {
        MenuGrid(menuBean, index, MenuItemClickAction2(menuBean, navController));
    }
}
