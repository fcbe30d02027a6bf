package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List
import kotlinx.coroutines.CoroutineScope

// Builds the YLJK menu: a row holding a fixed-width side column and a list of the YLJK menu items.
@Composable
private fun YLJKMenuContent(
    scope: CoroutineScope,
    navCtrl: NavHostController,
    mainVM: GxybMainViewModel,
    msVM: MoreServiceViewModel,
    isEditModel: Boolean,
    isRefresh: Boolean
) {

    // Collected as state so the list recomposes whenever the view model publishes a new menu list.
    val cityMenuYLJKList = mainVM.cityMenuYLJKList.collectAsState()

    val listState = rememberLazyListState()
    // One permission state covering coarse and fine location and external-storage reads is shared
    // by every menu item, so a grant made through one item applies to all.
    val permissionsState = rememberMultiplePermissionsState(converPermissons2List(
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.READ_EXTERNAL_STORAGE))

    Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        LazyColumn(modifier = Modifier
            .width(95.dp)
            .fillMaxHeight()
            .background(Color(0xFFF4F4F4))
            .padding(horizontal = 0.dp)) {

        }

        // Fills only the width left after the 95 dp column; listState keeps the scroll position
        // across recompositions.
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 15.dp), listState) {
            // A null or empty list emits a single empty item rather than menu entries.
            if (null != cityMenuYLJKList.value && cityMenuYLJKList.value!!.size > 0) {
                cityMenuYLJKList.value?.forEachIndexed { index, mit ->
                    item {
                        // The index gives each item its position in the city menu list.
                        YLJKMenuItem(mit, navCtrl, msVM, isEditModel, index, mainVM, permissionsState, isRefresh)
                    }
                }
            } else {
                item {

                }
            }
        }
    }
}
