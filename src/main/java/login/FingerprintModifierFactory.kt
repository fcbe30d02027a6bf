/*
 * Builds a Modifier that makes its element clickable with no indication, running a new
 * FingerprintLoginAction made from this factory's constructor values on each click.
 */
package login

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import i0.e3_2
import kotlinx.coroutines.CoroutineScope

class FingerprintModifierFactory(
    private val scope: CoroutineScope,
    private val fingerprint: LoginUserFingerprint,
    private val activity: ComponentActivity,
    private val fingerprintState: e3_2,
    private val viewModel: LoginViewModel
) {
    /**
     * composed lets remember run per modified element, so each use keeps its own interaction
     * source across recompositions instead of creating one per recomposition.
     */
    fun create(modifier: Modifier) =
        modifier.composed {
            clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = FingerprintLoginAction(scope, fingerprint, activity, fingerprintState, viewModel))
        }
}
