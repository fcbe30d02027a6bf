/*
 * Dialog dismiss handler: clears the shared flag, which hides the permission tips dialog.
 */
package app.qrshare

import androidx.compose.runtime.MutableState

class DismissDialogAction(
    private val openPermissionTipsDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openPermissionTipsDialog.value = false
    }
}
