/*
 * Back-press handler that can be called as a plain function. It tests, in order, drawerState.j(),
 * whether the WebView in webViewState can go back, and whether navController can pop. It acts on
 * the first test that holds and finishes the activity when none does.
 */
package app.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BackOrExitAction(
    private val drawerState: k0.h3_2,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val activity: ComponentActivity,
    private val uploadCallback: MutableState<ValueCallback<Array<Uri>>?>,
    private val webViewState: MutableState<WebView?>
) : () -> Unit {
    override fun invoke() {
        when {
            // 1. 抽屉打开，优先关闭抽屉
            drawerState.j() -> {
                // clearUploadCallbackCoroutine calls drawerState.i() and also hands null to any
                // pending upload callback, so closing here also cancels an open file choice.
                scope.launch {
                    clearUploadCallbackCoroutine(drawerState, uploadCallback)
                }
            }
            // 2. WebView 能返回上一页
            webViewState.value?.canGoBack() == true -> {
                webViewState.value?.goBack()
            }
            // 3. 否则交给 NavController 处理页面栈
            else -> {
                // popBackStack returns false when nothing was popped, and that result is the only
                // trigger for finishing.
                val popped = navController.popBackStack()
                if (!popped) {
                    // 4. 如果 NavController 也无法返回，退出 Activity
                    activity.finish()
                }
            }
        }
    }
}
