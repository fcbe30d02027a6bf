/*
 * Chrome client for the app's WebView that sends web file-input requests to a Compose bottom sheet
 * and copies the page title into Compose state. A chooser request first stores WebView's callback
 * in the shared valueCallbacks state. It then passes a permission check callables that either
 * cancel that stored callback or launch the sheet through the coroutine scope.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPermissionsApi::class)
class LoadHtmlWebChromeClient(private val multiplePermissionsState: MultiplePermissionsState,
                              private val valueCallbacks: MutableState<ValueCallback<Array<Uri>>?>,
                              private val scope:CoroutineScope,
                              private val bottomSheetState: ModalBottomSheetState,
                              private val webTitle:MutableState<String>)
: WebChromeClient() {
    /**
     * WebView网页选择文件时回调：
     * 保存回调，权限检查通过后显示自定义的文件选择面板。
     */
    override fun onShowFileChooser(
        webView: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        params: FileChooserParams?
    ): Boolean {
        LogUtil.Logi("onShowFileChooser---title=${params?.title} mode=${params?.mode}")

        // Stored before the permission check so the cancelling and sheet actions can find it; a
        // callback still unanswered from an earlier request is overwritten here.
        valueCallbacks.value = callback

        PermissionCheck(multiplePermissionsState,
            EventBusEnum.ZQ_SEND_SNACKBAR_SYSTEM,
            ClearValueCallbackOnChooserShow(valueCallbacks),
            ShowBottomSheetOnChooser(scope, bottomSheetState),
            ClearValueCallbackOnPermissionDenied(valueCallbacks)
        )
        return true // Indicates that the WebChromeClient has handled the file chooser request.
    }
    override fun onReceivedTitle(view: WebView?, title: String?) {
        // toString on a null title yields "null", so the check below turns a missing title, or one
        // that literally reads "null" or "NULL", into an empty string.
        val webT=title.toString()
        webTitle.value = if (webT=="null" || webT=="NULL") ""
        else webT

        super.onReceivedTitle(view, title)
    }
}
