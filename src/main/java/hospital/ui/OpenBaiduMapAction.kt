/*
 * Posts a pharmacy's location on the default EventBus as a ZQ_BAIDU_MAP event, for a subscriber to
 * open the map.
 */
package hospital.ui

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

class OpenBaiduMapAction(private val hosBean: PharmacyInfo) :
    Function0<kotlin.Unit> {
    override fun invoke() {
        // A null or empty location posts nothing, so the tap does nothing.
        if (!hosBean.location.isNullOrEmpty()) {
            EventBus.getDefault()
                .post(
                    EventBusPostData(
                        EventBusEnum.ZQ_BAIDU_MAP,
                        hosBean.location
                    )
                )
        }
    }
}
