/*
 * Builds the "more services" screen: it may request a login token, loads menu data for a city,
 * then stacks a search bar, the user's own menus, a tab selector and the menu list of the selected
 * tab. Edit mode and a refresh flag live as saveable state in MoreServicePage2 and flow down as
 * plain parameters. The selected tab is held in mainVM.indexChooseSever, and the selector writes
 * to it by emitting on a coroutine. In the first tab, two lazy columns are built from the same
 * three lists, and the narrow one follows the wide one's first visible item.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import android.Manifest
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.util.noRippleClickable
import com.wy.gxyibaoapplication.compose_ui.widgets.MoreService2Group
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The MoreServicePage2 screen: it loads the menu data and lays out the search bar,
// the user's menus, the menu type selector, a divider and the full menu list.

@Composable
fun MoreServicePage2(navCtrl: NavHostController, mainVM: GxybMainViewModel, model: MoreServiceViewModel = hiltViewModel()) {
    // The scope is tied to this page's composition. It is used to emit the selected tab and is
    // handed down to the menu lists, so coroutines started there end when the whole page leaves
    // composition, not when a single tab does.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the token request and the menu load run once each time the page enters
    // composition, not on every recomposition.
    DisposableEffect(Unit) {
        // The token is requested only when a login user exists and its account, aac002 and
        // userName are all non-blank. If any of them is null, empty or only whitespace, nothing is
        // requested.
        if (ConstantManager.loginUser != null
            && !ConstantManager.loginUser?.account.isNullOrBlank()
            && !ConstantManager.loginUser?.aac002.isNullOrBlank()
            && !ConstantManager.loginUser?.userName.isNullOrBlank()
        ) {
            //“更多”界面，加载时判断
            mainVM.getDRLoginToken(ConstantManager.loginUser?.account, ConstantManager.loginUser?.aac002, ConstantManager.loginUser?.userName)
        }

        // Picks the city for the menu load. A null or blank areaId, for example "" or "  ", loads
        // defaultCityID. Any other value loads that chosen city's menus.
        if (mainVM.moreCityChoose.value?.areaId.isNullOrBlank()) {
            model.getCaiDanListDataBySQLite(model.defaultCityID)
        } else {
            model.getCaiDanListDataBySQLite(mainVM.moreCityChoose.value?.areaId!!)
        }

        onDispose {

        }
    }

    // Kept with rememberSaveable, so edit mode survives configuration changes. It is passed to the
    // search bar, the user's menus and the full list, so all of them switch together.
    var showEdit by rememberSaveable { mutableStateOf(false) }
    // Only the change of this flag matters, not its value. Each toggle changes a LaunchedEffect
    // key in Menu2Item, so every child re-checks whether it is already in the edit data.
    var saveRefresh by rememberSaveable { mutableStateOf(false) }


    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        //搜索菜单
        searchView(navCtrl, mainVM, model, showEdit) {
            showEdit = it
        }
        //我的常用
        myService(navCtrl, mainVM, model, showEdit, {
            //刷新界面
            saveRefresh = !saveRefresh
        }) {
            // Edit mode is set from the callback that myService receives as its last argument.
            showEdit = it
        }

        //全部类型菜单
        val index =mainVM.indexChooseSever.collectAsState()
        // Vertical padding of 2.dp applies to the top and to the bottom, which gives a 4dp gap
        // above the selector.
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        // emit is a suspend call, so the new tab index is sent from a coroutine. The value returns
        // through collectAsState into index, and that recomposes both the selector and
        // allMenuContent. For example, tapping the second tab emits 1, and allMenuContent then
        // shows YLJKMenuContent.
        chooseMenuContent(index.value) {
            scope.launch {
                mainVM.indexChooseSever.emit(it)
            }
        }
        Divider()
        // The same index drives the list, so the selector and the list shown below it always match
        // after the flow emits.
        allMenuContent(index.value, scope, navCtrl, mainVM, model, showEdit, saveRefresh)
    }

    // Disabled, so back presses are not intercepted here
    BackHandler(enabled = false) {
    }
}

/**
 * Draws the search card. It holds the query text and the open state of the result dropdown, sends
 * queries to the main view model's searchCityMenu, and lists the results from cityMenuSearchList
 * as dropdown items. searchText uses rememberSaveable and survives recreation.
 */
