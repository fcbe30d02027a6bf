/*
 * Composable text slots for a camera-permission dialog, in two sets. Each set has a confirm label,
 * a dismiss label, a main message and a sub message.
 */
package app.register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** 相机权限弹窗中使用的按钮与提示文字 */
object CameraPermissionContent {
    /**
     * Button slots are RowScope extensions so they can sit in a dialog's button row, while the
     * message slots take no receiver.
     */
    val confirmButton: @Composable RowScope.() -> Unit = { Text(text = "好") }
    val dismissButton: @Composable RowScope.() -> Unit = { Text(text = "不允许") }
    val msgMain: @Composable () -> Unit = { Text(text = "“广西医保”想访问你的相机 ") }
    val msgSub: @Composable () -> Unit = { Text(text = "开启后可以使用拍照上传图片、扫码和人脸核验功能") }

    /**
     * The second set's buttons match the first set, and only the message wording differs.
     */
    val confirmButton_2: @Composable RowScope.() -> Unit = { Text(text = "好") }
    val dismissButton_2: @Composable RowScope.() -> Unit = { Text(text = "不允许") }
    val msgMain_2: @Composable () -> Unit = { Text(text = "广西医保”想访问你的相机") }
    val msgSub_2: @Composable () -> Unit = { Text(text = "开启后才可以使用拍照上传图片、扫码和人脸核验功能") }
}
