/*
 * Feeds the b and e references of the captured constraints, with the same fixed numbers, into two
 * calls on the scope.
 */
package app.privobex.ui

class ConstraintBlockB(
    val constraints: n2.e_2,
) : (n2.d_2) -> Unit {
    override fun invoke(scope: n2.d_2) {
        val refs = constraints
        val anchor: n2.g_2.b_2 = refs.b
        g0.n0_2.g(scope.d, anchor, 24, 4)
        n2.q_2.a(scope.g, refs.e, 10, 4)
    }
}
