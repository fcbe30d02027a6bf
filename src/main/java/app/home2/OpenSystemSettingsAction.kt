/*
 * Callback object that posts an OPEN_SYSTEM_SETTING event, with an empty string as its data, on
 * the default EventBus for subscribers to handle.
 */
package app.home2

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

object OpenSystemSettingsAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.OPEN_SYSTEM_SETTING, ""))
    }
}
