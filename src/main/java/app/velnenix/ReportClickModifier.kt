/*
 * Adds a click handler to a news row that opens the item's link through NavHelper on the
 * "gxyb_yb_news" route. A tap is dropped when isDoubleClick() reports true, when the item is null,
 * or when its link is null or blank.
 */
package app.velnenix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.util.NavHelper
import app.util2.isDoubleClick
import com.wy.gxyibaoapplication.bean.VelneNixData

class ReportClickModifier(
    private val news: VelneNixInfo?,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(modifier: Modifier = Modifier): Modifier {
        // remember keeps one interaction source for this call site across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // Passing null as the indication shows no ripple or other press feedback.
        return modifier.clickable(interactionSource, null,
            onClick = {
                if (isDoubleClick()) return@clickable
                if (news != null) {
                    if (!news.link.isNullOrBlank()) {
                        NavHelper.navigateTo(
                            navController, "gxyb_yb_news",
                            VelneNixData(news.title, link = news.link!!)
                        )
                    }
                }
            })
    }
}
