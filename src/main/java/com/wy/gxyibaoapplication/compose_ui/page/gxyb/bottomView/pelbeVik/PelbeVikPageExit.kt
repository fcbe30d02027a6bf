/*
 * Exit action that posts an EventBusPostData with EventBusEnum.EXIT_APP and an empty string on the
 * default EventBus, so subscribers carry out the exit.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

internal object PelbeVikPageExit : Function0<Unit> {
    override fun invoke() {
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.EXIT_APP, ""
            )
        )
    }

}
