/*
 * Builds a clickable modifier from a remembered interaction source, with EmptyComposableLambda as
 * the click callback.
 */
package app.moreservice

import kotlin.jvm.internal.Lambda

/**
 * composed 可点击修饰，点击无动作，不显示点击效果。
 */
class EmptyModifierLambda : Lambda<y0.h_2>(3), (y0.h_2, n0.g_2, Int) -> y0.h_2 {
    override fun invoke(modifier: y0.h_2, composer: n0.g_2, changed: Int): y0.h_2 {
        val remembered = z.j_2.a(changed, modifier, "\$this\$composed", composer, -2053326574, -492369756)
        val interactionSource = if (remembered == n0.g_2.a_2.a) k0.v0_2.a(composer) else remembered
        composer.F()
        // The click is accepted but has no effect, because EmptyComposableLambda returns Unit. The
        // literal 28 is passed on unchanged.
        val result = z.v_2.c(modifier, interactionSource as b0.m_2, null, false, null, EmptyComposableLambda(), 28)
        composer.F()
        return result
    }
}
