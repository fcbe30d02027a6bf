/*
 * Click handler that, unless the tap repeats too fast, puts a fixed web address on the system
 * clipboard as plain text. It then posts an EventBus message asking for a toast that confirms the
 * copy.
 */
package accountsetting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.activity.ComponentActivity

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum

import common.AppUtils
import org.greenrobot.eventbus.EventBus

internal class CopyLinkAction(private val activity: ComponentActivity) : Function0<Unit> {
    override fun invoke() {
        if (AppUtils.isFastClick()) return
        val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val protocol = "https://ybwt.ybj.gxzf.gov.cn/web/hallEnter"
        manager.setPrimaryClip(ClipData.newPlainText("label", protocol))
        // Posted rather than shown here, so whichever subscriber handles SEND_TOAST displays the
        // message.
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.SEND_TOAST,
                "已复制到系统剪贴板"
            )
        )
    }
}
