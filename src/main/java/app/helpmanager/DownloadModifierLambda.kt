/*
 * Builds the click modifier for a help file's download control. Tapping the control starts a
 * permission request, and the file download runs once that request succeeds. The constructor holds
 * everything the click needs, and applyDownloadModifier wraps a given modifier with that
 * behaviour.
 */
package app.helpmanager

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.bean.HelpManageBean
import com.wy.gxyibaoapplication.bean.HelpManageDownloadFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel

@OptIn(ExperimentalPermissionsApi::class)
internal class DownloadModifierLambda(
    private val permissionState: MultiplePermissionsState,
    private val model: HelpManagerViewModel,
    private val mainActivity: ComponentActivity,
    private val downloadFile: HelpManageDownloadFile,
    private val bean: HelpManageBean
) {
    fun applyDownloadModifier(modifier: Modifier): Modifier {
        return modifier.composed {
            // This is remembered, so the same source survives recomposition of the composed
            // modifier.
            val interactionSource =
                remember { MutableInteractionSource() }
            // Passing indication = null means a press shows no ripple or other visual feedback.
            clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = DownloadPermissionAction(
                    permissionState,
                    model,
                    mainActivity,
                    downloadFile,
                    bean
                )
            )
        }
    }
}
