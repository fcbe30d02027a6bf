/*
 * Builds the more-services screen with Jetpack Compose. MoreServicePage requests a login token and
 * loads the city's menu data once on entry. It then stacks a search bar, the user's own services,
 * hot services and the grouped city service cards in one vertically scrolling column. Menu lists
 * come from StateFlows on GxybMainViewModel and MoreServiceViewModel and are read with
 * collectAsState, so a card recomposes when its list is replaced. One edit-mode flag, held by the
 * page, is passed down to the cards; the search bar and the my-services card get a setter, the
 * other cards only read it. The scroll offset is written to the main view model when the page
 * leaves composition and restored on the next entry.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.util.noRippleClickable
import com.wy.gxyibaoapplication.compose_ui.widgets.MenuGridLayout
import com.wy.gxyibaoapplication.compose_ui.widgets.MenuGridLayout3
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlin.math.ceil
import kotlinx.coroutines.launch

// The "more services" screen: fetches the login token and the menu list for the chosen city,
// then lays out the search bar and the service sections in a scrollable column.
@Composable
fun MoreServicePage(
    navCtrl: NavHostController,
    mainVM: GxybMainViewModel,
    model: MoreServiceViewModel = hiltViewModel()
) {
    // Offset saved from the previous visit; the LaunchedEffect in the Column reads it once, and
    // onDispose overwrites it.
    val scrollInitState = mainVM.moreServiceScrollInit.collectAsState()
    val vScrollState = rememberScrollState()
    // Scope tied to this composable, used to run the suspending scrollTo call.
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the token request and the menu load run once when the page enters
    // composition, not on every recomposition; the matching onDispose runs when the page leaves.
    DisposableEffect(Unit) {
        if (ConstantManager.loginUser != null) {
            // The token is requested only when account, aac002 and userName are all non-blank; a
            // user with any of them null or blank gets no request.
            if (!ConstantManager.loginUser?.account.isNullOrBlank() &&
                !ConstantManager.loginUser?.aac002.isNullOrBlank() &&
                !ConstantManager.loginUser?.userName.isNullOrBlank()
            ) {
                mainVM.getDRLoginToken(
                    ConstantManager.loginUser?.account,
                    ConstantManager.loginUser?.aac002,
                    ConstantManager.loginUser?.userName
                )
            }
        }

        // Falls back to defaultCityID both when no city was chosen and when the chosen city's
        // areaId is null or blank; for example, a choice with an empty areaId loads the default
        // city's menus.
        if (mainVM.moreCityChoose.value == null) {
            model.getCaiDanListDataBySQLite(model.defaultCityID)
        } else if (mainVM.moreCityChoose.value?.areaId.isNullOrBlank()) {
            model.getCaiDanListDataBySQLite(model.defaultCityID)
        } else {
            // Reached only when areaId was found neither null nor blank just above, which is what
            // the non-null assertion relies on.
            model.getCaiDanListDataBySQLite(mainVM.moreCityChoose.value?.areaId!!)
        }

        // Pairs with the LaunchedEffect inside the Column: the value stored here is what
        // scrollInitState yields on the next entry.
        onDispose {
            // Remember the scroll position so it can be restored next time
            mainVM.moreServiceScrollInit.value = vScrollState.value
        }
    }
    // rememberSaveable keeps edit mode across configuration changes; it starts off and is the
    // single flag handed to the cards below.
    var isEditModel by rememberSaveable {
        mutableStateOf(false)
    }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(vScrollState)
    ) {
        // Runs once on first composition and moves the column to the saved offset; scrollTo
        // suspends, so it is launched from the remembered scope.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                vScrollState.scrollTo(scrollInitState.value)
            }
        }

        // The search bar and the my-services card receive a setter because they can change edit
        // mode; the policy and city-service cards only get the current value.
        searchView(navCtrl, mainVM, model, isEditModel) {
            isEditModel = it
        }
        myService(navCtrl, mainVM, model, isEditModel) {
            isEditModel = it
        }
        // A spacer with 6dp vertical padding is 12dp high, which gives the gap between cards; the
        // last spacer leaves 20dp below the final card.
        Spacer(Modifier.padding(vertical = 6.dp))
        hotService(navCtrl, mainVM)
        Spacer(Modifier.padding(vertical = 6.dp))
        ybService(navCtrl, mainVM, model, isEditModel)
        Spacer(Modifier.padding(vertical = 6.dp))
        ybzcService(navCtrl, mainVM, model, isEditModel)
        Spacer(Modifier.padding(vertical = 10.dp))
    }
    // Disabled, so back presses go to the enclosing handler
    BackHandler(enabled = false) {
    }
}

// Card with the city's service menus, split into three groups with a heading each.
@Composable
private fun ybService(navCtrl: NavHostController, mainVM: GxybMainViewModel, msVM: MoreServiceViewModel, isEditModel: Boolean) {
    // Section bar colour, card background and group heading colour, shared by the three groups
    // below.
    val pageLineColor = Color(0xFF2F79F8)
    val cardBg = Color(0xFFffffff)
    val groupHeadColor = Color(0xFF999999)

    // collectAsState turns each StateFlow into Compose state, so this card recomposes when any of
    // the three lists is replaced.
    val cityMenuWYBList = mainVM.cityMenuWYBList.collectAsState()
    val cityMenuWYCList = mainVM.cityMenuWYCList.collectAsState()
    val cityMenuZHYWList = mainVM.cityMenuZHYWList.collectAsState()

    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = cardBg,
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 24.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题行
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Text(text = "移动医保服务", color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(modifier = Modifier.padding(vertical = 7.dp))

            //region "个人办事"
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // A zero-size spacer; it adds no gap before the bar.
                Spacer(modifier = Modifier.padding(horizontal = 0.dp))
                // The background is applied before the padding, so the colour fills the padded
                // area: 2dp on each side makes the bar 4dp wide, and 10dp above and below makes it
                // 20dp high.
                Spacer(modifier = Modifier.background(color = pageLineColor).padding(horizontal = 2.dp, vertical = 10.dp))
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Text(text = "个人办事", color = groupHeadColor, fontSize = 12.sp)
            }
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            // A null or empty list draws no grid; it shows an 80dp-high centred placeholder text
            // instead, the same rule the other two groups follow.
            if (cityMenuWYBList.value != null && cityMenuWYBList.value!!.size > 0) {
                // Tiles come from MenuItemContent with the shared edit flag, view model and
                // controller; the grid's emptyContent slot gets MenuItemContent_Empty with
                // itemWidth 80.
                MenuGridLayout(
                    dataList = cityMenuWYBList.value!!, horizontalSpace = 4,
                    modifier = Modifier.weight(1f, true), emptyContent = { modifier, item ->
                        MenuItemContent_Empty(item = item, itemWidth = 80)
                    }, content = { modifier, item ->
                        MenuItemContent(
                            modifier = modifier,
                            item = item,
                            isEditModel = isEditModel,
                            msVM = msVM,
                            navCtrl = navCtrl
                        )
                    })
            } else {
                // Empty
                Box(
                    modifier = Modifier.fillMaxWidth().height(80.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "暂无服务", color = Color.Gray, fontSize = 12.sp)
                }
            }
            //endregion
            Spacer(modifier = Modifier.padding(vertical = 7.dp))
            //region "个人查询"
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Spacer(modifier = Modifier.padding(horizontal = 0.dp))
                Spacer(modifier = Modifier.background(color = pageLineColor).padding(horizontal = 2.dp, vertical = 10.dp))
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Text(text = "个人查询", color = groupHeadColor, fontSize = 12.sp)
            }
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            // Same layout as the first group, fed from cityMenuWYCList.
            if (cityMenuWYCList.value != null && cityMenuWYCList.value!!.size > 0) {
                MenuGridLayout(
                    dataList = cityMenuWYCList.value!!, horizontalSpace = 4,
                    modifier = Modifier.weight(1f, true), emptyContent = { modifier, item ->
                        MenuItemContent_Empty(item = item, itemWidth = 80)
                    }, content = { modifier, item ->
                        MenuItemContent(
                            modifier = modifier,
                            item = item,
                            isEditModel = isEditModel,
                            msVM = msVM,
                            navCtrl = navCtrl
                        )
                    })
            } else {
                // Empty
                Box(
                    modifier = Modifier.fillMaxWidth().height(80.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "暂无服务", color = Color.Gray, fontSize = 12.sp)
                }
            }
            //endregion
            Spacer(modifier = Modifier.padding(vertical = 7.dp))
            //region "综合业务"
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Spacer(modifier = Modifier.padding(horizontal = 0.dp))
                Spacer(modifier = Modifier.background(color = pageLineColor).padding(horizontal = 2.dp, vertical = 10.dp))
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Text(text = "综合业务", color = groupHeadColor, fontSize = 12.sp)
            }
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            // Same layout again, fed from cityMenuZHYWList, with the same placeholder when that
            // list is null or empty.
            if (cityMenuZHYWList.value != null && cityMenuZHYWList.value!!.size > 0) {
                MenuGridLayout(
                    dataList = cityMenuZHYWList.value!!, horizontalSpace = 4,
                    modifier = Modifier.weight(1f, true), emptyContent = { modifier, item ->
                        MenuItemContent_Empty(item = item, itemWidth = 80)
                    }, content = { modifier, item ->
                        MenuItemContent(
                            modifier = modifier,
                            item = item,
                            isEditModel = isEditModel,
                            msVM = msVM,
                            navCtrl = navCtrl
                        )
                    })
            } else {
                // Empty
                Box(
                    modifier = Modifier.fillMaxWidth().height(80.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "暂无服务", color = Color.Gray, fontSize = 12.sp)
                }
            }
            //endregion
        }
    }
}

// A menu tile that draws an icon and its name split into lines of textLegth characters,
// with an add badge in edit mode.
@Composable
private fun YbMenuItem(
    isEditModel: Boolean,
    menu: MenuBean,
    imgShape: Shape = RectangleShape,
    imgModifier: Modifier = Modifier,
    textLegth: Int = 4,
    onClick: (MenuBean) -> Unit = {},
) {
    // Starts as an empty list, so the first frame draws the icon with no name lines until the
    // effect below fills it.
    val menuNameList = remember { mutableStateOf(listOf<String>()) }
    // Keyed on Unit, the split runs once when the tile enters composition; passing a different
    // menu to the same tile later does not redo it.
    LaunchedEffect(Unit) {
        val length = menu.menuName.length
        // The line count is the name length divided by textLegth, rounded up: a 10-character name
        // with textLegth 4 gives ceil(2.5) = 3 lines.
        val num =
            ceil(length.toDouble().div(textLegth)).toInt()
        val list = mutableListOf<String>()
        for (index in 0..<num) {
            val start = textLegth * index
            // The last chunk is clamped to the name length, so the 10-character example yields
            // indices 0–4, 4–8 and 8–10, and the final line holds 2 characters. An empty name
            // gives 0 lines and no text.
            var end = textLegth * (index + 1)
            if (end > length) end = length
            val substring =
                menu.menuName.substring(
                    startIndex = start,
                    endIndex = end
                )
            list.add(substring)
        }
        // Assigning a new list to the state triggers recomposition of the name lines.
        menuNameList.value = list
    }
    // TopEnd alignment places the badge, drawn after the column, in the tile's top-right corner
    // over the icon.
    Box(
        modifier = Modifier.noRippleClickable {
            onClick(menu)
        },
        contentAlignment = Alignment.TopEnd
    ) {
        Column(Modifier.padding(0.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            val context = LocalContext.current
            // Coil loads webIcon asynchronously; the local resouceID image is shown while loading,
            // on error, and when webIcon is null, which is Coil's fallback case.
            val painter =
                rememberAsyncImagePainter(
                    model = ImageRequest.Builder(context)
                        .data(menu.webIcon)
                        .crossfade(true)
                        .build(),
                    placeholder = painterResource(id = menu.resouceID),
                    error = painterResource(id = menu.resouceID),
                    fallback = painterResource(id = menu.resouceID),
                    contentScale = ContentScale.Crop
                )
            Surface(
                shape = imgShape,
                modifier = Modifier,
            ) {
                // The icon is fixed at 40dp by 40dp and is clipped to imgShape by the surrounding
                // Surface.
                androidx.compose.foundation.Image(
                    painter = painter,
                    modifier = imgModifier
                        .padding(0.dp)
                        .size(40.dp, 40.dp),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }

            Spacer(modifier = Modifier.padding(vertical = 2.dp))

            // One Text per chunk, so the name is stacked in centred lines of at most textLegth
            // characters.
            menuNameList.value.forEach {
                Text(
                    text = it,
                    color = Color.Black,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // Edit mode adds a 15dp add badge; imgModifier is applied here as well, so a caller's
        // modifier affects both the icon and the badge.
        if(isEditModel){
            Image(
                painter = painterResource(id = R.mipmap.icon_moreserver_add),
                modifier = imgModifier
                    .padding(0.dp)
                    .size(15.dp, 15.dp),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Draws the policy-regulation card from cityMenuZCFGList. It uses a four-column MenuGridLayout
 * whose tiles come from ybzcServiceItem with the edit flag, view model and controller, or shows an
 * 80dp placeholder when the list is null or empty.
 */
