/*
 * Wraps an action so it runs only when isDoubleClick() returns false.
 */
package app.accountsetting

import app.util2.isDoubleClick

internal class PermissionGuard(
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (!isDoubleClick()) {
            this.action()
        }
    }

}
