/*
 * Holds the seventeen color roles of a theme, each wrapped in its own Compose snapshot state. A
 * single role can be read or reassigned through its .value, and the readers of that role
 * recompose. AppTheme builds instances from animated colors and also mutates the shared light
 * instance in place.
 */
package app.theme

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class ColorScheme(
    primary: Color,
    onPrimary: Color,
    secondary: Color,
    onSecondary: Color,
    tertiary: Color,
    onTertiary: Color,
    background: Color,
    onBackground: Color,
    surface: Color,
    onSurface: Color,
    surfaceVariant: Color,
    outline: Color,
    error: Color,
    onError: Color,
    scrim: Color,
    inverseSurface: Color,
    inversePrimary: Color,
) {
    /**
     * Each role is a separate MutableState rather than a plain Color. Code holding the scheme can
     * assign role.value, and composables that read that role pick up the change.
     */
    val primary = mutableStateOf(primary)
    val onPrimary = mutableStateOf(onPrimary)
    val secondary = mutableStateOf(secondary)
    val onSecondary = mutableStateOf(onSecondary)
    val tertiary = mutableStateOf(tertiary)
    val onTertiary = mutableStateOf(onTertiary)
    val background = mutableStateOf(background)
    val onBackground = mutableStateOf(onBackground)
    val surface = mutableStateOf(surface)
    val onSurface = mutableStateOf(onSurface)
    val surfaceVariant = mutableStateOf(surfaceVariant)
    val outline = mutableStateOf(outline)
    val error = mutableStateOf(error)
    val onError = mutableStateOf(onError)
    val scrim = mutableStateOf(scrim)
    val inverseSurface = mutableStateOf(inverseSurface)
    val inversePrimary = mutableStateOf(inversePrimary)

    /**
     * A read-only shortcut for primary.value. Reading it inside composition subscribes to the
     * primary state exactly as reading primary.value does.
     */
    val primaryColor: Color
        get() = primary.value
}
