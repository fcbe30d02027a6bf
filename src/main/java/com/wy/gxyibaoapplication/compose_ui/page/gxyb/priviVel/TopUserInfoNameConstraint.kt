/*
 * Places an element 24.dp to the right of tvName's end edge and lines up its bottom exactly with
 * tvName's bottom, with no vertical margin.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopUserInfoNameConstraint(
    private val tvName: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(tvName.end, 24.dp)
        constrainAs.bottom.linkTo(tvName.bottom)
    }
}
