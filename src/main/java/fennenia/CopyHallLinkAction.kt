/*
 * On click, copies a fixed web link to the system clipboard and posts an EventBus event asking for
 * a toast that confirms the copy.
 */
package fennenia

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.ComponentActivity
import app.util2.CommonUtil
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

class CopyHallLinkAction(private val activity: ComponentActivity) :
    (() -> Unit) {
    override fun invoke() {
        // Rapid repeat taps are dropped here, so the copy and the toast happen once per deliberate
        // tap.
        if (CommonUtil.isDoubleClick()) return
        // 获取系统剪贴板实例
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 将文本内容放到系统剪贴板中
        val clip = ClipData.newPlainText("label", "https://ybwt.ybj.gxzf.gov.cn/web/hallEnter")
        clipboard.setPrimaryClip(clip)
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "已复制到系统剪贴板"))
    }
}
