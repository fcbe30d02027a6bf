package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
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
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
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
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import app.home.ResponseLoadingEffect
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.HomeAreaCityBean
import com.wy.gxyibaoapplication.bean.HomeCarousel
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.widgets.CommonTabGroup
import com.wy.gxyibaoapplication.compose_ui.widgets.MenuGridLayout
import com.wy.gxyibaoapplication.compose_ui.widgets.NullMenuView
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * 首页: the title bar (city, search, notices), the quick actions, the user card with the balance and
 * the news ticker, the 医保 service card, 公共查询, the banner and 政策法规.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomePage(
    navCtrl: NavHostController,
    mainVM: GxybMainViewModel,
    mainActivity: ComponentActivity,
    homeVM: HomeViewModel = hiltViewModel()
) {
    val scope = rememberCoroutineScope()
    val vScrollState = Ref.ObjectRef<ScrollState>()
    vScrollState.element = rememberScrollState()
    val vScrollInit = Ref.ObjectRef<State<Int>>()
    vScrollInit.element = mainVM.homeScrollInit.collectAsState()
    val expandedSearch = rememberSaveable { ExpandedSearchState() }

    // Runs once each time the home page enters composition; leaving stores the scroll offset.
    DisposableEffect(Unit) {
        homeVM.getScrollNewsData()
        val loginUser = ConstantManager.loginUser
        if (loginUser != null && !loginUser.aac002.isNullOrBlank()) {
            homeVM.getHomeUserYE(loginUser.aac002.toString())
            homeVM.getHomeNoticeCount()
        }
        launchScrollToInitialPosition(scope, vScrollState, vScrollInit)
        HomeScrollDisposable(mainVM, vScrollState)
    }
    // A refreshed DR token reloads the balance.
    LaunchedEffect(Unit) {
        collectRefreshToken(mainVM, homeVM)
    }

    Box {
        Column(modifier = Modifier.fillMaxSize()) {
            TitleBar(navCtrl, mainVM, homeVM, ExpandedSearchSetter(expandedSearch))
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF5F6FA))
                    .verticalScroll(vScrollState.element)
            ) {
                topMenu(navCtrl, mainActivity)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp, vertical = 0.dp)
                        .offset(y = (-40).dp)
                ) {
                    // The user card; a tap opens the e-voucher when logged in.
                    val loginUser = mainVM.loginUser.collectAsState()
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .topUserInfoNotFastClickable(mainVM, mainActivity, navCtrl)
                    ) {
                        TopUserInfoConstraintLayout(this, {}, loginUser)
                    }
                    // Only the bottom corners are rounded, so the card joins the user card above.
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp),
                        backgroundColor = Color.White,
                        elevation = 4.dp,
                    ) {
                        Column {
                            TopUserYuELambda(homeVM)
                            newsCard(navCtrl, homeVM)
                        }
                    }
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    ybServiceCard(navCtrl, mainVM)
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    ggcxCard(navCtrl, mainVM)
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    bannerCard(navCtrl, mainVM)
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    zcfgCard(navCtrl, mainVM)
                }
            }
        }
        if (expandedSearch.value) {
            searchContent(navCtrl, mainVM, expandedSearch)
        }
    }

    // Back first closes the search; otherwise EXIT_APP is posted and the activity decides.
    BackHandler {
        if (expandedSearch.value) {
            CollapseSearchAction(expandedSearch)()
        } else {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.EXIT_APP, ""))
        }
    }
}

