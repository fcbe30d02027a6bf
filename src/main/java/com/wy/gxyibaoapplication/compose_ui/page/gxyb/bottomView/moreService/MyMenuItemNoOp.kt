/*
 * Singleton per-menu callback that ignores its argument and has no effect.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import com.wy.gxyibaoapplication.bean.MenuBean

object MyMenuItemNoOp : (MenuBean) -> Unit {
    override fun invoke(menu: MenuBean) {
    }
}
