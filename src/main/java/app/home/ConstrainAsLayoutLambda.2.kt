package app.home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Pins this element's top 24dp and start 10dp from the reference's top and start.
 */
fun ConstrainAsLayoutLambda(constraints: ConstrainedLayoutReference): ConstrainScope.() -> Unit =
    {
        top.linkTo(constraints.top, 24.dp)
        start.linkTo(constraints.start, 10.dp)
    }
