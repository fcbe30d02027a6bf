/*
 * Constraint block that starts an element 24 dp in from the given reference's start and puts its
 * bottom 10 dp above that reference's bottom, the same rules ConstrainNameEnd applies.
 */
package app.privivel

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainLoginHint(private val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(refs.start, margin = 24.dp)
        constraints.bottom.linkTo(refs.bottom, margin = 10.dp)
    }
}
