/*
 * Posts an INSTALL_APP event carrying the downloaded file's name on the default EventBus each time
 * run is called.
 */
package app.privobex.ui2

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

class PostInstallEventCoroutine(private val fileName: String) {
    fun run() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.INSTALL_APP, fileName))
    }
}
