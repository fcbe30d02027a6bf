/*
 * File-read callback: a read failure posts a fixed toast event through the event bus, while
 * completion opens the help file using the held context.
 */
package app.register

import android.content.Context
import app.util2.AppUtils2
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import zm.EventBus

internal class FileReadErrorCallback(
    private val context: Context,
) : AppUtils2.FileReadCallback {
    override fun onReadFailed(error: String?) {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "读取文件失败"))
    }

    override fun onComplete() {
        openHelpFile(context)
    }
}