/** 标题栏: city choice, title, search and the notice bell with its unread dot. */
@Composable
internal fun TitleBar(
    navCtrl: NavHostController,
    mainVM: GxybMainViewModel,
    homeVM: HomeViewModel,
    onExpandedSearch: (Boolean) -> Unit
) {
    val cityChooseArr = Ref.ObjectRef<State<ArrayList<HomeAreaCityBean>?>>()
    cityChooseArr.element = mainVM.homeCityList.collectAsState()
    val homeCity = mainVM.homeCityChoose.collectAsState()
    val expandedCity = remember { mutableStateOf(false) }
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
        // toString() on a null city gives "null", which is shown as an empty label.
        var cityName = homeCity.value?.areaName.toString()
        if (cityName == "null" || cityName == "NULL") {
            cityName = ""
        }
        Text(
            text = cityName,
            modifier = Modifier
                .widthIn(min = 30.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { expandedCity.value = true },
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Icon(Icons.Filled.ArrowDropDown, null, Modifier.size(20.dp), tint = Color.White)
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
            contentDescription = "搜索",
            modifier = Modifier
                .size(20.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onExpandedSearch(true) }
        )
        Spacer(modifier = Modifier.padding(horizontal = 5.dp))
        val messageCount = homeVM.messageCount.collectAsState()
        Row(verticalAlignment = Alignment.Top) {
            Image(
                painter = painterResource(R.mipmap.icon_main_top_notification_r),
                contentDescription = "消息中心",
                modifier = Modifier
                    .size(20.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = TitleBarNoticeCenterClick(navCtrl)
                    )
            )
            // 有未读消息时显示红点
            if (messageCount.value != null && messageCount.value!! > 0) {
                Box(
                    modifier = Modifier
                        .size(8.dp, 8.dp)
                        .shadow(3.dp, CircleShape)
                        .clip(CircleShape)
                        .background(Color.Red, CircleShape)
                )
            }
        }
        DropdownMenu(
            expanded = expandedCity.value,
            onDismissRequest = { expandedCity.value = false },
            modifier = Modifier.fillMaxWidth(),
            offset = DpOffset(0.dp, 15.dp)
        ) {
            FlowRow(
                modifier = Modifier.padding(horizontal = 24.dp),
                mainAxisSpacing = 20.dp,
                crossAxisSpacing = 20.dp
            ) {
                TitleBarCityList(cityChooseArr, mainVM, expandedCity)()
            }
        }
    }
}

