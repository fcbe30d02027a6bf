/*
 * Places the user name 24dp in from the background's start and 10dp above its bottom. The id is
 * chained from here.
 */
package app.privobex.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class UserNameConstraint(private val background: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(background.start, 24.dp)
        scope.bottom.linkTo(background.bottom, 10.dp)
    }
}
