/*
 * Stateless action that posts a YDZF_BAIDU_LOCATION event to the default EventBus. It mirrors
 * CflzLocationAction's login and token guard with a different event tag.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.utli.CommonUtils
import org.greenrobot.eventbus.EventBus

internal object YdzfLocationAction : () -> Unit {
    override fun invoke() {
        //先判断是否登录以及医生token是否非空
        if (CommonUtils.checkLoginState() && CommonUtils.checkDrTonkenNotNull()) {
            // Reached only when both checks pass. Otherwise the action returns silently without
            // posting.
            EventBus.getDefault()
                .post(EventBusPostData(EventBusEnum.YDZF_BAIDU_LOCATION, ""))
        }
    }
}
