/*
 * Anchors an element to the imgBg reference: its start sits 24.dp right of imgBg's start and its
 * bottom sits 10.dp above imgBg's bottom edge.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopUserInfoIconConstraintA(
    private val imgBg: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(imgBg.start, 24.dp)
        constrainAs.bottom.linkTo(imgBg.bottom, 10.dp)
    }
}