@Composable
private fun ybzcService(controller: NavHostController, model:GxybMainViewModel, msVM: MoreServiceViewModel, isEditModel:Boolean) {

    val itemList = model.cityMenuZCFGList.collectAsState()

    //医保政策法规
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                //设置填充
                .fillMaxWidth()
                .padding(start = 24.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
            //设置布局：元素从上开始排列
            verticalArrangement = Arrangement.Top,
            //设置布局：元素水平起点对齐
            horizontalAlignment = Alignment.Start
        ) {
            //标题啊
            Row(
                //设置布局：元素起点对齐
                horizontalArrangement = Arrangement.Start,
                //设置布局：元素垂直居中
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "医保政策法规",
                    color = Color(0xFF000000),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.padding(horizontal = 0.dp, vertical = 7.dp))
            // The grid is drawn only for a non-null, non-empty list; columnCount and the
            // getFlexItem argument are both 4.
            if (itemList.value != null && itemList.value!!.size>0){
                MenuGridLayout(
                    itemList = itemList.value,
                    columnCount = 4,
                    modifier = Modifier.weight(1f),
                    itemContent = { GxybMoreServiceConfig.getFlexItem(4) },
                    itemView = { menu, _ -> ybzcServiceItem(menu, isEditModel, msVM, controller) }
                )
            }else{
                //暂无服务
                Box(modifier = androidx.compose.ui.Modifier.fillMaxWidth().height(80.dp),
                    contentAlignment = Alignment.Center) {
                    Text("暂无服务", fontSize = 12.sp,color = Color.Gray)
                }
            }
        }
    }
}

