/*
 * Shows a paged news list under a category tab bar. The selected tab code is written into the view
 * model's repository.category, and the paging source in this package reads a category from its
 * repository to pick which file to fetch. A tab change updates that category and then refreshes
 * the paged items, so the list reloads for the new tab. Tapping a row with a non-blank link opens
 * a detail route with the row's title and link.
 */
package velnenix

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import app.nav.ActionTracker
import app.util2.AppUtils2
import app.webview.SwipeRefreshList
import app.webview.allVelneNixGroup
import b1.m1_2
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.VelneNixViewModel
import e4.w_2

/**
 * Lays out the tab bar, a thin divider and the swipe-refresh paged list in one full-screen column.
 */
@Composable
fun AllNewsPage(
    navCtrl: w_2,
    mainVM: GxybMainViewModel,
    model: VelneNixViewModel = viewModel()
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(m1_2.d)
    ) {
        // The selected tab code is saved across recreation. It starts at "tzgg", and the effect
        // below writes the current value into the repository.
        var topbarText by rememberSaveable { mutableStateOf("tzgg") }

        // Keyed on Unit, this runs once when the page enters composition, so a restored tab code
        // such as "zcfg" is written back into the repository instead of the repository keeping its
        // own value.
        LaunchedEffect(Unit) {
            model.repository.category = topbarText
        }

        //VM - List
        val yb_news_items = model.pagingFlow.collectAsLazyPagingItems()
        //公告通知/政策法规/政策解读顶部导航栏
        allVelneNixGroup(topbarText) {
            // refresh() starts a new load, and that load reads repository.category, so the
            // category is set before the refresh.
            topbarText = it
            model.repository.category = it
            yb_news_items.refresh()
        }
        // Vertical padding on an empty Spacer gives it height: 2.dp above and 2.dp below make a
        // 4.dp gap before the divider.
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF999999)
        )

        SwipeRefreshList(yb_news_items) {
            // Paged items can be null placeholders, so news_info is nullable and every field read
            // uses ?.
            itemsIndexed(yb_news_items) { _, news_info ->
                Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp)) {
                    Row( //列表
                        modifier = Modifier
                            // click without ripple
                            .composed {
                                // composed gives this modifier its own composition, so remember
                                // keeps one MutableInteractionSource per row across
                                // recompositions.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // A tap is ignored when AppUtils2.isFastClick() returns true.
                                    // A null link or a blank one such as "   " ends the handler
                                    // without navigating.
                                    if (!AppUtils2.isFastClick()) {
                                        val d_url = news_info?.link
                                        if (d_url != null) {
                                            if (d_url.isBlank()) {
                                                return@clickable
                                            }
                                        } else {
                                            return@clickable
                                        }
                                        // By this point d_url has been smart-cast to a non-null,
                                        // non-blank String, which is passed with the title to the
                                        // "gxyb_yb_news" route.
                                        ActionTracker.navigate(
                                            navCtrl,
                                            "gxyb_yb_news",
                                            VelneNixData(
                                                title = news_info?.title,
                                                originUrl = d_url
                                            )
                                        )
                                    }
                                }
                            }
                            .fillMaxSize()
                            .padding(horizontal = 0.dp, vertical = 6.dp)
                    ) {
                        // weight(1f) gives the title all the width left after the date, so the
                        // date keeps its full width and a long title stops at two lines with an
                        // ellipsis.
                        Text(
                            text = news_info?.title.toString(),
                            modifier = Modifier.weight(1f),
                            color = m1_2.b,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        Text(
                            text = AppUtils2.formatDate(news_info?.date),
                            color = m1_2.c,
                            fontSize = 12.sp
                        )
                    }
                    // Padding of 6.dp above and below makes a 12.dp gap between rows.
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                }
            }
        }
    }
}
