/*
 * Provides helpers for Compose navigation and file copying. navTo turns an optional argument into
 * an encoded path segment, appends it to the route and navigates with single-top, state-restore
 * and optional inclusive pop-up settings. copyStreamToFile prepares the target path, streams bytes
 * into it and closes both streams.
 */
package com.wy.gxyibaoapplication.compose_ui.util

import android.net.Uri
import android.os.Parcelable

import androidx.navigation.NavHostController

import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * <p>
 * 页面导航助手类
 * </p>
 */
object RouteUtils {

    /**
     * 导航到另一个页面，提供灵活的参数传递和导航配置
     * @param routeName 导航目标路由名
     * @param bean (传递参数对象)
     * @param popUpToRoute 不为空时，导航前弹出到该路由（包含该路由）
     * @param singleTop 是否以 launchSingleTop 方式导航
     * @param restoreState 是否恢复之前保存的状态
     */
    @JvmStatic
    fun navTo(controller: NavHostController, routeName: String, bean: Any? = null, popUpToRoute: String? = null, singleTop: Boolean = true, restoreState: Boolean = true) {
        //参数序列化逻辑
        val path = when (bean) {
            // With no argument, the route is used as is; unmatched types also add nothing.
            null -> ""
            //针对 Parcelable，序列化为 JSON
            is Parcelable -> "/" + Uri.encode(Gson().toJson(bean))
            //针对其他
            is String -> "/" + Uri.encode(bean)
            is Int, is Float, is Double, is Boolean, is Long -> "/$bean"
            else -> ""
        }
        // For example, route "detail" with bean 5 becomes "detail/5", and the string "a b" becomes
        // "detail/a%20b"; Parcelable objects become URI-encoded Gson JSON.
        controller.navigate("$routeName$path") {
            launchSingleTop = singleTop
            this.restoreState = restoreState
            if (popUpToRoute != null) {
                popUpTo(popUpToRoute) {
                    inclusive = true
                }
            }
        }
    }
    /**
     * 将输入流复制到文件
     * @param inputStream 输入流
     * @param targetFile 目标文件
     * @return 复制后的文件对象
     */
    @JvmStatic
    fun copyStreamToFile(inputStream: InputStream, targetFile: File?): File? {
        var outputStream: FileOutputStream? = null
        try {
            // A null target throws NullPointerException before any stream opens; missing parent
            // directories are created first.
            val dir = targetFile!!.parentFile
            if (dir != null && !dir.exists()) {
                dir.mkdirs()
            }
            if (targetFile.exists() && targetFile.isDirectory) {
                targetFile.delete()
            }
            if (!targetFile.exists()) {
                targetFile.createNewFile()
            } else {
                // An existing file is removed and FileOutputStream recreates it, so old content
                // never survives.
                targetFile.delete()
            }
            outputStream = FileOutputStream(targetFile)
            val buffer = ByteArray(8 * 1024)
            var length = 0
            // Reads 8 KiB chunks until -1 marks end of stream, writing only the bytes actually
            // read.
            while ((inputStream.read(buffer).also { length = it }) != -1) {
                outputStream.write(buffer, 0, length)
            }
            outputStream.flush()
        } catch (e: IOException) {
            throw e
        } finally {
            //关闭相关流
            try {
                // The caller's input stream is closed here even when copying fails.
                inputStream.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return targetFile
    }
}
