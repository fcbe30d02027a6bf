/*
 * Runs the wrapped action only when AppUtils2.isFastClick() returns false.
 */
package accountsetting

import app.util2.AppUtils2

class GuardedAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!AppUtils2.isFastClick()) {
            action()
        }
    }
}
