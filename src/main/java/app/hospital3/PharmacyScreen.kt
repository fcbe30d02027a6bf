/*
 * Renders a padded column with a title row and a four-column grid of the view model's application
 * entries. Each tap is routed by the item's menuTitle. The grid's click handlers share one
 * remembered navigator. Two titles open pages through launchPage, one posts an EventBus event, and
 * any other title or a null item does nothing.
 */
package app.hospital3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.web.VerticalGrid
import app.web.launchPage
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import h.rememberNavigator
import org.greenrobot.eventbus.EventBus

@Composable
fun PharmacyScreen(
    viewModel: HealthFacility,
) {
    val backgroundModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 12.dp, vertical = 15.dp)

    Column(
        modifier = backgroundModifier
    ) {
        // Both launchPage calls below use this navigator, which is given coarse location, fine
        // location and external storage read permissions.
        val navigator = rememberNavigator(
            listOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )

        // 标题：左侧色条 + 文字
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The Spacer has no size of its own, so its padding sets it. 2dp on each side and 8dp
            // above and below make a colored bar 4dp wide and 16dp tall.
            Spacer(
                modifier = Modifier
                    .background(Color(0xFF2F79F8), RectangleShape)
                    .padding(horizontal = 2.dp, vertical = 8.dp)
            )
            // Horizontal padding of 4dp per side makes an 8dp gap before the title text.
            Spacer(modifier = Modifier.padding(horizontal = 4.dp))
            Text(text = "推荐应用", color = Color(0xFF333333), fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(modifier = Modifier.padding(vertical = 8.dp))

        // The !! throws a NullPointerException if applicationList is null, so the list must be set
        // before this screen composes.
        val applications = viewModel.applicationList!!
        // An empty list draws nothing. Each cell gets the view model's displayName as deviceModel.
        VerticalGrid(
            items = applications,
            columns = 4,
            contentPadding = PaddingValues(1.dp),
            emptyContent = {}
        ) { menuItem, index ->
            StatusImageItem(
                deviceModel = viewModel.displayName,
                menuItem = menuItem,
                index = index,
                onCLick = {
                    when (menuItem?.menuTitle) {
                        "处方流转" -> {
                            launchPage(
                                navigator = navigator,
                                route = PrescriptionFlowAction
                            )
                        }
                        "移动支付" -> {
                            launchPage(
                                navigator = navigator,
                                route = MobilePaymentAction
                            )
                        }
                        "数字影像" -> EventBus.getDefault().post(EventBusPostData(EventBusEnum.ZQ_SZYX, ""))
                    }
                }
            )
        }
    }
}
