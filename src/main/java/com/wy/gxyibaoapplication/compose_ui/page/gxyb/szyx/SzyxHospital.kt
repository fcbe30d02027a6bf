/*
 * Builds a Compose screen that lists hospitals page by page, filtered by a typed keyword or by an
 * area picked from a dropdown. The page keeps the search text, the dropdown's open flag and the
 * chosen area label locally. Each search or area pick is sent to SzyxViewModel together with the
 * paging items, so the view model can reload the list that SwipeRefreshList shows. The area list
 * is requested when the page enters composition, and the dropdown reads it back from the view
 * model's cityChooseArr state. Tapping a hospital row first passes that hospital to the view
 * model, then runs the click action built by HospitalViewClick.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.flowlayout.FlowRow
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.HospitalBean
import com.wy.gxyibaoapplication.bean.SzyxAreaBean
import com.wy.gxyibaoapplication.compose_ui.util.noRippleClickable
import com.wy.gxyibaoapplication.compose_ui.widgets.SwipeRefreshList

//region UI

/**
 * 指定医院列表(按照地区查询)
 */
@Composable
fun SzyxHospitalPage(
    navCtrl: NavHostController, szyxVM: SzyxViewModel = hiltViewModel()
) {
    // rememberSaveable keeps the typed text across configuration changes and recreation, so a
    // rotated screen still shows what was typed.
    val searchText = rememberSaveable { mutableStateOf("") } // 搜索文本框内容
    val items = szyxVM.dataPagingList.collectAsLazyPagingItems() // 分页数据
    // Plain remember rather than rememberSaveable, so the area menu comes back closed after
    // recreation.
    val arearExpanded = remember { mutableStateOf(false) } // 地区选择框是否展开
    // Starts at 全部, and a keyword search resets it to 全部, so the label never shows an area after a
    // keyword search.
    val areaChooseText = rememberSaveable { mutableStateOf("全部") } // 当前的地区选择文字

    // Keyed on Unit, so the area list is fetched once each time the page enters composition, not
    // on every recomposition. onDispose is empty because there is nothing to release.
    DisposableEffect(Unit) {
        szyxVM.getSzyxArearList()
        onDispose {
        }
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color(0xFFF6F6F6))) {
        // The search box is stateless: it shows searchText and reports edits back here. Clear
        // passes "" to changeSearch and empties the box but does not call a load method itself.
        // Search sends the current text and the paging items to getHospitalDataBySearch.
        Spacer(Modifier.padding(vertical = 5.dp))
        // 搜索框
        customSearchEdit(
            searchText.value, onValueChanged = {
                searchText.value = it // 文本框变化时,同步给searchText
            }, onDeleteClick = {
                szyxVM.changeSearch("")
                searchText.value = ""
            }, searchClick = {
                szyxVM.getHospitalDataBySearch(searchText.value, items)
                areaChooseText.value = "全部"
                LogUtil.Logi("search:${searchText.value}")
            })
        Spacer(Modifier.padding(vertical = 8.dp))
        // The Box is the parent of both the area row and ArearDropdownMenu, so the menu is
        // positioned against this full-width box.
        Box(modifier = Modifier.fillMaxWidth()) {
            // 选择区域
            Row(
                modifier = Modifier.padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label and the arrow icon both only set arearExpanded to true. Closing the
                // menu happens through onDismiss.
                Text(
                    text = "选择区域",
                    modifier = Modifier.clickable { arearExpanded.value = true },
                    color = Color.Black,
                    fontSize = 14.sp
                )
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .clickable { arearExpanded.value = true },
                    tint = Color(0xFF999999)
                )
                Spacer(Modifier.padding(horizontal = 10.dp))
                // Shows the last chosen area name, or 全部 after a keyword search.
                Text(text = areaChooseText.value, color = Color.Blue, fontSize = 14.sp)
            }
            // onDismiss always receives false from the menu. chooseItem updates the label and
            // clears the search text, so the area filter and the keyword never appear together on
            // screen.
            ArearDropdownMenu(expanded = arearExpanded.value, onDismiss = {
                arearExpanded.value = it
            }, chooseItem = {
                areaChooseText.value = it.areaName
                LogUtil.Logi("onclick:areaName=${it.areaName} code=${it.areaCode}")
                searchText.value = ""
                if (it.areaCode == "-1") {
                    // The entry whose code is "-1" is sent as null rather than passed through. Any
                    // other entry passes its own areaCode unchanged.
                    szyxVM.getHospitalDataByAreaCode(null, items)
                } else {
                    szyxVM.getHospitalDataByAreaCode(it.areaCode, items)
                }
            }, model = szyxVM)
        }
        // The same items object given to the view model is rendered here. Any null item the paging
        // adapter yields is passed on to hospitalView, which draws nothing for it.
        SwipeRefreshList(items) {
            itemsIndexed(items) { index, item ->
                hospitalView(index, item, szyxVM, navCtrl)
            }
        }
    }
}

