/*
 * Reusable lambdas for the help-manager list items: a factory for a Compose state that starts as
 * false, a modifier that flips such a state on tap, and a modifier that starts a help file
 * download on tap behind a storage permission. Both modifiers use composed so each element
 * remembers its own interaction source across recompositions, and pass a null indication so taps
 * draw no ripple.
 */
package app.helpmanager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.wy.gxyibaoapplication.bean.HelpManageBean
import com.wy.gxyibaoapplication.bean.HelpManageDownloadFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel
import androidx.activity.ComponentActivity
import app.common.runWithPermission
import app.util.ClickUtils

object InitialFalseStateLambda {
    val data: () -> MutableState<Boolean> = { mutableStateOf(false) }
}

object ToggleModifierLambda {
    val data: Modifier.(MutableState<Boolean>) -> Modifier = { open ->
        composed {
            val interactionSource = remember { MutableInteractionSource() }
            clickable(interactionSource = interactionSource, indication = null) { open.value = !open.value }
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
object DownloadButtonModifierLambda {
    val data: Modifier.(
            PermissionState,
            HelpManagerViewModel,
            ComponentActivity,
            HelpManageDownloadFile,
            HelpManageBean
        ) -> Modifier =
        { permissionState, model, activity, it, bean ->
            composed {
                val interactionSource = remember { MutableInteractionSource() }
                clickable(interactionSource = interactionSource, indication = null) {
                    // A tap that ClickUtils reports as too fast is dropped, so repeated taps do
                    // not queue duplicate downloads.
                    if (ClickUtils.isFastClick()) return@clickable
                    // The download uses the file's own name and URL plus the base URL stored on
                    // the owning bean, and is handed to runWithPermission as its requestBlock.
                    runWithPermission(permissionState = permissionState, requestBlock = {
                        model.downloadHelpFile(activity, it.fileName, it.downloadUrl, bean.downloadBaseUrl)
                    })
                }
            }
        }
}
