/*
 * Takes an element's start edge from the first reference and its top edge from the second. This
 * lets one element line up with two different neighbours.
 */
package app.dralatro.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainVerticalPair(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) {
    operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(first.start)
        constrainScope.top.linkTo(second.top)
    }
}
