/*
 * Centres an element vertically on a reference by linking its top and bottom to the reference's
 * edges. It sets no horizontal constraint.
 */
package app.dralatro.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainEndToStart(
    private val ref: ConstrainedLayoutReference
) {
    operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(ref.top)
        constrainScope.bottom.linkTo(ref.bottom)
    }
}
