/*
 * Builds a tap modifier for one carousel entry that runs BannerClickAction with the item list,
 * this entry's index and navController, so each page opens its own entry.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.wy.gxyibaoapplication.bean.HomeCarousel
import e4.v_2

internal class CarouselPageContent(private val items: ArrayList<HomeCarousel>, private val index: Int, private val navController: v_2) {
    @Composable
    fun Modifier.clickableItem(): Modifier {
        // remember keeps the same interaction source across recompositions, and indication = null
        // means a tap shows no ripple or highlight.
        val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        return clickable(interactionSource = interactionSource, indication = null, onClick = BannerClickAction(items, index, navController))
    }
}
