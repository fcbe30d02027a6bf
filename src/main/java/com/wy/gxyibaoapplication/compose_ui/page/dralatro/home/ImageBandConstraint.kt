/*
 * Constraint block that pins an element's end to the parent's end. Vertically, it places the
 * element in the band from img1's top down to 30dp above img1's bottom.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ImageBandConstraint(private val img1: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(img1.top, 0.dp)
        // With both top and bottom linked, the element sits centred in that band unless its height
        // is set to fill it.
        constrainAs.bottom.linkTo(img1.bottom, 30.dp)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
