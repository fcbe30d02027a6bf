/*
 * Selects the palette in ThemeProvider; only Light is matched by name.
 */
package theme

enum class ThemeMode { Light, Dark }
