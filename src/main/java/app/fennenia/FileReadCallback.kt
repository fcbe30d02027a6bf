package app.fennenia

import android.content.Context
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import app.util2.AppUtils2
import org.greenrobot.eventbus.EventBus

private class FileReadCallback(private val context: Context) : AppUtils2.FileReadCallback {
    /**
     * The failure message is dropped; the user always sees the same fixed toast text.
     */
    override fun onFailure(message: String?) {
        EventBus.getDefault().post(
            EventBusPostData(EventBusEnum.SEND_TOAST, "读取文件失败")
        )
    }

    override fun onSuccess() {
        context.openHelpFile()
    }
}
