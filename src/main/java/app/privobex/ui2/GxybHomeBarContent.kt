/*
 * Renders the home top bar by passing the navigator and the view model's configured news type,
 * converted to a string, into VelneNixBar on each composition.
 */
package app.privobex.ui2

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.news.VelneNixBar
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

class GxybHomeBarContent(
    private val navigator: NavController,
    private val viewModel: GxybMainViewModel
) {

    @Composable
    operator fun invoke() {
        // With no config, newsType reaches VelneNixBar as the text "null".
        val configData = viewModel.config
        VelneNixBar(
            navigator = navigator,
            news = configData?.newsType.toString()
        )
    }
}
