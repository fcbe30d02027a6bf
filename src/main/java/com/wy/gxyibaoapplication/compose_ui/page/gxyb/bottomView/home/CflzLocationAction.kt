/*
 * Stateless action that posts a CFLZ_BAIDU_LOCATION event to the default EventBus, so the handling
 * happens in that event's subscribers.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.utli.CommonUtils
import org.greenrobot.eventbus.EventBus

internal object CflzLocationAction : () -> Unit {
    override fun invoke() {
        // Both checks must pass. If either fails, nothing is posted and the caller gets no signal.
        if (CommonUtils.checkLoginState() && CommonUtils.checkDrTonkenNotNull()) {
            EventBus.getDefault()
                .post(EventBusPostData(EventBusEnum.CFLZ_BAIDU_LOCATION, ""))
        }
    }
}
