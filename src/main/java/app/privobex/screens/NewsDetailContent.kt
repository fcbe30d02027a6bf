/*
 * Composes the news detail page: outside the skip case it starts NewsTitleCoroutine, which may set
 * titleState from the item's title, and then shows NewsDetailScreen.
 */
package app.privobex.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.VelneNixData
import news.NewsDetailScreen
import kotlin.jvm.internal.Lambda

class NewsDetailContent(
    private val navController: NavController,
    private val newsData: VelneNixData?,
    private val titleState: MutableState<String>
): Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // LaunchedEffect(Unit) running NewsTitleCoroutine
            n0.v0_2.e(Unit, NewsTitleCoroutine(newsData, titleState, null), p1)
            // A null newsData or title becomes the text "null", because toString on a null
            // receiver returns that string.
            NewsDetailScreen.show(
                navController, newsData?.title.toString(),
                null, p1, 8, 4
            )
        }
    }

}
