/*
 * Constraint block for a Compose ConstraintLayout element that places it 80dp below the bottom of
 * the guideline reference.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class GuidelineImageConstraint(
    private val guidelineView: ConstrainedLayoutReference,
    private val img1: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(guidelineView.bottom, 80.dp)
        // Linking both start and end to img1 centres the element across img1's width. Linking only
        // one side would leave it flush with that edge.
        constrainAs.start.linkTo(img1.start)
        constrainAs.end.linkTo(img1.end)
    }
}
