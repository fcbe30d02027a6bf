/*
 * Constraint block that puts an element 24 dp after the end of the given reference and lines its
 * bottom up with that reference's bottom.
 */
package app.privivel

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainCodeEnd(private val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(refs.end, margin = 24.dp)
        constraints.bottom.linkTo(refs.bottom)
    }
}