/**
 * 自定义搜索框
 *
 * @param text                     搜索框内容
 * @param onValueChanged           文本改变监听
 * @param onDeleteClick            删除文本框内容监听
 * @param searchClick              搜索按钮监听+键盘搜索动作
 */
@Composable
internal fun customSearchEdit(
    text: String,
    onValueChanged: (String) -> Unit,
    onDeleteClick: () -> Unit,
    searchClick: () -> Unit
) {
    // ImeAction.Search puts a search key on the keyboard. onAny runs searchClick for any IME
    // action, so the keyboard key and the magnifier icon behave the same.
    val options = KeyboardOptions(imeAction = ImeAction.Search)
    val actions = KeyboardActions(onAny = { searchClick() })
    // decorationBox supplies the visible frame, and BasicTextField passes in innerTextField as the
    // editable text. searchBarInModifier extends searchBarOutModifier, so the border, clip and
    // white background sit inside the 24dp side padding at 35dp height. The 17dp corner is about
    // half that height, so the ends look round.
    val layout: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
        // 搜索框最外层
        val searchBarOutModifier = Modifier
            .padding(24.dp, 0.dp)
            .fillMaxWidth()
            .height(35.dp)
        // 搜索内容textfield+清除按钮+搜索按钮 最外层(带边框、背景、圆角)
        val searchBarInModifier = searchBarOutModifier
            .border(1.dp, Color(0xFFCBCBCB), RoundedCornerShape(17.dp))
            .clip(RoundedCornerShape(17.dp))
            .background(Color.White)
        Row(
            modifier = searchBarInModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 6dp spacers at the start and end keep the text and the icons off the rounded
            // ends.
            Spacer(Modifier.padding(horizontal = 6.dp))
            // 搜索文本内容
            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f)
                    .fillMaxHeight(), contentAlignment = Alignment.CenterStart
            ) {
                // The hint and innerTextField share one Box aligned CenterStart, so the hint
                // overlaps the empty field. It disappears as soon as text is not "".
                if (text == "") {
                    Text(
                        text = "请输入关键字搜索医院",
                        color = Color(0xFF999999),
                        fontSize = 14.sp
                    )
                }
                // innerTextField has to be called here, or nothing is drawn to type into.
                innerTextField()
            }
            // 最右边的清除按钮+搜索按钮
            Row(modifier = Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                // 清除按钮
                if (text.isNotEmpty()) {
                    // The clear icon is composed only while there is text. With an empty box, only
                    // the spacer and the search icon remain on the right.
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = onDeleteClick),
                        tint = Color.Black
                    )
                }
                Spacer(modifier = Modifier.padding(horizontal = 3.dp))

                // 搜索图标
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null,
                    modifier = Modifier.clickable(onClick = searchClick),
                    tint = Color(0xFF999999)
                )
            }
            Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        }
    }
    // TextField输入框
    BasicTextField(value = text,
        onValueChange = onValueChanged,
        keyboardOptions = options,
        keyboardActions = actions,
        singleLine = true,
        decorationBox = layout)
}


/**
 * 医院列表-item
 */
