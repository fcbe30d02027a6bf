/*
 * Passes a clicked MenuBean, together with the navigator captured at construction, to
 * NavigationHelper.navigate.
 */
package app.dralatro.search

import com.wy.gxyibaoapplication.bean.MenuBean
import e4.w_2

/** 菜单项点击后委托导航辅助对象执行跳转。 */
class MenuItemClickHandler(
    private val navigator: w_2
) : (MenuBean) -> Unit {
    override fun invoke(bean: MenuBean) {
        NavigationHelper.navigate(bean, navigator)
    }
}
