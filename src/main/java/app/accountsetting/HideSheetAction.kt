/*
 * Action that sets the given Boolean state to false, then calls postExitAccount.
 */
package app.accountsetting

import app.util2.postExitAccount
import n0.l1_2

internal class HideSheetAction(
    private val state: l1_2<Boolean>,
) : () -> Unit {

    override fun invoke() {
        this.state.value = false
        postExitAccount()
    }

}
