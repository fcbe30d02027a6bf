/*
 * Builds a Compose home screen: a pull-to-refresh page with a fixed top bar, a scrolling column of
 * balance, menu, carousel and notice sections, a search overlay, and back-key handling. The screen
 * reads observable values from GxybMainViewModel and HomeViewModel through collectAsState, and
 * child composables call back into those view models or into the NavController. MainScreen starts
 * loading once when it enters composition, and only if UserHolder has a login user. On dispose it
 * saves the scroll offset into mainVM.scrollPosition, and on re-entry a LaunchedEffect scrolls
 * back to it. Several menus use a bean's menuUrl string directly as the navigation route.
 */
package app.privobex.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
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
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.beltadex.gxyibaoapplication.R
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.HomeAreaCityBean
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel
import ext.launchTask
import isSettingEnabled
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import permission.isPermissionGranted
import util.ColorUtil
import util.UserHolder

/**
 * model defaults to viewModel(), which gives the HomeViewModel of the nearest ViewModelStoreOwner,
 * so other screens under the same owner receive the same instance.
 */
@Composable
fun MainScreen(
    navCtrl: NavController,
    scaffoldState: ScaffoldState,
    mainVM: GxybMainViewModel,
    mainActivity: ComponentActivity,
    model: HomeViewModel = viewModel()

) {

    val homeVM = model
    // Read as state here, but only used once by the restoring LaunchedEffect below, so later
    // changes to scrollPosition do not move the page.
    val scrollPosition = mainVM.scrollPosition.collectAsState()
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so this runs once each time MainScreen enters composition, not on
    // recomposition. With no login user, nothing is requested, and the sections render whatever
    // the view models already hold.
    DisposableEffect(Unit) {
        val loginUser = UserHolder.loginUser
        if (loginUser != null) {
            // launchRequest needs account, aac002 and userName all non-blank. For example, a user
            // with a blank userName skips it but still gets the news and initData loads below.
            if (!loginUser.account.isNullOrBlank() && !UserHolder.loginUser?.aac002.isNullOrBlank() && !UserHolder.loginUser?.userName.isNullOrBlank()) {
                mainVM.launchRequest(UserHolder.loginUser?.account, UserHolder.loginUser?.aac002, UserHolder.loginUser?.userName, true)
            }
            homeVM.launchTask { homeVM.getNewsList() }
            // initData runs in the composition's coroutine scope, so it is cancelled if MainScreen
            // leaves composition before it finishes.
            scope.launch { homeVM.initData(mainVM.launchApi) }
        }
        // Saving on dispose rather than on every scroll means the stored offset is the one at the
        // moment the screen was left, for example when navigating to another route.
        onDispose {
            // 离开时记录滚动位置
            mainVM.scrollPosition.value = scrollState.value
        }
    }

    // rememberSaveable keeps the overlay's open state and the typed keyword across configuration
    // changes and saved-state restoration.
    val showSearch = rememberSaveable { mutableStateOf(false) }
    val searchText = rememberSaveable { mutableStateOf("") }

    Box {
        // rememberSwipeRefreshState writes homeLoading into the state on each recomposition, so
        // the spinner stays visible until the view model reports loading as finished. The pull
        // itself does not set it to true here.
        SwipeRefresh(
            state = rememberSwipeRefreshState(mainVM.homeLoading.collectAsState().value),
            onRefresh = {
                mainVM.initData()
                mainVM.loadMenus()
                if (!UserHolder.loginUser?.aac002.isNullOrBlank()) {
                    // The isNullOrBlank check above guarantees a value, so toString yields the
                    // real id. The balance is only refreshed on pull when that id exists.
                    val aac002 = UserHolder.loginUser?.aac002.toString()
                    homeVM.launchTask { homeVM.getBalance(aac002) }
                }
            },
            refreshTriggerDistance = 40.dp
        ) {
            // SearchBar sits outside the scrolling column, so it stays fixed while the sections
            // below scroll.
            Column(modifier = Modifier.fillMaxSize()) {
                // 搜索栏
                SearchBar(navCtrl, mainVM, homeVM) { showSearch.value = it }
                Column(
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                ) {
                    // Runs once after the first composition of this column. ScrollState.scrollTo
                    // clamps the target to the current scroll range, so a saved offset larger than
                    // the content scrolls only to the end.
                    LaunchedEffect(Unit) {
                        // 恢复上次的滚动位置
                        scope.launch { scrollState.scrollTo(scrollPosition.value) }
                    }
                    PermissionHandler(navCtrl, mainVM, mainActivity, homeVM)
                    Spacer(Modifier.padding(vertical = 6.dp))
                    // The click handler runs inside a coroutine of the screen's scope, so
                    // onMenuClick runs asynchronously and is cancelled with the screen.
                    ServiceSection(navCtrl, mainVM) { bean -> scope.launch { mainVM.onMenuClick(bean) } }
                    Spacer(Modifier.padding(vertical = 6.dp))
                    // 功能列表
                    ServiceList(navCtrl, homeVM, mainVM)
                    Spacer(Modifier.padding(vertical = 6.dp))
                    Banner(navCtrl, mainVM)
                    Spacer(Modifier.padding(vertical = 6.dp))
                    FooterSection(navCtrl, mainVM)
                    Spacer(Modifier.padding(vertical = 20.dp))
                    // Centred footer lines, followed by a 20dp spacer so the last text is not
                    // flush with the bottom edge.
                    Column(
                        Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text("本服务由示例机构提供", color = Color(0xFF999999), fontSize = 14.sp)
                        Spacer(Modifier.padding(vertical = 2.dp))
                        Text("示例单位提供技术支持", color = Color(0xFF999999), fontSize = 14.sp)
                    }
                    Spacer(Modifier.padding(vertical = 20.dp))
                }
            }
        }
    }

    // The overlay is composed only while showSearch is true. It is emitted after the page Box, so
    // it is drawn after the page content.
    if (showSearch.value) {
        // Collected inside the condition, so searchMenus is observed only while the overlay is
        // open.
        val searchMenus = mainVM.searchMenus.collectAsState()
        Column(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { showSearch.value = false }
                }
                .padding(horizontal = 24.dp)
        ) {
            Spacer(Modifier.padding(vertical = 35.dp))
            SearchField(
                value = searchText.value,
                onValueChange = { searchText.value = it },
                onClear = { searchText.value = "" },
                onSearch = {
                    val keyword = searchText.value
                    mainVM.searchMenu(if (keyword == "null" || keyword == "NULL") "" else keyword)
                }
            )
            Spacer(Modifier.padding(vertical = 5.dp))
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                shape = RoundedCornerShape(0.dp),
                backgroundColor = Color(0xFFFFFFFF),
                elevation = 0.dp
            ) {
                // While searchMenus is null, the white card stays empty. A non-null but empty list
                // shows the not-found message instead.
                val menus = searchMenus.value
                if (menus != null) {
                    // Results are capped at 300dp high and scroll on their own, independently of
                    // the page's scroll state.
                    Column(
                        Modifier
                            .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 16.dp)
                            .composed {
                                // 拦截点击，避免关闭搜索层
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { }
                            }
                            .heightIn(max = 300.dp)
                            .verticalScroll(rememberScrollState())
                    ) {
                        if (menus.size > 0) {
                            for (bean in menus) {
                                Spacer(Modifier.padding(vertical = 8.dp))
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // The literal text "null" or "NULL" is blanked, so a missing
                                    // menu name shows as an empty label rather than that word.
                                    var menuName = bean.menuName
                                    if (menuName == "null" || menuName == "NULL") {
                                        menuName = ""
                                    }
                                    Text(menuName, color = Color.Black, fontSize = 16.sp)
                                    Spacer(Modifier.weight(1f))
                                    Text(
                                        "打开",
                                        Modifier
                                            .clickable {
                                                // The overlay is closed before navigating, so it is
                                                // not showing when the user comes back to this
                                                // screen.
                                                showSearch.value = false
                                                navCtrl.navigate(bean.menuUrl.toString())
                                            }
                                            .background(Color(0xFF2F79F8), RoundedCornerShape(22.dp))
                                            .padding(horizontal = 12.dp, vertical = 6.dp),
                                        color = Color.White,
                                        fontSize = 14.sp
                                    )
                                }
                            }
                        } else {
                            // Shown for an empty result list. The weighted spacers on both sides
                            // centre the message horizontally.
                            Spacer(Modifier.padding(vertical = 8.dp))
                            Row(
                                Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(Modifier.weight(1f))
                                Text("未搜索到相关服务", color = Color.Gray, fontSize = 16.sp)
                                Spacer(Modifier.weight(1f))
                            }
                        }
                    }
                }
            }
        }
    }

    // The first back press closes the search overlay. Otherwise an EXIT_APP event is posted on the
    // default EventBus, and any exit is left to that event's subscribers.
    BackHandler {
        if (showSearch.value) {
            showSearch.value = false
        } else {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.EXIT_APP, ""))
        }
    }

}

