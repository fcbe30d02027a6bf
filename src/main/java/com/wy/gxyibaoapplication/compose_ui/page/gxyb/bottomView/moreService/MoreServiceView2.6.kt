package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import android.Manifest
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun YiBaoMenuContent(
    scope: CoroutineScope,
    controller: NavHostController,
    model: GxybMainViewModel,
    moreServiceModel: MoreServiceViewModel,
    isEditModel: Boolean,
    isRefresh: Boolean,
) {

    val moreWYBList = model.moreWYBList.collectAsState()
    val moreWYCList = model.moreWYCList.collectAsState()
    val moreOtherList = model.moreOtherList.collectAsState()

    val scrollState1 = rememberLazyListState()
    val scrollState2 = rememberLazyListState()

    val vScrollInit = model.moreServiceScrollInit.collectAsState()

    val permissionsState = rememberMultiplePermissionsState(
        converPermissons2List(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    )

    val scrollFirstVisibleItemIndex2 = remember {
        derivedStateOf { scrollState2.firstVisibleItemIndex }
    }

    // Keeps the menu column scrolled in step with the content column
    LaunchedEffect(scrollFirstVisibleItemIndex2.value) {
        // Both columns emit one item per entry in the same order (WYB, WYC, Other), so the same
        // index names the same entry in each column.
        scrollState1.animateScrollToItem(scrollFirstVisibleItemIndex2.value)
    }

    // Keyed on Unit, so the load starts once each time this enters composition. It runs on the
    // passed-in scope, so leaving composition does not cancel it.
    DisposableEffect(Unit) {
        scope.launch {
            moreServiceLoadData(
                moreWYBList,
                moreWYCList,
                moreOtherList,
                vScrollInit,
                scrollState2
            )
        }

        onDispose {
            moreServiceOnDispose(model, scrollFirstVisibleItemIndex2)
        }
    }

    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        LazyColumn(
            modifier = Modifier
                .width(95.dp)
                .fillMaxHeight()
                .background(Color(0xFFF4F4F4))
                .padding(horizontal = 0.dp),
            state = scrollState1
        ) {

            moreWYBList.value?.forEachIndexed { index, item ->
                item { moreServiceWybItem(index, scrollFirstVisibleItemIndex2, scope, scrollState2, item) }
            }

            // The index counts from zero within this list. Its row in the shared column sits after
            // every WYB entry, and the earlier lists are passed in alongside.
            moreWYCList.value?.forEachIndexed { index, item ->
                item { moreServiceWycItem(index, moreWYBList, scrollFirstVisibleItemIndex2, scope, scrollState2, item) }
            }

            moreOtherList.value?.forEachIndexed { index, item ->
                item { moreServiceOtherItem(index, moreWYBList, moreWYCList, scrollFirstVisibleItemIndex2, scope, scrollState2, item) }
            }

        }

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp),
            state = scrollState2
        ) {

            // The section order must match the menu column, or the index sync points at the wrong
            // entry.
            moreWYBList.value?.forEachIndexed { _, item ->
                item {
                    moreServiceWybEditItem(item, controller, moreServiceModel, isEditModel, isRefresh, permissionsState)
                }
            }

            moreWYCList.value?.forEachIndexed { _, item ->
                item {
                    moreServiceWycEditItem(item, controller, moreServiceModel, isEditModel, isRefresh, permissionsState)
                }
            }

            moreOtherList.value?.forEachIndexed { index, item ->
                item {
                    moreServiceOtherEditItem(index, moreOtherList, item, controller, moreServiceModel, isEditModel, isRefresh, permissionsState)
                }
            }

            // Null counts as empty here. The blank item appears only when all three lists have
            // nothing, so it never shifts the index of a real row.
            if (moreWYBList.value.isNullOrEmpty() && moreWYCList.value.isNullOrEmpty() && moreOtherList.value.isNullOrEmpty()) {
                item {

                }
            }

        }

    }
}
