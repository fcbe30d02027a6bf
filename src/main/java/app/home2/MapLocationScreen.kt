/*
 * Shows a map pinned at coordinates from the "LatLng" navigation argument, below a top bar whose
 * back click uses NavBackOrFinish. The argument is split on commas, and nothing is drawn unless
 * the first two parts both parse as doubles.
 */
package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.NavBackOrFinish
import com.wy.gxyibaoapplication.compose_ui.widgets.LocationMap
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView

class MapLocationScreen(
    private val activity: ComponentActivity,
    private val navigator: NavHostController
) {

    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        val latLngStrings = entry.arguments?.getString("LatLng")?.split(",")
        if (latLngStrings != null) {
            // Index 0 is always present because split returns at least one element. For example,
            // "23.1,108.3" gives latitude 23.1 and longitude 108.3, while "23.1" gives no
            // longitude and the screen stays empty.
            val latitude = latLngStrings[0].toDoubleOrNull()
            val longitude = latLngStrings.getOrNull(1)?.toDoubleOrNull()
            if (latitude != null && longitude != null) {
                Column {
                    topNavBarView(
                        navigator,
                        "",
                        leftClick = NavBackOrFinish(navigator, activity)
                    )
                    Box(modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp)) {
                        // The first part is used as latitude and the second as longitude; named
                        // arguments keep them apart even though the map lists longitude first.
                        LocationMap(longitude = longitude, latitude = latitude)
                    }
                }
            }
        }
    }
}
