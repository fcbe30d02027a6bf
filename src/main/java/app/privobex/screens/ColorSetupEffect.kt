/*
 * Effect body that passes systemBarStyle to r1.r.g with a fixed color constant, then to r1.r.f
 * with the theme's primary color.
 */
package app.privobex.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.internal.Ref.ObjectRef
import theme.ThemeColors

class ColorSetupEffect(
    val systemBarStyle: y8.b_2,
    val themeColors: ObjectRef<ThemeColors>
): Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        r1.r.g(
            systemBarStyle,
            x5.b_2.c(4281301496L)
        )
        // themeColors.element is read now, not when this object was built.
        r1.r.f(systemBarStyle, themeColors.element.primary)
        return NoOpDisposable3()
    }
}
