/*
 * A click handler that, unless CommonUtils.isFastClick flags a quick repeat tap, passes a named
 * PDF guide and the activity to openFileByQQ.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * 打开修改手机号指引文件
 */
internal class OpenPhoneChangeGuideAction(private val mainActivity: ComponentActivity) : () -> Unit {
    override fun invoke() {
        openGuide()
    }

    /**
     * 点击打开指引
     */
    private fun openGuide() {
        if (CommonUtils.isFastClick()) {
            return
        }
        openFileByQQ("修改医保手机号步骤.pdf", mainActivity)

    }
}
