package app.fennenia

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

/**
 * Posts on the default EventBus; a subscriber to this event does the opening.
 */
val OpenSystemSettingAction = {
    EventBus.getDefault().post(
        EventBusPostData(EventBusEnum.OPEN_SYSTEM_SETTING, "")
    )
}
