/*
 * Pins the background to the parent's top-start corner. It is a singleton because it holds no
 * references.
 */
package app.privobex.main

import androidx.constraintlayout.compose.ConstrainScope

internal object UserInfoTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
