/*
 * Renders the medical insurance home tab with Jetpack Compose as one scrolling ConstraintLayout.
 * It holds a background banner, the masked name and ID number, a toggleable balance, the user's
 * menu row, a rotating notice card, the query and handle service grids, an optional
 * recommended-hospital card and a footer naming the zone's bureau. HomePage restores and saves the
 * scroll offset through HZActivityViewModel.homeScrollInit and hands the zone info to
 * HomeViewModel, then delegates to mainTopView. mainTopView and newsCard start their HomeViewModel
 * requests once per entry from DisposableEffect and render HomeViewModel flows through
 * collectAsState. Taps lead to NavHostController routes or to click helpers built from the tapped
 * item.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.bean.ShowMenuBean
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.news.HZNotificationData
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommendHospitalBean
import com.wy.gxyibaoapplication.compose_ui.widgets.HospitalFunMenuButton
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry composable for the home page. It owns the scroll state so the offset can outlive leaving
 * and returning to this destination; HomeViewModel comes from Hilt unless a caller passes one.
 */
@Composable
fun HomePage(
    navCtrl: NavHostController,
    scaffoldState: ScaffoldState,
    model: HomeViewModel = hiltViewModel(),
    hzViewModel: HZActivityViewModel,
    hzActivity: ComponentActivity
) {
    // Saved offset in pixels from the previous visit. It is read once when the restore coroutine
    // starts, so later writes to homeScrollInit do not move the page.
    var vScrollInit = hzViewModel.homeScrollInit.collectAsState()
    var vScrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so the restore runs once per entry into composition; scrollTo keeps the value
    // within the scroll range the content has at that moment.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            // restore the scroll position kept from the last visit
            vScrollState.scrollTo(vScrollInit.value)
        }
    }

    // Runs once per entry. The body copies the activity-wide zone info into HomeViewModel, and the
    // dispose block writes the final offset back so the next HomePage can restore it.
    DisposableEffect(Unit) {
        model.pelbeVikInfo = hzViewModel.pelbeVikInfo
        onDispose {
            hzViewModel.homeScrollInit.value = vScrollState.value
        }
    }

    // The scroll state is passed down so the ConstraintLayout scrolls with it and the service
    // grids receive the same state.
    mainTopView(navCtrl, scaffoldState, coroutineScope, model, hzViewModel, hzActivity, vScrollState)

}

/**
 * Lays out the whole scrolling page and triggers its data loads. The collected states are handed
 * down, so the menu row and service grids recompose when HomeViewModel publishes new lists.
 */
