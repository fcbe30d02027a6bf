/*
 * When invoked, it checks the account level and calls onFailure with "level" only if the check
 * fails.
 */
package hospital.ui

import account.AccountManager

class LevelGuardAction(
    private val onFailure: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        val ok = AccountManager.hasRequiredLevel()
        if (!ok) onFailure("level")
    }
}
