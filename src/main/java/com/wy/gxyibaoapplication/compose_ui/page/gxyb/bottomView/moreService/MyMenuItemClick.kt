/*
 * Binds one menu item to a per-item callback, giving a no-argument click handler that passes that
 * item.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import com.wy.gxyibaoapplication.bean.MenuBean

class MyMenuItemClick(
    private val onClick: (MenuBean) -> Unit,
    private val menuBean: MenuBean
) : () -> Unit {
    override fun invoke() {
        onClick(menuBean)
    }
}
