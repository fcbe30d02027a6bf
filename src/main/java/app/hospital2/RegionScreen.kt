/*
 * Destination content that builds a title from the view model's chosenPelbeVik name through
 * RegionNameUtil.format. It shows WebViewScreen with that title and a FinishOnRootBack callback,
 * then HomeScreen with the stored zoneState, view model and activity, all inside a Column.
 * Constructor values are captured when the destination is created, and the navigation arguments
 * are not read.
 */
package app.hospital2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.dralatro.home.HomeScreen
import app.util2.RegionNameUtil
import app.hospital2.WebViewScreen
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import k0.c4_2
import kotlin.jvm.internal.Lambda

internal class RegionScreen(
    private val int: Int,
    private val activity: ComponentActivity,
    private val zoneState: c4_2,
    private val navController: NavController,
    private val viewModel: HZActivityViewModel,
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        it: NavBackStackEntry,
        composer_: Composer,
        int: Int
    ) {
        // Read once per composition. A null chosenPelbeVik passes null to RegionNameUtil.format for
        // the title.
        val state = viewModel.chosenPelbeVik
        Column(Modifier) {
            WebViewScreen(
                navController,
                title = "${RegionNameUtil.format(state?.name)}医保掌上大厅",
                finishstr = FinishOnRootBack(activity,navController),
            )
            // zoneState is passed through unchanged. choosePelbeVikListener is null, so this call
            // supplies no selection callback.
            HomeScreen(
                navController,
                zoneState,
                choosePelbeVikListener = null,
                viewModel,
                activity
            )
        }
    }
}
