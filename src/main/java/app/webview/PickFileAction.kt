/*
 * Click action that, unless AppUtils2.hasPermission() returns true, launches
 * DismissDialogCoroutine and opens a content picker through the launcher.
 */
package app.webview

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.util2.AppUtils2
import i0.e3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PickFileAction(
    // 协程作用域
    private val scope: CoroutineScope,
    // 启动选择文档意图的启动器
    private val launcher: ActivityResultLauncher<Intent>,
    private val onFileChosen: (Boolean?) -> Unit,
    private val appState: e3_2
) : () -> Unit {
    override fun invoke() {
        if (AppUtils2.hasPermission()) {
            return
        }
        scope.launch(block = DismissDialogCoroutine(onFileChosen, appState, null))
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.type = "*/*"
        launcher.launch(i)
    }
}
