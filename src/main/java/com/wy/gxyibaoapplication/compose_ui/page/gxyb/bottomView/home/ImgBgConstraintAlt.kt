/*
 * Constraint block with the same anchoring as ImgBgConstraint: start 24.dp in from imgBg's start
 * and bottom 10.dp up from imgBg's bottom, with top and end left unconstrained.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ImgBgConstraintAlt(private val imgBg: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(imgBg.start, 24.dp)
            bottom.linkTo(imgBg.bottom, 10.dp)
        }
    }
}
