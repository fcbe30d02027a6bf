/*
 * Per-item lambda that calls MenuCard with a click action sending the bean and the captured
 * navigator to NavigationHelper.navigate; of changed, only bits 0x70 are kept, and 8 is added.
 */
package app.privobex.ui

import app.util.NavigationHelper
import com.wy.gxyibaoapplication.bean.MenuBean

class MenuItemContent4(
    val navigator: e4.w_2,
) : (MenuBean, Int, l0.g_2, Int) -> Unit {
    override fun invoke(bean: MenuBean, index: Int, composer: l0.g_2, changed: Int) {
       MenuCard(bean,index,{ NavigationHelper.navigate(bean, navigator)},composer, changed and 0x70 or 8, 0)
    }
}
