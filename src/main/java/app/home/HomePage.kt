/*
 * Builds the home page of the app in Jetpack Compose. The page is a pull-to-refresh column: a
 * fixed top bar, then a scrolling stack of a balance and news card, a service grid, a paged menu
 * carousel, a banner and hot services, with a full-screen search overlay drawn over it on demand.
 * Every section reads its data by collecting flows from two view models, the shared
 * GxybMainViewModel and the page's HomeViewModel, and writes user actions back through their
 * methods. HomeScreen owns the state the sections share: the saved scroll offset, the overlay's
 * open flag and the query text. It passes the open flag into SearchBar by callback and reads it
 * again in its BackHandler, so the back key closes the overlay before it asks the app to exit.
 */
package app.home

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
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
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.HomeAreaCityBean
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel
import com.beltadex.gxyibaoapplication.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.util2.UserSession
import app.util2.parseColor

/**
 * Runs the page in three steps. On first composition it starts login and data loading, then it
 * lays out the sections in a fixed order, and last it adds the optional search overlay and the
 * back-key handling. The two view models are the only channel to data, and the composable holds UI
 * state only. The NavController is passed down so each section can navigate on its own.
 */
@Composable
fun HomeScreen(
    navCtrl: NavController,
    scaffoldState: ScaffoldState,
    mainVM: GxybMainViewModel,
    mainActivity: ComponentActivity,
    homeVM: HomeViewModel = viewModel()
) {
    val vm = homeVM
    // The offset is kept in the main view model, not in composition state, so it survives
    // HomeScreen leaving composition. It is written in onDispose below and read back once when the
    // scroll column first composes.
    val scrollPosition = mainVM.scrollPosition.collectAsState()
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // The Unit key makes the setup block run once each time HomeScreen enters composition, and
    // onDispose run once when it leaves. Recompositions repeat neither.
    DisposableEffect(Unit) {
        val loginUser = UserSession.userInfo
        // With no session object nothing is loaded here. The sections then show whatever their
        // flows already hold.
        if (loginUser != null) {
            // 如果登录信息完整，则自动登录
            if (!loginUser.account.isNullOrBlank()
                && !UserSession.userInfo?.aac002.isNullOrBlank()
                && !UserSession.userInfo?.userName.isNullOrBlank()
            ) {
                // Login is attempted only when account, aac002 and userName are all non-blank. The
                // arguments are read again from UserSession rather than from the local loginUser.
                mainVM.login(
                    UserSession.userInfo?.account,
                    UserSession.userInfo?.aac002,
                    UserSession.userInfo?.userName
                )
            }
            // This load runs whenever a session exists, even when the login step above was skipped
            // because a field was blank.
            vm.loadAll()
            // rememberCoroutineScope ties this coroutine to HomeScreen's composition, so the
            // refresh is cancelled if the page leaves composition first.
            scope.launch {
                mainVM.refreshUserData(vm)
            }
        }
        onDispose {
            // Saves the scroll offset in pixels on leaving. For example, leaving at offset 850
            // makes the restore step scroll back to 850 on the next entry.
            mainVM.saveScrollPosition(scrollState.value)
        }
    }
    // rememberSaveable keeps the overlay flag and the query text across configuration changes.
    // Plain remember would reset them.
    val searchExpanded = rememberSaveable { mutableStateOf(false) }
    val etSearch = rememberSaveable { mutableStateOf("") }

    Box {
        // The refresh spinner is driven by mainVM.isRefreshing, so it stays visible until the view
        // model clears that flag.
        SwipeRefresh(
            state = rememberSwipeRefreshState(mainVM.isRefreshing.collectAsState().value),
            onRefresh = {
                mainVM.refreshAreaList()
                mainVM.refreshMenuList()
                if (!UserSession.userInfo?.aac002.isNullOrBlank()) {
                    // The per-user reload happens only when aac002 is non-blank. Because of that
                    // check, toString() here always receives a real value.
                    vm.loadByAac002(UserSession.userInfo?.aac002.toString())
                }
            },
            refreshTriggerDistance = 40.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {

                // SearchBar sits outside the scrolling column, so it stays pinned at the top while
                // the sections below scroll.
                SearchBar(
                    navCtrl = navCtrl,
                    mainVM = mainVM,
                    homeVM = vm,
                    onExpandedSearch = {
                        searchExpanded.value = it
                    }
                )
                // This column uses the scrollState remembered above, which is the same state whose
                // value onDispose saves.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                ) {
                    // 恢复上次的滚动位置
                    LaunchedEffect(Unit) {
                        // This runs once when the column enters composition, so the saved offset
                        // is applied only on entry and later scrolling is not overridden.
                        scope.launch {
                            scrollState.scrollTo(scrollPosition.value)
                        }
                    }
                    // The sections appear in this fixed order. The spacers between them give 12 dp
                    // gaps (6 dp padding on each side) and 24 dp after the last section.
                    HomeCard(navCtrl = navCtrl, mainVM = mainVM, mainActivity = mainActivity, model = vm)
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    ServiceGrid(
                        navCtrl = navCtrl, mainVM = mainVM,
                        onTabSelected = { index ->
                            scope.launch {
                                // Tab selection goes through the main view model, launched in this
                                // page's scope so it ends if the page leaves composition.
                                mainVM.selectServiceTab(index)
                            }
                        }
                    )
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    ItemList(navCtrl = navCtrl, model = vm, mainVM = mainVM)
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    ServiceBanner(navCtrl = navCtrl, model = mainVM)
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    HotServices(navCtrl = navCtrl, mainVM = mainVM)
                    Spacer(modifier = Modifier.padding(vertical = 12.dp))
                }
            }
        }
    }

    // searchMenuList is collected only while the overlay is open. Closing the overlay removes the
    // whole subtree, and the next opening starts collecting again.
    if (searchExpanded.value) {
        val searchMenuList = mainVM.searchMenuList.collectAsState()
        // The half-transparent black backdrop fills the screen. A tap anywhere on it that the
        // inner card does not catch sets the flag to false and closes the overlay.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .composed {
                    // 点击遮罩关闭搜索
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        searchExpanded.value = false
                    }
                }
                .padding(horizontal = 24.dp)
        ) {
            Spacer(modifier = Modifier.padding(vertical = 35.dp))
            // The field is stateless. Its text lives in etSearch, so the query stays after the
            // overlay closes and reopens.
            SearchField(
                text = etSearch.value,
                onValueChange = { etSearch.value = it },
                onClear = { etSearch.value = "" },
                onSearch = {
                    val keyword = etSearch.value
                    mainVM.searchMenu(if (keyword == "null" || keyword == "NULL") "" else keyword)
                }
            )
            Spacer(modifier = Modifier.padding(vertical = 5.dp))
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                shape = RoundedCornerShape(0.dp),
                backgroundColor = Color(0xFFFFFFFF),
                elevation = 0.dp
            ) {
                val menuList = searchMenuList.value
                // The result area has three states. A null list leaves the card empty (no search
                // result yet), an empty list shows the "未搜索到相关服务" message, and a non-empty list
                // shows one row per menu.
                if (menuList != null) {
                    Column(
                        modifier = Modifier
                            .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 16.dp)
                            .composed {
                                // 拦截点击，避免穿透到遮罩
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                }
                            }
                            .requiredHeight(300.dp)
                            .verticalScroll(rememberScrollState())
                    ) {
                        if (menuList.size > 0) {
                            for (bean in menuList) {
                                Spacer(Modifier.padding(vertical = 8.dp))
                                Row(
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    var menuName = bean.menuName
                                    // A name that is the literal text "null" or "NULL" is shown as
                                    // blank, not printed.
                                    if (menuName == "null" || menuName == "NULL") {
                                        menuName = ""
                                    }
                                    Text(
                                        text = menuName,
                                        color = Color.Black,
                                        fontSize = 16.sp
                                    )
                                    Spacer(modifier = Modifier.weight(1f))
                                    Text(
                                        text = "打开",
                                        modifier = Modifier
                                            .clickable {
                                                // The overlay is closed before navigating, so it is
                                                // not open when the user comes back to this page.
                                                // The route is bean.url converted with toString().
                                                searchExpanded.value = false
                                                navCtrl.navigate(bean.url.toString())
                                            }
                                            .background(Color(0xFF2F79F8), RoundedCornerShape(22.dp))
                                            .padding(horizontal = 12.dp, vertical = 6.dp),
                                        color = Color.White,
                                        fontSize = 14.sp
                                    )
                                }
                            }
                        } else {
                            Spacer(Modifier.padding(vertical = 8.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(modifier = Modifier.weight(1f))
                                Text(
                                    text = "未搜索到相关服务",
                                    color = Color.Gray,
                                    fontSize = 16.sp
                                )
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }
                    }
                }
            }
        }
    }

    // Back first closes an open search overlay. Only when the overlay is closed does it post an
    // EXIT_APP event on the default EventBus with an empty payload, leaving the exit itself to
    // whatever subscribes to that event.
    BackHandler {
        if (searchExpanded.value) {
            searchExpanded.value = false
        } else {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.EXIT_APP, ""))
        }
    }
}

