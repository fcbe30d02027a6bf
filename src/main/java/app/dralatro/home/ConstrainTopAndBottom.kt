/*
 * Places an element between a reference's top and a point 30 dp above that reference's bottom. It
 * also pins the element's end to the parent's end edge.
 */
package app.dralatro.home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopAndBottom(
    private val ref: ConstrainedLayoutReference
) {
    operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(ref.top)
        // Because both vertical edges are linked, the element is centred in the reference's height
        // minus 30 dp.
        constrainScope.bottom.linkTo(ref.bottom, margin = 30.dp)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
