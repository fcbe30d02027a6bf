/*
 * Builds the composable content for recommended-hospital menu entries, bound to one hospital and
 * one permission state. Each entry is rendered through recommondMenuItem with the hospital's
 * downloadBaseUrl. The click lambda picks an EventBus event by exact menu name, and two of the
 * three branches wrap their post in PermissionCheck.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.MultiplePermissionsState
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck
import org.greenrobot.eventbus.EventBus

/**
 * Content of one entry in the recommended-hospital menu; dispatches the click by menu name.
 */
fun recommondMenuComposable(
    hosBean: RecommendHospitalBean,
    multiplePermissionsState: MultiplePermissionsState
): @Composable (RecommendHospitalAppMenu, Int) -> Unit = { menu, index ->
    recommondMenuItem(hosBean.downloadBaseUrl, menu, index) {
        // A menu name that matches none of the three literals falls through with no branch, so the
        // click does nothing.
        when (menu.menuName) {
            "处方流转" -> {
                PermissionCheck(multiplePermissionsState = multiplePermissionsState, continueFun = {
                    EventBus.getDefault().post(EventBusPostData(EventBusEnum.ZQ_CFLZ_BAIDU_LOCATION, ""))
                })
            }
            "数字影像" -> {
                // Unlike the other two branches, this post is not passed through PermissionCheck
                // and goes out directly.
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.ZQ_SZYX, ""))
            }
            "移动支付" -> {
                PermissionCheck(multiplePermissionsState = multiplePermissionsState, continueFun = {
                    EventBus.getDefault().post(EventBusPostData(EventBusEnum.ZQ_YDZF_BAIDU_LOCATION, ""))
                })
            }
        }
    }
}