/** One city of the title bar's dropdown. */
@Composable
internal fun chooseCityMenu(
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

/** The quick actions on the blue header: scan, mobile payment, prescriptions and large print. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun topMenu(navCtrl: NavHostController, mainActivity: ComponentActivity) {
    val colors = remember { mutableStateOf(listOf(Color(0xFF3D71E7), Color(0xFF537EE4))) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(colors.value))
            .padding(top = 27.dp, bottom = 68.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            val multiplePermissionsStateScan = rememberMultiplePermissionsState(
                converPermissons2List(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            )
            val multiplePermissionsYDZF = rememberMultiplePermissionsState(
                converPermissons2List(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            )
            val multiplePermissionsCFLZ = rememberMultiplePermissionsState(
                converPermissons2List(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            )
            topMenuItem(painterResource(R.mipmap.icon_home_scan), "扫一扫",
                ScanPermissionAction(mainActivity, multiplePermissionsStateScan))
            topMenuItem(painterResource(R.mipmap.icon_home_ybcode), "医保支付",
                YdzfPermissionAction(multiplePermissionsYDZF))
            topMenuItem(painterResource(R.mipmap.icon_home_cflz), "处方流转",
                CflzPermissionAction(multiplePermissionsCFLZ))
            topMenuItem(painterResource(R.mipmap.icon_home_privivel), "大字版",
                NavToPriviVelAction(navCtrl))
        }
    }
}

@Composable
private fun topMenuItem(icon: Painter, text: String, onClick: () -> Unit = TopMenuAction) {
    Column(
        modifier = Modifier
            .padding(0.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = TopMenuNotFastClick(onClick)
            ),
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

/** 医保个人账户余额; the eye toggles by ResponseLoadingEffect's rules. */
@Composable
internal fun topUserYuE(homeVM: HomeViewModel) {

    Row(
        Modifier.padding(horizontal = 12.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The balance starts hidden, and the choice is not saved, so a recomposed-from-scratch
        // card hides it again.
        val visible = remember { mutableStateOf(false) }
        val balance = Ref.ObjectRef<State<BaseHttpResponse<HomeUserYEBean>?>>()
        balance.element = homeVM.homeUserYe.collectAsState()

        Text(
            "医保个人账户余额（元）",
            Modifier.weight(2f),
            color = Color(0xFF999999),
            fontSize = 14.sp,
            textAlign = TextAlign.Start
        )
        val balanceText: String
        if (isBalanceVisible(visible)) {
            // A missing response, missing data or null balance all become the text "null". In that
            // case the mask is shown even while the balance is set to visible.
            var text = balance.element.value?.data?.balance.toString()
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
        Image(
            painterResource(
                if (isBalanceVisible(visible)) R.mipmap.home_userye_select_open
                else R.mipmap.home_userye_select_close
            ),
            "余额显示",
            Modifier
                .padding(5.dp)
                .toggleable(value = isBalanceVisible(visible), onValueChange = ResponseLoadingEffect(balance, visible))
                .size(17.dp)
        )
    }
}

/** The news ticker: one headline at a time, changed every few seconds; "全部" opens all news. */
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun newsCard(navCtrl: NavHostController, homeVM: HomeViewModel) {
    val topNewsListData = Ref.ObjectRef<State<ArrayList<NewsBean>?>>()
    topNewsListData.element = homeVM.noticeFlow.collectAsState()
    val showTopNews = Ref.ObjectRef<State<NewsBean?>>()
    showTopNews.element = homeVM.showTopNewsData.collectAsState()
    val newsPage = remember { mutableStateOf(0) }
    val loopNews = remember { Ref.BooleanRef() }
    DisposableEffect(Unit) {
        loopNews.element = true
        StopLoopOnDispose(loopNews)
    }
    LaunchedEffect(Unit) {
        scrollNewsCardLoop(loopNews, topNewsListData, homeVM, newsPage)
    }
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 6.dp)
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
            targetState = showTopNews.element.value ?: NewsBean(),
            modifier = Modifier
                .weight(1f)
                .then(NewsCardNotFastClickable(showTopNews, navCtrl)(Modifier)),
            transitionSpec = { ScrollNewsCardTransition(this) },
            label = "news"
        ) { news ->
            Text(
                text = news.title,
                fontSize = 14.sp,
                color = Color(0xFF1E1E1E),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        Spacer(modifier = Modifier.padding(horizontal = 3.dp))
        Row(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = AllNewsNotFastClick(navCtrl)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "全部", color = Color(0xFF999999), fontSize = 12.sp)
            Spacer(modifier = Modifier.padding(horizontal = 1.dp))
            Image(
                painter = painterResource(R.mipmap.icon_main_home_newscroll_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(9.dp, 16.dp)
            )
        }
    }
}

/** 医保服务: 移动医保服务 (我要办, 我要查) and 医疗健康服务; "更多" opens the services tab. */
@Composable
private fun ybServiceCard(navCtrl: NavHostController, mainVM: GxybMainViewModel) {
    val scope = rememberCoroutineScope()
    val indexYbSever = mainVM.indexYbSever.collectAsState()
    val cityMenuWYBList = mainVM.cityMenuWYBList.collectAsState()
    val cityMenuWYCList = mainVM.cityMenuWYCList.collectAsState()
    val cityMenuYLJKList = mainVM.cityMenuYLJKList.collectAsState()
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = 3.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 12.dp, end = 6.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonTabGroup(
                    modifier = Modifier.weight(1f),
                    initIndex = indexYbSever.value,
                    tabStrArr = listOf("移动医保服务", "医疗健康服务"),
                    onSelectionChange = YiBaoServeIndexChange(YbIndexSelector(scope, mainVM))
                )
                Row(
                    modifier = Modifier
                        .notFastClickableNav(navCtrl)
                        .padding(horizontal = 3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "更多", color = Color(0xFF999999), fontSize = 12.sp)
                    Spacer(modifier = Modifier.padding(horizontal = 1.dp))
                    Image(
                        painter = painterResource(R.mipmap.icon_home_fw_arrow_right),
                        contentDescription = null,
                        modifier = Modifier.size(9.dp, 16.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.padding(vertical = 3.dp))
            when (indexYbSever.value) {
                0 -> {
                    ybSubTitle("我要办")
                    ybMenuGrid(cityMenuWYBList.value, ComposableSingletonsHomeView.wybPlaceholder, wybMenuItem(navCtrl))
                    ybSubTitle("我要查")
                    ybMenuGrid(cityMenuWYCList.value, ComposableSingletonsHomeView.wycPlaceholder, wycMenuItem(navCtrl))
                }
                1 -> {
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    ybMenuGrid(cityMenuYLJKList.value, ComposableSingletonsHomeView.yljkPlaceholder, yljkMenuItem(mainVM, navCtrl))
                }
            }
        }
    }
}

@Composable
private fun ybSubTitle(title: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
        // 标题前的竖条
        Spacer(
            modifier = Modifier
                .background(Color(0xFF2F79F8), RectangleShape)
                .padding(horizontal = 2.dp, vertical = 10.dp)
        )
        Spacer(modifier = Modifier.padding(horizontal = 7.dp))
        Text(text = title, color = Color(0xFF999999), fontSize = 14.sp)
    }
    Spacer(modifier = Modifier.padding(vertical = 6.dp))
}

/** A four-column grid, or "暂无服务" when the list is null or empty. */
@Composable
private fun ybMenuGrid(
    list: ArrayList<MenuBean>?,
    placeholder: @Composable (MenuBean?) -> Unit,
    menuView: @Composable (MenuBean, Int) -> Unit
) {
    if (list == null || list.size <= 0) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "暂无服务", color = Color.Gray, fontSize = 12.sp)
        }
    } else {
        MenuGridLayout(list, 4, Modifier.fillMaxWidth(), Modifier, placeholder, menuView)
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
    }
}

