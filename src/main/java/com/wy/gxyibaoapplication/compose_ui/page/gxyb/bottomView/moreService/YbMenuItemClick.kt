/*
 * Captures one menu item with its callback, so the item can be clicked through a no-argument
 * handler.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import com.wy.gxyibaoapplication.bean.MenuBean

class YbMenuItemClick(
    private val onClick: (MenuBean) -> Unit,
    private val menu: MenuBean
) : () -> Unit {
    override fun invoke() {
        onClick(menu)
    }
}
