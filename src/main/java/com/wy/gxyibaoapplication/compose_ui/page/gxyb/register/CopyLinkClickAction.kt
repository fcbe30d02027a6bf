/*
 * A click handler that puts a fixed web address on the system clipboard when invoked. It then
 * posts a toast request on the default EventBus for a subscriber to display.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.ComponentActivity
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.utli.CommonUtils
import org.greenrobot.eventbus.EventBus

/**
 * 复制链接至系统剪贴板
 */
internal class CopyLinkClickAction(private val mainActivity: ComponentActivity) : () -> Unit {
    override fun invoke() {
        copyLinkToClipboard()
    }

    /**
     * 点击复制链接至系统剪贴板
     */
    private fun copyLinkToClipboard() {
        // Taps that CommonUtils.isFastClick flags as too quick are dropped, so the clipboard write
        // and the toast happen only once.
        if (CommonUtils.isFastClick()) {
            return
        }
        //获取剪贴板管理器：
        val cm: ClipboardManager =
            mainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("label", "https://ybwt.ybj.gxzf.gov.cn/web/hallEnter")
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        // The text only appears if a subscriber for SEND_TOAST is registered on the default
        // EventBus.
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.SEND_TOAST,
                "已复制到系统剪贴板"
            )
        )
    }
}
