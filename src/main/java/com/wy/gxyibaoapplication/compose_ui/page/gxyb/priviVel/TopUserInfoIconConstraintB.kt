/*
 * Applies the same anchoring as TopUserInfoIconConstraintA: start 24.dp right of imgBg's start and
 * bottom 10.dp above imgBg's bottom, both measured from imgBg.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopUserInfoIconConstraintB(
    private val imgBg: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(imgBg.start, 24.dp)
        constrainAs.bottom.linkTo(imgBg.bottom, 10.dp)
    }
}