/** One tile of the 医保 card: icon and name; a null bean is an empty cell. */
@Composable
internal fun ybMenuItem(menuBean: MenuBean?, menuIndex: Int, onItemClick: () -> Unit = YbMenuItemOnClick) {
    if (menuBean == null) {
        NullMenuView(4)
        return
    }
    Column(
        modifier = Modifier
            .padding(0.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = YbMenuItemNotFastClick(onItemClick)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = menuIcon(menuBean.webIcon, menuBean.resouceID),
            contentDescription = null,
            modifier = Modifier
                .padding(0.dp)
                .size(35.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.padding(vertical = 3.dp))
        Text(
            text = menuBean.menuName,
            color = Color(0xFF333333),
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
private fun menuIcon(url: String?, resouceID: Int): Painter = rememberAsyncImagePainter(
    model = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .crossfade(true)
        .build(),
    placeholder = painterResource(id = resouceID),
    error = painterResource(id = resouceID),
    fallback = painterResource(id = resouceID),
    contentScale = ContentScale.Crop
)

/** 公共查询 card. */
@Composable
internal fun ggcxCard(navCtrl: NavHostController, mainVM: GxybMainViewModel) {
    val cityMenuZHYWList = mainVM.cityMenuZHYWList.collectAsState()
    val list = cityMenuZHYWList.value
    if (list.isNullOrEmpty()) return
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = 3.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Text(text = "公共查询", color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            val ggcxCardItem = GgcxCardItem(navCtrl)
            MenuGridLayout(list, 2, Modifier.fillMaxWidth(), Modifier.width(150.dp), ComposableSingletonsHomeView.ggcxPlaceholder) { bean, i ->
                ggcxCardItem(bean, i)
            }
        }
    }
}

/** One tile of 公共查询: a tinted card with the name and the home icon. */
@Composable
internal fun ggcxMenuItem(menuBean: MenuBean?, menuIndex: Int, onItemClick: () -> Unit = GgcxMenuItemNoOp) {
    if (menuBean == null) {
        Spacer(modifier = Modifier.fillMaxWidth().height(60.dp))
        return
    }
    // Index 0, 1 and 2 get blue, green and orange; the others stay white.
    val colors = when (menuIndex % 4) {
        0 -> listOf(Color(0xFFCDDFF3), Color(0xFFE7F4FD))
        1 -> listOf(Color(0xFFC2EFDE), Color(0xFFDEF8EF))
        2 -> listOf(Color(0xFFFFDCAE), Color(0xFFFFF7D7))
        else -> listOf(Color(0xFFFFFFFF), Color(0xFFFFFFFF))
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(Brush.verticalGradient(colors))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = GgcxMenuItemClick(onItemClick)
            )
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = menuBean.menuName,
            modifier = Modifier.weight(1f),
            color = Color(0xFF333333),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Image(
            painter = menuIcon(menuBean.homeWebIcon ?: menuBean.webIcon, menuBean.resouceID),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            contentScale = ContentScale.Crop
        )
    }
}

/** The home banner: turns every five seconds; a tap on a page opens its H5 page. */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun bannerCard(navCtrl: NavHostController, mainVM: GxybMainViewModel) {
    val homeBannerListData = Ref.ObjectRef<State<ArrayList<HomeCarousel>?>>()
    homeBannerListData.element = mainVM.homeCarousel.collectAsState()
    val bannerList = homeBannerListData.element.value
    if (bannerList.isNullOrEmpty()) return
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()
    val loopBanner = remember { Ref.BooleanRef() }
    DisposableEffect(Unit) {
        loopBanner.element = true
        ScrollBannerDispose(loopBanner)
    }
    LaunchedEffect(Unit) {
        scrollBannerLoop(loopBanner, homeBannerListData, pagerState, scope)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.BottomCenter
    ) {
        HorizontalPager(count = bannerList.size, state = pagerState) { page ->
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(bannerList[page].img)
                        .crossfade(true)
                        .build()
                ),
                contentDescription = null,
                modifier = BannerNotFastClickable(bannerList, page, navCtrl)(Modifier.fillMaxSize()),
                contentScale = ContentScale.Crop
            )
        }
        HorizontalPagerIndicator(pagerState = pagerState, modifier = Modifier.padding(6.dp))
    }
}

