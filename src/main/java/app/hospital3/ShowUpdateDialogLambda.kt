/*
 * Unless AppUtilsKt.isDoubleClick returns true, calls PermissionHelper.requestPermission with
 * host, a MenuEntryCallbacks.Action wrapping dialogState, null in the other slots and 22 as the
 * last argument.
 */
package app.hospital3

import permission.lifecycle.ActivityResultHost
import app.web.PermissionHelper
import app.util2.AppUtilsKt
import kotlin.jvm.internal.Lambda

class ShowUpdateDialogLambda(
    val host: ActivityResultHost,
    val dialogState: MenuEntryHolder
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val debug = AppUtilsKt.debugFlag
        if (!AppUtilsKt.isDoubleClick()) {
            PermissionHelper.requestPermission(
                host, null, null, MenuEntryCallbacks.Action(dialogState), null, 22
            )
        }
    }
}
