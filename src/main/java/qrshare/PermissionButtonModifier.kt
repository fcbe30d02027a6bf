/*
 * Wraps a base modifier in a click handler that, on a tap isDoubleClick does not flag, runs
 * requestPermissions with a ShareQrRetryAction as its done callback, so shareQrCode runs again
 * with the stored arguments. The class is itself a Modifier-to-Modifier function, so callers apply
 * it with invoke.
 */
package qrshare

import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel
import permission.requestPermissions
import util.isDoubleClick

@OptIn(ExperimentalPermissionsApi::class)
class PermissionButtonModifier(
    private val permissionState: MultiplePermissionsState,
    private val model: QrShareViewModel,
    private val activity: ComponentActivity,
    private val shareUrl: String,
    private val dirName: String,
    private val fileName: String,
) : (Modifier) -> Modifier {
    override fun invoke(base: Modifier): Modifier {
        return base.composed {
            // Placed inside composed so remember can keep one interaction source across
            // recompositions; the null indication means a tap draws no ripple.
            clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() }
            ) {
                if (!isDoubleClick()) {
                    requestPermissions(
                        permissionState,
                        onDone = ShareQrRetryAction(model, activity, shareUrl, dirName, fileName)
                    )
                }
            }
        }
    }
}
