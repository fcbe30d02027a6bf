/*
 * Constraint block, shared as a single object, that pins an element to its parent's top-start
 * corner.
 */
package app.privivel

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainGreetingTop : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(constraints.parent.top)
        constraints.start.linkTo(constraints.parent.start)
    }
}
