/*
 * Wraps a RecommendHospital as a no-argument callable. When the hospital's coordinate is non-null
 * and non-empty, it posts that coordinate on the default EventBus under ZQ_BAIDU_MAP; otherwise
 * nothing is posted.
 */
package app.hospital3

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

class BaiduMapOpenAction(private val hospital: RecommendHospital) : Function0<Unit> {
    override operator fun invoke() {
        val s = hospital.coordinate
        if (s.isNullOrEmpty().not()) {
            EventBus.getDefault()
                .post(
                    EventBusPostData(
                        EventBusEnum.ZQ_BAIDU_MAP,
                        hospital.coordinate
                    )
                )
        }
    }
}