/** 搜索栏 */
@Composable
fun SearchBar(navCtrl: NavController, mainVM: GxybMainViewModel, homeVM: HomeViewModel, onExpandedSearch: (Boolean) -> Unit) {

    // homeAreaCityList holds the currently selected area (its areaName is shown). areaCityList
    // holds every choice offered in the dropdown.
    val homeAreaCityBeanList = mainVM.homeAreaCityList.collectAsState()
    val areaCityList = mainVM.areaCityList.collectAsState()

    // Plain remember, so the city menu is closed again after the screen is recreated. It is closed
    // by dismissing or by choosing a city.
    var expandedCity by remember { mutableStateOf(false) }

    Row(
        Modifier
            .background(Color(0xFF3D71E7))
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // toString on a missing areaName gives "null", which is blanked. widthIn(min = 30.dp)
        // keeps the empty label tappable.
        var cityName = homeAreaCityBeanList.value?.areaName.toString()
        if (cityName == "null" || cityName == "NULL") {
            cityName = ""
        }
        Text(
            cityName,
            Modifier
                .widthIn(min = 30.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { expandedCity = true },
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Icon(Icons.Filled.ArrowDropDown, null, Modifier.size(20.dp), tint = Color.White)
        Text(
            "示例平台",
            Modifier.weight(1f),
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // The search icon only opens the overlay through the callback. Closing it is handled by
        // MainScreen.
        Image(
            painterResource(R.mipmap.icon_main_top_search_r),
            null,
            Modifier
                .size(20.dp)
                .clickable { onExpandedSearch(true) }
        )
        Spacer(Modifier.padding(horizontal = 5.dp))
        // messageCount is nullable, and the red dot appears only for a non-null count greater than
        // zero. For example, 0 or null shows no dot, and 3 shows it.
        val messageCount = homeVM.messageCount.collectAsState()
        Row(verticalAlignment = Alignment.Top) {
            Image(
                painterResource(R.mipmap.icon_main_top_notification_r),
                null,
                Modifier
                    .size(20.dp)
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { navCtrl.navigate("message") }
                    }
            )
            // 未读消息红点
            if (messageCount.value != null && messageCount.value!! > 0) {
                // The Row aligns children to the top, so the 8dp dot sits at the upper edge just
                // right of the bell icon.
                Box(
                    Modifier
                        .size(8.dp, 8.dp)
                        .shadow(3.dp, CircleShape)
                        .clip(CircleShape)
                        .background(Color.Red, CircleShape)
                )
            }
        }
        // The menu spans the full width and opens 15dp below its anchor. Its content is a wrapping
        // FlowRow of city chips.
        DropdownMenu(
            expanded = expandedCity,
            onDismissRequest = { expandedCity = false },
            modifier = Modifier.fillMaxWidth(),
            offset = DpOffset(0.dp, 15.dp)
        ) {
            FlowRow(
                Modifier.padding(horizontal = 24.dp),
                mainAxisSpacing = 20.dp,
                crossAxisSpacing = 20.dp
            ) {
                // Choosing a chip updates the selection in the view model and closes the menu. A
                // null list shows an empty menu.
                areaCityList.value?.forEach { city ->
                    AreaCityItem(city) {
                        mainVM.selectAreaCity(city)
                        expandedCity = false
                    }
                }
            }
        }
    }

}

/**
 * clickable comes before background and padding in the chain, so the whole padded chip responds to
 * taps, not just the text.
 */
@Composable
fun AreaCityItem(
    bean: HomeAreaCityBean,
    onClick: () -> Unit
) {
    Text(
        text = bean.areaName.toString(),
        fontSize = 14.sp,
        color = Color(0xFF2F79F8),
        modifier = Modifier
            .clickable { onClick() }
            .background(Color(0xFFE5EFFF), RoundedCornerShape(7.dp))
            .padding(10.dp)
    )
}

/**
 * Each carousel entry is stacked vertically as a MenuCard that navigates to its menuUrl. A null
 * list leaves the card empty.
 */
@Composable
fun Banner(navCtrl: NavController, model: GxybMainViewModel) {

    val data = model.homeCarousel.collectAsState()
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 6.dp
    ) {
        Column(Modifier.fillMaxWidth()) {
            data.value?.forEachIndexed { index, bean ->
                MenuCard(bean, index) { navCtrl.navigate(bean.menuUrl.toString()) }
            }
        }
    }
}

/** 功能项 */
@Composable
fun MenuItem(
    bean: MenuBean?,
    index: Int,
    onClick: () -> Unit = {},
) {
    // A null bean renders nothing, so callers may pass nullable list entries without filtering
    // them.
    bean?.let {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onClick() }
                },
            shape = RoundedCornerShape(5.dp),
            elevation = 0.dp
        ) {
            Text(bean.menuName.toString())
        }
    }

}

