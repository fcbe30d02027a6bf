/*
 * Callable that hides a dialog by setting its shown-flag state to false.
 */
package app.accountsetting

import androidx.compose.runtime.MutableState

class DismissDialogAction(val state: MutableState<Boolean>) : () -> Unit {
	override fun invoke() {
		state.value = false
	}
}
