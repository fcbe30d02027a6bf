/*
 * Wraps each of seventeen colour Longs in f0_2 and then i1_2.u, and keeps the wrapper in a
 * read-only property with the parameter's name. The property can't be reassigned, but the `.value`
 * inside it can, as ThemeProvider does for LightColors; readers get the Long back as `.value.a`.
 */
package theme

import coroutines.util.i1_2
import displayutil.f0_2

/**
 * Holds the theme colours, each as a mutable state so they can be updated and animated.
 */
class ThemeColors(
    primary: Long,
    onPrimary: Long,
    secondary: Long,
    onSecondary: Long,
    background: Long,
    onBackground: Long,
    surface: Long,
    onSurface: Long,
    error: Long,
    onError: Long,
    tertiary: Long,
    onTertiary: Long,
    outline: Long,
    // Extended
    inverseSurface: Long,
    inverseOnSurface: Long,
    scrim: Long,
    shadow: Long,
) {
    /**
     * Each property shadows its constructor parameter, which is read only in this initializer.
     */
    val primary        = i1_2.u(f0_2(primary))
    val onPrimary      = i1_2.u(f0_2(onPrimary))
    val secondary      = i1_2.u(f0_2(secondary))
    val onSecondary    = i1_2.u(f0_2(onSecondary))
    val background     = i1_2.u(f0_2(background))
    val onBackground   = i1_2.u(f0_2(onBackground))
    val surface        = i1_2.u(f0_2(surface))
    val onSurface      = i1_2.u(f0_2(onSurface))
    val error          = i1_2.u(f0_2(error))
    val onError        = i1_2.u(f0_2(onError))
    val tertiary       = i1_2.u(f0_2(tertiary))
    val onTertiary     = i1_2.u(f0_2(onTertiary))
    val outline        = i1_2.u(f0_2(outline))
    val inverseSurface = i1_2.u(f0_2(inverseSurface))
    val inverseOnSurface = i1_2.u(f0_2(inverseOnSurface))
    val scrim          = i1_2.u(f0_2(scrim))
    val shadow         = i1_2.u(f0_2(shadow))

    /**
     * Reads the value on each call, so it returns whatever was last written to primary.value.
     */
    fun primaryColor(): Long = primary.value.a
}
