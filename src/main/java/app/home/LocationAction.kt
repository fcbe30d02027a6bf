/*
 * Posts a YDZF_BAIDU_LOCATION event with an empty payload on the default EventBus. It does so only
 * when isAccountBound and isDrTokenValid both return true; otherwise it does nothing.
 */
package app.home

import app.util2.isAccountBound
import app.util2.isDrTokenValid
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

internal object LocationAction : () -> Unit {
    override fun invoke() {
        if (isAccountBound() && isDrTokenValid()) {
            EventBus.getDefault().post(
                EventBusPostData(
                    EventBusEnum.YDZF_BAIDU_LOCATION,
                    ""
                )
            )
        }
    }
}