/**
 * Draws the blue top bar: a location icon and area name that open an area dropdown, the title, a
 * search icon, and a notification icon with an unread dot. The bar holds only the dropdown's open
 * flag. It reports area choices to mainVM and reports search opening to the caller through
 * onExpandedSearch(true). It never sends false; closing the overlay is left to HomeScreen.
 */
@Composable
fun SearchBar(
    navCtrl: NavController,
    mainVM: GxybMainViewModel,
    homeVM: HomeViewModel,
    onExpandedSearch: (Boolean) -> Unit
) {
    // The collected value is used through its areaName, so it holds the current area object, and
    // it changes after selectAreaCity below updates mainVM.
    var selectedAreaIndex = mainVM.currentAreaCity.collectAsState()
    var areaList = mainVM.areaCityList.collectAsState()
    var expanded = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .background(Color(0xFF3D71E7), RectangleShape)
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.mipmap.icon_main_location),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        // toString() turns a null area or a null name into the text "null", which the next check
        // replaces with an empty label.
        var areaName = selectedAreaIndex.value?.areaName.toString()
        if (areaName == "null" || areaName == "NULL") {
            areaName = ""
        }
        Text(
            text = areaName,
            modifier = Modifier
                .defaultMinSize(minWidth = 30.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    expanded.value = true
                },
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
        Text(
            text = "广西医保",
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Image(
            painter = painterResource(R.mipmap.icon_main_top_search_r),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clickable { onExpandedSearch(true) }
        )
        Spacer(modifier = Modifier.padding(horizontal = 5.dp))
        // The unread count comes from the home view model, and changing it only toggles the red
        // dot drawn next to the bell.
        val unreadCount = homeVM.unreadMessageCount.collectAsState()
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.mipmap.icon_main_top_notification_r),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            navCtrl.navigate("message")
                        }
                    }
            )
            // 有未读消息时显示红点
            if (unreadCount.value != null) {
                // The dot shows only when the count is non-null and its toInt() value is above
                // zero. A count of 0 or below shows nothing.
                if (unreadCount.value!!.toInt() > 0) {
                    Box(
                        modifier = Modifier
                            .size(8.dp, 8.dp)
                            .shadow(3.dp, CircleShape)
                            .clip(CircleShape)
                            .background(Color.Red, CircleShape)
                    )
                }
            }
        }
        // The dropdown opens 15 dp below its anchor and is dismissed either by an outside tap or
        // by choosing an area.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.fillMaxWidth(),
            offset = DpOffset(0.dp, 15.dp)
        ) {
            FlowRow(
                modifier = Modifier.padding(horizontal = 24.dp),
                mainAxisSpacing = 20.dp,
                crossAxisSpacing = 20.dp
            ) {
                // Each area becomes a chip. A tap selects it in mainVM and closes the menu. A null
                // list gives an empty menu.
                areaList.value?.forEach { areaCode ->
                    AreaCityItem(areaCode = areaCode) {
                        mainVM.selectAreaCity(areaCode)
                        expanded.value = false
                    }
                }
            }
        }
    }
}

