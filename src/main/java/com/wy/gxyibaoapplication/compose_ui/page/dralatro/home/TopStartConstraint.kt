/*
 * Constraint block, shared as a single object, that pins an element's top and start to the
 * parent's top-left corner.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.constraintlayout.compose.ConstrainScope

private object TopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
