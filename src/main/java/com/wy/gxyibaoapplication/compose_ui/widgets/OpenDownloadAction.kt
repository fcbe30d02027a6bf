/*
 * Opens a downloaded file through the view model, splitting the address into a base and a final
 * file-name segment. The address is read from the shared reference when invoked.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.activity.ComponentActivity
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref

internal class OpenDownloadAction(
    private val downloadUrl: Ref.ObjectRef<String>,
    private val mainVM: GxybMainViewModel,
    private val activity: ComponentActivity,
) : () -> Unit {
    override fun invoke() {
        val split = downloadUrl.element.split("/")
        if (split.isNotEmpty()) {
            val fileName = split[split.size - 1]
            // base url is the download url with the file name removed
            val basessUrl = downloadUrl.element.removeSuffix(fileName)
            LogUtil.Logi("basessUrl=$basessUrl  fileName=$fileName")
            mainVM.openFileByQbSdk(activity, fileName, downloadUrl.element, basessUrl,
                "/yiBaoFile/")
        }
    }
}
