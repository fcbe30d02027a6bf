/*
 * Picks one of two fixed color schemes from the theme mode, animates each of its seventeen roles
 * toward it, and hands the animated result to the content tree. Each role has its own
 * animateColorAsState, and the current animated values are packed into a fresh ColorScheme on
 * every recomposition. The animated primary color also drives the status, navigation and system
 * bar colors. DarkColors and LightColors are shared top-level instances, so their state holders
 * persist across calls.
 */
package app.theme

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import components.AdaptiveStatusBar
import systembars.rememberSystemBars
import systembars.setNavigationBarColor
import systembars.setStatusBarColor
import systembars.setSystemBarsColor
import app.theme.ColorTokens.amber
import app.theme.ColorTokens.blue
import app.theme.ColorTokens.green
import app.theme.ColorTokens.ink
import app.theme.ColorTokens.lime
import app.theme.ColorTokens.navy
import app.theme.ColorTokens.neutral
import app.theme.ColorTokens.orange
import app.theme.ColorTokens.pink
import app.theme.ColorTokens.red
import app.theme.ColorTokens.rose
import app.theme.ColorTokens.scrimTone
import app.theme.ColorTokens.stone
import app.theme.ColorTokens.teal
import app.theme.ColorTokens.white

/**
 * Only eight roles use different tokens in the two schemes: primary, onPrimary, secondary,
 * onSecondary, tertiary, onError, scrim and inversePrimary. The other nine stay put when the mode
 * flips.
 */
val DarkColors = ColorScheme(
    primary = teal,
    onPrimary = green,
    secondary = lime,
    onSecondary = orange,
    tertiary = blue,
    onTertiary = amber,
    background = scrimTone,
    onBackground = neutral,
    surface = blue,
    onSurface = rose,
    surfaceVariant = navy,
    outline = red,
    error = ink,
    onError = teal,
    scrim = neutral,
    inverseSurface = pink,
    inversePrimary = amber,
)

/**
 * Serves both as the Light target and as the LocalColors default. AppTheme's Light branch writes
 * its primary and onError again.
 */
val LightColors = ColorScheme(
    primary = white,
    onPrimary = scrimTone,
    secondary = scrimTone,
    onSecondary = stone,
    tertiary = lime,
    onTertiary = amber,
    background = scrimTone,
    onBackground = neutral,
    surface = blue,
    onSurface = rose,
    surfaceVariant = navy,
    outline = red,
    error = ink,
    onError = white,
    scrim = stone,
    inverseSurface = pink,
    inversePrimary = stone,
)

/**
 * This is a static local, so content outside any AppTheme reads LightColors. Because a new scheme
 * is provided on each animation frame, the whole content subtree recomposes, not only the places
 * that read it.
 */
val LocalColors = staticCompositionLocalOf<ColorScheme> { LightColors }

/**
 * themeMode defaults to Light. Changing it between calls starts a 600 ms transition for every role
 * instead of a jump.
 */
@Composable
fun AppTheme(
    themeMode: ThemeMode = ThemeMode.Light,
    content: @Composable () -> Unit,
) {
    val target = when (themeMode) {
        // apply returns LightColors itself after writing white into its primary and onError
        // states. Because the object is shared, this replaces any value other code stored there,
        // and the write happens during composition.
        ThemeMode.Light -> LightColors.apply {
            primary.value = white
            onError.value = white
        }
        ThemeMode.Dark -> DarkColors
    }
    // primaryColor is just primary.value. On a Light-to-Dark switch this state starts at white
    // (0xFFFFFFFF) and reaches teal (0xFF1E1E1E) when the 600 ms tween ends, with intermediate
    // values following the tween's default easing.
    val primary = animateColorAsState(target.primaryColor, tween(600))
    val onPrimary = animateColorAsState(target.onPrimary.value, tween(600))
    val secondary = animateColorAsState(target.secondary.value, tween(600))
    val onSecondary = animateColorAsState(target.onSecondary.value, tween(600))
    val tertiary = animateColorAsState(target.tertiary.value, tween(600))
    val onTertiary = animateColorAsState(target.onTertiary.value, tween(600))
    val background = animateColorAsState(target.background.value, tween(600))
    val onBackground = animateColorAsState(target.onBackground.value, tween(600))
    val surface = animateColorAsState(target.surface.value, tween(600))
    val onSurface = animateColorAsState(target.onSurface.value, tween(600))
    val surfaceVariant = animateColorAsState(target.surfaceVariant.value, tween(600))
    val outline = animateColorAsState(target.outline.value, tween(600))
    val error = animateColorAsState(target.error.value, tween(600))
    val onError = animateColorAsState(target.onError.value, tween(600))
    val scrim = animateColorAsState(target.scrim.value, tween(600))
    val inverseSurface = animateColorAsState(target.inverseSurface.value, tween(600))
    val inversePrimary = animateColorAsState(target.inversePrimary.value, tween(600))

    // Reading each .value here subscribes this composable to the animations. A new ColorScheme
    // with new state holders is therefore built on every frame until all seventeen animations
    // settle.
    val colors = ColorScheme(
        primary = primary.value,
        onPrimary = onPrimary.value,
        secondary = secondary.value,
        onSecondary = onSecondary.value,
        tertiary = tertiary.value,
        onTertiary = onTertiary.value,
        background = background.value,
        onBackground = onBackground.value,
        surface = surface.value,
        onSurface = onSurface.value,
        surfaceVariant = surfaceVariant.value,
        outline = outline.value,
        error = error.value,
        onError = onError.value,
        scrim = scrim.value,
        inverseSurface = inverseSurface.value,
        inversePrimary = inversePrimary.value,
    )

    // All three bar setters get the animated primary, so the bars change in step with the content.
    // They run again on every recomposition.
    val systemBars = rememberSystemBars()
    setStatusBarColor(systemBars, colors.primaryColor)
    setNavigationBarColor(systemBars, colors.primaryColor)
    setSystemBarsColor(systemBars, colors.primaryColor)

    // The provider sits inside AdaptiveStatusBar, so only content sees this animated scheme
    // through LocalColors.
    AdaptiveStatusBar {
        CompositionLocalProvider(
            LocalColors provides colors,
            content = content,
        )
    }
}
