/*
 * Makes a Modifier clickable with no visual indication, so each tap runs PelbeVikJumpAction with
 * the stored bean, which may be null, and the stored activity.
 */
package app.pelbevik.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.wy.gxyibaoapplication.bean.PelbeVikBean

class PelbeVikModifierClickLambda(private val bean: PelbeVikBean?, private val activity: ComponentActivity) {
    operator fun invoke(modifier: Modifier): Modifier = modifier.composed {
        // remember needs the composition scope that composed provides, and it keeps the same
        // interaction source across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = PelbeVikJumpAction(bean, activity)
        )
    }
}
