/*
 * Composed-modifier body that makes its receiver clickable with PickFileAction. It casts the
 * arguments to Modifier, Composer and Number, then resolves an interaction source before building
 * the clickable.
 */
package app.webview

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import i0.e3_2
import kotlinx.coroutines.CoroutineScope

class ComposedPickFileModifier(
    // 协程作用域
    private val scope: CoroutineScope,
    // 启动选择文档意图的启动器
    private val launcher: ActivityResultLauncher<Intent>,
    private val onFileChosen: (Boolean?) -> Unit,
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
        // When the value returned is Composer.Empty, x.w_2.a provides a new source; otherwise the
        // returned value is used.
        val interactionSource = if (remembered === Composer.Empty) x.w_2.a(composer) else remembered
        composer.E()
        // 配置没有涟漪的可点击事件以表示文件选择操作
        val clickable = x.v_2.c(
            modifier,
            interactionSource as MutableInteractionSource,
            null,
            false,
            null,
            PickFileAction(scope, launcher, onFileChosen, appState),
            28
        )
        composer.E()
        // Each call wraps a new PickFileAction that shares scope, launcher, onFileChosen and
        // appState.
        return clickable
    }
}