/**
 * Draws one area as a light-blue rounded chip and runs the callback when tapped. Selection state
 * and menu closing are left to the caller.
 */
@Composable
fun AreaCityItem(
    areaCode: HomeAreaCityBean,
    onAreaCityClick: () -> Unit
) {
    Text(
        text = areaCode.areaName.toString(),
        modifier = Modifier
            .clickable {
                onAreaCityClick()
            }
            .background(Color(0xFFE5EFFF), RoundedCornerShape(7.dp))
            .padding(horizontal = 10.dp, vertical = 10.dp),
        color = Color(0xFF2F79F8),
        fontSize = 14.sp
    )
}

/**
 * Wraps the main view model's banner list in an elevated card and shows the list's toString() text
 * inside it.
 */
@Composable
fun ServiceBanner(
    navCtrl: NavController,
    model: GxybMainViewModel
) {
    val serviceBanner = model.bannerList.collectAsState()
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 6.dp
    ) {
        Text(
            text = serviceBanner.value.toString()
        )
    }
}

/**
 * Draws a menu entry as a card with its name and no click ripple. A null bean draws nothing, so a
 * pager page with a null entry stays blank.
 */
@Composable
fun MenuCard(bean: MenuBean?, index: Int, onClick: () -> Unit = {}) {
    if (bean != null) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        onClick()
                    }
                },
            shape = RoundedCornerShape(5.dp),
            elevation = 0.dp
        ) {
            Text(bean.menuName.toString())
        }
    }
}

