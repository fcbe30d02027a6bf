/*
 * Wraps onClick as a no-argument function that runs it only when CommonUtils.isFastClick returns
 * false.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * 医保菜单项非快速点击
 * @param onClick [Function0]<[Unit]>
 */
class YbMenuItemNotFastClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            onClick()
        }

    }

}
