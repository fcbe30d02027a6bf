/*
 * Builds the click behaviour for a news row. composed lets each use site remember its own
 * interaction source. A tap is ignored when AppUtils.isDoubleClick() returns true, or when the
 * item or its link is null or blank. Otherwise the title and link are wrapped in VelneNixData and
 * passed to NavHelper with the route "gxyb_yb_news".
 */
package app.velnenix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.navigation.NavController
import app.util.NavHelper
import app.util2.AppUtils
import com.wy.gxyibaoapplication.bean.VelneNixData

// Opens the news article when the item is tapped, without a ripple
fun Modifier.newsItemModifier(info: VelneNixInfo?, store: NavController): Modifier {
    return composed {
        val interactionSource = remember { MutableInteractionSource() }
        clickable(indication = null, interactionSource = interactionSource) {
            if (!AppUtils.isDoubleClick()) {
                if (info != null && !info.link.isNullOrBlank()) {
                    val data = VelneNixData(
                        title = info.title,
                        url = info.link!!,
                    )
                    NavHelper.navigateTo(store, "gxyb_yb_news", data)
                }
            }
        }
    }
}