/**
 * Shows mainVM's menu pages in a horizontal pager with a page indicator overlaid at the bottom
 * center. A coroutine advances the pager every 3 seconds and wraps from the last page back to the
 * first. Nothing is drawn while the list is null.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ItemList(
    navCtrl: NavController,
    model: HomeViewModel,
    mainVM: GxybMainViewModel
) {
    val menu = mainVM.menuPageList.collectAsState()
    // autoScroll is a plain Boolean captured by both the loop and onDispose. Setting it false on
    // leaving ends the loop at its next check, and the coroutine also belongs to a scope that is
    // cancelled on leaving.
    var autoScroll = remember { true }
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState()
    DisposableEffect(Unit) {
        // 自动轮播
        scope.launch {
            while (autoScroll) {
                delay(3000)
                // The page count is read fresh on each tick, so a list that grows or shrinks takes
                // effect on the next advance. A null or empty list skips the step, which avoids a
                // modulo by zero.
                val pageCount = menu.value?.size ?: 0
                if (pageCount > 0) {
                    // Wraps around. With 4 pages and current page 3, (3 + 1) % 4 = 0 brings the
                    // pager back to the first page.
                    pagerState.animateScrollToPage((pagerState.currentPage + 1) % pageCount)
                }
            }
        }
        onDispose {
            autoScroll = false
        }
    }

    val menuList = menu.value
    if (menuList != null) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            HorizontalPager(
                count = menuList.size,
                state = pagerState
            ) { page ->
                MenuCard(bean = menuList[page], index = page)
            }
            HorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier.padding(6.dp)
            )
        }
    }
}

/**
 * Rotates through the home view model's news every 3 seconds. The ticker keeps its own index,
 * hands it to model.updateCurrentNews, and displays whatever currentNews then emits. The view
 * model therefore decides which item the index maps to, while the ticker only drives the timing.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun NewsTicker(
    navCtrl: NavController,
    model: HomeViewModel
) {
    val newsIndex = remember { mutableStateOf(0) }
    val news = model.newsList.collectAsState()
    val newsList = model.currentNews.collectAsState()
    var autoScroll = remember { true }
    val scope = rememberCoroutineScope()
    DisposableEffect(Unit) {
        // 轮流展示新闻
        scope.launch {
            while (autoScroll) {
                delay(3000)
                // The size comes from newsList while the shown text comes from currentNews. The
                // two flows stay in step only through updateCurrentNews.
                val newsCount = news.value?.size ?: 0
                if (newsCount > 0) {
                    // The index wraps modulo the current count. With 3 items the sequence is 0, 1,
                    // 2, 0. If the list shrinks, the next tick brings the index back into range:
                    // index 4 with 2 items gives (4 + 1) % 2 = 1.
                    newsIndex.value = (newsIndex.value + 1) % newsCount
                    model.updateCurrentNews(newsIndex.value)
                }
            }
        }
        onDispose {
            autoScroll = false
        }
    }
    Row(
        modifier = Modifier
            .padding(horizontal = 23.dp, vertical = 0.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.mipmap.hz_main_news),
            contentDescription = null,
            modifier = Modifier.size(42.dp, 42.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        AnimatedContent(
            targetState = newsList.value,
            modifier = Modifier.weight(1f),
            transitionSpec = {
                slideInVertically { height -> height } + fadeIn() with
                    slideOutVertically { height -> -height } + fadeOut()
            }
        ) { targetNews ->
            Text(targetNews.toString())
        }
        Spacer(modifier = Modifier.padding(horizontal = 3.dp))
        Image(
            painter = painterResource(R.mipmap.icon_main_home_newscroll_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The arrow opens the "news" route, with no click ripple.
                        navCtrl.navigate("news")
                    }
                }
                .size(9.dp, 16.dp)
        )
    }

}

/**
 * Draws an icon button: a 26 dp cropped image over white medium-weight text, with the whole column
 * clickable and no ripple. Long labels are shortened with an ellipsis.
 */
