/*
 * Holds the palette as Long values, each made by passing an ARGB hex literal to b_2.c, for
 * ThemeColors and the AppTheme palettes to read by name. Its property initializers and the init
 * blocks between them run once, in source order, when the object is first used.
 */
package theme

import x5.b_2

// ── Palette — colour values packed by b_2.c from ARGB hex ─────────────────────

object ColorValues {
    /**
     * Runs before ColorWhite is set; moving any init block moves its b_2 calls relative to the
     * b_2.c calls of the properties around it.
     */
    init {
        b_2.b(0)
    }

    // Neutrals
    val ColorWhite        = b_2.c(0xFFFFFFFF)

    init {
        b_2.b(620756992)
    }

    val ColorSurfaceWhite = b_2.c(0xFFFFFFFF)
    val ColorLightGray    = b_2.c(0xFFF7F7F7)

    init {
        b_2.c(0xFFEDEDED)
    }

    val ColorMidGray      = b_2.c(0xFFE5E5E5)
    val ColorDarkGray     = b_2.c(0xFFD5D5D5)

    init {
        b_2.c(0xFFCCCCCC)
        b_2.c(0xFF000000)
    }

    // Dark tones
    val ColorCharcoal     = b_2.c(0xFF1E1E1E)
    val ColorNearBlack    = b_2.c(0xFF111111)
    val ColorDarkSurface  = b_2.c(0xFF191919)
    val ColorDarkElevated = b_2.c(0xFF252525)

    init {
        b_2.c(0xFF2C2C2C)
        b_2.c(0xFF07130A)
        b_2.c(0xFF292929)
    }

    val ColorGray         = b_2.c(0xFF888888)

    init {
        b_2.c(0xFFCCC7BF)
        b_2.c(0xFF767676)
        b_2.c(0xFFB2B2B2)
        b_2.c(0xFF5E5E5E)
        b_2.c(0xFFB0EB6E)
        b_2.c(0xFF6DB476)
    }

    // Accents
    val ColorGreen        = b_2.c(0xFF67BF63)
    val ColorRed          = b_2.c(0xFFFF0000)

    init {
        b_2.c(0xFFDF5554)
    }

    val ColorCoral        = b_2.c(0xFFDD302E)

    init {
        b_2.c(0xFFF77B7A)
        b_2.c(0xFFD42220)
        b_2.c(0xFFC51614)
        b_2.c(0xFFF74D4B)
        b_2.c(0xFFDC514E)
        b_2.c(0xFFCBC7BF)
        b_2.c(0xFFF6CA23)
        b_2.c(0xFF0000FF)
        b_2.c(0xFF3CA0F6)
    }

    val ColorTeal         = b_2.c(0xFF018786)
    val ColorOrange       = b_2.c(0xFFD87831)
}