@Composable
private fun searchView(controller: NavHostController, model: GxybMainViewModel, msVM: MoreServiceViewModel, isEditModel: Boolean, changeEditState: (Boolean) -> Unit) {
    //更多服务搜索功能
    var searchText by rememberSaveable { mutableStateOf("") }
    // Plain remember, so after a configuration change the query text is kept but the dropdown
    // starts closed.
    var expandedSearch by remember { mutableStateOf(false) }

    // A null list shows no dropdown items. The list is read again whenever the view model
    // publishes new results.
    val cityMenuSearchList = model.cityMenuSearchList.collectAsState()

    // 计算搜索卡片的圆角形状，无圆角
    val shape = RoundedCornerShape(0.dp)
    // 设置搜索卡片的修饰符，填充整行并设置内外边距
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 0.dp)
    // Square corners with a 3dp shadow set the bar apart from the content below it.
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = Color.White,
        elevation = 3.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 7.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // 自定义搜索编辑框的修饰符，占据剩余空间
            customSearchEdit(
                searchText,
                { searchText = it },
                Modifier.weight(1f),
                { searchText = "" },
                {
                    // The keyboard action applies the same rule as the search button. Non-empty
                    // text searches and opens the dropdown. Empty text sends "" and closes it.
                    // Text of only spaces counts as non-empty and is searched.
                    if (searchText.isNotEmpty()) {
                        model.searchCityMenu(searchText)
                        expandedSearch = true
                    } else {
                        model.searchCityMenu("")
                        expandedSearch = false
                    }
                }
            )
            // 添加水平间距
            Spacer(Modifier.padding(horizontal = 2.dp))
            // 搜索按钮的修饰符，设置宽高和圆角
            val searchButtonModifier = Modifier.width(51.dp).height(35.dp).padding(horizontal = 0.dp)
            // clip comes before background and clickable, so both the blue fill and the click
            // ripple keep the 15dp rounded corners. With the order swapped, the fill would draw as
            // a plain rectangle.
            val roundedSearchButtonModifier = searchButtonModifier.clip(RoundedCornerShape(15.dp)).background(
                Color(0xFF3B71E8)
            )
            // Same branch as the keyboard search action. Keep the two in step when changing the
            // search rule.
            val mSearchButtonModifier = roundedSearchButtonModifier.clickable {
                if (searchText.isNotEmpty()) {
                    model.searchCityMenu(searchText)
                    expandedSearch = true
                } else {
                    model.searchCityMenu("")
                    expandedSearch = false
                }
            }
            Box(modifier = mSearchButtonModifier, contentAlignment = Alignment.Center) {
                Text(text = "搜索", color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
            }
            // Anchored inside the Row and shifted 15dp down. A tap outside it closes it through
            // onDismissRequest. Choosing an item first closes the dropdown, then calls the
            // function that CommonMenuClickAction returns for that menu and the nav controller.
            DropdownMenu(
                modifier = Modifier.fillMaxWidth(),
                expanded = expandedSearch,
                onDismissRequest = { expandedSearch = false },
                offset = DpOffset(x = 0.dp, y = 15.dp),
            ) {
                // 搜索结果菜单
                cityMenuSearchList.value?.forEach { menu ->
                    DropdownMenuItem(onClick = {
                        expandedSearch = false
                        CommonMenuClickAction(menu, controller)()
                    }) {
                        Text(menu.menuName)
                    }
                }
            }
        }
    }
}

/**
 * A text field with hoisted state: the caller owns the text and receives each edit through
 * onValueChanged. The decoration draws a grey pill with a search icon, a placeholder, the input
 * and a clear icon. Three paths start a search: any keyboard action, the search icon, and the
 * caller's own button.
 */
