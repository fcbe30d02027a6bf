/*
 * Singleton click action that posts an EXIT_APP event with an empty payload on the default
 * EventBus, so subscribers carry out the exit.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

object ExitAppAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.EXIT_APP, ""))
    }
}