@Composable
fun IconTextButton(icon: Painter, text: String, onClick: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .padding(0.dp)
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onClick()
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(0.dp)
                .size(26.dp, 26.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.padding(vertical = 7.dp))
        Text(
            text = text,
            color = Color(0xFFFFFFFF),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Combines the balance row and the news ticker in one elevated surface. Only the bottom corners
 * are rounded, so the card joins the blue top bar above it without a visible seam.
 */
@Composable
fun HomeCard(
    navCtrl: NavController,
    mainVM: GxybMainViewModel,
    mainActivity: ComponentActivity,
    model: HomeViewModel
) {
    val scope = rememberCoroutineScope()
    val location = mainVM.locationInfo.collectAsState()
    LaunchedEffect(Unit) {
    }
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .background(Color.White),
        shape = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp),
        elevation = 3.dp
    ) {
        Column {
            // The balance row comes first and the ticker second inside the same Column, so they
            // share the surface's background and elevation.
            BalanceCard(model)
            NewsTicker(navCtrl = navCtrl, model = model)
        }
    }
}

/**
 * Shows the personal account balance, masked as "****" by default and revealed or hidden by an eye
 * toggle. The visibility flag uses plain remember, so the balance is masked again whenever this
 * row leaves and re-enters composition.
 */
@Composable
fun BalanceCard(model: HomeViewModel) {
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val isBalanceShow = remember { mutableStateOf(false) }
        val localBalance = model.balanceResponse.collectAsState()
        Text(
            text = "医保个人账户余额（元）",
            modifier = Modifier.weight(2f),
            color = Color(0xFF999999),
            fontSize = 14.sp,
            textAlign = TextAlign.Start
        )
        var balance: String
        if (isBalanceVisible(isBalanceShow)) {
            // Any null along data?.getBalance() becomes the text "null" through toString(), which
            // is then replaced by the mask. A missing balance therefore looks masked, but in the
            // darker visible colour.
            balance = localBalance.value?.data?.getBalance().toString()
            if (balance == "null" || balance == "NULL") {
                balance = "****"
            }
        } else {
            balance = "****"
        }
        Text(
            text = balance,
            color = if (isBalanceVisible(isBalanceShow)) Color(0xFF333333) else Color(0xFF999999),
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.padding(horizontal = 5.dp))
        Image(
            painter = painterResource(
                if (isBalanceVisible(isBalanceShow)) R.mipmap.home_userye_select_open
                else R.mipmap.home_userye_select_close
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(5.dp)
                .toggleable(value = isBalanceVisible(isBalanceShow), onValueChange = {
                    isBalanceShow.value = it
                })
                .size(17.dp)
        )
    }
}

/**
 * Returns the current value of the given visibility state. Because callers read it during
 * composition, each read subscribes the caller to changes in that state.
 */
fun isBalanceVisible(isBalanceShow: MutableState<Boolean>): Boolean {
    return isBalanceShow.value
}

/**
 * Draws a menu card whose background colour comes from the bean's homeBackgroudColor, falling back
 * to white, and whose click has no ripple. A null bean draws nothing.
 */
