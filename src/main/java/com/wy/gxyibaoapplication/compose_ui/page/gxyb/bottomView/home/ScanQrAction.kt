/*
 * Stateless action that posts a SCAN_QR event on the default EventBus, with no login check,
 * leaving the scan itself to that event's subscribers.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

internal object ScanQrAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SCAN_QR, ""))
    }
}
