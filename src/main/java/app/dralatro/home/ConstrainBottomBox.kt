/*
 * Constraint block that places an element 80 dp below the bottom of the first reference. It takes
 * its start and end from the second reference, which centres it horizontally over that reference.
 */
package app.dralatro.home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBottomBox(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) {
    operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(first.bottom, margin = 80.dp)
        constrainScope.start.linkTo(second.start)
        constrainScope.end.linkTo(second.end)
    }
}
