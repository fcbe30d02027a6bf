package app.home

import p2.d_2
import p2.e_2
import p2.g_2

/**
 * Each instance holds its own reference, unlike the shared ConstrainAsLayoutLambda object.
 */
internal class ConstraintLayoutLambda(private val constraints: e_2) : Function1<d_2, Unit> {
    override fun invoke(scope: d_2) {
        // Links two anchors of the scope to [constraints] with margins of 24 and 10.
        val airbridge: g_2.b_2 = constraints.b
        l0.b_2.b(scope.d, airbridge, 24.0f, 4)
        val constrainScope = scope.g
        val airbridge2: g_2.a_2 = constraints.e
        l0.a_2.b(constrainScope, airbridge2, 10.0f, 4)
    }
}
