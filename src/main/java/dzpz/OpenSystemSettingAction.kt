/*
 * Asks for system settings by posting an OPEN_SYSTEM_SETTING event with an empty payload on the
 * default EventBus. Settings open only if some subscriber handles that event.
 */
package dzpz

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

// 打开系统设置操作
internal object OpenSystemSettingAction : () -> Unit {
    override fun invoke() {
        val event = EventBusPostData(EventBusEnum.OPEN_SYSTEM_SETTING, "")
        EventBus.getDefault().post(event)
    }
}
