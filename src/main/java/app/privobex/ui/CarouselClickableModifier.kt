/*
 * Builds a Compose modifier that makes carousel entry index react to taps by running a
 * CarouselClickAction, with no visual press feedback.
 */
package app.privobex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.HomeCarousel

class CarouselClickableModifier(
    private val carouselList: ArrayList<HomeCarousel>,
    private val index: Int,
    private val navigator: NavController
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps one interaction source across recompositions, so press state is not lost
        // each time this composable runs again.
        val interactionSource = remember { MutableInteractionSource() }
        val click = CarouselClickAction(carouselList, index, navigator)
        // Clickable without a press indication
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = click
        )
    }
}
