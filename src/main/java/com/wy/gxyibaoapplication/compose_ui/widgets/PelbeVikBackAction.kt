/*
 * Handles a back press as a fallback chain. An open bottom sheet is hidden first, and any pending
 * file-chooser callback is answered and cleared. Otherwise the WebView steps back through its own
 * history if it can. Failing that, the navigation stack is popped, and the activity finishes when
 * there is nothing left to pop.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView

import androidx.activity.ComponentActivity
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PelbeVikBackAction(
    private val bottomSheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity,
    private val valuseCallBacks: MutableState<ValueCallback<Array<Uri>>?>,
    private val myWebView: MutableState<WebView?>
): (() -> Unit) {
    override fun invoke() {
        if(bottomSheetState.isVisible){
            //boolSheet已经展开，则点击返回键收回bottomSheet,并注销相册传值都监听
            scope.launch {
                bottomSheetState.hide()
                valuseCallBacks.value?.onReceiveValue(null)
                valuseCallBacks.value = null
            }
        }else{
            //没有需要注意的点击问题，处理webView返回的详情
            if(myWebView.value?.canGoBack() == true){
                myWebView.value?.goBack()
            }else{
                // navigateUp returns false when there is no earlier destination, which is the only
                // case that closes the activity.
                if(navCtrl.navigateUp().not()){
                    activity.finish()
                }
            }
        }
    }

}
