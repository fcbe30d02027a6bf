package app.home.compose

import androidx.activity.ComponentActivity

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

import l0.b3_2

/**
 * Fills listScope with one entry per MenuBean in the list held by menuListRef. Entries are
 * produced by a MenuKeyProvider and by a MenuItemContent wrapped with s0.b_2.c.
 */
class MenuListContent(
    val menuListRef: yl.a0_2<b3_2<List<MenuBean>>>,
    val viewModel: HZActivityViewModel,
    val activity: ComponentActivity,
    val navController: e4.w_2
) : yl.n_2(1), xl.l_2 {

    override fun e(o1: Any?): Any? {
        val listScope = o1 as b0.l0_2
        // Read once per call, so the size and both helpers use the same list object.
        val menus = menuListRef.a.value
        val size = menus.size
        val contentType = MenuKeyProvider(menus)
        val navController = this.navController
        val viewModel = this.viewModel
        val activity = this.activity
        listScope.a(size, null, contentType, s0.b_2.c(-1091073711, MenuItemContent(menus, viewModel, activity, navController), true))
        return ll.o_2.a
    }
}
