/*
 * Posts DOWNLOAD_APP_PROCESS with progress 0 on the default EventBus, marking the start of a
 * download.
 */
package app.privobex.ui2

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

class PostStartEventCoroutine {
    fun run() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.DOWNLOAD_APP_PROCESS, 0))
    }
}
