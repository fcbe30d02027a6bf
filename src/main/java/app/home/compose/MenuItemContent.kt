/*
 * Per-index item body that MenuListContent hands to listScope.a. For each index it takes that
 * MenuBean, picks a background by position, and passes both to MenuItemView.render with a
 * MenuClickHandler.
 */
package app.home.compose

import androidx.activity.ComponentActivity

import b1.a2_2

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

import widget.MenuItemView

class MenuItemContent(
    val menuList: List<*>,
    val viewModel: HZActivityViewModel,
    val activity: ComponentActivity,
    val navController: e4.w_2
) : yl.n_2(4), xl.r_2 {

    override fun K(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val itemScope = o1 as b0.h_2
        val index = (o2 as Number).toInt()
        val composer = o3 as l0.g_2
        val changed = (o4 as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer.H(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        val dirtyWithIndex = if ((changed and 0x70) == 0) dirty or (if (composer.i(index)) 32 else 16) else dirty
        // Flag arithmetic example: changed = 128 with both composer checks false gives dirty 2 or
        // 128 = 130, then 130 or 16 = 146. Since 146 and 0x2db = 146, the item is skipped when
        // composer.s() is true. changed = 0 ends at 18, so the item always renders.
        if ((dirtyWithIndex and 0x2db) == 146 && composer.s()) {
            composer.x()
        } else {
            val menu = menuList[index] as MenuBean
            // Indexes 0 to 3 each get their own value, and index 4 or higher reuses the value for
            // index 0.
            val background = when (index) {
                0 -> g.c_2.b(858814968)
                1 -> g.c_2.b(859546367)
                2 -> g.c_2.b(856208985)
                3 -> g.c_2.b(872309267)
                else -> g.c_2.b(858814968)
            }
            MenuItemView.render(menu, f0.g_2.a, c2.x_2.d(w0.i_2.a_2.a, background, a2_2.a), 0, MenuClickHandler(menu, viewModel, activity, navController), composer, 8, 8)
        }
        return ll.o_2.a
    }
}