@Composable
fun mainTopView(
    navCtrl: NavHostController,
    scaffoldState: ScaffoldState,
    scope: CoroutineScope,
    viewModel: HomeViewModel,
    hzViewModel: HZActivityViewModel,
    hzActivity: ComponentActivity,
    scrollState: ScrollState
) {

    // userListData feeds the 常用服务 row; wycListData and wybListData feed the 我要查 and 我要办 grids as
    // nested lists of ShowMenuBean.
    var userListData = viewModel.userListData.collectAsState()
    var wycListData = viewModel.wycListData.collectAsState()
    var wybListData = viewModel.wybListData.collectAsState()

    // Requests go out once per entry, keyed on Unit. A null pelbeVikInfo or null field reaches
    // each call as the text "null", because calling toString() on null returns that string. The
    // dispose block is empty, so nothing is undone on leaving.
    DisposableEffect(Unit) {
        viewModel.getMenuData(
            hzViewModel.pelbeVikInfo?.baseUrlPrefix.toString(),
            hzViewModel.pelbeVikInfo?.areaId.toString()
        )

        // Balance lookup keyed by the logged-in user's person number, aac002 and account, all read
        // from ConstantManager.loginUser.
        viewModel.getZHYE(
            hzViewModel.pelbeVikInfo?.baseUrlPrefix.toString(),
            ConstantManager.loginUser?.psnBasInfo?.psnData?.psnInfonDTO?.psnNo.toString(),
            ConstantManager.loginUser?.aac002.toString(),
            ConstantManager.loginUser?.account.toString()
        )
        // The hospitals are listed by the zone's area code.
        viewModel.getRecommendHospitalData(
            hzViewModel.pelbeVikInfo?.baseUrlPrefix.toString(),
            hzViewModel.pelbeVikInfo?.areaId.toString()
        )
        // The pharmacy request takes only the area id, without the base URL prefix the other three
        // calls pass.
        viewModel.getRecommendPharmacyData(hzViewModel.pelbeVikInfo?.areaId.toString())

        onDispose {
        }
    }

    // verticalScroll on the layout itself makes the whole page, banner included, one scrolling
    // block measured at full content height.
    ConstraintLayout(
        modifier = Modifier
            .verticalScroll(scrollState)
    ) {

        // refImage is the banner, refIcon the large-print entry, refName a near-zero spacer
        // marking the banner's bottom, refColumn the identity block and refNews the content column
        // below.
        val (refImage, refIcon, refName, refNews, refColumn) = createRefs()

        // Held with rememberSaveable, so the initializers run only when no saved value exists; the
        // texts below show them only through the ConvertUtils masking calls.
        val name = rememberSaveable(init = MainTopNameState)
        val idCard = rememberSaveable(init = MainTopIdCardState)

        val mPainter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current).data(
                hzViewModel.pelbeVikInfo?.homeBgUrl
            ).crossfade(true).build(), contentScale = ContentScale.FillBounds
        )
        Image(
            painter = mPainter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(185.dp)
                .constrainAs(refImage) {
                    // Pinned to the top-left, the banner is the reference the icon, spacer and
                    // identity column are placed against.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            contentScale = ContentScale.FillBounds//填充边界
        )

        // The large-print icon has only a top link, to the banner's bottom edge, so it sits at the
        // layout's start.
        Image(
            painter = painterResource(id = R.mipmap.hz_main_bigversion),
            contentDescription = null,
            modifier = Modifier
                .padding(0.dp)
                .size(40.dp, 74.dp)
                .constrainAs(refIcon) {
                    top.linkTo(refImage.bottom)
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Navigation goes to the large-print page. Tapping gives no ripple because
                    // indication is null.
                    scope.launch {
                        navCtrl.navigate("big_page")
                    }
                },
            contentScale = ContentScale.Crop
        )

        //填充内部宽度撑开布局
        Spacer(
            modifier = Modifier
                .size(0.1.dp)
                .padding(0.dp)
                .constrainAs(refName) {
                    // Its top sits on the banner's bottom. Its top edge then gives the identity
                    // column a bottom anchor and the content column a top anchor.
                    top.linkTo(refImage.bottom)
                }
        )

        // Linked to the banner's top and the spacer's top, the column is centred vertically over
        // the 185 dp banner with the default bias. For example, a 100 dp column gets about 42.5 dp
        // above and below.
        Column(
            modifier = Modifier
                .padding(20.dp, 0.dp)
                .constrainAs(refColumn) {
                    top.linkTo(refImage.top)
                    bottom.linkTo(refName.top)
                }
        ) {
            Spacer(modifier = Modifier.padding(vertical = 2.dp))
            Text(
                text = "姓名：${ConvertUtils.shieldName(name.value)}",
                color = Color.White,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.padding(vertical = 2.dp))
            Text(
                text = "身份证号：${ConvertUtils.shieldAAC002(idCard.value)}",
                color = Color.White,
                fontSize = 14.sp
            )

            Spacer(modifier = Modifier.padding(vertical = 2.dp))
            topUserInfo(viewModel)
        }

        // refNews starts just under the 0.1 dp spacer, at the banner's bottom. It is emitted after
        // the icon, so it paints over whatever part of the icon it covers.
        Column(
            modifier = Modifier
                .padding(16.dp, 0.dp)
                .fillMaxWidth()
                .fillMaxHeight()
                .offset(y = 0.dp)
                .constrainAs(refNews) {
                    top.linkTo(refName.bottom)
                    start.linkTo(refImage.start)
                }
        ) {

            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 0.dp),
                shape = RoundedCornerShape(10.dp),
                elevation = 10.dp
            ) {
                // The menu row sits in a rounded card raised 10 dp, higher than the 5 dp of the
                // cards below.
                homeMenuView(userListData, hzViewModel, hzActivity, navCtrl)
            }

            // newsCard starts its own notification request and rotation loop, so composing it here
            // also starts them.
            newsCard(navCtrl, viewModel, scaffoldState, hzViewModel)

            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 0.dp)
                    .background(Color.White),
                shape = RoundedCornerShape(10.dp),
                elevation = 5.dp
            ) {
                // The page scope and scrollState are passed into the service grids together with
                // both list states.
                homeServiceView(wycListData, wybListData, navCtrl, scope, scrollState)
            }

            // The hospital card appears only when the list is non-null and holds at least one
            // item; otherwise neither the spacer nor the card is emitted.
            val recommendHosList = viewModel.recommendHosList.collectAsState()
            if (recommendHosList.value != null && recommendHosList.value!!.size > 0) {
                recommendHosList.value?.let {
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(0.dp, 0.dp)
                            .background(Color.White),
                        shape = RoundedCornerShape(10.dp),
                        elevation = 5.dp
                    ) {
                        // MainTopViewContent receives the view model, not the list collected
                        // above.
                        MainTopViewContent(navCtrl, viewModel)
                    }
                }
            }

            Spacer(modifier = Modifier.padding(vertical = 25.dp))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The bureau name comes from the zone info; a missing name shows as the text
                // "null" inside the sentence.
                Text(
                    text = "本服务由" + hzViewModel.pelbeVikInfo?.name.toString() + "医疗保障局提供",
                    color = Color(0xffcccccc),
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier.padding(vertical = 2.dp))

                Text(text = "示例开发团队提供技术支持", color = Color(0xffcccccc), fontSize = 12.sp)
            }
            Spacer(modifier = Modifier.padding(vertical = 12.dp))//留白底部
        }

    }
}

