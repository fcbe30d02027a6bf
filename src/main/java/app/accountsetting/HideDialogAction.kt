/*
 * Action that sets the given Boolean state to false.
 */
package app.accountsetting

import n0.l1_2

internal class HideDialogAction(
    private val state: l1_2<Boolean>,
) : () -> Unit {

    override fun invoke() {
        this.state.value = false
    }

}