/**
 * Search bar card that owns the typed text and the dropdown's open state, and shows a
 * finish-editing text only while edit mode is on.
 */
@Composable
private fun searchView(
    navCtrl: NavHostController,
    mainVM: GxybMainViewModel,
    msVM: MoreServiceViewModel,
    isEditModel: Boolean,
    changeEditState: (isEdit: Boolean) -> Unit
) {
    // The typed text survives configuration changes; the dropdown flag uses plain remember, so it
    // returns to closed.
    var searchText by rememberSaveable { mutableStateOf("") }
    var expandedSearch by remember { mutableStateOf(false) }


    val cityMenuSearchList = mainVM.cityMenuSearchList.collectAsState()

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 0.dp,
                horizontal = 0.dp
            ),
        shape = RoundedCornerShape(0.dp),
        backgroundColor = Color.White,

        elevation = 3.dp,
    ) {
        Row(modifier = Modifier.padding(
            vertical = 7.dp,
            horizontal = 24.dp
        ), verticalAlignment = Alignment.CenterVertically) {
            // The field writes edits into searchText, the clear icon empties it, and a search
            // action only opens the dropdown.
            customSearchEdit(searchText, { searchText = it },
                Modifier.weight(1F), { searchText = "" }, { expandedSearch = true })


            // Clicking the text calls changeEditState(false), which clears the page-level flag and
            // so ends edit mode in every card that reads it.
            if (isEditModel) {
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Text(
                    text = "编辑完成",
                    color = Color.Black, fontSize = 14.sp,
                    modifier = Modifier.clickable {
                        changeEditState.invoke(false)
                    })
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            }

            // The menu is anchored to this Row with a 15dp downward offset and closes on an
            // outside tap or back press through onDismissRequest.
            DropdownMenu(
                modifier = Modifier.fillMaxWidth(),
                expanded = expandedSearch,
                offset = DpOffset(0.dp, 15.dp),
                onDismissRequest = { expandedSearch = false },
            ) {
                // Each entry shows the item's toString(); choosing one only closes the menu.
                cityMenuSearchList.value.forEach {
                    DropdownMenuItem(onClick = { expandedSearch = false }) {
                        Text(text = it.toString())
                    }
                }
            }

        }
    }
}