@Composable
private fun customSearchEdit(
    inputText: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    onDeleteClick: () -> Unit,
    searchClick: () -> Unit
) {
    // onAny fires for every IME action, not only Search, so whatever key the keyboard shows will
    // run searchClick.
    BasicTextField(
        value = inputText,
        onValueChange = onValueChanged,
        modifier = modifier,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onAny = {
            searchClick.invoke()
        }),
        singleLine = true,
        decorationBox = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp)
                    .border(
                        width = 0.5.dp,
                        color = Color(0xFFF6F6F6),
                        RoundedCornerShape(18.dp)
                    )
                    .clip(RoundedCornerShape(18.dp))
                    .background(Color(0xFFF6F6F6)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Horizontal padding of 6.dp on each side makes this spacer 12dp wide. The spacer
                // at the end of the row mirrors it.
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))

                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null,
                    modifier = Modifier.clickable { searchClick.invoke() },
                    tint = Color(0xFF999999)
                )

                Box(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The placeholder is shown only when the text is exactly empty. It is drawn in
                    // the same Box as the input, so it sits under the cursor.
                    if (inputText == "") {
                        Text(
                            text = "请输入搜索内容...",
                            color = Color(0xFF999999),
                            fontSize = 14.sp
                        )
                    }
                    // it is the inner text field that BasicTextField supplies. It must be placed
                    // once in the decoration, and it is placed after the placeholder so it draws
                    // on top.
                    it()
                }
                Row(modifier = Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                    // The clear icon appears only while there is text. It calls onDeleteClick,
                    // which in searchView sets the text to "" but does not close the dropdown.
                    if (inputText.isNotEmpty()) {
                        Icon(imageVector = Icons.Default.Clear,
                            contentDescription = null,
                            modifier = Modifier.clickable { onDeleteClick.invoke() },
                            tint = Color.Black
                        )
                    }
                    // A 6dp gap keeps the clear icon off the rounded edge. It stays even when the
                    // icon is hidden.
                    Spacer(modifier = Modifier.padding(horizontal = 3.dp))
                }
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
            }

        }
    )
}

/**
 * Draws one menu tile: a 30dp network icon, a delete badge in edit mode, and an optional caption.
 * For a null bean it draws nothing. A click passes the same non-null bean to onClick. The remember
 * and the effect below have no key, so the caption is worked out once for the bean first seen in
 * this composition slot.
 */
@Composable
internal fun myServiceMenuItem(
    bean: MenuBean?,
    isEditModel:Boolean,
    onClick: (MenuBean) -> Unit = {}
) {
    bean?.let {
        val shape =RoundedCornerShape(0.dp)

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .noRippleClickable {
                    // Inside let, bean is known to be non-null, so onClick always receives a real
                    // MenuBean.
                    onClick(bean)
                },
            shape = shape,
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 0.dp
        ) {
            // The caption list starts empty, so on the first frame no text shows. For yl_more the
            // caption appears once the effect has run.
            val texts =  remember { mutableStateOf(listOf<String>()) }
            LaunchedEffect(key1 = Unit) {

                // Here `it` is the MenuBean from the outer let, not a lambda parameter of
                // LaunchedEffect. Only the yl_more item gets a caption, and other items show
                // no text.
                if (it.menuEnum == YiBaoServerConfig.YiBaoMenuEnum.yl_more) {
                    texts.value =
                        listOf("更多服务")
                }
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(start = 2.dp,
                    top = 0.dp,
                    end = 2.dp,
                    bottom = 0.dp)
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        contentAlignment = Alignment.TopEnd,
                    ) {
                        // Coil loads webIcon. While loading, on failure, and when the data is
                        // null, the same loading icon is shown, so a broken URL looks the same as
                        // one still loading.
                        val painter = rememberAsyncImagePainter(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(it.webIcon)    // 网络图片 URL
                                .crossfade(true)           // 启用淡入动画
                                .build(),
                            placeholder = painterResource(R.mipmap.icon_menu_loading),
                            error = painterResource(R.mipmap.icon_menu_loading),
                            fallback = painterResource(R.mipmap.icon_menu_loading),
                            contentScale = ContentScale.Crop
                        )

                        // 显示加载的图片
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(0.dp)
                                .size(30.dp),
                            contentScale = ContentScale.Crop
                        )

                        // In edit mode every tile gets the delete badge in the top-end corner of
                        // the icon Box. Unlike Menu2Item, there is no add badge here.
                        if(isEditModel){
                            Image(
                                painter = painterResource(R.mipmap.commit_file_delete),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(0.dp)
                                    .size(15.dp),
                                contentScale = ContentScale.Crop
                            )
                        }

                    }
                }
                Spacer(modifier = Modifier.padding(vertical = 2.dp))
                // The list holds zero or one caption, so this draws at most one line of text.
                texts.value.forEach {
                    Text(
                        text = it,
                        color = Color(0xFF999999),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}

/**
 * Has no state of its own. It passes the current index to MoreService2Group as the starting
 * position and forwards each selection change to the caller, which owns the index.
 */
@Composable
private fun chooseMenuContent(initSelectPosition: Int, changeSelectPos: (Int) -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFFFFFFFF),
        // cardElevation
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            MoreService2Group(
                initPos = initSelectPosition,
                onSelectionChange = { changeSelectPos(it) },
            )
        }
    }
}

