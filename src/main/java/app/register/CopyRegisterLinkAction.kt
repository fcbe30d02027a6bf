/*
 * Click action that copies the registration address to the system clipboard as plain text and then
 * posts a toast request on the event bus.
 */
package app.register

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.ComponentActivity
import app.util2.AppUtils2
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import zm.EventBus

internal class CopyRegisterLinkAction(
    private val activity: ComponentActivity,
) : () -> Unit {
    override fun invoke() {
        // Rapid repeat taps return here, so nothing is copied or announced twice.
        if (AppUtils2.isFastClick()) return
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val registerUrl = "https://ybwt.ybj.gxzf.gov.cn/web/hallEnter"
        val clip = ClipData.newPlainText("label", registerUrl)
        clipboard.setPrimaryClip(clip)
        // The toast is raised by posting an event, not shown directly by this action.
        EventBus.getDefault()
            .post(EventBusPostData(EventBusEnum.SEND_TOAST, "已复制到系统剪贴板"))
    }
}
