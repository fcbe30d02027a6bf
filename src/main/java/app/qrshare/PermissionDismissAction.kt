/*
 * Cancel-button handler: clears the same flag as DismissDialogAction, hiding the dialog without
 * requesting anything.
 */
package app.qrshare

import androidx.compose.runtime.MutableState

class PermissionDismissAction(
    private val openPermissionTipsDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openPermissionTipsDialog.value = false
    }
}
