/*
 * Web view client that intercepts two custom-scheme links from loaded pages: a download link goes
 * through a permission check before the file is opened, and a back link pops the navigation stack.
 * Every other non-blank URL is left to the web view to load.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.MultiplePermissionsState
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref

class DRWebViewClient(
    private val multiplePermissionsState: MultiplePermissionsState,
    private val navCtrl: NavHostController,
    private val valueCallbacksState: MutableState<ValueCallback<Array<Uri>>?>,

    private val mainVM: GxybMainViewModel,
    private val activity: ComponentActivity,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request gives the string "null", which is not blank, so it passes the scheme
        // checks and ends at return false.
        val url = request?.url.toString()
        LogUtil.Logi("东软H5-跳转url=" + url)
        if (url.isNotBlank()) {
            if (url.contains("gxyb://downloadFile")) {
                val split = url.split("&", limit = 2)
                var downloadUrl = ""
                if (split.size > 1) {
                    downloadUrl = split[1]
                    PermissionCheck(multiplePermissionsState,
                        showYSZCFun = ClearUrlLoadCallback(valueCallbacksState),
                        continueFun = OpenDownloadAction(Ref.ObjectRef<String>().apply { element = downloadUrl },
                            mainVM,
                            activity))

                }
                // The link is consumed even when no address follows it, so a bare download link
                // does nothing.
                return true
            } else if (url == "gxyb://goBack") {
                navCtrl.navigateUp()
                return true
            }
            return false
        } else {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
    }
}
