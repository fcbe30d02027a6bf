package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

@OptIn(ExperimentalPermissionsApi::class)
class PelbeVikWebViewClient(
    private val multiplePermissionsState: MultiplePermissionsState,
    private val navCtrl: NavHostController,
    private val valuseCallBacks: MutableState<ValueCallback<Array<Uri>>?>,
    private val mainVM: HZActivityViewModel,
    private val activity: ComponentActivity
): WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request becomes the text "null" here, which is non-blank and matches neither
        // command, so it ends at return false.
        val url = request?.url.toString()
        LogUtil.Logi("专区-东软H5-跳转url=$url")
        if (url.isNotBlank()) {
            //收到跳转指令
            if (url.contains("gxyb://downloadFile")) {
                //收到文件下载指令
                //原地址路径=gxyb://downloadFile&文件全路径
                //分割路径=gxyb地址加上文件全路径，（【0】=gxyb地址，【1】=文件全路径）
                val downLoadFileArr = url.split("&", limit = 2)
                var downUrl = ""
                if(downLoadFileArr.size > 1){
                    downUrl = downLoadFileArr[1]
                    // Cancelling answers any pending file-chooser callback with null and clears
                    // it, the same cleanup the back action does when it closes the bottom sheet.
                    PermissionCheck(multiplePermissionsState,
                        EventBusEnum.ZQ_SEND_SNACKBAR_SYSTEM,
                        cancelFun = {
                            valuseCallBacks.value?.onReceiveValue(null)
                            valuseCallBacks.value = null
                        },
                        continueFun = {
                            val urlArr = downUrl.split("/")
                            if(urlArr.isNotEmpty()){
                                //拿到文件名
                                val fileName = urlArr[urlArr.size - 1]
                                //拿到文件接口地址,根据文件名去除文件全路径名中的文件部分
                                val basessUrl = downUrl.removeSuffix(fileName)
                                // For downUrl a/b/c.pdf, fileName is c.pdf and basessUrl is a/b/,
                                // since only the trailing name is stripped.
                                LogUtil.Logi("basessUrl=$basessUrl  fileName=$fileName")
                                mainVM.openOrDownloadFile(activity, fileName, downUrl, basessUrl, "/yiBaoFile/")
                            }
                        })
                }
                // Returning true keeps the WebView from trying to load the custom scheme itself,
                // whether or not a path was found.
                return true
            }
            // Only an exact match counts; this leaves the screen instead of stepping back through
            // web history.
            if(url=="gxyb://goBack"){
                navCtrl.navigateUp()
                return true
            }
        } else {
            // Blank URLs get the default handling.
            return super.shouldOverrideUrlLoading(view, request)
        }
        // false lets the WebView load every other URL itself.
        return false
    }

}
