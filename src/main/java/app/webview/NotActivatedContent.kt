/*
 * An arity-two lambda object that runs a fixed sequence of composerr calls around a single j6_2.c
 * call for the label "您还未激活电子凭证". Setup values are computed first, then node calls run in order,
 * and a0.v1_2.b comes last.
 */
package app.webview

import i0.j6_2
import kotlin.jvm.internal.Lambda

internal object NotActivatedContent :
    Lambda<Unit>(2),
        Function2<l0.g_2, Int, Unit> {
    override fun invoke(
        composerr: l0.g_2,
        i: Int,
    ) {
        // Mask 11 keeps bits 1, 2 and 8. For example, i = 2 leaves 2 and defers to composerr.s(),
        // while i = 3 leaves 3 and always runs the body.
        if ((i and 11) != 2 || !composerr.s()) {
            val contentAlignment = w0.a_2.a_3.e
            val modifier = a0.c1_2.e(a0.s1_2.i(a0.s1_2.h(w0.i_2.a_2.a), 60f), 12f)
            val measurePolicy = a0.u0_2.b(composerr, 733328855, contentAlignment, false, composerr, -1323940314)
            // Each cast throws ClassCastException if composerr.G returns a value of another type.
            val density = composerr.G(androidx.compose.ui.platform.h1_2.e_4) as j2.c_2
            val layoutDirection = composerr.G(androidx.compose.ui.platform.h1_2.k_3) as j2.k_2
            val viewConfiguration =
                composerr.G(androidx.compose.ui.platform.h1_2.o_3) as androidx.compose.ui.platform.j4_2
            val nodeConstructor = r1.a_2.a_3.b_4
            val materializer = p1.p.b(modifier)
            // 布局节点只能在匹配的 applier 下创建
            if (composerr.v() !is l0.d_2) {
                androidx.compose.ui.platform.a2_2.e()
                throw NullPointerException()
            }
            composerr.r()
            // composerr.m() picks between composerr.l(nodeConstructor) and composerr.z(); both
            // paths then continue at composerr.t().
            if (composerr.m()) {
                composerr.l(nodeConstructor)
            } else {
                composerr.z()
            }
            composerr.t()
            // Each of the three g0.v2_2.k calls pairs one value with its own r1.a_2.a_3 key, and
            // all three come after composerr.t() and before the label call.
            g0.v2_2.k(composerr, measurePolicy, r1.a_2.a_3.e_4)
            g0.v2_2.k(composerr, density, r1.a_2.a_3.d_4)
            g0.v2_2.k(composerr, layoutDirection, r1.a_2.a_3.f)
            androidx.fragment.app.g1_2.e(
                0,
                materializer,
                a0.u1_2.d(composerr, viewConfiguration, r1.a_2.a_3.g, composerr),
                composerr,
                2058660585,
                -2137368960,
            )

            j6_2.c(
                "您还未激活电子凭证", null, b1.m1_2.b, j2.m_2.e(16), null, null, null, 0L, null, null, 0L, 0, false,
                0, null, null, composerr, 3462, 0, 65522,
            )
            a0.v1_2.b(composerr)
        } else {
            composerr.x()
        }
    }
}
