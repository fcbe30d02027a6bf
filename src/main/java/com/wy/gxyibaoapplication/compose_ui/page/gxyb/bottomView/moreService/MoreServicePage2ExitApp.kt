/*
 * Posts an EXIT_APP event with an empty payload on the default EventBus, leaving the reaction to
 * its subscribers.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

//退出app
object MoreServicePage2ExitApp : Function0<Unit> {
    override fun invoke() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.EXIT_APP, ""))
    }
}
