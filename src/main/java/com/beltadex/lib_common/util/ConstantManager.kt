/*
 * Holds the shared logging switch and the folder names that are appended to the external cache
 * path for logs.
 */
package com.beltadex.lib_common.util

object ConstantManager {
    /**
     * 调试状态切换
     */
    var isLog = true

    /**
     * 异常日志文件夹名称
     */
    const val exceptionDir = "/gxyb_exception"
    const val logexceptionDir = "/gxyb_exception_log"
}
