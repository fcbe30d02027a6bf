/*
 * Builds the help-manager page, a swipe-refresh list of help entries fed by the view model's
 * paging flow with the banner image as its header. Each entry is drawn as a rounded, flat card
 * that delegates its body to HelpManagerItemContent and shares one storage-permission state
 * created at page level. Alongside the list, a coroutine collects the view model's download state
 * and starts a download for each non-null value, so downloads can come from that flow as well as
 * from item taps.
 */
package app.helpmanager

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import app.common.SwipeRefreshList
import app.common.adaptPermission
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import com.wy.gxyibaoapplication.bean.HelpManageBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HelpManagerPage(
    navCtrl: NavController,
    mainActivity: ComponentActivity,
    model: HelpManagerViewModel = viewModel()
) {
    // The read-storage permission is passed through adaptPermission first, and this one state is
    // shared by every item.
    val permissionState =
        rememberPermissionState(permission = adaptPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
    val scope = rememberCoroutineScope()
    // The Unit key makes the effect run once while the page stays in composition. The collector
    // lives in the remembered scope, which Compose cancels when the page leaves composition, so
    // onDispose has nothing to clean up.
    DisposableEffect(key1 = Unit) {
        // Start a download for every file name the view model emits
        scope.launch {
            model.downloadState.collect {
                if (it != null) {
                    // Only the file name comes from the flow, so both URL arguments are passed as
                    // null here.
                    model.downloadHelpFile(mainActivity, it, null, null)
                }
            }
        }
        onDispose {
        }
    }
    Column {
        // Collected inside the Column so list items and refresh state follow the paging flow's
        // loads.
        val lazyPagingItems = model.pagingFlow.collectAsLazyPagingItems()
        SwipeRefreshList(lazyPagingItems, {
            item(content = HelpManagerSingletons.helpIcon)
        }) {
            // The item can be null, as with placeholders, so HelpManagerItem takes a nullable
            // bean.
            itemsIndexed(lazyPagingItems) { index, item ->
                HelpManagerItem(
                    mainActivity,
                    index,
                    item,
                    model,
                    permissionState
                )
            }
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HelpManagerItem(
    activity: ComponentActivity,
    index: Int,
    bean: HelpManageBean?,
    model: HelpManagerViewModel,
    permissionState: PermissionState
) {
    // 12 dp of padding on the sides and top but none below, so the top padding of the next card
    // sets the gap between cards.
    Card(
        Modifier
            .fillMaxWidth()
            .padding(12.dp, 12.dp, 12.dp, 0.dp), shape = RoundedCornerShape(8.dp), backgroundColor = Color(
            0xFFEFF4F7
        ), elevation = 0.dp
    ) {
        HelpManagerItemContent(bean, index, model, activity, permissionState)
    }
}
