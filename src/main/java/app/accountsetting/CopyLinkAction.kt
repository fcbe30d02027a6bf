/*
 * A click callback that copies a fixed web address to the system clipboard as plain text, then
 * posts a SEND_TOAST event on the default EventBus. Both steps are skipped whenever
 * isDoubleClick() returns true.
 */
package app.accountsetting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.ComponentActivity
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import app.util2.isDoubleClick
import org.greenrobot.eventbus.EventBus

class CopyLinkAction(
    private val activity: ComponentActivity
) : () -> Unit {

    override fun invoke() {
        if (!isDoubleClick()) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", "https://ybwt.ybj.gxzf.gov.cn/web/hallEnter")
            // setPrimaryClip replaces whatever clip was on the clipboard before.
            clipboard.setPrimaryClip(clip)
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "已复制到系统剪贴板"))
        }
    }
}
