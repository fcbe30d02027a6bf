/*
 * Reacts to the outcome of a file read. On success it copies the named help file through
 * copyHelpFile with the stored context. On error it ignores the message and posts a fixed toast
 * event on the default EventBus.
 */
package app.zfb.face

import android.content.Context
import app.util2.FileCallback
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

class ReadFileCallback(private val fileName: String, private val context: Context) : FileCallback {
    override fun onSuccess() {
        copyHelpFile(context, fileName)
    }

    override fun onError(message: String?) {
        EventBus.getDefault()
            .post(EventBusPostData(EventBusEnum.SEND_TOAST, "读取文件失败"))
    }
}
