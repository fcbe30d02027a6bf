/*
 * Callable action that opens a news attachment. It splits the URL into its last path segment and
 * the base before it, then passes both with the full URL to the view model's openFileByQbSdk.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.activity.ComponentActivity
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

/**
 * 打开文件
 */
class NewsOpenFileAction constructor(
    private val url: String,
    private val mainVM: GxybMainViewModel,
    private val activity : ComponentActivity
) : () -> Unit {
    override fun invoke() {
        openFile()
    }

    private fun openFile() {
        val split = url.split("/")
        if (split.isNotEmpty()) {
            val fileName = split[split.size - 1]
            val basessUrl = url.removeSuffix(fileName)
            LogUtil.Logi("basessUrl=$basessUrl  fileName=$fileName")
            mainVM.openFileByQbSdk(activity, fileName, url, basessUrl)
        }
    }
}