// Shows the menu of the selected tab: 0 = medical insurance, 1 = elderly care / health
@Composable
private fun allMenuContent(
    selectPosition: Int,
    scope: CoroutineScope,
    controller: NavHostController,
    model: GxybMainViewModel,
    moreServiceModel: MoreServiceViewModel,
    isEditModel: Boolean,
    isRefresh: Boolean
) {
    // Any index other than 0 or 1 draws nothing below the divider.
    when (selectPosition) {
        0 -> {
            YiBaoMenuContent(scope, controller, model, moreServiceModel, isEditModel, isRefresh)
        }
        1 -> {
            YLJKMenuContent(scope, controller, model, moreServiceModel, isEditModel, isRefresh)
        }
    }
}

/**
 * Two lazy columns share the same order of entries: WYB, then WYC, then Other, one item per entry.
 * Because of this, item indexes match across the columns. For example, with 2 WYB, 3 WYC and 1
 * Other entry, item 4 in both columns is WYC entry 2. The narrow column follows the wide one
 * through scrollState2's first visible index. A one-time coroutine gets the lists, the initial
 * scroll value and scrollState2.
 */
@Composable
private fun YiBaoMenuContent(
    scope: CoroutineScope,
    controller: NavHostController,
    model: GxybMainViewModel,
    moreServiceModel: MoreServiceViewModel,
    isEditModel: Boolean,
    isRefresh: Boolean,
) {

    // Each list may be null. A null list adds no items to either column, so both columns still
    // line up.
    val moreWYBList = model.moreWYBList.collectAsState()
    val moreWYCList = model.moreWYCList.collectAsState()
    val moreOtherList = model.moreOtherList.collectAsState()

    // scrollState1 drives the narrow column and scrollState2 the content column. Both are
    // remembered, so their positions last across recompositions of this tab.
    val scrollState1 = rememberLazyListState()
    val scrollState2 = rememberLazyListState()

    // An initial scroll value from the main view model. It is only handed to scrollMenuLists
    // through its ref.
    val vScrollInit = model.moreServiceScrollInit.collectAsState()

    // The permission state is only created here and handed to every Menu2Item. No request is made
    // in this function.
    val permissionsState = rememberMultiplePermissionsState(
        converPermissons2List(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    )

    // derivedStateOf makes readers recompose only when the first visible index changes, not on
    // every pixel of scroll offset.
    val scrollFirstVisibleItemIndex2 = remember {
        derivedStateOf { scrollState2.firstVisibleItemIndex }
    }
    // The list pieces read the lists and the content column through these holders.
    val moreWYBListRef = Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>().apply { element = moreWYBList }
    // The refs are rebuilt on each recomposition, but they hold the State objects that
    // collectAsState keeps across recompositions. So the refs captured by the one-time launch
    // still read the current lists.
    val moreWYCListRef = Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>().apply { element = moreWYCList }
    val moreOtherListRef = Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>().apply { element = moreOtherList }
    val vScrollInitRef = Ref.ObjectRef<State<Int>>().apply { element = vScrollInit }
    val scrollState2Ref = Ref.ObjectRef<LazyListState>().apply { element = scrollState2 }

    // Keeps the menu column scrolled in step with the content column
    LaunchedEffect(scrollFirstVisibleItemIndex2.value) {
        // Each change of the content column's first visible index cancels any running animation
        // and scrolls the narrow column to the same index. For example, when content item 4
        // reaches the top, the narrow column animates to its item 4.
        scrollState1.animateScrollToItem(scrollFirstVisibleItemIndex2.value)
    }

    // Runs once when this tab enters composition. The coroutine uses the page's scope, so it is
    // not cancelled when the user switches to the other tab.
    DisposableEffect(Unit) {
        scope.launch {
            scrollMenuLists(
                moreWYBListRef,
                moreWYCListRef,
                moreOtherListRef,
                vScrollInitRef,
                scrollState2Ref
            )
        }

        // Runs when this tab leaves composition, for example when the selector switches to index
        // 1. It wraps the main view model and the derived first-visible index, then disposes.
        onDispose {
            MoreServiceOnDisposeEffect(model, scrollFirstVisibleItemIndex2).dispose()
        }
    }

    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // A fixed 95dp grey column on the left. The content column takes the rest of the row's
        // width.
        LazyColumn(
            modifier = Modifier
                .width(95.dp)
                .fillMaxHeight()
                .background(Color(0xFFF4F4F4))
                .padding(horizontal = 0.dp),
            state = scrollState1
        ) {

            // The index passed is the position inside the entry's own list. The WYC and Other
            // items also get refs to the lists that come before them, plus the shared content
            // scroll state.
            moreWYBList.value?.forEachIndexed { index, item ->
                item { moreServiceWybItem(index, scrollFirstVisibleItemIndex2, scope, scrollState2Ref, item) }
            }

            moreWYCList.value?.forEachIndexed { index, item ->
                item { YiBaoMenuItemContent(index, moreWYBListRef, scrollFirstVisibleItemIndex2, scope, scrollState2Ref, item)(this) }
            }

            moreOtherList.value?.forEachIndexed { index, item ->
                item { moreServiceOtherItem(index, moreWYBListRef, moreWYCListRef, scrollFirstVisibleItemIndex2, scope, scrollState2Ref, item) }
            }

        }

        // The content column owns scrollState2, which the narrow column follows and which is also
        // handed to the item pieces and to scrollMenuLists.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp),
            state = scrollState2
        ) {

            moreWYBList.value?.forEachIndexed { _, item ->
                item {
                    // WYB and WYC entries share Menu2Item. They all get the same edit flag,
                    // refresh flag and permission state.
                    Menu2Item(item, controller, moreServiceModel, isEditModel, isRefresh, permissionsState)
                }
            }

            moreWYCList.value?.forEachIndexed { _, item ->
                item {
                    Menu2Item(item, controller, moreServiceModel, isEditModel, isRefresh, permissionsState)
                }
            }

            moreOtherList.value?.forEachIndexed { index, item ->
                item {
                    // Other entries are drawn through moreServiceOtherEditItem. It also receives
                    // the whole Other list state and the entry's index.
                    moreServiceOtherEditItem(index, moreOtherList, item, controller, moreServiceModel, isEditModel, isRefresh, permissionsState)
                }
            }

            if (moreWYBList.value.isNullOrEmpty() && moreWYCList.value.isNullOrEmpty() && moreOtherList.value.isNullOrEmpty()) {
                item {

                }
            }

        }

    }
}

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

    // A null or empty list falls to the single empty item further down.
    val cityMenuYLJKList = mainVM.cityMenuYLJKList.collectAsState()

    val listState = rememberLazyListState()
    // This tab builds its own permission state, separate from the one in YiBaoMenuContent.
    // Switching tabs creates a fresh one.
    val permissionsState = rememberMultiplePermissionsState(converPermissons2List(
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.READ_EXTERNAL_STORAGE))

    Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Keeps the same 95dp grey strip as the other tab so the layout does not shift, but this
        // column has no items.
        LazyColumn(modifier = Modifier
            .width(95.dp)
            .fillMaxHeight()
            .background(Color(0xFFF4F4F4))
            .padding(horizontal = 0.dp)) {

        }

        // listState is passed by position as the column's state. The scroll position is remembered
        // while this tab stays in composition.
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 15.dp), listState) {
            // Each non-empty entry becomes one YLJKMenuItem and receives its index in the list.
            if (null != cityMenuYLJKList.value && cityMenuYLJKList.value!!.size > 0) {
                cityMenuYLJKList.value?.forEachIndexed { index, mit ->
                    item {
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

/**
 * Draws one parent menu group. With null or empty children it shows the parent name and a centred
 * "no services" line. Otherwise it draws one row per child, with the parent name as a heading
 * above the first child only. The two cases never both draw, since forEachIndexed on a null or
 * empty list adds nothing. showBottomView defaults to false.
 */
@Composable
fun Menu2Item(
    bean:AreaMenuBean2,
    controller: NavHostController,
    model:MoreServiceViewModel,
    isEditModel:Boolean,
    isRefresh:Boolean,
    multiplePermissionsState:MultiplePermissionsState,
    showBottomView:Boolean = false
){
    if(bean.children == null || bean.children!!.size == 0){
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val emptyText = "暂无服务"
            // A null menuName turns into the text "null" through toString. That text and "NULL"
            // are both shown as an empty heading.
            val menuName = bean.menuName.toString()
            Text(
                text = if(menuName == "null" || menuName == "NULL") "" else menuName,
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = emptyText,
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color.Gray,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
        }
    }
    bean.children?.forEachIndexed { index, areaMenuBean2 ->
        Box {
            // The flag is remembered per child and starts false. While it is
            // false, the badge shows the add icon.
            val isExitEditData = remember(areaMenuBean2) { mutableStateOf(false) }
            // Keyed on isRefresh and the child, so toggling that flag or a new child re-runs the
            // lookup and recomputes whether this child is already in the edit data.
            LaunchedEffect(isRefresh, areaMenuBean2) {
                // The lookup gets the child plus two URLs, each formed as imgBasePath followed by
                // icon or homeIcon.
                val caiDanByWebServer = YiBaoServerConfig.getCaiDanByWebServer(
                    areaMenuBean2,
                    "${areaMenuBean2.imgBasePath}${areaMenuBean2.icon}",
                    "${areaMenuBean2.imgBasePath}${areaMenuBean2.homeIcon}"
                )
                // When the lookup gives null, the flag keeps its last value, which is false on
                // first composition. The badge then shows the add icon.
                if(caiDanByWebServer == null)
                    return@LaunchedEffect
                // The edit data check in MoreServiceViewModel decides the badge. True shows the
                // delete icon and false shows the add icon.
                isExitEditData.value = model.isExitEditData(caiDanByWebServer)
            }

            Column(
                Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .noRippleClickable {
                            // Menu2ItemNoRippleClick returns a function that is called right away.
                            // It receives the MutableState itself, not its current value, along
                            // with edit mode, the view model, the permission state and the nav
                            // controller.
                            Menu2ItemNoRippleClick(
                                areaMenuBean2,isEditModel,model,multiplePermissionsState,controller,isExitEditData
                            )()
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only the first child carries the parent's heading, so each group's name
                    // appears once, at the top of its rows.
                    if(index == 0){
                        Spacer(modifier = Modifier.padding(vertical = 6.dp))
                        val parentMenuName = bean.menuName.toString()
                        Text(
                            text = if(parentMenuName == "null" || parentMenuName == "NULL") "" else parentMenuName,
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    }
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))

                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            contentAlignment = Alignment.TopEnd
                        ) {
                            // The icon URL is imgBasePath and icon joined. Loading, failure and
                            // null data all show the loading icon.
                            val painter = rememberAsyncImagePainter(
                                ImageRequest.Builder(LocalContext.current)
                                    .data("${areaMenuBean2.imgBasePath}${areaMenuBean2.icon}")
                                    .crossfade(true)
                                    .build(),
                                placeholder = painterResource(R.mipmap.icon_menu_loading),
                                error = painterResource(R.mipmap.icon_menu_loading),
                                fallback = painterResource(R.mipmap.icon_menu_loading),
                                contentScale = ContentScale.Crop,
                            )
                            Image(
                                painter,
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(0.dp)
                                    .size(35.dp),
                                contentScale = ContentScale.Crop,
                            )
                            // Badges appear only in edit mode. The delete badge marks a child
                            // already in the edit data, and the add badge marks one that is not.
                            if(isEditModel){
                                if(isExitEditData.value){
                                    Image(
                                        painterResource(R.mipmap.commit_file_delete),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(0.dp)
                                            .size(15.dp),
                                        contentScale = ContentScale.Crop,
                                    )
                                } else {
                                    Image(
                                        painterResource(R.mipmap.icon_moreserver_add),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(0.dp)
                                            .size(15.dp),
                                        contentScale = ContentScale.Crop,
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.padding(horizontal = 8.dp))
                        // The child name goes through toString without the "null" filter used for
                        // the parent heading.
                        Text(
                            text = areaMenuBean2.menuName.toString(),
                            color = Color.Black,
                            fontSize = 13.sp,
                        )
                    }
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                }
                // Only when showBottomView is true, the last child gets a spacer whose 200.dp
                // vertical padding applies top and bottom, which is 400dp of height. For example,
                // with 4 children the spacer follows index 3.
                if(showBottomView){
                    // children cannot be null here, because this code runs inside children's own
                    // forEachIndexed.
                    if(index == (bean.children!!.size - 1)){
                        // extra blank space below the last item
                        Spacer(modifier = Modifier.noRippleClickable(Menu2ItemNoRippleNoOp()).padding(vertical = 200.dp))
                    }
                }
            }
        }
    }
}
