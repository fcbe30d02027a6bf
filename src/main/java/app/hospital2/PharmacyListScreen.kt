/*
 * Destination content that reads no navigation arguments and stacks two composables in a Column.
 * The first is WebViewScreen titled "药店列表" with a FinishOnRootBackMore callback. The second is
 * RecommendPharmacyScreen, which shares the same NavController and view model.
 */
package app.hospital2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.hospital3.RecommendPharmacyScreen
import app.hospital2.WebViewScreen
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import kotlin.jvm.internal.Lambda

internal class PharmacyListScreen(
    private val activity: ComponentActivity,
    private val navController: NavController,
    private val viewModel: HZActivityViewModel,
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {

    @Composable
    override operator fun invoke(it: NavBackStackEntry, composer: Composer, int: Int) {
        Column(Modifier) {
            WebViewScreen(
                navController,
                title = "药店列表",
                finishstr = FinishOnRootBackMore(activity,navController),
            )

            // chooseYaoDianListener is null, so this call passes no selection callback. Its
            // position in the Column places it below WebViewScreen.
            RecommendPharmacyScreen(
                navController,
                chooseYaoDianListener = null,
                viewModel
            )
        }
    }
}
