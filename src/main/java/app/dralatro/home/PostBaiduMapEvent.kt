/*
 * Posts the hospital's coordinate on the default EventBus as a ZQ_BAIDU_MAP event when invoked. A
 * null or empty coordinate posts nothing.
 */
package app.dralatro.home

import app.hospital3.RecommendHospital
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

class PostBaiduMapEvent(
    private val hospital: RecommendHospital
) {
    operator fun invoke() {
        if (!hospital.coordinate.isNullOrEmpty()) {
            EventBus.getDefault()
                .post(EventBusPostData(EventBusEnum.ZQ_BAIDU_MAP, hospital.coordinate))
        }
    }
}
