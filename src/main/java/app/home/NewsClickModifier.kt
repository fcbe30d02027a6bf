/*
 * Wraps a Modifier so taps open the news item held in the shared state reference, with no ripple;
 * the item is read by the action at tap time, not when the modifier is built.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.NewsBean
import kotlin.jvm.internal.Ref

/**
 * 为 Modifier 添加无点击效果的点击事件，点击时打开当前资讯。
 */
internal class NewsClickModifier(
    private val newsState: Ref.ObjectRef<State<NewsBean?>>,
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(
        modifier: Modifier,
    ): Modifier {
        // Remembered so the interaction source stays the same across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        val clickable = modifier.clickable(interactionSource, null, onClick = NewsOpenAction(newsState, navController))
        return clickable;
    }
}
