/*
 * Builds a Modifier that starts the fingerprint login on click. The click shows no ripple or other
 * visual indication.
 */
package app.login

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Click without indication that starts the fingerprint login.
 * */
fun Modifier.fingerprintLoginClickable(
    scope: CoroutineScope,
    fingerprint: LoginUserFingerprint,
    activity: ComponentActivity,
    sheetState: k0.h3_2,
    model: LoginViewModel
): Modifier = composed {
    // composed provides a composition, so remember keeps one MutableInteractionSource per element
    // across recompositions. FingerprintLoginAction2 is rebuilt on each composition with the
    // current arguments, so a click always uses the latest scope, record, activity, sheet state
    // and model.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = FingerprintLoginAction2(scope, fingerprint, activity, sheetState, model)
    )
}