/** 功能菜单分页 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ServiceList(
    navCtrl: NavController,
    homeVM: HomeViewModel,
    mainVM: GxybMainViewModel
) {

    // filteredMenus supplies the pages, one MenuItem per page, so the page count equals the list
    // size.
    val menuList = mainVM.filteredMenus.collectAsState()
    // Saveable, so it is still false when the screen is re-entered with restored state.
    var firstLoad by rememberSaveable { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState()
    // On the very first entry this only clears firstLoad. On later entries with a non-empty menu
    // list, the pager is reset to page 0 instead of keeping a restored page.
    DisposableEffect(Unit) {
        if (firstLoad) {
            firstLoad = false
        } else if (!menuList.value.isNullOrEmpty()) {
            scope.launch { pagerState.scrollToPage(0) }
        }
        onDispose { }
    }
    val menus = menuList.value
    if (menus != null) {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The indicator is drawn after the pager in a Box aligned BottomCenter, so its dots
            // overlay the bottom of the pages.
            HorizontalPager(count = menus.size, state = pagerState) { page ->
                MenuItem(menus[page], page) { navCtrl.navigate(menus[page].menuUrl.toString()) }
            }
            HorizontalPagerIndicator(pagerState = pagerState, modifier = Modifier.padding(6.dp))
        }
    }
}

/** 新闻滚动栏 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun NewsBar(navCtrl: NavController, homeVM: HomeViewModel) {
    // A local counter that mirrors the view model's current news. It restarts at 0 whenever
    // NewsBar re-enters composition.
    var newsIndex by remember { mutableStateOf(0) }
    val newsList = homeVM.newsList.collectAsState()
    val currentNews = homeVM.currentNews.collectAsState()
    var firstLoad = remember { true }
    val scope = rememberCoroutineScope()
    // Every 3000 ms the index advances modulo the current list size. For example, with 3 items it
    // goes 1, 2, 0, 1, and if the list shrinks the modulo brings it back into range on the next
    // tick. The loop is cancelled on dispose.
    DisposableEffect(Unit) {
        // 定时切换当前新闻
        val job = scope.launch {
            if (firstLoad) {
                firstLoad = false
            }
            while (true) {
                delay(3000)
                val size = newsList.value?.size ?: 0
                // With an empty or null list the loop keeps waiting without calling changeNews.
                if (size > 0) {
                    newsIndex = (newsIndex + 1) % size
                    homeVM.changeNews(newsIndex)
                }
            }
        }
        onDispose { job.cancel() }
    }

    Row(
        Modifier
            .padding(horizontal = 23.dp, vertical = 0.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(R.mipmap.hz_main_news),
            null,
            Modifier.size(42.dp, 42.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.padding(horizontal = 6.dp))
        // A new headline enters from below its own height and the old one leaves upward, because
        // the slide-in offset is +height and the slide-out offset is -height.
        AnimatedContent(
            targetState = currentNews.value,
            modifier = Modifier.weight(1f),
            transitionSpec = { slideInVertically { height -> height } with slideOutVertically { height -> -height } }
        ) { news ->
            Text(
                text = news.toString(),
                Modifier.clickable { navCtrl.navigate("messageInfo") },
                fontSize = 14.sp,
                color = Color(0xFF1E1E1E),
                maxLines = 1
            )
        }
        Spacer(Modifier.padding(horizontal = 3.dp))
        Image(
            painterResource(R.mipmap.icon_main_home_newscroll_arrow_right),
            null,
            Modifier
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { navCtrl.navigate("messageInfo") }
                }
                .size(9.dp, 16.dp)
        )
    }
}

/** 图标 + 标题 */
@Composable
fun SectionHeader(
    icon: Painter,
    title: String,
    onClick: () -> Unit = {},
) {

    // The whole icon-and-title column is one tap target with no ripple. The title is white, so it
    // is only readable on a coloured backdrop.
    Column(
        modifier = Modifier
            .padding(0.dp)
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick() }
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            icon,
            null,
            Modifier
                .padding(0.dp)
                .size(26.dp, 26.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.padding(vertical = 7.dp))
        Text(
            title,
            color = Color(0xFFFFFFFF),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )
    }

}

