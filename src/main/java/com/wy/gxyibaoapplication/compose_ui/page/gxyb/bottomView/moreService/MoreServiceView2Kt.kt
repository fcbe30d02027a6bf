/*
 * Draws two pieces of the more-service page: a card that lists the user's own services in a
 * five-column grid, and one item of the medical health services group. myService collects the view
 * model's editListData flow. It hands that state, an expand flag, the edit mode and the callbacks
 * to MyServiceContent inside VerticalGrid. YLJKMenuItem keeps a local flag for whether its item is
 * in the edit list, fills it from the model through a LaunchedEffect, and passes both the click
 * and that flag holder to YljkMenuItemNoRippleClick. The file-level opt-in lets the experimental
 * MultiplePermissionsState type be used here.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.widgets.VerticalGrid

/**
 * Builds the card with the title on the left and the grid on the right; the item cells themselves
 * come from MyServiceContent, which gets every argument passed through.
 */
@Composable
fun myService(
    navCtrl: NavHostController,
    mainVM: GxybMainViewModel,
    msVM: MoreServiceViewModel,
    isEditModel: Boolean,
    removeEditMenu: () -> Unit,
    changeEditState: (Boolean) -> Unit,
) {
    // collectAsState subscribes to editListData while this composable is shown, so each new
    // emission recomposes the card with the current list.
    var myMenuList = msVM.editListData.collectAsState()

    // 是否展开
    val isExpandMenu = remember { mutableStateOf(false) }

    // Only the rounded 8dp corners and the 3dp shadow shape the card; the zero padding leaves its
    // width to the parent.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 0.dp, horizontal = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        // Top alignment keeps the title level with the first grid row even when the grid grows to
        // several rows; the bottom padding of 18dp is larger than the 12dp on the other sides.
        Row (
            modifier = Modifier.padding(12.dp, 12.dp, 12.dp, 18.dp),
            verticalAlignment = Alignment.Top
        ){
            Text(
                "我的服务",
                color = Color.Black,
                modifier = Modifier.padding(vertical = 8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            // Horizontal padding of 6dp on a Spacer adds to both sides, so the gap between title
            // and grid is 12dp.
            Spacer(Modifier.padding(horizontal = 6.dp))

            // 五列网格展示菜单
            VerticalGrid(Modifier.padding(bottom = 0.dp), 5) {
                // Receives the State and MutableState holders themselves rather than their current
                // values, so they are read or changed inside MyServiceContent.
                MyServiceContent(
                    myMenuList,
                    isExpandMenu,
                    isEditModel,
                    msVM,
                    removeEditMenu,
                    navCtrl,
                    mainVM,
                    changeEditState
                )
            }
        }
    }
}

// Menu item of the medical health services group; the first item also shows the group title.
@Composable
fun YLJKMenuItem(
    bean: MenuBean,
    controller: NavHostController,
    model: MoreServiceViewModel,
    isEditModel: Boolean,
    index: Int,
    mainVM: GxybMainViewModel,
    permissionsState: MultiplePermissionsState,
    isRefresh: Boolean
) {
    // Each item is laid out on its own and has no link to its neighbours; only index decides
    // whether the group heading is drawn.
    Box {
        // Keyed on bean, so when a different item lands in this slot the flag starts again at
        // false until the effect below sets it from the model.
        var isExitEditData = remember(bean) {
            mutableStateOf(false)
        }
        // Keyed on isRefresh and the item, so the flag is read again from the model each time
        // isRefresh changes value or a new item sits here. Without it, the remembered flag would
        // keep its first result after the model's data changes.
        LaunchedEffect(key1 = isRefresh, key2 = bean, block = {
            isExitEditData.value = model.isExitEditData(bean)
        })
        // The outer Column only gives the item full width; spacing and the click target belong to
        // the inner Column.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The click area covers the whole inner Column, heading included when index is 0.
            Column(modifier = Modifier
                .fillMaxWidth()
                .composed {
                    // Calling remember inside composed keeps one interaction source per modifier
                    // instance; with indication set to null, a tap shows no ripple.
                    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null
                    ) {
                        // The click sets the local flag to the new membership, so the badge swaps
                        // between delete and add without asking the model again.
                        YljkMenuItemNoRippleClick(
                            bean,
                            isEditModel,
                            model,
                            permissionsState,
                            mainVM,
                            controller,
                            isExitEditData
                        )()
                    }
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the item at position 0 draws the group heading with its 6dp spacers, so the
                // group's list must put its first item at index 0.
                if (index == 0) {
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    Text(
                        text = "医疗健康服务",
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                }
                // Adds 5dp above the icon row, paired with the 5dp spacer at the end to space the
                // items.
                Spacer(modifier = Modifier.padding(vertical = 5.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // TopEnd alignment lays the 15dp edit badge over the top-right corner of the
                    // 35dp icon.
                    Box(contentAlignment = Alignment.TopEnd) {
                        // Loads bean.webIcon through Coil with a crossfade. The same loading image
                        // is used while loading, on error and when the data is null, so a broken
                        // link looks the same as a slow one.
                        val painter = rememberAsyncImagePainter(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(bean.webIcon)
                                .crossfade(true)
                                .build(),
                            placeholder = painterResource(id = R.mipmap.icon_menu_loading),
                            error = painterResource(id = R.mipmap.icon_menu_loading),
                            fallback = painterResource(id = R.mipmap.icon_menu_loading),
                            contentScale = ContentScale.Crop,
                        )
                        Image(
                            modifier = Modifier
                                .padding(
                                    start = 0.dp, end = 0.dp, top = 0.dp, bottom = 0.dp
                                )
                                .size(35.dp), painter = painter, contentDescription = null,
                            contentScale = ContentScale.Crop
                        )

                        // The badge shows only in edit mode: the delete icon when the item is
                        // already in the edit list, the add icon otherwise.
                        if (isEditModel) {
                            if (isExitEditData.value) {
                                val painter = painterResource(id = R.mipmap.commit_file_delete)
                                Image(
                                    modifier = Modifier
                                        .padding(
                                            start = 0.dp,
                                            end = 0.dp,
                                            top = 0.dp,
                                            bottom = 0.dp
                                        )
                                        .size(15.dp),
                                    painter = painter,
                                    contentDescription = null,
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                val painter = painterResource(id = R.mipmap.icon_moreserver_add)
                                Image(
                                    modifier = Modifier
                                        .padding(
                                            start = 0.dp,
                                            end = 0.dp,
                                            top = 0.dp,
                                            bottom = 0.dp
                                        )
                                        .size(15.dp),
                                    painter = painter,
                                    contentDescription = null,
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.padding(horizontal = 8.dp))
                    // toString on a null menuName gives the text "null" rather than an empty
                    // label.
                    Text(
                        text = bean.menuName.toString(),
                        color = Color.Black,
                        fontSize = 13.sp
                    )
                }
                // Closing spacer that mirrors the 5dp spacer above the row, giving each item even
                // vertical spacing.
                Spacer(modifier = Modifier.padding(vertical = 5.dp))
            }
        }
    }
}
