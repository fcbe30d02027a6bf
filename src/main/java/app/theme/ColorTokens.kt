/*
 * A flat catalog of fixed ARGB color constants that the theme schemes draw from, of which AppTheme
 * imports only a subset. Choose a token by its literal value, since the value is what reaches the
 * screen.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object ColorTokens {
    /**
     * Uses the Int overload, so all four channels, alpha included, are zero and the color draws
     * nothing.
     */
    val transparent = Color(0)
    val white = Color(0xFFFFFFFF)
    val shadow = Color(0x25000000)
    /**
     * Has the same literal as white, so schemes that use either token get identical colors, for
     * example LightColors primary and background.
     */
    val scrimTone = Color(0xFFFFFFFF)
    val neutral = Color(0xFFF7F7F7)
    val neutralVariant = Color(0xFFEDEDED)
    val stone = Color(0xFFE5E5E5)
    val blue = Color(0xFFD5D5D5)
    val lightGray = Color(0xFFCCCCCC)
    val black = Color(0xFF000000)
    val teal = Color(0xFF1E1E1E)
    val green = Color(0xFF111111)
    val lime = Color(0xFF191919)
    val orange = Color(0xFF252525)
    val darkGray = Color(0xFF2C2C2C)
    val nearBlack = Color(0xFF07130A)
    val charcoal = Color(0xFF292929)
    val amber = Color(0xFF888888)
    val warmGray = Color(0xFFCCC7BF)
    val midGray = Color(0xFF767676)
    val silver = Color(0xFFB2B2B2)
    val slate = Color(0xFF5E5E5E)
    val lightLime = Color(0xFFB0EB6E)
    val leaf = Color(0xFF6DB476)
    val red = Color(0xFF67BF63)
    val pink = Color(0xFFFF0000)
    val coral = Color(0xFFDF5554)
    val ink = Color(0xFFDD302E)
    val salmon = Color(0xFFF77B7A)
    val crimson = Color(0xFFD42220)
    val darkRed = Color(0xFFC51614)
    val brightRed = Color(0xFFF74D4B)
    val brick = Color(0xFFDC514E)
    val stoneGray = Color(0xFFCBC7BF)
    val yellow = Color(0xFFF6CA23)
    val pureBlue = Color(0xFF0000FF)
    val skyBlue = Color(0xFF3CA0F6)
    val rose = Color(0xFF018786)
    val navy = Color(0xFFD87831)
}
