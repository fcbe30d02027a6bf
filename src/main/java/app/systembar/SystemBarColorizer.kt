/*
 * Colors a window's status and navigation bars and sets whether their icons are drawn dark. Each
 * apply method first sets the light-appearance flag on the insets controller, then reads that flag
 * back. If dark icons were requested but the flag reads back false, the color goes through the
 * transform before it is written. With no window, every call does nothing.
 */
package app.systembar

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

/**
 * 系统栏染色逻辑实现
 */
class SystemBarColorizer(
    private val view: View,
    private val window: Window?
) : SystemBarStyle {

    /**
     * This is null when there is no window, which makes the appearance calls below no-ops.
     */
    private val insetsController = window?.let {
        WindowInsetsControllerCompat(it, view)
    }

    override fun applyStatusBar(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        insetsController?.isAppearanceLightStatusBars = darkIcons

        window?.statusBarColor = when {
            // For example, with darkIcons true and the flag reading back true, the color is
            // written unchanged. If the flag reads back false, the transform's result is written
            // instead, such as a scrim composited over the color.
            darkIcons && !(insetsController?.isAppearanceLightStatusBars ?: false) ->
                transformColorForLightContent(color)
            else -> color
        }.toArgb()
    }

    override fun applyNavigationBar(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        insetsController?.isAppearanceLightNavigationBars = darkIcons

        // The contrast setting exists only from API 29 (Q), so on older versions the parameter has
        // no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.isNavigationBarContrastEnforced = navigationBarContrastEnforced
        }

        window?.navigationBarColor = when {
            darkIcons && !(insetsController?.isAppearanceLightNavigationBars ?: false) ->
                transformColorForLightContent(color)
            else -> color
        }.toArgb()
    }

    override fun applyAll(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        // The status bar is set before the navigation bar, and both get the same color, icon
        // choice and transform.
        applyStatusBar(color, darkIcons, transformColorForLightContent)
        applyNavigationBar(color, darkIcons, navigationBarContrastEnforced, transformColorForLightContent)
    }
}
