package app.pelbevik.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.wy.gxyibaoapplication.bean.PelbeVikBean

class PelbeVikClickModifierLambda(
    private val bean: PelbeVikBean?,
    private val activity: ComponentActivity,
) {

    /**
     * Each element gets its own remembered interaction source and no ripple; taps pass through
     * PelbeVikClickLambda's debounce and checks.
     */
    fun Modifier.clickToPelbeVik() = composed {
        val interactionSource = remember { MutableInteractionSource() }
        this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = PelbeVikClickLambda(bean, activity),
        )
    }
}
