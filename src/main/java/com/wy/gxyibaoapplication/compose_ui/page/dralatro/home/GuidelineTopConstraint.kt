/*
 * Constraint block that sets an element's start to img1's start and its top to the guideline
 * reference's top. It adds no end or bottom links, so the element keeps its own size.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class GuidelineTopConstraint(
    private val img1: ConstrainedLayoutReference,
    private val guidelineView: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(img1.start)
        constrainAs.top.linkTo(guidelineView.top)
    }
}
