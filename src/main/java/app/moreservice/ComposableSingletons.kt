/*
 * Holds three shared lambdas, each created once through androidx.activity.k_2.n with a fixed
 * integer key and exposed as a JvmField. noServiceLambda draws a 20f spacer and the 暂无服务 text
 * directly. The other two wrap their content in a column built from c0.p_2.a together with the
 * density, layout direction and view configuration read from the composer. All three branch the
 * same way on intValue before drawing. The two column lambdas share one fixed call sequence around
 * their content, which must stay the same in both.
 */
package app.moreservice

import androidx.appcompat.widget.v1_2
import androidx.compose.ui.platform.f4
import k0.q6_2

object ComposableSingletons {
    @JvmField
    val noServiceLambda: u0.a_2 = androidx.activity.k_2.n(720913975, { item: d0.g_2, composer: n0.g_2, intValue: Int ->
        if ((intValue and 0x51) != 16 || !composer.t()) {
            val base = y0.h_2.a_2.a
            x5.b_2.e(h.a_2.u(base, 0f, 20f, 1), composer, 6)
            val color = d1.f0_2.c
            val fontSize = ch.i1_2.p(13)
            // Passes a modifier from c0.r1_2.h and k2.e_2(3) to q6_2.c, unlike the title in
            // medicalHealthLambda, which passes no modifier and a font weight instead.
            q6_2.c(
                "暂无服务", c0.r1_2.h(base), color, fontSize, null, null, null, 0L, null, k2.e_2(3), 0L, 0,
                false, 0, null, null, composer, 3510, 0, 65008
            )
        } else {
            composer.x()
        }
    }, false)

    @JvmField
    val medicalHealthLambda: u0.a_2 = androidx.activity.k_2.n(-727639671, { item: d0.g_2, composer: n0.g_2, intValue: Int ->
        if ((intValue and 0x51) != 16 || !composer.t()) {
            val alignment = y0.a_2.a_3.l
            val base = y0.h_2.a_2.a
            val modifier = h.a_2.h(c0.r1_2.h(base), x5.b_2.c(4294967295L))
            composer.e(-483455358)
            val columnPolicy = c0.p_2.a(c0.c_2.c, alignment, composer)
            composer.e(-1323940314)
            val density = composer.n(androidx.compose.ui.platform.g1_2.e_4) as l2.c_2
            val layoutDirection = composer.n(androidx.compose.ui.platform.g1_2.k_3) as l2.k_2
            val viewConfiguration = composer.n(androidx.compose.ui.platform.g1_2.o_3) as f4
            val setCompositeKeyHash = t1.a_2.a_3.b_4
            val measure = r1.p_2.b(modifier)
            // Drawing goes ahead only when composer.v() is an n0.d_2. Any other result calls
            // j_2.p() and then throws a NullPointerException, so nothing is drawn.
            if (composer.v() is n0.d_2) {
                composer.s()
                if (composer.m()) composer.w(setCompositeKeyHash) else composer.A()
                composer.u()
                ch.m_2.a(composer, columnPolicy, t1.a_2.a_3.e_4)
                ch.m_2.a(composer, density, t1.a_2.a_3.d_4)
                ch.m_2.a(composer, layoutDirection, t1.a_2.a_3.f)
                k0.j_2.a(0, measure, v1_2.a(composer, viewConfiguration, t1.a_2.a_3.g, composer), composer, 2058660585, -1163856341)
                // One value feeds both spacers, so the title has the same gap above and below it,
                // and changing this value moves both.
                val spacing = 10f
                x5.b_2.e(h.a_2.u(base, 0f, spacing, 1), composer, 6)
                val titleColor = x5.b_2.c(4282085864L)
                val fontSize = ch.i1_2.p(14)
                val fw = e2.o_2.g
                q6_2.c(
                    "医疗健康服务", null, titleColor, fontSize, null, fw, null, 0L, null, null, 0L, 0, false, 0,
                    null, null, composer, 200070, 0, 65490
                )
                x5.b_2.e(h.a_2.u(base, 0f, spacing, 1), composer, 6)
                // These five calls repeat the exact order used after the content in
                // noServiceSpacedLambda. Any change to the calls before the content must be
                // matched here in both lambdas.
                composer.F()
                composer.F()
                composer.G()
                composer.F()
                composer.F()
            } else {
                com.google.gson.internal.j_2.p()
                throw NullPointerException()
            }
        } else {
            composer.x()
        }
    }, false)

    @JvmField
    val noServiceSpacedLambda: u0.a_2 = androidx.activity.k_2.n(2121818596, { item: d0.g_2, composer: n0.g_2, intValue: Int ->
        if ((intValue and 0x51) != 16 || !composer.t()) {
            val base = y0.h_2.a_2.a
            val modifier = c0.r1_2.h(base)
            composer.e(-483455358)
            val columnPolicy = c0.p_2.a(c0.c_2.c, y0.a_2.a_3.k, composer)
            composer.e(-1323940314)
            val density = composer.n(androidx.compose.ui.platform.g1_2.e_4) as l2.c_2
            val layoutDirection = composer.n(androidx.compose.ui.platform.g1_2.k_3) as l2.k_2
            val viewConfiguration = composer.n(androidx.compose.ui.platform.g1_2.o_3) as f4
            val setCompositeKeyHash = t1.a_2.a_3.b_4
            val measure = r1.p_2.b(modifier)
            if (composer.v() is n0.d_2) {
                composer.s()
                if (composer.m()) composer.w(setCompositeKeyHash) else composer.A()
                composer.u()
                ch.m_2.a(composer, columnPolicy, t1.a_2.a_3.e_4)
                ch.m_2.a(composer, density, t1.a_2.a_3.d_4)
                ch.m_2.a(composer, layoutDirection, t1.a_2.a_3.f)
                k0.j_2.a(0, measure, v1_2.a(composer, viewConfiguration, t1.a_2.a_3.g, composer), composer, 2058660585, -1163856341)
                // Uses the same 20f spacer and text as noServiceLambda, but inside a column with
                // alignment y0.a_2.a_3.k and followed by a trailing 10f spacer.
                x5.b_2.e(h.a_2.u(base, 0f, 20f, 1), composer, 6)
                val c2 = d1.f0_2.c
                val fontSize = ch.i1_2.p(13)
                q6_2.c("暂无服务", c0.r1_2.h(base), c2, fontSize, null, null, null, 0L, null, k2.e_2(3), 0L, 0, false, 0, null, null, composer, 3510, 0, 65008)
                x5.b_2.e(h.a_2.u(base, 0f, 10f, 1), composer, 6)
                composer.F()
                composer.F()
                composer.G()
                composer.F()
                composer.F()
            } else {
                com.google.gson.internal.j_2.p()
                throw NullPointerException()
            }
        } else {
            composer.x()
        }
    }, false)
}
