package com.beltadex.lib_common.util

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtli {
    /**
     * 当前是否连着 Wi-Fi；没有可用网络时 activeNetworkInfo 为 null，算作不是 Wi-Fi
     */
    @JvmStatic
    fun isWiff(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netWorkInfo = cm.activeNetworkInfo
        return netWorkInfo != null && netWorkInfo.type == ConnectivityManager.TYPE_WIFI
    }
}
