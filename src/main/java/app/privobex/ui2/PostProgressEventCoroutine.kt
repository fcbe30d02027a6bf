/*
 * Posts one DOWNLOAD_APP_PROCESS event with the given progress value on the default EventBus per
 * run call.
 */
package app.privobex.ui2

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

class PostProgressEventCoroutine(private val progress: Int) {
    fun run() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.DOWNLOAD_APP_PROCESS, progress))
    }
}
