/*
 * A contract for coloring system bars, with one method for the status bar, one for the navigation
 * bar and one for both. Each takes a color, a dark-icon choice and a color transform.
 */
package app.systembar

import androidx.compose.ui.graphics.Color

/**
 * 系统栏样式抽象
 */
interface SystemBarStyle {
    fun applyStatusBar(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color
    )

    fun applyNavigationBar(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color
    )

    fun applyAll(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color
    )
}