@Composable
fun ColoredMenuCard(bean: MenuBean?, index: Int, onClick: () -> Unit = {}) {
    if (bean != null) {
        // 背景色取菜单配置的颜色，解析失败时用白色
        val backgroundColor = if (parseColor(bean.homeBackgroudColor) != null) {
            // parseColor is called twice with the same input, once for the null check and once for
            // the value. Both calls must agree for the non-null assertion to hold.
            Color(parseColor(bean.homeBackgroudColor)!!)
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
                    ) {
                        onClick()
                    }
                },
            shape = RoundedCornerShape(5.dp),
            backgroundColor = backgroundColor,
            elevation = 0.dp
        ) {
            Text(bean.menuName.toString())
        }
    }
}

/**
 * Collects the service menus, tabs, selected tab and title from the main view model. The card body
 * shows only the menus list's toString() text.
 */
@Composable
fun ServiceGrid(
    navCtrl: NavController,
    mainVM: GxybMainViewModel,
    onTabSelected: (Int) -> Unit
) {
    val services = mainVM.serviceMenus.collectAsState()
    val serviceTabs = mainVM.serviceTabs.collectAsState()
    val selectedServiceTab = mainVM.selectedServiceTab.collectAsState()
    val serviceTitle = mainVM.serviceTitle.collectAsState()
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 0.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        Text(services.value.toString())
    }
}

/**
 * Draws a menu card with a vertical gradient picked by position: index 0 blue, 1 green, 2 orange,
 * and any other index, including negative ones, white. A null bean draws nothing.
 */
@Composable
fun MenuGrid(bean: MenuBean?, index: Int, onClick: () -> Unit = {}) {
    // The gradient lists are remembered per call site, so each card keeps its own copies across
    // recompositions.
    val blueGradient = remember { mutableStateOf(listOf(Color(0xFFCDDFF3), Color(0xFFE7F4FD))) }
    val greenGradient = remember { mutableStateOf(listOf(Color(0xFFC2EFDE), Color(0xFFDEF8EF))) }
    val orangeGradient = remember { mutableStateOf(listOf(Color(0xFFFFDCAE), Color(0xFFFFF7D7))) }
    val whiteGradient = remember { mutableStateOf(listOf(Color(0xFFFFFFFF), Color(0xFFFFFFFF))) }
    if (bean != null) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        onClick()
                    }
                },
            shape = RoundedCornerShape(5.dp),
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 0.dp
        ) {
            val colors = when (index) {
                0 -> blueGradient.value
                1 -> greenGradient.value
                2 -> orangeGradient.value
                else -> whiteGradient.value
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(colors))
            ) {
                Text(bean.menuName.toString())
            }
        }
    }
}

/**
 * Wraps the main view model's hot menu list in an elevated card and shows the list's toString()
 * text.
 */
@Composable
fun HotServices(
    navCtrl: NavController,
    mainVM: GxybMainViewModel
) {
    val hotmenu = mainVM.hotMenuList.collectAsState()
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        Text(hotmenu.value.toString())
    }
}

/**
 * A stateless single-line search box. The caller owns the text and receives edits, clears and
 * searches through the callbacks. Any IME action, not only Search, triggers onSearch, as does
 * tapping the search icon.
 */
@Composable
fun SearchField(
    text: String,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit,
    onSearch: () -> Unit
) {
    BasicTextField(
        value = text,
        onValueChange = { onValueChange(it) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onAny = { onSearch() }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .border(0.5.dp, Color.White, RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Box(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The grey placeholder is drawn under the real text field in the same Box and
                    // shows only while the text is exactly empty, so typing one character hides
                    // it.
                    if (text == "") {
                        Text(
                            text = "请输入关键字搜索",
                            color = Color(0xFF999999),
                            fontSize = 14.sp
                        )
                    }
                    innerTextField()
                }
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The clear icon appears only when there is text to clear. With no text, the
                    // search icon is the only trailing control.
                    if (text.isNotEmpty()) {
                        Icon(
                            imageVector = Icons.Filled.Clear,
                            contentDescription = null,
                            modifier = Modifier.clickable { onClear() },
                            tint = Color.Black
                        )
                    }
                    Spacer(modifier = Modifier.padding(horizontal = 3.dp))
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = null,
                        modifier = Modifier.clickable { onSearch() },
                        tint = Color(0xFF999999)
                    )
                }
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
            }
        }
    )
}
