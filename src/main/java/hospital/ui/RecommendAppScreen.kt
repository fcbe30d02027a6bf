/*
 * Shows a "recommended apps" section: a blue title bar with bold text, then the view model's
 * recommended apps laid out by RecommendItemContent with the number 4 passed as lineNum. A
 * location and storage permission state is remembered once per screen. That one state is shared by
 * every RecommendAppItem, along with the view model, so all items use the same permission request.
 */
package hospital.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RecommendAppScreen(viewModel: HospitalInfo) {
    // The !! throws a NullPointerException if recommendApps is null, so callers must fill it
    // before composing this screen.
    val list = viewModel.recommendApps!!

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 15.dp)
    ) {
        val permissionState = rememberMultiplePermissionsState(
            listOf(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        )
        // The first Spacer has no size of its own. Its padding of 2dp on each side and 8dp top and
        // bottom makes a painted bar 4dp wide and 16dp tall.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 标题前的竖条
            Spacer(
                modifier = Modifier
                    .background(Color(0xFF2F79F8), RectangleShape)
                    .padding(horizontal = 2.dp, vertical = 8.dp)
            )
            Spacer(modifier = Modifier.padding(horizontal = 4.dp))
            Text(
                text = "推荐应用",
                color = Color(0xFF333333),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.padding(vertical = 8.dp))
        // emptyContent draws nothing, so an empty app list shows only the title.
        RecommendItemContent(
            items = list,
            lineNum = 4,
            itemSpacing = a0.q_2.b(1.dp),
            emptyContent = {},
            itemContent = { item -> RecommendAppItem(item, permissionState, viewModel) }
        )
    }
}
