/*
 * Wraps a click callback so it runs only when CommonUtils.isFastClick() returns false.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * 应用顶部菜单不快速点击事件
 */
class TopMenuNotFastClick(val clicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            clicked.invoke()
        }
    }
}
