package hospital.ui

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

/**
 * A drugstore list reply whose code is not "200": its message is shown as a toast.
 */
object PharmacyErrorHandler : (DrugstoreListResult) -> Unit {
    override fun invoke(result: DrugstoreListResult) {
        val msg = result.msg?.toString() ?: return
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, msg))
    }
}