// Draws the "my services" card with its editable menu grid.
@Composable
private fun myService(
    controller: NavHostController,
    viewModel: GxybMainViewModel,
    moreServiceViewModel: MoreServiceViewModel,
    isOpenEditData: Boolean,
    openEdit: (Boolean) -> Unit
) {
    // Collected as state, so the grid follows each new value of editListData.
    val myMenuList = moreServiceViewModel.editListData.collectAsState()
    //类似布局Card
    Card(
        shape = RoundedCornerShape(8.dp),
        //底纹
        backgroundColor = Color(0xFFFFFFFF),
        //阴影
        elevation = 3.dp,
        //modifier绘画
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp)
    ) {

        // The title sits to the left of the grid; weight(1F) gives the grid all the width left
        // after the title and the 12dp spacer.
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 12.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier
                    .padding(vertical = 8.dp),
                text = "我的服务",
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )

            Spacer(Modifier.padding(horizontal = 6.dp))

            // With an empty list no grid is drawn, and the card shows only its title.
            if (myMenuList.value.size > 0) {
                // Six columns. MyServiceMenuItem(...) returns a function that is then called with
                // the cell's model and index, so each cell gets the edit flag, both view models,
                // the edit-mode setter and the controller.
                MenuGridLayout3(
                    dataList = myMenuList.value,
                    columnSize = 6,
                    modifier = Modifier.weight(1F),
                    titleContent = {},) { model, index, containerWidth ->
                    MyServiceMenuItem(isOpenEditData, viewModel, moreServiceViewModel, openEdit, controller)(model, index)
                }
            }

        }
    }
}

