package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.webview.WebPageScreen

class MapLocationScreen(
    private val activity: ComponentActivity,
    private val navigator: e4.w_2
) : Function3<e4.h_2, l0.g_2, Int, Unit> {

    @Composable
    override fun invoke(entry: e4.h_2, composer: l0.g_2, changed: Int) {
        // "LatLng" is read as "latitude,longitude". For example, "22.8,108.3" splits into 22.8 and
        // 108.3.
        val latLngStrings = entry.c?.getString("LatLng")?.split(",")
        // Nothing is drawn when the argument is absent or when either part does not parse as a
        // double.
        if (latLngStrings != null) {
            val latitude = latLngStrings[0].toDoubleOrNull()
            val longitude = latLngStrings[1].toDoubleOrNull()
            if (latitude != null && longitude != null) {
                Column {
                    WebPageScreen(
                        navigator = navigator,
                        title = "",
                        onBackPressed = FinishOnBackWebAction(activity, navigator)
                    )
                    Box(modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp)) {
                    }
                }
            }
        }
    }
}
