/*
 * Attaches AutoLoginAction as a click handler to a modifier, without any visual press feedback.
 */
package app.login

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

internal fun Modifier.autoLoginModifier(
    activity: ComponentActivity,
    model: LoginViewModel,
    fallback: () -> Unit
): Modifier {
    // composed is needed so that remember can run inside a modifier factory; each place that uses
    // the modifier gets its own state.
    return this.composed {
        // remember keeps one interaction source across recompositions instead of creating a new
        // one each time.
        val interactionSource = remember { MutableInteractionSource() }
        // indication = null means no ripple or highlight is drawn when the element is tapped.
        this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = AutoLoginAction(activity, model, fallback)
        )
    }
}
