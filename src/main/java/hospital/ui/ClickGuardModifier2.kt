/*
 * Builds a Compose click modifier for a hospital card that runs a NetworkCheckedLauncher for the
 * stored hospital, with the press ripple turned off.
 */
package hospital.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.permission.AppHostController
import app.permission.HostController

/** 点击卡片时执行 [NetworkCheckedLauncher]，不显示点击反馈。 */
class ClickGuardModifier2(scope: AppHostController, val hospital: HospitalInfo) {
    val scope: HostController = scope

    @Composable
    fun create(modifier: Modifier): Modifier {
        // Remembered so the same interaction source survives recomposition; indication = null
        // below removes visual press feedback.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NetworkCheckedLauncher(scope, hospital),
        )
    }
}
