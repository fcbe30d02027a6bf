package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import com.wy.gxyibaoapplication.bean.MenuBean

/**
 * 捕获 onClick 和 menuBean，点击时以 menuBean 调用 onClick
 */
class MyServiceMenuItemClick(
    private val onClick: (MenuBean) -> Unit,
    private val menuBean: MenuBean
) : () -> Unit {
    /**
     * Passes the menu bound at construction, not one looked up at click time.
     */
    override fun invoke() {
        onClick(menuBean)
    }
}
