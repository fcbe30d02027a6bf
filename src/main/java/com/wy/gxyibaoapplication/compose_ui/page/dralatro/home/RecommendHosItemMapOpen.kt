/*
 * Posts the hospital's coordinate on the default EventBus, tagged ZQ_BAIDU_MAP, when invoked; any
 * map display is left to the subscribers of that event.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommendHospitalBean

import org.greenrobot.eventbus.EventBus

internal class RecommendHosItemMapOpen(
    private val hosBean: RecommendHospitalBean
) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault()
            .post(EventBusPostData(EventBusEnum.ZQ_BAIDU_MAP, hosBean.coordinate))
    }
}
