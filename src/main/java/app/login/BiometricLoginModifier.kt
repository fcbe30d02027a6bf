/*
 * Turns a modifier into a clickable area that runs BiometricLoginAction, which chooses biometric
 * login or the fallback.
 */
package app.login

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

internal fun Modifier.biometricLoginModifier(
    biometricEnabled: Boolean,
    fallback: () -> Unit,
    model: LoginViewModel,
    activity: ComponentActivity
): Modifier {
    // composed lets remember run per use site, so each element keeps its own interaction source.
    return this.composed {
        val interactionSource = remember { MutableInteractionSource() }
        // indication = null suppresses ripple feedback; the action is rebuilt with the current
        // arguments whenever this block recomposes.
        this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = BiometricLoginAction(biometricEnabled, fallback, model, activity)
        )
    }
}
