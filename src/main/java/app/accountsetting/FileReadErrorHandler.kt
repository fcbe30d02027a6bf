/*
 * A file callback that opens the mobile help PDF through the context on success. On failure it
 * posts a read-failure toast event on EventBus and ignores the error message.
 */
package app.accountsetting

import android.content.Context
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import app.util2.FileCallback
import org.greenrobot.eventbus.EventBus

class FileReadErrorHandler(
    private val context: Context
) : FileCallback {

    override fun onSuccess() {
        context.openMobileHelpPdf()
    }

    override fun onError(paramString: String?) {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "读取文件失败"))
    }
}
