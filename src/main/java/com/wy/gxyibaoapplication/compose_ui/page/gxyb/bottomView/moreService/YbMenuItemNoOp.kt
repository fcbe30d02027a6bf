/*
 * Singleton menu-item callback that discards the item and has no effect.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import com.wy.gxyibaoapplication.bean.MenuBean

object YbMenuItemNoOp : (MenuBean) -> Unit {
    override fun invoke(menu: MenuBean) {
    }
}
