/*
 * Copies a fixed web address to the system clipboard as plain text. It then posts a toast request
 * on the default EventBus, so a subscriber elsewhere can tell the user that the copy worked.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.ComponentActivity
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.utli.CommonUtils
import org.greenrobot.eventbus.EventBus

class CopyLinkAction(private val mainActivity: ComponentActivity): () -> Unit{
    override fun invoke() {
        // When CommonUtils.isFastClick returns true, the whole action is skipped, so neither the
        // clipboard write nor the toast happens.
        if (!CommonUtils.isFastClick()) {
            //获取剪贴板管理器：
            val cm: ClipboardManager =
                mainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData: ClipData =
                ClipData.newPlainText(
                    "label",
                    "https://ybwt.ybj.gxzf.gov.cn/web/hallEnter"
                )
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(
                mClipData
            )
            // The toast event is posted only after setPrimaryClip returns, so the message always
            // follows the copy.
            EventBus.getDefault().post(
                EventBusPostData(
                    EventBusEnum.SEND_TOAST,
                    "已复制到系统剪贴板"
                )
            )
        }
    }
}
