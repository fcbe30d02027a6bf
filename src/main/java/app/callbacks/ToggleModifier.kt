/*
 * Wraps the incoming modifier through v_2.c with a ToggleStateAction on state. The interaction
 * source is the z.j_2.a result, or a new one from v0_2.a when that result is the n0.g_2.a_2.a
 * sentinel.
 */
package app.callbacks

import k0.v0_2

import n0.l1_2

import z.v_2

class ToggleModifier(val state: l1_2<Boolean>) :
    Function3<y0.h_2, n0.g_2, Int, y0.h_2> {
    override fun invoke(modifier: y0.h_2, composer: n0.g_2, changed: Int): y0.h_2 {
        val remembered = z.j_2.a(changed, modifier, "\$this\$composed", composer, -2053326574, -492369756)
        val interactionSource = if (remembered == n0.g_2.a_2.a) v0_2.a(composer) else remembered
        composer.F()
        val result = v_2.c(
            modifier, interactionSource as b0.m_2, null, false, null,
            ToggleStateAction(state), 28
        )
        composer.F()
        return result
    }
}
