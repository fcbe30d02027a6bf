/*
 * Posts the hospital's coordinate on the default EventBus as an EventBusPostData tagged
 * EventBusEnum.ZQ_BAIDU_MAP, so each subscriber to that event gets it.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum

import org.greenrobot.eventbus.EventBus

internal class PostMapCoordinateAction(private val hosBean: RecommendHospitalBean) : () -> Unit {
    override fun invoke() {
        // post runs on the calling thread; the thread that delivers to a subscriber follows that
        // subscriber's ThreadMode.
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.ZQ_BAIDU_MAP,
                hosBean.coordinate
            )
        )
    }

}
