/*
 * Shows a paged, pull-to-refresh list of news entries for one news type and opens a detail route
 * when an entry is tapped. On entering composition the page hands the starting type to the view
 * model, collects the view model's paging flow into lazy items, and draws each entry as a row with
 * its title and formatted date.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.compose_ui.widgets.SwipeRefreshList
import com.wy.gxyibaoapplication.utli.CommonUtils

@Composable
fun VelneNixPage(
    navCtrl: NavHostController,
    initNewsType: String,
    model: VelneNixViewModel = hiltViewModel()
    ) {
    // Keyed on Unit, so this runs once when the page enters composition; a later recomposition
    // with a different initNewsType does not run it again.
    LaunchedEffect(Unit) { model.changeNewsType(initNewsType) }
    // The same LazyPagingItems object feeds both the refresh wrapper and the item loop below.
    val velneNixInfoList = model.velneNixInfoList.collectAsLazyPagingItems()
    SwipeRefreshList(velneNixInfoList)
    {
        // Paging items are nullable, for example while a placeholder's page is not loaded yet, so
        // every use below guards with a safe call.
        itemsIndexed(velneNixInfoList)
        { _, item ->
            Column(Modifier.padding(horizontal = 12.dp, vertical = 0.dp))
            {
                // The clickable sits before fillMaxSize and padding, so the tap area includes the
                // 6dp vertical padding; indication = null shows no ripple.
                Row(
                    Modifier
                        .composed {
                            // click handler that ignores fast repeated clicks
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            )
                            {
                                if (!CommonUtils.isFastClick()) {
                                    item?.let {
                                        // A tap on an entry whose link is null or blank does
                                        // nothing; otherwise the title and link go to the
                                        // "gxyb_yb_news" route.
                                        if (!item.link.isNullOrBlank()) {
                                            val velneNixData = VelneNixData(item.title, url = item.link!!)
                                            RouteUtils.navTo(navCtrl, "gxyb_yb_news", velneNixData)
                                        }
                                    }
                                }
                            }
                        }
                        .fillMaxSize()
                        .padding(horizontal = 0.dp, vertical = 6.dp)
                ) {
                    // A null item or title prints no text; weight(1F) gives the title the
                    // leftover width so the date keeps its own.
                    Text(
                        item?.title.orEmpty(),
                        Modifier.weight(1F),
                        color = Color.Black,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // The raw date is passed unchanged, possibly null, and converDataFormat does
                    // all the formatting.
                    Text(
                        CommonUtils.converDataFormat(item?.date),
                        color = Color.Gray,
                        fontSize = 12.sp
                    )
                }
                // The spacer adds 6dp above and below itself. With each row's own 6dp vertical
                // padding, two titles end up 6 + 12 + 6 = 24dp apart.
                Spacer(Modifier.padding(vertical = 6.dp))
            }
        }
    }
}
