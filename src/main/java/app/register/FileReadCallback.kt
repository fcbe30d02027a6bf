/*
 * Connects the result of a file read to the UI. On success it exports the help PDF using the held
 * context. On any error it posts a fixed SEND_TOAST event through EventBus.
 */
package app.register

import android.content.Context
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import app.util2.AppUtilsKt
import org.greenrobot.eventbus.EventBus

class FileReadCallback(private val context: Context) : AppUtilsKt.FileCallback {
    override fun onError(message: String) {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "读取文件失败"))
    }

    override fun onSuccess() {
        exportHelpPdf(context)
    }
}
