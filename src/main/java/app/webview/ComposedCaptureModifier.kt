/*
 * Turns CaptureImageAction into the body of a composed modifier. The three untyped arguments must
 * be a Modifier, a Composer and a Number, or the casts throw ClassCastException. An interaction
 * source is taken from x.j_2.a or newly created. The method returns what x.v_2.c builds from the
 * modifier, that source and the action.
 */
package app.webview

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import i0.e3_2
import kotlinx.coroutines.CoroutineScope

class ComposedCaptureModifier(
    // 协程作用域
    private val scope: CoroutineScope,
    private val activity: ComponentActivity,
    // 用于更新捕获文件URI的回调
    private val uriCallback: (Uri) -> Unit,
    // 启动捕获图像意图的启动器
    private val captureLauncher: ActivityResultLauncher<Uri>,
    private val onFinished: (Boolean?) -> Unit,
    private val appState: e3_2
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        // 存储交互源以抑制涟漪效果
        val remembered = x.j_2.a(
            p3 as Number,
            modifier,
            "\$this\$composed",
            composer,
            1472837430,
            -492369756
        )
        // Composer.Empty means no stored value was returned, so x.w_2.a supplies one; otherwise
        // the returned value is used as the source.
        val interactionSource = if (remembered === Composer.Empty) x.w_2.a(composer) else remembered
        composer.E()
        // 配置没有涟漪的可点击事件以表示捕获操作
        val clickable = x.v_2.c(
            modifier,
            interactionSource as MutableInteractionSource,
            null,
            false,
            null,
            CaptureImageAction(
                scope,
                activity,
                uriCallback,
                captureLauncher,
                onFinished,
                appState
            ),
            28
        )
        composer.E()
        // Each call builds a new CaptureImageAction from this object's fields, so all state lives
        // in those shared objects.
        return clickable
    }
}
