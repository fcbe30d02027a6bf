/*
 * Callback for an AppUtils file read. On failure it posts an EventBus toast request saying the
 * file could not be read, and the status text is not used. On success it passes the context to
 * FileOpener.
 */
package accountsetting

import android.content.Context

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum

import common.AppUtils
import org.greenrobot.eventbus.EventBus

internal class ToastFileCallback(private val context: Context) : AppUtils.FileReadCallback {
    override fun onError(status: String?) {
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.SEND_TOAST,
                "读取文件失败"
            )
        )
    }

    override fun onSuccess() {
        FileOpener.open(context)
    }
}
