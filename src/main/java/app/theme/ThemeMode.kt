/*
 * A two-value switch that AppTheme maps to LightColors or DarkColors.
 */
package app.theme

enum class ThemeMode {
    Light, Dark
}
