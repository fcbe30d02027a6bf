/*
 * Destination content that reads the "LatLng" navigation argument and parses two doubles from it.
 * It then lays out, in a Column, WebViewScreen with an empty title and a CloseHostActivityAlt
 * callback, above a LocationMap with 12 dp padding at those coordinates. A missing or unparseable
 * part makes it draw nothing.
 */
package app.hospital2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.web.LocationMap
import app.hospital2.WebViewScreen
import kotlin.jvm.internal.Lambda

internal class LatLngMapScreen(
    private val activity: ComponentActivity,
    private val navController: NavController,
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {

    @Composable
    override operator fun invoke(it: NavBackStackEntry, composer: Composer, int: Int) {
        // Argument format is "lat,lng"
        val latLng = it.arguments?.getString("LatLng")
        // Example: "22.8,108.3" gives lat 22.8 and lng 108.3, and any extra parts are ignored. A
        // null argument, or a string with a single part, returns early.
        val (lat, lng) = latLng?.split(",")
            ?.map { it.toDoubleOrNull() }
            ?.takeIf { it.size >= 2 }
            ?: return

        if (lat == null || lng == null) return

        Column(Modifier) {
            WebViewScreen(
                navController,
                title = "",
                finishstr = CloseHostActivityAlt(activity,navController),
            )

            Box(
                modifier = Modifier.padding(
                    horizontal = 12.dp,
                    vertical = 12.dp
                )
            ) {
                LocationMap(latitude = lat, longitude = lng)
            }
        }
    }
}