/** 政策法规 card. */
@Composable
private fun zcfgCard(navCtrl: NavHostController, mainVM: GxybMainViewModel) {
    val cityMenuZCFGList = mainVM.cityMenuZCFGList.collectAsState()
    val list = cityMenuZCFGList.value
    if (list.isNullOrEmpty()) return
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = 3.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Text(text = "政策法规", color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            MenuGridLayout(list, 3, Modifier.fillMaxWidth(), Modifier.width(100.dp), ComposableSingletonsHomeView.zcfgPlaceholder, zcfgCardMenuItem(navCtrl))
        }
    }
}

/** One tile of 政策法规: the icon over the name, on the menu's own background colour. */
@Composable
internal fun ybzcfgMenuItem(menuBean: MenuBean?, menuIndex: Int, onItemClick: () -> Unit = YbzcfgMenuItemOnClick) {
    if (menuBean == null) {
        Spacer(modifier = Modifier.fillMaxWidth().height(70.dp))
        return
    }
    // A colour that does not parse falls back to white.
    val background = CommonUtils.hexStringToLong(menuBean.homeBackgroudColor?.removePrefix("#"))
        ?.let { Color(it) } ?: Color.White
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(background)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = YbzcfgMenuItemNotFastClick(onItemClick)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = menuIcon(menuBean.homeWebIcon ?: menuBean.webIcon, menuBean.resouceID),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        Text(
            text = menuBean.menuName,
            color = Color(0xFF333333),
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/** The search layer over the page: the field, then the matching services with "打开". */
@Composable
private fun searchContent(
    navCtrl: NavHostController,
    mainVM: GxybMainViewModel,
    expandedSearch: MutableState<Boolean>
) {
    val etSearch = rememberSaveable { SearchTextState() }
    val searchList = mainVM.cityMenuSearchList.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = CollapseSearchAction(expandedSearch)
            )
            .padding(horizontal = 24.dp)
    ) {
        Spacer(modifier = Modifier.padding(vertical = 35.dp))
        searchEdit(
            value = etSearch.value,
            onValueChange = { etSearch.value = it },
            onClear = SearchEditDeleteClick { etSearch.value = "" },
            onSearch = SearchEditSearchClick {
                val keyword = etSearch.value
                mainVM.searchCityMenu(if (keyword == "null" || keyword == "NULL") "" else keyword)
            }
        )
        Spacer(modifier = Modifier.padding(vertical = 5.dp))
        val menuList = searchList.value
        // null: no search yet, an empty card; empty: nothing found.
        if (menuList != null) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(0.dp),
                backgroundColor = Color.White,
                elevation = 0.dp
            ) {
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 16.dp)
                        // 拦截点击，避免穿透到遮罩
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {}
                        .heightIn(max = 300.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    if (menuList.size > 0) {
                        for (menu in menuList) {
                            Spacer(modifier = Modifier.padding(vertical = 8.dp))
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(text = menu.menuName, color = Color.Black, fontSize = 16.sp)
                                Spacer(modifier = Modifier.weight(1f))
                                Text(
                                    text = "打开",
                                    modifier = Modifier
                                        .clickable(onClick = MenuItemClickAction(menu, navCtrl, expandedSearch))
                                        .background(Color(0xFF2F79F8), RoundedCornerShape(22.dp))
                                        .padding(horizontal = 12.dp, vertical = 6.dp),
                                    color = Color.White,
                                    fontSize = 14.sp
                                )
                            }
                        }
                    } else {
                        Spacer(modifier = Modifier.padding(vertical = 8.dp))
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Spacer(modifier = Modifier.weight(1f))
                            Text(text = "未搜索到相关服务", color = Color.Gray, fontSize = 16.sp)
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}

/** The search field. */
@Composable
private fun searchEdit(
    value: String,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit,
    onSearch: () -> Unit,
) {
    // Search is the IME action, but onAny means any IME action submits the search.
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
                        Text("请输入关键字搜索", color = Color(0xFF999999), fontSize = 14.sp)
                    }
                    innerTextField()
                }
                Row(
                    Modifier.fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The clear icon appears only when there is text to clear.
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
 * Reading visible.value here during composition subscribes the caller, so toggling recomposes
 * every place that uses this.
 */
fun isBalanceVisible(visible: MutableState<Boolean>): Boolean {
    return visible.value
}