// Draws a single menu entry card, with its edit and delete icons.
@Composable
private fun myMenuItem(bean: MenuBean? = null, index: Int, isEditModel: Boolean = false, onClick: (MenuBean) -> Unit = {}) {
    // A null bean draws an empty 32dp box, the size of an icon, so the cell keeps its footprint.
    if (bean == null) {
        Box(modifier = Modifier.size(32.dp, 32.dp))
    }
    if (bean != null) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .noRippleClickable {
                    onClick(bean)
                },
            shape = RoundedCornerShape(0.dp),
            backgroundColor = Color.White,
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 0.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The edit entry uses a fixed local icon and gets an edit label below it; any
                // other entry loads its web icon.
                if (bean.menuEnum == YiBaoServerConfig.YiBaoMenuEnum.edit) {
                    Image(
                        painter = painterResource(id = R.mipmap.icon_moreservice_edit),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(0.dp)
                            .size(32.dp, 32.dp),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Box(contentAlignment = Alignment.TopEnd) {
                        // Coil shows icon_menu_loading while loading, on error, and when webIcon
                        // is null.
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(bean.webIcon)
                                    .crossfade(true)
                                    .build(),
                                placeholder = painterResource(id = R.mipmap.icon_menu_loading),
                                error = painterResource(id = R.mipmap.icon_menu_loading),
                                fallback = painterResource(id = R.mipmap.icon_menu_loading),
                                contentScale = ContentScale.Crop
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(0.dp)
                                .size(32.dp, 32.dp),
                            contentScale = ContentScale.Crop
                        )

                        // In edit mode a 15dp delete badge is drawn last, and the Box's TopEnd
                        // alignment puts it in the icon's top-right corner.
                        if (isEditModel) {
                            Image(
                                painter = painterResource(id = R.mipmap.commit_file_delete),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(0.dp)
                                    .size(15.dp, 15.dp),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
                if (bean.menuEnum == YiBaoServerConfig.YiBaoMenuEnum.edit) {
                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                    Text(
                        text = "编辑",
                        fontSize = 12.sp,
                        color = Color(0xFF999999)
                    )
                }
            }
        }
    }
}

// Custom search field composable: a rounded input row with search and clear icons.
@Composable
private fun customSearchEdit(
                     inputText:String,
                     onValueChanged: (String) -> Unit,
                     modifier: Modifier = Modifier,


                     onDeleteClick:() -> Unit,
                     searchClick:() -> Unit
) {
    // State is hoisted: the field shows inputText and sends every edit to onValueChanged, so its
    // text changes only when the caller updates its state. ImeAction.Search with onSearch makes
    // the keyboard's search key call searchClick. The decoration row is 35dp high with 18dp
    // corners, so its ends are fully rounded.
    BasicTextField(
        value = inputText,
        onValueChange = { onValueChanged(it) },
        modifier = modifier,

        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(
            onSearch = {
                searchClick()
            }
        ),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp)
                    .border(
                        0.5.dp,
                        Color(0xFFF6F6F6),
                        RoundedCornerShape(18.dp)
                    )
                    .clip(shape = RoundedCornerShape(18.dp))
                    .background(Color(0xFFF6F6F6)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start

            ) {
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                // Tapping the magnifier calls searchClick, the same callback the keyboard's search
                // key uses.
                Icon(
                    modifier = Modifier.clickable(onClick = searchClick),
                    imageVector = Icons.Filled.Search, contentDescription = null, tint = Color(0xFF999999)
                )
                Box(modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f)
                    .fillMaxHeight()

                    , contentAlignment = Alignment.CenterStart) {
                    // The hint shows only while inputText is empty; innerTextField is drawn after
                    // it in the same Box, so typed text takes the same spot.
                    if (inputText == ""){
                        Text(text = "请输入搜索内容...", color = Color(0xFF999999), fontSize = 14.sp)
                    }
                    innerTextField()

                }
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start

                ) {
                    // The clear icon appears only when there is text; it calls onDeleteClick,
                    // which the search bar uses to reset the text to empty.
                    if (inputText.length>0) {
                        Icon(
                            modifier = Modifier.clickable(onClick = onDeleteClick),
                            imageVector = Icons.Default.Clear, contentDescription = null, tint = Color(0xff000000)
                        )
                    }
                    Spacer(modifier = Modifier.padding(horizontal = 3.dp))
                }
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
            }
        }
    )
}
