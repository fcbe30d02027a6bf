/*
 * Places the not-logged-in hint 24dp in from the background's start and 10dp above its bottom, the
 * spot UserNameConstraint uses.
 */
package app.privobex.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class NotLoggedConstraint(private val background: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(background.start, 24.dp)
        scope.bottom.linkTo(background.bottom, 10.dp)
    }
}
