/*
 * Paints the status, navigation and system bars with the theme's primary color once the composable
 * enters composition.
 */
package app.privobex.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import kotlin.jvm.internal.Ref
import app.systembar.SystemBarStyle
import systemui.setNavigationBarColor
import systemui.setStatusBarColor
import systemui.setSystemBarsColor
import theme.ThemeColors

@Composable
fun DisposableRegistration(
    dataSource: SystemBarStyle,
    appState: Ref.ObjectRef<ThemeColors>
) {
    // Keyed on Unit, so the colors are set once per entry and not reapplied when appState.element
    // later changes; the empty onDispose leaves them as set.
    DisposableEffect(Unit) {
        setStatusBarColor(dataSource, appState.element.primary)
        setNavigationBarColor(dataSource, appState.element.primary)
        setSystemBarsColor(dataSource, appState.element.primary)
        onDispose { }
    }
}