/** 权限申请 */
@Composable
fun PermissionHandler(
    navCtrl: NavController,
    mainVM: GxybMainViewModel,
    activity: ComponentActivity,
    homeVM: HomeViewModel
) {
    val context = LocalContext.current

    // Both checks are computed once when first composed, and are refreshed only when the settings
    // activity returns through the launcher below.
    val permissionGranted = remember { mutableStateOf(isPermissionGranted(context)) }
    val settingEnabled = remember { mutableStateOf(isSettingEnabled(context)) }
    val showPermissionDialog = remember { mutableStateOf(false) }
    val showSettingDialog = remember { mutableStateOf(false) }

    // 从系统设置返回后重新检查
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // After returning, both flags are updated, but only a still-missing permission reopens a
        // dialog. If the permission is granted but isSettingEnabled is false, no dialog appears
        // until the card is tapped again.
        settingEnabled.value = isSettingEnabled(context)
        permissionGranted.value = isPermissionGranted(context)
        if (!permissionGranted.value) {
            showSettingDialog.value = true
        }
    }

    // Opened by tapping the balance card when either check fails. Confirm goes through the
    // launcher, so the re-check callback runs on return.
    if (showPermissionDialog.value) {
        AlertDialog(
            onDismissRequest = { showPermissionDialog.value = false },
            confirmButton = {
                val ctx = LocalContext.current
                TextButton(onClick = {
                    showPermissionDialog.value = false
                    launcher.launch(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", ctx.packageName, null))
                    )
                }) { Text("去设置") }
            },
            dismissButton = {
                TextButton(onClick = { showPermissionDialog.value = false }) { Text("取消") }
            },
            title = { Text("缺少必要权限") },
            text = { Text("请前往系统设置授予权限以继续使用该功能。") }
        )
    }

    // Shown only by the launcher callback when the permission is still missing. It offers the same
    // app-details settings page.
    if (showSettingDialog.value) {
        AlertDialog(
            onDismissRequest = { showSettingDialog.value = false },
            confirmButton = {
                val ctx = LocalContext.current
                TextButton(onClick = {
                    showSettingDialog.value = false
                    launcher.launch(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", ctx.packageName, null))
                    )
                }) { Text("去设置") }
            },
            dismissButton = {
                TextButton(onClick = { showSettingDialog.value = false }) { Text("取消") }
            },
            title = { Text("权限未开启") },
            text = { Text("请前往系统设置开启权限。") }
        )
    }

    rememberCoroutineScope()
    // accountInfo gates navigation: with both checks passing, a tap goes to "userInfo" only if
    // accountInfo is non-null, and does nothing otherwise.
    val accountInfo = mainVM.accountInfo.collectAsState()
    LaunchedEffect(Unit) { }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .background(Color.White),
        shape = RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp),
        elevation = 3.dp
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .clickable {
                    // Either failed check opens the first dialog, even when accountInfo is already
                    // loaded.
                    if (!permissionGranted.value || !settingEnabled.value) {
                        showPermissionDialog.value = true
                    } else if (accountInfo.value != null) {
                        navCtrl.navigate("userInfo")
                    }
                }
        ) {
            // The whole surface is clickable, but the eye icon inside BalanceCard has its own
            // toggleable, which handles taps on the icon itself.
            BalanceCard(homeVM)
        }
    }

}

