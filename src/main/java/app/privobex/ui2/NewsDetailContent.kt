/*
 * Renders the news detail screen for one item. Once per entry into composition, it maps the item's
 * title code to a display heading in the shared title state.
 */
package app.privobex.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.VelneNixData
import velnenix.NewsDetailScreen

class NewsDetailContent(
    private val navController: NavController,
    private val newsData: VelneNixData?,
    private val titleState: MutableState<String>,
) {

    @Composable
    operator fun invoke() {
        LaunchedEffect(
            Unit
        ) {

            // Only these three codes change the heading; any other code, or a null item or title,
            // leaves titleState as it was.
            when (newsData?.title) {
                "tzgg" -> {
                    titleState.value = "通知公告"
                }

                "zcjd" -> {
                    titleState.value = "政策解读"
                }

                "zcfg" -> {
                    titleState.value = "政策法规"
                }
            }
        }
        // This passes the raw code, not the heading, so a null item or title arrives as the text
        // "null".
        NewsDetailScreen(
            navController = navController,
            title = newsData?.title.toString()
        )
    }
}
