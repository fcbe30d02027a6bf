/*
 * Pins an element to the top-start corner of its ConstraintLayout parent; it holds no state, so
 * one shared object serves all callers.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel

import androidx.constraintlayout.compose.ConstrainScope

internal object TopUserInfoAlignTopStart : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
