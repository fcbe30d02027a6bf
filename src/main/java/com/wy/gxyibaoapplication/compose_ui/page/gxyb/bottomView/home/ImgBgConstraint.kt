/*
 * Constraint block that anchors an element to imgBg: its start sits 24.dp in from imgBg's start
 * and its bottom 10.dp above imgBg's bottom, near that image's lower start corner.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ImgBgConstraint(private val imgBg: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(imgBg.start, 24.dp)
            bottom.linkTo(imgBg.bottom, 10.dp)
        }
    }
}
