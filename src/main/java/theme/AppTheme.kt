/*
 * Defines a light and a dark palette and a composable that supplies colours to the tree through
 * LocalThemeColors, whose default is LightColors. ThemeProvider picks a palette by ThemeMode,
 * passes each of its seventeen colours through g1_2.a with the same i1_2 argument, and builds a
 * new ThemeColors from the `.value.a` of every result. Its primary colour then goes to r.g, r.f
 * and r.h, and the set is bound to LocalThemeColors in an l0_2.a call, together with content,
 * nested in the n_2.a block.
 */
package theme

import androidx.compose.runtime.Composable
import displayutil.f0_2
import n0.l0_2
import n0.u0_2
import r1.r
import app.ui.insets.n_2
import x.g1_2
import y.i1_2
import app.systembar.c_2

// ── Theme factory & provider ──────────────────────────────────────────────────

val LocalThemeColors: u0_2<ThemeColors> = l0_2.b { AppTheme.LightColors }

object AppTheme {
    /**
     * Light palette and the default for LocalThemeColors. ColorSurfaceWhite, used here for
     * onPrimary, secondary and surface, is packed from the same 0xFFFFFFFF as ColorWhite.
     */
    val LightColors = ThemeColors(
        primary          = ColorValues.ColorWhite,
        onPrimary        = ColorValues.ColorSurfaceWhite,
        secondary        = ColorValues.ColorSurfaceWhite,
        onSecondary      = ColorValues.ColorMidGray,
        background       = ColorValues.ColorDarkSurface,
        onBackground     = ColorValues.ColorGray,
        surface          = ColorValues.ColorSurfaceWhite,
        onSurface        = ColorValues.ColorLightGray,
        error            = ColorValues.ColorDarkGray,
        onError          = ColorValues.ColorTeal,
        tertiary         = ColorValues.ColorOrange,
        onTertiary       = ColorValues.ColorGreen,
        outline          = ColorValues.ColorCoral,
        inverseSurface   = ColorValues.ColorWhite,
        inverseOnSurface = ColorValues.ColorMidGray,
        scrim            = ColorValues.ColorRed,
        shadow           = ColorValues.ColorMidGray,
    )

    /**
     * Shares nine colours with LightColors, so switching mode changes only primary, onPrimary,
     * secondary, onSecondary, background, inverseSurface, inverseOnSurface and shadow.
     */
    val DarkColors = ThemeColors(
        primary          = ColorValues.ColorCharcoal,
        onPrimary        = ColorValues.ColorNearBlack,
        secondary        = ColorValues.ColorDarkSurface,
        onSecondary      = ColorValues.ColorDarkElevated,
        background       = ColorValues.ColorDarkGray,
        onBackground     = ColorValues.ColorGray,
        surface          = ColorValues.ColorSurfaceWhite,
        onSurface        = ColorValues.ColorLightGray,
        error            = ColorValues.ColorDarkGray,
        onError          = ColorValues.ColorTeal,
        tertiary         = ColorValues.ColorOrange,
        onTertiary       = ColorValues.ColorGreen,
        outline          = ColorValues.ColorCoral,
        inverseSurface   = ColorValues.ColorCharcoal,
        inverseOnSurface = ColorValues.ColorLightGray,
        scrim            = ColorValues.ColorRed,
        shadow           = ColorValues.ColorGray,
    )

    /**
     * Provides animated theme colours through [LocalThemeColors], tints the
     * system bars with the primary colour and propagates window insets.
     */
    @Composable
    fun ThemeProvider(
        isDarkTheme: ThemeMode = ThemeMode.Light,
        content: @Composable () -> Unit
    ) {
        // Only Light is matched by name; Dark, like any constant ThemeMode may gain, falls to else
        // and gets DarkColors.
        val baseColors = when (isDarkTheme) {
            ThemeMode.Light -> {
                val white = ColorValues.ColorWhite
                // also writes into the shared LightColors object itself, on each composition in
                // light mode, putting back the ColorWhite both fields were built from; anything
                // holding LightColors, such as the LocalThemeColors default, sees these writes.
                LightColors.also {
                    it.primary.value = f0_2(white)
                    it.inverseSurface.value = f0_2(white)
                }
            }
            else            -> DarkColors
        }

        // Each colour animates towards its target over 600 ms
        val primary        = g1_2.a(baseColors.primaryColor(),              i1_2(600, null, 6))
        // Every colour but primary reads its target as `.value.a` directly; primaryColor() returns
        // that same field, so all seventeen take their targets the same way.
        val onPrimary      = g1_2.a(baseColors.onPrimary.value.a,           i1_2(600, null, 6))
        val secondary      = g1_2.a(baseColors.secondary.value.a,           i1_2(600, null, 6))
        val onSecondary    = g1_2.a(baseColors.onSecondary.value.a,         i1_2(600, null, 6))
        val background     = g1_2.a(baseColors.background.value.a,          i1_2(600, null, 6))
        val onBackground   = g1_2.a(baseColors.onBackground.value.a,        i1_2(600, null, 6))
        val surface        = g1_2.a(baseColors.surface.value.a,             i1_2(600, null, 6))
        val onSurface      = g1_2.a(baseColors.onSurface.value.a,           i1_2(600, null, 6))
        val error          = g1_2.a(baseColors.error.value.a,               i1_2(600, null, 6))
        val onError        = g1_2.a(baseColors.onError.value.a,             i1_2(600, null, 6))
        val tertiary       = g1_2.a(baseColors.tertiary.value.a,            i1_2(600, null, 6))
        val onTertiary     = g1_2.a(baseColors.onTertiary.value.a,          i1_2(600, null, 6))
        val outline        = g1_2.a(baseColors.outline.value.a,             i1_2(600, null, 6))
        val inverseSurface = g1_2.a(baseColors.inverseSurface.value.a,      i1_2(600, null, 6))
        val inverseOnSurf  = g1_2.a(baseColors.inverseOnSurface.value.a,    i1_2(600, null, 6))
        val scrim          = g1_2.a(baseColors.scrim.value.a,               i1_2(600, null, 6))
        val shadow         = g1_2.a(baseColors.shadow.value.a,              i1_2(600, null, 6))

        // A new ThemeColors on each run, filled from the g1_2.a results rather than from
        // baseColors, so what content reads follows those results.
        val animatedColors = ThemeColors(
            primary = primary.value.a,
            onPrimary = onPrimary.value.a,
            secondary = secondary.value.a,
            onSecondary = onSecondary.value.a,
            background = background.value.a,
            onBackground = onBackground.value.a,
            surface = surface.value.a,
            onSurface = onSurface.value.a,
            error = error.value.a,
            onError = onError.value.a,
            tertiary = tertiary.value.a,
            onTertiary = onTertiary.value.a,
            outline = outline.value.a,
            inverseSurface = inverseSurface.value.a,
            inverseOnSurface = inverseOnSurf.value.a,
            scrim = scrim.value.a,
            shadow = shadow.value.a,
        )

        // The one object from c_2.a() is handed to all three r calls below, each with the same
        // animated primary colour; no other colour reaches them.
        val systemBarColorizer = c_2.a()
        r.g(
            systemBarColorizer,
            animatedColors.primaryColor()
        )

        r.f(
            systemBarColorizer,
            animatedColors.primaryColor()
        )

        r.h(
            systemBarColorizer,
            animatedColors.primaryColor()
        )

        // LocalThemeColors.b(animatedColors) makes the animated set, not baseColors, what content
        // reads from LocalThemeColors within this block.
        n_2.a {
            l0_2.a(
                LocalThemeColors.b(animatedColors),
                content = content,
            )
        }
    }
}
