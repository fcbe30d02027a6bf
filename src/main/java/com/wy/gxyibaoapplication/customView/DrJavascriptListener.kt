package com.wy.gxyibaoapplication.customView

/**
 * Backs DRJavascriptInterface. getToken must return a non-null token string.
 */
interface DrJavascriptListener {

    /**
     * js 调用pop事件
     */
    fun backToPage()

    /**
     * js 用户退出
     */
    fun loginOut()

    /**
     * js 传文件字符串事件
     */
    fun getFileData(base64: String)

    /**
     * js 调用获取token
     */
    fun getToken(): String
}
