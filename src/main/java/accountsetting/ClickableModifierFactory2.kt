/*
 * Builds a click modifier for the image picker. Clicks show no ripple and run a
 * LaunchPickerAction, which receives the scope, activity, helper ref and image URI state
 * unchanged.
 */
package accountsetting

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref
import app.permission.a_2

/**
 * The interaction source is remembered for this call site, but a new LaunchPickerAction is built
 * each time this composable recomposes.
 */
@Composable
fun ClickableModifierFactory2(
    modifier: Modifier,
    scope: a_2,
    activity: ComponentActivity,
    dataStoreHelper: Ref.ObjectRef<Any?>,
    imageUriState: MutableState<Uri?>
): Modifier {
    // Click without ripple indication
    val interactionSource = remember { MutableInteractionSource() }
    return modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = LaunchPickerAction(
            scope = scope,
            activity = activity,
            dataStoreHelper = dataStoreHelper,
            imageUriState = imageUriState
        )
    )
}