/** 医保个人账户余额 */
@Composable
fun BalanceCard(model: HomeViewModel) {

    Row(
        Modifier.padding(horizontal = 12.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Plain remember with false, so the balance starts hidden each time the card enters
        // composition.
        val visible = remember { mutableStateOf(false) }
        val balance = model.balance.collectAsState()

        // weight(2f) is the only weight in the row, so the label takes all remaining width and
        // pushes the amount and icon to the end.
        Text(
            "医保个人账户余额（元）",
            Modifier.weight(2f),
            color = Color(0xFF999999),
            fontSize = 14.sp,
            textAlign = TextAlign.Start
        )
        val balanceText: String
        if (isBalanceVisible(visible)) {
            // A missing balance turns into "null" through toString and is shown as "****". It
            // keeps the dark visible-state colour, which distinguishes it from the grey hidden
            // state.
            var text = balance.value?.data?.balance.toString()
            if (text == "null" || text == "NULL") {
                text = "****"
            }
            balanceText = text
        } else {
            balanceText = "****"
        }
        Text(
            balanceText,
            color = if (isBalanceVisible(visible)) Color(0xFF333333) else Color(0xFF999999),
            fontSize = 14.sp
        )
        Spacer(Modifier.padding(horizontal = 5.dp))
        // toggleable passes the negated current value, so each tap flips visibility and swaps the
        // open and closed eye images.
        Image(
            painterResource(
                if (isBalanceVisible(visible)) R.mipmap.home_userye_select_open
                else R.mipmap.home_userye_select_close
            ),
            null,
            Modifier
                .padding(5.dp)
                .toggleable(value = isBalanceVisible(visible)) { visible.value = it }
                .size(17.dp)
        )
    }
}

/** 可点击图标卡片 */
@Composable
fun MenuCard(
    bean: MenuBean?,
    index: Int,
    onClick: () -> Unit = {}
) {
    bean?.let {
        // ColorUtil.parseColor returns a nullable value, and any null result falls back to a white
        // card.
        val backgroundColor = if (ColorUtil.parseColor(bean.homeBackgroudColor) != null) {
            Color(ColorUtil.parseColor(bean.homeBackgroudColor)!!)
        } else {
            Color(0xFFFFFFFF)
        }
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onClick() }
                },
            shape = RoundedCornerShape(5.dp),
            backgroundColor = backgroundColor,
            elevation = 0.dp
        ) {
            Text(bean.menuName.toString())
        }
    }
}

