/*
 * Handles a back press in priority order: hide a visible bottom sheet, else step back in the web
 * view's history, else pop the navigation stack, and finish the activity only when nothing is left
 * to pop.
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

private class BackNavigationAction(
    private val bottomSheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity,
    private val valueCallbacksState: MutableState<ValueCallback<Array<Uri>>?>,
    private val myWebViewState: MutableState<WebView?>,
) : () -> Unit {
    override fun invoke() {
        if (bottomSheetState.isVisible) {
            scope.launch {
                bottomSheetState.hide()
                // After the hide finishes, answers any pending file chooser with null to mark the
                // pick cancelled, then clears the holder so it is never answered twice.
                valueCallbacksState.value?.run { onReceiveValue(null) }
                valueCallbacksState.value = null
            }
        } else {
            if (myWebViewState.value != null && (myWebViewState.value!!.canGoBack())) {
                myWebViewState.value?.goBack()
            } else {
                if (!navCtrl.navigateUp()) {
                    activity.finish()
                }
            }
        }
    }
}
