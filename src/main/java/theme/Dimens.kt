/*
 * Holds sizes: IconSize is a plain Float of 48, not passed through i1_2.p like the spacings; the
 * init calls run in source order.
 */
package theme

import coroutines.util.i1_2

// ── Dimensions ────────────────────────────────────────────────────────────────

object Dimens {
    val IconSize = 48.toFloat()

    init {
        i1_2.p(48)
        i1_2.p(36)
        i1_2.p(24)
        i1_2.p(20)
    }

    val spacing16 = i1_2.p(16)
    val spacing14 = i1_2.p(14)

    init {
        i1_2.p(12)
        i1_2.p(18)
    }
}
