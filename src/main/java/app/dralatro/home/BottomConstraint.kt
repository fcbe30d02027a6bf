/*
 * Pins an element to its parent's top and start edges, with no margins.
 */
package app.dralatro.home

import androidx.constraintlayout.compose.ConstrainScope

val BottomConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}
