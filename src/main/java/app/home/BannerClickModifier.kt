/*
 * Turns a Modifier into one that reacts to taps on the home banner block with no ripple or pressed
 * highlight; HomeContent applies it through Modifier.composed so its remember call runs inside
 * composition.
 */
package app.home

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

/**
 * 为 Modifier 添加无点击效果的点击事件，点击时执行 RequestDrLogin。
 */
internal class BannerClickModifier(
    private val activity: ComponentActivity,
    private val navController: NavController,
    private val viewModel: GxybMainViewModel,
) {
    @Composable
    operator fun invoke(
        modifier: Modifier,
    ): Modifier {
        // Remembered so the same source survives recomposition; the null indication passed next is
        // what suppresses any visual press feedback.
        val interactionSource = remember { MutableInteractionSource() }
        val clickable = modifier.clickable(interactionSource, null, onClick = RequestDrLogin(activity, navController, viewModel))
        return clickable;
    }
}
