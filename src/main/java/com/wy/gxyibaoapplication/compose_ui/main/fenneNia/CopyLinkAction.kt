/*
 * Copies a fixed web address to the system clipboard when invoked. It then posts a toast request
 * on the default EventBus, so a subscriber elsewhere can show the confirmation text.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import androidx.activity.ComponentActivity
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.utli.CommonUtils
import org.greenrobot.eventbus.EventBus

private class CopyLinkAction(private val activity: ComponentActivity) : () -> Unit {
    override fun invoke() {
        // Taps that CommonUtils.isFastClick reports as too quick do nothing.
        if (!CommonUtils.isFastClick()) {
            val cmb: ClipboardManager =
                activity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(
                ClipData.newPlainText(
                    "label",
                    "https://ybwt.ybj.gxzf.gov.cn/web/hallEnter"
                )
            )
            // The toast is posted only after the clip is set.
            EventBus.getDefault()
                .post(EventBusPostData(EventBusEnum.SEND_TOAST, "已复制到系统剪贴板"))
        }
    }
}
