/*
 * A callback that hides a dialog by setting its visibility state to false.
 */
package app.privobex.ui

import androidx.compose.runtime.MutableState

class ResetFlagAction2(
    private val dialogVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
    }
}