@Composable
internal fun hospitalView(
    index: Int, bean: HospitalBean?, model: SzyxViewModel, controller: NavHostController
) {

    // A null bean renders nothing, so the row takes no space.
    bean?.let {
        val cardShape = RoundedCornerShape(10.dp)
        // The click modifier comes before the padding in the chain, so the 12dp gaps around the
        // card also react to taps.
        val cardClickModifier = Modifier
            .fillMaxWidth()
            .noRippleClickable {
                // The selected hospital is kept in the view model; the click then opens the
                // patient's imaging page of this hospital (login required, fast repeats dropped).
                model.uploadSelectHospital(bean)
                // HospitalViewClick returns a function, and the trailing () invokes it right away
                // inside the click.
                HospitalViewClick(model, bean, controller)()
            }
        // 12dp on the top and sides but 0 at the bottom, so stacked cards are separated only by
        // each card's top gap.
        val cardPaddingModifier = Modifier.padding(12.dp, 12.dp, 12.dp, 0.dp)
        Card(
            modifier = cardClickModifier.then(cardPaddingModifier),
            elevation = 0.dp,
            shape = cardShape,
            backgroundColor = Color(0xFFFFFFFF)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp, 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 图片
                val context = LocalContext.current
                // The image URL is imgBaseUrl and icon joined as they are. The painter loads it
                // asynchronously and crossfades the image in when it arrives.
                val icon = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(context).data(bean.imgBaseUrl + bean.icon)
                        .crossfade(true)
                        .build()
                )
                // Fit scales the whole image into 68dp before the circle clip. A non-square logo
                // keeps its proportions, and its corners are cut by the circle.
                Image(
                    painter = icon,
                    modifier = Modifier
                        .size(68.dp, 68.dp)
                        .clip(CircleShape),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
                // 医院名称+地址+电话
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Column {
                    Row {
                        // String templates turn a null into the text "null", so both spellings are
                        // mapped to "". For example, level = null gives "null" and then "". The
                        // blue badge box is still drawn around the empty text with its 6dp by 3dp
                        // padding.
                        val levelStr = "${bean.level}".let { if (it == "null" || it == "NULL") "" else it }
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(Color(0xFF3CA0F6))
                                .padding(0.dp, 0.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = levelStr,
                                modifier = Modifier.padding(6.dp, 3.dp),
                                color = Color(0xFFFFFFFF),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Start
                            )
                        }
                        Spacer(modifier = Modifier.padding(horizontal = 3.dp))
                        // 医院名称
                        Text(
                            text = "${bean.hosName}".let {
                                // Same null-to-empty rule as the level badge, applied to the
                                // hospital name.
                                if (it == "null" || it == "NULL") "" else it
                            },
                            color = Color(0xFF000000),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Spacer(modifier = Modifier.padding(vertical = 7.dp))
                    Row {
                        // 医院地址
                        Image(
                            painter = painterResource(R.mipmap.icon_szyx_hospital_adress),
                            modifier = Modifier.size(16.dp, 16.dp),
                            contentDescription = null,
                            contentScale = ContentScale.Fit
                        )
                        Spacer(modifier = Modifier.padding(horizontal = 1.5.dp))
                        // Address and telephone are interpolated directly, so a null value here
                        // would appear as the word null after the label.
                        Text(
                            text = "地址: ${bean.address}", color = Color(0xFF999999), fontSize = 12.sp
                        )
                    }
                    Spacer(modifier = Modifier.padding(vertical = 3.dp))
                    Row {
                        // 医院电话
                        Image(
                            painter = painterResource(R.mipmap.icon_szyx_hospital_phone),
                            modifier = Modifier.size(16.dp, 16.dp),
                            contentDescription = null,
                            contentScale = ContentScale.Fit
                        )
                        Spacer(modifier = Modifier.padding(horizontal = 1.5.dp))
                        Text(
                            text = "电话: ${bean.telephone}", color = Color(0xFF999999), fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * 地区选择框
 *
 * @param expanded 是否展开
 * @param onDismiss 关闭事件
 * @param chooseItem 选择地区事件
 * @param model 提供地区列表的ViewModel
 */
@Composable
private fun ArearDropdownMenu(
    expanded: Boolean, onDismiss: (Boolean) -> Unit, chooseItem: (SzyxAreaBean) -> Unit, model: SzyxViewModel
) {
    // collectAsState subscribes to cityChooseArr and recomposes the menu when it changes. The list
    // filled after getSzyxArearList therefore appears without reopening the page.
    val arearList = model.cityChooseArr.collectAsState()
    // Tapping outside or pressing back calls onDismissRequest, which reports false to close the
    // menu.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismiss(false) },
        offset = DpOffset(0.dp, 0.dp)
    ) {
        // FlowRow wraps the area tags onto new lines when the width runs out, with 20dp between
        // tags in both directions.
        FlowRow(
            modifier = Modifier.padding(24.dp, 0.dp), mainAxisSpacing = 20.dp, crossAxisSpacing = 20.dp
        ) {
            // 地区选择内容
            arearList.value.forEach { area ->
                tagButton(area) {
                    // The menu is closed before chooseItem runs, so it is already dismissed when
                    // the label changes and the list reloads.
                    onDismiss(false)
                    chooseItem(area)
                }
            }
        }
    }
}

/**
 * 地区模块
 */
@Composable
internal fun tagButton(bean: SzyxAreaBean, onClick: () -> Unit) {
    // Interpolating areaName means a null name shows as the text null instead of crashing.
    val tv = "${bean.areaName}"
    // The clickable comes first in the chain, so the whole pill is tappable. The background is
    // applied before the padding, so the blue rounded fill reaches 10dp beyond the text on every
    // side.
    Text(
        text = tv,
        modifier = Modifier
            .clickable(onClick = onClick)
            .background(Color(0xFF2F79F8), RoundedCornerShape(7.dp))
            .padding(10.dp, 10.dp),
        color = Color.White,
        fontSize = 14.sp
    )
}
//endregion
