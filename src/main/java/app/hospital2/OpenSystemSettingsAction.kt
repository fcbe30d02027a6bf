/*
 * A no-argument action that posts an OPEN_SYSTEM_SETTING event with an empty payload to the
 * default EventBus, for its subscribers.
 */
package app.hospital2

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

object OpenSystemSettingsAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.OPEN_SYSTEM_SETTING,
                ""
            )
        )
    }
}
