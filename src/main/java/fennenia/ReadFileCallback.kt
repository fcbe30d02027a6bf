/*
 * Handles the outcome of a CommonUtil file read. On success it calls DownloadHelpFile with the
 * stored context; on error it posts a fixed toast and ignores errMsg.
 */
package fennenia

import android.content.Context
import app.util2.CommonUtil
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

internal class ReadFileCallback(
    private val context: Context,
) : CommonUtil.FileCallback {

    override fun onSuccess() {
        DownloadHelpFile(context)
    }

    override fun onError(errMsg: String) {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "读取文件失败"))
    }

}
