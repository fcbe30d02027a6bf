/*
 * Defines the translucent black scrim color and a composable that builds a SystemBarColorizer for
 * the current view. The window comes from an enclosing dialog when the view's parent provides one.
 * Otherwise it comes from the first Activity found by unwrapping the view's context.
 */
package app.systembar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

/**
 * 半透明黑色遮罩颜色
 */
val ScrimColor = Color(
    red = 0f,
    green = 0f,
    blue = 0f,
    alpha = 0.3f,
    colorSpace = ColorSpaces.Srgb
)

/**
 * 记住系统栏染色器
 */
@Composable
fun rememberSystemBarColorizer(): SystemBarColorizer {
    // 优先使用对话框所在的窗口，否则沿 Context 链查找 Activity 的窗口
    val window = (LocalView.current.parent as? DialogWindowProvider)?.window
        ?: LocalView.current.context.let { context ->
            var ret: Context = context
            var found: Window? = null
            while (true) {
                if (ret is Activity) {
                    found = ret.window
                    break
                }
                // The search stops when a context is neither an Activity nor a wrapper, leaving
                // found null, so the colorizer gets no window.
                if (ret !is ContextWrapper) break
                ret = ret.baseContext
            }
            found
        }
    val view = LocalView.current

    // The colorizer is created again only when the view or the window changes.
    return remember(view, window) {
        SystemBarColorizer(view, window)
    }
}
