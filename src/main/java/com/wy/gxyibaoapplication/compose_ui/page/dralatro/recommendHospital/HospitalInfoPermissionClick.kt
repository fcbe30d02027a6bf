/*
 * Click handler for a hospital entry that can be passed wherever a plain () -> Unit click lambda
 * is expected. When CommonUtils.isFastClick() returns true, the invocation is dropped. Otherwise
 * it calls PermissionCheck with a continuation that posts the hospital's coordinate on the default
 * EventBus under ZQ_BAIDU_MAP.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import com.google.accompanist.permissions.MultiplePermissionsState
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck
import com.wy.gxyibaoapplication.utli.CommonUtils
import org.greenrobot.eventbus.EventBus

class HospitalInfoPermissionClick(
    private val multiplePermissionsState: MultiplePermissionsState,
    private val hosBean: RecommendHospitalBean
) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            // The post lives only inside continueFun, so whether it happens is left to
            // PermissionCheck.
            PermissionCheck(multiplePermissionsState = multiplePermissionsState, continueFun = {
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.ZQ_BAIDU_MAP, hosBean.coordinate))
            })
        }
    }
}
