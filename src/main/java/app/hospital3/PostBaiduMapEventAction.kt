/*
 * Posts a ZQ_BAIDU_MAP event carrying the hospital code on the default EventBus, and does nothing
 * when the code is null or empty.
 */
package app.hospital3

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

class PostBaiduMapEventAction(private val model1: HospitalInfo) : () -> Unit {
    override fun invoke() {
        if (!model1.hospitalCode.isNullOrEmpty()) {
            EventBus.getDefault().post(
                EventBusPostData(
                    EventBusEnum.ZQ_BAIDU_MAP,
                    model1.hospitalCode
                )
            )
        }
    }
}
