package app.fennenia

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.ComponentActivity
import app.util2.AppUtils2
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import org.greenrobot.eventbus.EventBus

/**
 * Clipboard-copy lambda body.
 */
class CopyLinkAction(
    private val activity: ComponentActivity
) : Function0<Unit> {
    override fun invoke() {
        // When the platform check blocks, nothing is copied and no toast is posted.
        if (AppUtils2.isPlatformBlocked()) return

        // 复制链接到剪贴板
        val clipboardManager = activity.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(
                "label", "https://service.example/web/hallEnter"
            )
        )
        // Confirmation goes out as a SEND_TOAST event and is shown only if a subscriber is
        // registered.
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.SEND_TOAST,
                "已复制到系统剪贴板"
            )
        )
    }
}
