/*
 * Wraps a hospital as a no-argument callback that posts its location on the default EventBus under
 * ZQ_BAIDU_MAP, doing nothing when the location is null or empty.
 */
package hospital.ui

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

/**
 * 有位置信息时通知打开地图
 */
class MapLauncher(private val info: HospitalInfo) : () -> Unit {
    override fun invoke() {
        val location = info.location
        if (!location.isNullOrEmpty()) {
            EventBus.getDefault().post(
                EventBusPostData(
                    EventBusEnum.ZQ_BAIDU_MAP,
                    info.location
                )
            )
        }
    }
}
