/*
 * Click action that captures an image into a timestamped JPEG under the external cache image
 * directory. It stops early when AppUtils2.hasPermission() is true, and otherwise launches
 * CloseDialogCoroutine. It then builds the file path, passes the file's Uri to uriCallback and
 * launches captureLauncher with that Uri.
 */
package app.webview

import android.net.Uri
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import app.util2.AppUtils2
import i0.e3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class CaptureImageAction(
    // 协程作用域
    private val scope: CoroutineScope,
    private val activity: ComponentActivity,
    // 用于更新捕获文件URI的回调
    private val uriCallback: (Uri) -> Unit,
    // 启动捕获图像意图的启动器
    private val captureLauncher: ActivityResultLauncher<Uri>,
    private val onFinished: (Boolean?) -> Unit,
    private val appState: e3_2
) : () -> Unit {
    override fun invoke() {
        // A true result stops the action before any dialog or file work happens.
        if (AppUtils2.hasPermission()) {
            return
        }
        // This is launched before the storage check, so it runs even when no storage is mounted.
        scope.launch(block = CloseDialogCoroutine(onFinished, appState, null))

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // 创建保存图像的缓存目录
            val cacheDir = activity.externalCacheDir!!
            val string = cacheDir.toString() + "/image"
            val storeDirectory = File(string)
            if (!storeDirectory.exists()) {
                storeDirectory.mkdirs()
            }
            // 生成基于当前日期/时间的唯一文件名
            val format = "yyyy-MM-dd HH:mm:ss"
            val currentTime = Calendar.getInstance().time
            val formatter = SimpleDateFormat(format)
            // The pattern puts a space and colons in the name, and two captures within the same
            // second get the same file name.
            val s = formatter.format(currentTime)
            val filename = string + "/" + s+".jpg"
            // 获取文件 Uri
            val uri = AppUtils2.getUriForFile(activity, filename)
            // 更新 Uri 回调
            uriCallback.invoke(uri)
            // 启动图像捕获
            captureLauncher.launch(uri)
        } else {
            AppUtils2.showToast("请确认已经插入SD卡")
        }
    }
}
