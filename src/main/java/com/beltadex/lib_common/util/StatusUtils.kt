package com.beltadex.lib_common.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * 状态栏设置
 */
object StatusUtils {
    /**
     * @param transparent 状态栏透明，页面内容延伸到状态栏下
     * @param darkText 状态栏文字、图标为深色（浅色背景时用）
     */
    @JvmStatic
    fun setSystemStatus(activity: Activity, transparent: Boolean, darkText: Boolean) {
        val window = activity.window
        var flags = window.decorView.systemUiVisibility
        if (transparent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        if (darkText) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = flags
    }
}
