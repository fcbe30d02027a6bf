/*
 * Binds one menu's arguments to MenuCard so the call can be made later as a (composer, Int)
 * function.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.MenuBean

class MenuItemWithClick(
    @JvmField val menu: MenuBean,
    @JvmField val selected: Boolean,
    @JvmField val onClick: (MenuBean) -> Unit,
    @JvmField val flags: Int,
    @JvmField val changedFlags: Int
) : (n0.g_2, Int) -> Unit {
    override fun invoke(composer: n0.g_2, changed: Int) {
        // The changed argument is ignored, and flags always has its lowest bit set, so 4 becomes
        // 5.
        MenuCard(menu, selected, onClick, composer, flags or 1, changedFlags)
    }
}
