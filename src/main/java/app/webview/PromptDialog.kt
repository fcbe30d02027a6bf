/*
 * An arity-two lambda object that passes "提示" to j6_2.c with a0.s1_2.h(w0.i_2.a_2.a), b1.m1_2.b,
 * c2.p.g and i2.e_2(3).
 */
package app.webview

import i0.j6_2
import kotlin.jvm.internal.Lambda

internal object PromptDialog :
    Lambda<Unit>(2),
        Function2<l0.g_2, Int, Unit> {
    override fun invoke(
        composerr: l0.g_2,
        i: Int,
    ) {
        // Unlike the arity-three objects, this check masks with 11 and compares against 2.
        if ((i and 11) != 2 || !composerr.s()) {
            j6_2.c(
                "提示", a0.s1_2.h(w0.i_2.a_2.a), b1.m1_2.b, j2.m_2.e(16), null, c2.p.g, null, 0L, null,
                i2.e_2(3), 0L, 0, false, 0, null, null, composerr, 200118, 0, 64976,
            )
        } else {
            composerr.x()
        }
    }
}