@Composable
fun GradientMenuCard(
    bean: MenuBean?,
    index: Int,
    onClick: () -> Unit = {}
) {
    // Four two-stop palettes are remembered per card instance and chosen by position rather than
    // by bean data.
    val blueColors = remember { mutableStateOf(listOf(Color(0xFFCDDFF3), Color(0xFFE7F4FD))) }
    val greenColors = remember { mutableStateOf(listOf(Color(0xFFC2EFDE), Color(0xFFDEF8EF))) }
    val orangeColors = remember { mutableStateOf(listOf(Color(0xFFFFDCAE), Color(0xFFFFF7D7))) }
    val whiteColors = remember { mutableStateOf(listOf(Color(0xFFFFFFFF), Color(0xFFFFFFFF))) }
    bean?.let {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onClick() }
                },
            shape = RoundedCornerShape(5.dp),
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 0.dp
        ) {
            // 背景渐变
            val colors = when (index % 4) {
                // The palette is index % 4: 0 is blue, 1 is green, 2 is orange, 3 is white. For
                // example, index 5 gives 1, which is green, and index 7 gives 3, which is white.
                0 -> blueColors.value
                1 -> greenColors.value
                2 -> orangeColors.value
                else -> whiteColors.value
            }
            // The gradient fills only the Box behind the text, and the Card's own white background
            // shows wherever the Box does not reach.
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(Brush.horizontalGradient(colors))
            ) {
                Text(bean.menuName.toString())
            }
        }
    }


}

