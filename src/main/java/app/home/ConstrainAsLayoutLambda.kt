/*
 * Holds two constraint blocks: an object that applies two zero-margin links through its scope's
 * fields, and a function that builds a ConstrainScope block offset from a given reference.
 */
package app.home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import p2.d_2
import p2.e_2
import p2.g_2

internal object ConstrainAsLayoutLambda : Function1<d_2, Unit> {
    override fun invoke(scope: d_2) {
        // Links two anchors of the scope to its parent without margins.
        val constrainedLayoutReference: e_2 = scope.c
        val airbridge: g_2.a_2 = constrainedLayoutReference.c
        l0.a_2.b(scope.e, airbridge, 0.0f, 6)
        val horizontalChain: g_2.b_2 = constrainedLayoutReference.b
        l0.b_2.b(scope.d, horizontalChain, 0.0f, 6)
    }
}

/**
 * The margins are added to the linked anchors: with the reference's top at 0, the element's top
 * sits at 24 dp and its start 10 dp after the reference's start.
 */
fun ConstrainAsLayoutLambda(constraints: ConstrainedLayoutReference): ConstrainScope.() -> Unit =
    {
        top.linkTo(constraints.top, 24.dp)
        start.linkTo(constraints.start, 10.dp)
    }
