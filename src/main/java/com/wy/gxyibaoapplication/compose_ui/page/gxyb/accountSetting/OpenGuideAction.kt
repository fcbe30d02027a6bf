/*
 * On a tap that isFastClick does not flag, opens the bundled PDF below through openAssertFileByQQ,
 * using the given activity.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.utli.CommonUtils

class OpenGuideAction(private val mainActivity: ComponentActivity) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            openAssertFileByQQ("修改医保手机号步骤.pdf", mainActivity)
        }
    }
}
