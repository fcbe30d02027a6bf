/*
 * An arity-three lambda object that passes "立即解锁" to j6_2.c with g.c_2.c(4279985593L) and c2.p.g.
 */
package app.webview

import i0.j6_2
import kotlin.jvm.internal.Lambda

internal object UnlockNowButton :
    Lambda<Unit>(3),
        Function3<a0.n1_2, l0.g_2, Int, Unit> {
    override fun invoke(
        row: a0.n1_2,
        composerr: l0.g_2,
        i: Int,
    ) {
        // i = 80 masks to 80, not 16, so j6_2.c runs without consulting composerr.s().
        if ((i and 0x51) != 16 || !composerr.s()) {
            j6_2.c(
                "立即解锁", null, g.c_2.c(4279985593L), j2.m_2.e(16), null, c2.p.g, null, 0L, null, null, 0L, 0,
                false, 0, null, null, composerr, 200070, 0, 65490,
            )
        } else {
            composerr.x()
        }
    }
}
