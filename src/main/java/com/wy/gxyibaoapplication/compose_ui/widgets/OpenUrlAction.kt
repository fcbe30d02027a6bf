/*
 * Opens the file at a fixed address through the view model, using the last slash-separated segment
 * as the file name and the rest as the base. An address without a slash becomes its own file name
 * with an empty base.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.activity.ComponentActivity
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

private class OpenUrlAction(
    private val url: String,
    private val mainVM: GxybMainViewModel,
    private val activity: ComponentActivity,
) : () -> Unit {
    override fun invoke() {
        val split = url.split("/")
        if (split.isNotEmpty()) {
            val fileName = split[split.size - 1]
            // base url is the url with the file name removed
            val basessUrl = url.removeSuffix(fileName)
            LogUtil.Logi("basessUrl=$basessUrl  fileName=$fileName")
            mainVM.openFileByQbSdk(activity, fileName, url, basessUrl, "/yiBaoFile/")
        }
    }
}