/**
 * 常用服务: one row of the user's menus
 */
@Composable
fun homeMenuView(
    userListData: State<List<MenuBean>>,
    hzViewModel: HZActivityViewModel,
    hzActivity: ComponentActivity,
    navCtrl: NavHostController
) {
    // MainTopRowContent is called with the row's inputs, and its result is invoked at once, so the
    // row is composed inside this card.
    MainTopRowContent(userListData, hzViewModel, hzActivity, navCtrl)()
}

/**
 * 移动医保服务: the 我要查 and 我要办 grids with the expand arrow
 */
@Composable
fun homeServiceView(
    wycListData: State<List<List<ShowMenuBean>>>,
    wybListData: State<List<List<ShowMenuBean>>>,
    navCtrl: NavHostController,
    scope: CoroutineScope,
    scrollState: ScrollState
) {
    // Each State is put into a Ref.ObjectRef whose element is set before the call. HomeMenuContent
    // gets these holders rather than the State objects, and its result is invoked at once.
    HomeMenuContent(
        Ref.ObjectRef<State<List<List<ShowMenuBean>>>>().apply { element = wycListData },
        Ref.ObjectRef<State<List<List<ShowMenuBean>>>>().apply { element = wybListData },
        navCtrl, scope, scrollState
    )()
}

/**
 * 用户信息
 */
@Composable
fun topUserInfo(viewModel: HomeViewModel) {

    // The background is black with alpha 0, so it is fully transparent. The two texts split the
    // width 2:1 by weight, and the icon keeps 21 dp plus 5 dp padding.
    Row(
        verticalAlignment = Alignment.CenterVertically, modifier = Modifier
            .background(Color.Black.copy(0f))
            .padding(0.dp, 0.dp)
    ) {

        // True reveals the balance. It starts false and is not saveable, so each entry into
        // composition shows **** until the icon is toggled.
        val selectHide = remember { mutableStateOf(false) }
        val balance = viewModel.userYEData.collectAsState()

        Text(
            text = "医保个人账户余额(元)",
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
            modifier = Modifier.weight(2f)
        )
        Text(
            text = if (selectHide.value) {
                // When yeData is null, the safe call yields null and toString() shows "null"
                // rather than ****.
                val yeData = balance.value.yeData
                yeData?.balance.toString()
            } else "****",
            color = Color.White,
            fontSize = 14.sp,
            modifier = Modifier
                .wrapContentSize()
                .weight(1f)
        )

        // toggleable flips selectHide on each tap, and the painter swaps between the open and
        // closed icons to match.
        Image(
            painter = painterResource(id = if (selectHide.value) R.mipmap.hz_main_ye_select_open else R.mipmap.hz_main_ye_select_close_s),
            contentDescription = null,
            modifier = Modifier
                .padding(5.dp)
                .toggleable(
                    value = selectHide.value,
                    onValueChange = {
                        selectHide.value = it
                    },
                )
                .size(21.dp)
        )

    }

}