@Composable
fun ServiceSection(navCtrl: NavController, mainVM: GxybMainViewModel, onMenuClick: (MenuBean) -> Unit) {
    // Three tiers are drawn in order: top menus as plain MenuItem and middle menus as coloured
    // MenuCard, both routed through onMenuClick, then bottom menus as gradient cards that navigate
    // directly.
    val topMenus = mainVM.topMenus.collectAsState()
    val middleMenus = mainVM.middleMenus.collectAsState()
    val bottomMenus = mainVM.bottomMenus.collectAsState()
    val menuConfig = mainVM.menuConfig.collectAsState()
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 0.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        Column(Modifier.padding(12.dp)) {
            topMenus.value?.forEachIndexed { index, bean ->
                MenuItem(bean, index) { onMenuClick(bean) }
            }
            middleMenus.value?.forEachIndexed { index, bean ->
                MenuCard(bean, index) { onMenuClick(bean) }
            }
            // Bottom menus appear only once menuConfig is non-null, whatever bottomMenus holds.
            if (menuConfig.value != null) {
                bottomMenus.value?.forEachIndexed { index, bean ->
                    GradientMenuCard(bean, index) { navCtrl.navigate(bean.menuUrl.toString()) }
                }
            }
        }
    }
}

@Composable
fun FooterSection(navCtrl: NavController, mainVM: GxybMainViewModel) {
    // Notices reuse GradientMenuCard, so their background colours cycle blue, green, orange, white
    // by position in the list.
    val notices = mainVM.noticeList.collectAsState()
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        Column(Modifier.fillMaxWidth()) {
            notices.value?.forEachIndexed { index, bean ->
                GradientMenuCard(bean, index) { navCtrl.navigate(bean.menuUrl.toString()) }
            }
        }
    }
}

@Composable
fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit,
    onSearch: () -> Unit,
) {
    // The field holds no state: the text lives in the caller's value, and each edit is only
    // reported through onValueChange.
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onAny = { onSearch() }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .border(0.5.dp, Color.White, RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.padding(horizontal = 6.dp))
                Box(
                    Modifier
                        .padding(start = 10.dp)
                        .weight(1f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // 输入为空时显示提示
                    if (value == "") {
                        // The hint is drawn in the same Box beneath the real text field, so it is
                        // visible only while value is empty.
                        Text("请输入关键字搜索", color = Color(0xFF999999), fontSize = 14.sp)
                    }
                    innerTextField()
                }
                Row(
                    Modifier.fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The clear icon appears only when there is text, and onClear leaves resetting
                    // the value to the caller.
                    if (value.length > 0) {
                        Icon(
                            Icons.Filled.Clear,
                            null,
                            Modifier.clickable { onClear() },
                            tint = Color.Black
                        )
                    }
                    Spacer(Modifier.padding(horizontal = 3.dp))
                    Icon(
                        Icons.Filled.Search,
                        null,
                        Modifier.clickable { onSearch() },
                        tint = Color(0xFF999999)
                    )
                }
                Spacer(Modifier.padding(horizontal = 6.dp))
            }
        }
    )
}

/**
 * Reads the state's value, so a composable calling it recomposes when the balance visibility
 * flips.
 */
fun isBalanceVisible(visible: MutableState<Boolean>): Boolean {
    return visible.value
}
