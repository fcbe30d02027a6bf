/*
 * Posts a SCAN_QR event with an empty payload on the default EventBus each time it is invoked.
 */
package app.home

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

internal object ScanQrEventAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.SCAN_QR,
                ""
            )
        )
    }
}