/**
 * 市民公告
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun newsCard(
    navCtrl: NavHostController,
    viewModel: HomeViewModel,
    scaffoldState: ScaffoldState,
    hzViewModel: HZActivityViewModel
) {
    // Index into topList of the notice last rotated in. Starting at 0, the first tick moves to
    // index 1.
    val playList = remember { mutableStateOf(0) }
    var topList = viewModel.topNewsListData.collectAsState()
    var showTopView = viewModel.showTopNewsData.collectAsState()
    // A plain captured local, not Compose state. The loop and onDispose share the variable from
    // the first composition, and onDispose sets it false to end the loop.
    var flag = remember { true }
    val corrutinScope = rememberCoroutineScope()
    // Runs once per entry: it requests the notifications for the zone's deptId and starts the
    // rotation on Dispatchers.IO. The loop runs in the remembered scope, which is also cancelled
    // when the card leaves composition.
    DisposableEffect(key1 = Unit) {

        viewModel.getTopNotification(
            hzViewModel.pelbeVikInfo?.baseUrlPrefix.toString(),
            hzViewModel.pelbeVikInfo?.deptId.toString()
        )

        corrutinScope.launch(Dispatchers.IO) {
            // rotate through the top notifications while the card is shown
            while (flag) {
                // Every 3000 ms the index moves one step and wraps with modulo. With 3 notices,
                // index 2 becomes (2+1) % 3 = 0. If the list shrinks to 2 while the index is 4, it
                // becomes 5 % 2 = 1, still in range. A null or empty list skips the step and the
                // loop waits again.
                delay(3000)
                val list = topList.value
                if (!list.isNullOrEmpty()) {
                    playList.value = (playList.value + 1) % list.size
                    // The new bean is written to showTopNewsData; the collected showTopView then
                    // recomposes the card with it.
                    viewModel.showTopNewsData.value = list[playList.value]
                }
            }
        }

        onDispose {
            flag = false
        }
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .padding(12.dp, 7.dp)
            .fillMaxWidth()
    ) {
        Image(
            painter = painterResource(id = R.mipmap.hz_main_news),
            contentDescription = null,
            modifier = Modifier.size(42.dp, 42.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        val bean = showTopView.value
        // Each new bean animates. The incoming one slides up from a full height below while fading
        // in; the outgoing one slides up by its own height while fading out.
        AnimatedContent(
            targetState = bean,
            modifier = Modifier.weight(1f),
            transitionSpec = {
                val anime = slideInVertically { height -> height } + fadeIn() with
                        slideOutVertically { height -> -height } + fadeOut()
                anime
            }
        ) { target ->
            // The notice opens as HTML content in html_view.
            Column(modifier = Modifier.clickable(
                onClick = NewsCardTopNewsClick(Ref.ObjectRef<State<HZNotificationData>>().apply { element = showTopView }, navCtrl)
            )) {
                // The title is cut to one line with an ellipsis so the card height stays fixed.
                Text(
                    text = target.title.toString(),
                    color = Color(0xff000000),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.padding(vertical = 4.dp))
                // A blank createTime string gives an empty second line. Otherwise
                // CommonUtils.converDataFormat formats it after the 发布时间 label.
                Text(
                    text = if (target.createTime.toString().isBlank()) ""
                    else "发布时间:" + CommonUtils.converDataFormat(target.createTime),
                    color = Color(0xff999999),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start
                )
            }
        }

        Spacer(modifier = Modifier.padding(horizontal = 0.dp))
        // Only the arrow opens the notice list route. It keeps the default click indication,
        // unlike the banner icon and hospital rows.
        Icon(
            imageVector = Icons.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = Color(0xff000000),
            modifier = Modifier
                .padding(8.dp, 0.dp)
                .clickable {
                    // 更多: the zone's notice list.
                    navCtrl.navigate("MORE_NOTIFICATION")
                }
        )
    }
}

/**
 * 医院列表
 */
@Composable
fun recommendHospital(navCtrl: NavHostController, viewModel: HomeViewModel) {

    // Emits nothing for a null or empty list. Otherwise it builds a column with a 6 dp gap above
    // every hospital row, each row built by recommendHosItem.
    val recommendHosList = viewModel.recommendHosList.collectAsState()
    recommendHosList.value?.let {
        if (it.size > 0) {
            Column(modifier = Modifier, horizontalAlignment = Alignment.Start) {
                it.forEach { bean ->
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    recommendHosItem(navCtrl, bean)
                }
            }

        }
    }

}

