/*
 * Shows a paged, swipe-to-refresh list of notices from HomeViewModel.moreNewsDataList, with one
 * row per item showing its title and creation time. Tapping a row builds a WebViewData from the
 * item's title and content and routes to the html_view page through RouteUtils. When the
 * composable first enters composition, a LaunchedEffect copies pelbeVikInfo from the
 * HZActivityViewModel into the HomeViewModel, so both models hold the same value.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.news

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems

import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.compose_ui.widgets.SwipeRefreshList
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

@Composable
fun MoreNewsView(navCtrl: NavHostController, model: HomeViewModel = hiltViewModel(),hzViewModel: HZActivityViewModel) {
    // Keyed on Unit, so the copy runs once while this composable stays in composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        model.pelbeVikInfo =hzViewModel.pelbeVikInfo
    }
    // Collects the paging flow into LazyPagingItems, so the list updates as pages load or refresh.
    val uiState = model.moreNewsDataList.collectAsLazyPagingItems()

    SwipeRefreshList(uiState) {
        items(uiState.itemCount) { index ->
            val data = uiState[index]
            Column(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                Row(modifier = Modifier
                    .clickable {
                        // loadHtmlStr tells the html_view page that url holds the notice's HTML
                        // content.
                        val advertisingDetails =
                            WebViewData(
                                data?.title.toString(),
                                url = data?.content.toString(),
                                loadHtmlStr = true
                            )
                        RouteUtils.navTo(navCtrl, "html_view", advertisingDetails)
                    }
                    .fillMaxSize()
                    .padding(horizontal = 0.dp, vertical = 6.dp),
                    verticalAlignment= Alignment.CenterVertically
                ) {
                    Text(
                        text = data?.title.toString(),
                        modifier = Modifier.weight(1f),
                        color = Color.Black,
                        fontSize = 14.sp
                    )
                    // Horizontal padding of 3dp on each side leaves a 6dp gap between the title
                    // and the date.
                    Spacer(modifier = Modifier.padding(horizontal = 3.dp))
                    Text(
                        text = CommonUtils.converDataFormat(data?.createTime).toString(),
                        color = Color.Gray,
                        fontSize = 12.sp
                    )
                }
                Divider()
            }
        }
    }

}
