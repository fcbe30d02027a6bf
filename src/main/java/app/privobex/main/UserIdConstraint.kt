/*
 * Puts the id text 24dp after the name's end, with the bottom edges of the two texts lined up.
 */
package app.privobex.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class UserIdConstraint(private val userName: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(userName.end, 24.dp)
        scope.bottom.linkTo(userName.bottom)
    }
}
