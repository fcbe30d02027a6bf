/*
 * Constraint block that centres an element vertically on img1 by linking its top and bottom to
 * img1's edges. Horizontal placement must come from elsewhere.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ImageVerticalConstraint(private val img1: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(img1.top)
        constrainAs.bottom.linkTo(img1.bottom)
    }
}
