/*
 * Splits a download URL into its last path segment and the prefix before it, then asks the view
 * model to open or download that file under "/yiBaoFile/".
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.activity.ComponentActivity

import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class OpenDownloadedFile(
    private val url: String,
    private val mainVM: HZActivityViewModel,
    private val activity: ComponentActivity
    ) : () -> Unit {

    override fun invoke() {
        val urlSplit= url.split("/")
        if (urlSplit.isNotEmpty()){
            // For "x/a/b.pdf" the last segment is "b.pdf", and removeSuffix leaves "x/a/" as the
            // base URL.
            val fileName=urlSplit[urlSplit.size - 1]
            val basessUrl=url.removeSuffix(fileName)
            LogUtil.Logi("basessUrl=$basessUrl  fileName=$fileName")
            mainVM.openOrDownloadFile(activity, fileName,url,basessUrl,"/yiBaoFile/")
        }
    }

}
