/*
 * Posts an EXIT_APP event on the default EventBus for its subscribers to handle, with no
 * fast-click guard applied.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum

import org.greenrobot.eventbus.EventBus

internal object ExitAppClick : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.EXIT_APP, ""))
    }
}
