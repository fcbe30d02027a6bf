/*
 * Holds the activity, view model and permission state that every help list row needs. An indexed
 * lazy-list builder can then call renderIndexedItem with just the index and the item.
 */
package app.helpmanager

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.bean.HelpManageBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel

@OptIn(ExperimentalPermissionsApi::class)
internal class HelpManagerItemsIndexedLambda(
    private val mainActivity: ComponentActivity,
    private val model: HelpManagerViewModel,
    private val permissionState: MultiplePermissionsState
) {
    @Composable
    fun renderIndexedItem(idx: Int, item: HelpManageBean?) {
        // A null item is passed on to HelpManageItem unchanged.
        HelpManageItem(mainActivity, idx, item, model, permissionState = permissionState)
    }
}