/**
 * 医院列表item
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun recommendHosItem(navCtrl: NavHostController, hosBean: RecommendHospitalBean) {

    // The click goes through composed so remember can create the interaction source inside the
    // modifier. indication null removes the ripple, and RecommendHosItemNavClick builds the
    // handler from this bean.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = RecommendHosItemNavClick(navCtrl, hosBean)
                )
            }
            .padding(12.dp, 0.dp, 12.dp, 0.dp)
    ) {
        // The logo URL is downloadBaseUrl and icon joined as plain strings; placeholder, error and
        // fallback all use the loading icon.
        Box(modifier = Modifier) {
            //医院logo
            val logo = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current).data(
                    hosBean.downloadBaseUrl + hosBean.icon
                ).crossfade(true).build(),
                placeholder = painterResource(R.mipmap.icon_menu_loading),
                error = painterResource(R.mipmap.icon_menu_loading),
                fallback = painterResource(R.mipmap.icon_menu_loading),
                contentScale = ContentScale.Crop
            )
            // The border is drawn before clip, so the 0.8 dp blue ring outlines the circle around
            // the 60 dp cropped logo.
            Image(
                painter = logo,
                contentDescription = null,
                modifier = Modifier
                    .border(BorderStroke(0.8.dp, Color(0xff326ee7)), CircleShape)
                    .clip(CircleShape)
                    .padding(0.dp)
                    .size(60.dp, 60.dp),
                contentScale = ContentScale.Crop
            )
        }

        Spacer(modifier = Modifier.padding(horizontal = 7.5.dp))
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier) {
            Column(modifier = Modifier.weight(1f)) {
                Row(modifier = Modifier) {
                    Box(
                        modifier = Modifier.background(
                            Color(0xff326ee7),
                            shape = RoundedCornerShape(3.dp)
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The badge text comes from ConvertUtils.convertHosLevel2Str on a blue
                        // rounded tag, placed before the bold hospital name.
                        Text(
                            text = ConvertUtils.convertHosLevel2Str(hosBean.level),
                            color = Color.White,
                            fontSize = 9.sp,
                            modifier = Modifier.padding(4.dp, 3.dp, 4.dp, 3.dp)
                        )
                    }
                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                    Text(
                        text = hosBean.hosName,
                        fontWeight = FontWeight.Bold,
                        color = Color(0xff333333),
                        fontSize = 14.sp
                    )
                }

                // A null menuList leaves out the buttons and their spacer. An empty list still
                // adds the 5 dp spacer with an empty FlowRow.
                hosBean.menuList?.let {
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                    // FlowRow wraps the HospitalFunMenuButton items onto new lines, 5 dp apart
                    // along a line and 10 dp between lines.
                    FlowRow(
                        modifier = Modifier.padding(0.dp, 0.dp),
                        mainAxisSpacing = 5.dp,
                        crossAxisSpacing = 10.dp
                    ) {
                        it.forEach { menu ->
                            HospitalFunMenuButton(menu)
                        }
                    }
                }

                Spacer(modifier = Modifier.padding(vertical = 5.dp))
                // The state covers coarse and fine location plus external storage read, passed
                // through converPermissons2List. It is remembered per item, so each hospital row
                // holds its own state.
                val permissions = rememberMultiplePermissionsState(
                    permissions = converPermissons2List(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
                // This clickable sits inside the row's own clickable, so a tap on the address goes
                // to the permission handler rather than RecommendHosItemNavClick.
                Row(
                    modifier = Modifier
                        .composed {
                            // The map opens only when coarse location, fine location and storage
                            // read are all granted; otherwise the system request is shown first.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = RecommendHosItemPermissionClick(permissions, hosBean)
                            )
                        }
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.icon_zq_hos_address),
                        contentDescription = null,
                        modifier = Modifier.size(15.dp, 15.dp),
                        contentScale = ContentScale.Fit
                    )

                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                    Text(
                        text = hosBean.address,
                        color = Color(0xff999999),
                        fontSize = 12.sp
                    )
                }

                Spacer(modifier = Modifier.padding(vertical = 7.dp))
                // The divider closes the weighted text column, so it spans the text width and not
                // the logo.
                Divider(color = Color(0xffeeeeee))
            }
            Spacer(modifier = Modifier.padding(horizontal = 8.dp))
            // The right arrow sits outside the weighted column, centred vertically beside it at 10
            // dp.
            Image(
                painter = painterResource(
                    id = R.mipmap.icon_zq_hos_arrow_right
                ),
                contentDescription = null,
                modifier = Modifier.size(10.dp, 10.dp)
            )
        }
    }
}
