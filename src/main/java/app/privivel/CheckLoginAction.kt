/*
 * Click handler that ignores repeated clicks and calls isDrTokenValid only when isAccountBound
 * returns true.
 */
package app.privivel

import app.util2.isAccountBound
import app.util2.isDoubleClick
import app.util2.isDrTokenValid

class CheckLoginAction : () -> Unit {
    override fun invoke() {
        if (isDoubleClick()) return
        if (isAccountBound()) {
            isDrTokenValid()
        }
    }
}
