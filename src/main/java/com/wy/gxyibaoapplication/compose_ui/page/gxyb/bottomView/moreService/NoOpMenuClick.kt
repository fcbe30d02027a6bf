/*
 * Provides one shared menu-click callback that ignores the clicked menu and does nothing.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import com.wy.gxyibaoapplication.bean.MenuBean

// 默认的菜单点击回调，不做任何处理
object NoOpMenuClick : (MenuBean) -> Unit {
    override fun invoke(menu: MenuBean) = Unit
}
