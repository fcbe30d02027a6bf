/*
 * Builds the Compose home page as one scrollable ConstraintLayout. The top is a header image with
 * the logged-in user's masked name, ID number and account balance; below it come a menu card, a
 * rotating news bar, a doctor card and, once hospitals are loaded, a hospital/pharmacy tab card.
 * Data flows one way: composables call fetch methods on HomeViewModel once when they enter
 * composition, passing fields of hzViewModel.choosePelbeVik and AppConstants.loginUser, then
 * redraw from the view model's state flows through collectAsState. HomeScreen reads choosePelbeVik
 * from HZActivityViewModel and writes the scroll offset back to it on disposal, so HomeContent
 * must be reached through HomeScreen for the offset to survive navigation.
 */
package app.home.compose

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.util2.AddressUtils
import app.util2.AppConstants
import app.util2.AppUtils2
import app.webview.SelectButton
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import hospital.ui.HospitalInfo
import hospital.ui.PharmacyInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry composable that owns the page's scroll state and ties it to hzViewModel.scrollPosition. It
 * reads the saved offset on entry and writes the live offset back when it leaves composition, so
 * going to a detail screen and back returns the page to where it was. Example: leaving at 640 px
 * stores 640, and re-entering scrolls back to 640.
 */
@Composable
fun HomeScreen(
    navCtrl: NavController,
    scaffoldState: ScaffoldState,
    model: HomeViewModel = viewModel(),
    hzViewModel: HZActivityViewModel,
    hzActivity: ComponentActivity,
) {
    // Read once through .value inside the launched effect, so later changes to scrollPosition
    // while the screen is showing do not move the page.
    val scrollPosition = hzViewModel.scrollPosition.collectAsState()
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // restore the scroll position kept in the activity view model
    LaunchedEffect(Unit) {
        // The offset restored is whatever hzViewModel held when this screen last left composition,
        // or the flow's initial value on a first visit.
        scope.launch {
            scrollState.scrollTo(scrollPosition.value)
        }
    }
    val homeModel = model
    // Runs once per entry and copies the current choosePelbeVik into the home view model as
    // chosenPelbeVik; its onDispose is where the scroll offset is saved.
    DisposableEffect(Unit) {
        homeModel.chosenPelbeVik = hzViewModel.choosePelbeVik
        onDispose {
            // scrollState.value is the offset in pixels at the moment of leaving; saving it here
            // rather than on each scroll means one write per visit.
            hzViewModel.scrollPosition.value = scrollState.value
        }
    }
    HomeContent(navCtrl, scaffoldState, scope, model, hzViewModel, hzActivity, scrollState)
}

/**
 * Lays out the page and starts the data loads. It receives scope and scrollState from HomeScreen,
 * so the logo's back action and DoctorContent use the same coroutine scope and scroll state as the
 * restore logic.
 */
@Composable
fun HomeContent(
    navCtrl: NavController,
    scaffoldState: ScaffoldState,
    scope: CoroutineScope,
    viewModel: HomeViewModel,
    hzViewModel: HZActivityViewModel,
    hzActivity: ComponentActivity,
    scrollState: ScrollState
) {
    val menuState = viewModel.menuState.collectAsState()
    val doctorState = viewModel.doctorState.collectAsState()
    val departmentState = viewModel.departmentState.collectAsState()
    // Selected tab of the hospital/pharmacy card. rememberSaveable keeps it across activity
    // recreation, and because it lives here rather than inside HospitalTabContent, it also
    // outlasts that card being hidden while the hospital list is null or empty.
    val tabIndex = rememberSaveable { mutableStateOf(0) }
    // All four fetches run once per entry into composition, not on each recomposition. A null
    // choosePelbeVik, or a null field, turns each argument into the text "null" rather than a
    // Kotlin null.
    DisposableEffect(Unit) {
        viewModel.fetchSearchMenuData(
            hzViewModel.choosePelbeVik?.baseUrlPrefix.toString(),
            hzViewModel.choosePelbeVik?.areaId.toString()
        )
        viewModel.fetchUserYe(
            hzViewModel.choosePelbeVik?.baseUrlPrefix.toString(),
            AppConstants.loginUser?.psnBasInfo?.psnData?.psnInfonDTO?.psnNo.toString(),
            AppConstants.loginUser?.aac002.toString(),
            AppConstants.loginUser?.account.toString()
        )
        viewModel.fetchHospitalList(
            hzViewModel.choosePelbeVik?.baseUrlPrefix.toString(),
            hzViewModel.choosePelbeVik?.deptId.toString()
        )
        viewModel.fetchPharmacyList(
            hzViewModel.choosePelbeVik?.baseUrlPrefix.toString(),
            hzViewModel.choosePelbeVik?.deptId.toString()
        )
        onDispose {
        }
    }
    // The whole layout scrolls as one unit with the shared scrollState, so the saved offset covers
    // the header as well as the cards.
    ConstraintLayout(Modifier.verticalScroll(scrollState)) {
        // bg is the header image and logo sits on its top-left corner. spacer is a near-zero-size
        // marker pinned to bg's bottom edge; userColumn is constrained between bg's top and that
        // marker, and serviceColumn starts just below it.
        val (bg, logo, spacer, serviceColumn, userColumn) = createRefs()
        // name and idCard keep the first value read and are saved with instance state, including
        // the text "null" when loginUser or any field in the chain is null. Later changes to
        // loginUser do not update them.
        val name = rememberSaveable {
            mutableStateOf(AppConstants.loginUser?.psnBasInfo?.psnData?.psnInfonDTO?.psnName.toString())
        }
        val idCard = rememberSaveable { mutableStateOf(AppConstants.loginUser?.aac002.toString()) }
        // Header image request built from choosePelbeVik.homeBgUrl with a crossfade; FillBounds
        // stretches it to full width by 185 dp regardless of its aspect ratio.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(hzViewModel.choosePelbeVik?.homeBgUrl)
            .crossfade(true)
            .build()
        Image(
            painter = rememberAsyncImagePainter(request, contentScale = ContentScale.FillBounds),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(185.dp)
                .constrainAs(bg) {
                    top.linkTo(parent.top)
                },
            contentScale = ContentScale.FillBounds
        )
        // The logo doubles as a back button: tapping it calls navigateUp. Passing indication =
        // null with a remembered MutableInteractionSource removes the ripple.
        Image(
            painterResource(R.mipmap.hz_main_bigversion),
            contentDescription = null,
            modifier = Modifier
                .padding(0.dp)
                .size(40.dp, 74.dp)
                .constrainAs(logo) {
                    top.linkTo(bg.top)
                    start.linkTo(bg.start)
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    scope.launch {
                        navCtrl.navigateUp()
                    }
                },
            contentScale = ContentScale.Crop
        )
        // A 0.1 dp spacer acts as a horizontal guide at the header's bottom edge, so both columns
        // can be placed relative to that line.
        Spacer(
            Modifier
                .size(0.1.dp)
                .padding(0.dp)
                .constrainAs(spacer) {
                    top.linkTo(bg.bottom)
                }
        )
        // Because both its top and bottom are linked, ConstraintLayout centres this column
        // vertically between the header's top and the guide. This overlays the user details on the
        // header image.
        Column(
            Modifier
                .padding(horizontal = 20.dp)
                .constrainAs(userColumn) {
                    top.linkTo(bg.top)
                    bottom.linkTo(spacer.top)
                }
        ) {
            Spacer(Modifier.padding(vertical = 2.dp))
            Text(
                "姓名：" + AddressUtils.formatName(name.value),
                color = Color.White,
                fontSize = 14.sp
            )
            Spacer(Modifier.padding(vertical = 2.dp))
            Text(
                "身份证号：" + AddressUtils.formatIdCard(idCard.value),
                color = Color.White,
                fontSize = 14.sp
            )
            Spacer(Modifier.padding(vertical = 2.dp))
            BalanceCard(viewModel)
        }
        // Starts at the guide, so the cards flow directly below the 185 dp header.
        Column(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .fillMaxHeight()
                .offset(y = 0.dp)
                .constrainAs(serviceColumn) {
                    top.linkTo(spacer.bottom)
                    start.linkTo(bg.start)
                }
        ) {
            Card(
                Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 0.dp),
                shape = RoundedCornerShape(10.dp),
                elevation = 10.dp
            ) {
                HomeMenuContent(menuState, hzViewModel, hzActivity, navCtrl)
            }
            NewsBar(navCtrl, viewModel, scaffoldState, hzViewModel)
            Card(
                Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 0.dp)
                    .background(Color.White),
                shape = RoundedCornerShape(10.dp),
                elevation = 5.dp
            ) {
                DoctorContent(doctorState, departmentState, navCtrl, scope, scrollState)
            }
            val hospitalList = viewModel.hospitalState.collectAsState()
            // The tab card and its spacer appear only when the hospital list is non-null and
            // non-empty. A list still null, or loaded but empty, hides both entirely, even if
            // pharmacies were loaded.
            if (hospitalList.value != null) {
                if (hospitalList.value!!.size > 0 && hospitalList.value != null) {
                    Spacer(Modifier.padding(vertical = 6.dp))
                    Card(
                        Modifier
                            .fillMaxWidth()
                            .padding(0.dp, 0.dp)
                            .background(Color.White),
                        shape = RoundedCornerShape(10.dp),
                        elevation = 5.dp
                    ) {
                        HospitalTabContent(navCtrl, viewModel, tabIndex)
                    }
                }
            }
            Spacer(Modifier.padding(vertical = 25.dp))
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                // The authority name is interpolated from choosePelbeVik.name; with no selection,
                // the literal text "null" appears in its place.
                Text(
                    "本服务由${hzViewModel.choosePelbeVik?.name}医疗保障局提供",
                    color = Color(0xFFCCCCCC),
                    fontSize = 12.sp
                )
                Spacer(Modifier.padding(vertical = 2.dp))
                Text("示例科技有限公司提供技术支持", color = Color(0xFFCCCCCC), fontSize = 12.sp)
            }
            Spacer(Modifier.padding(vertical = 12.dp))
        }
    }
}


/**
 * Shows one news headline at a time with a slide animation. On entry it asks the view model to
 * fetch the list once. A loop then advances newsIndex every three seconds and pushes the next item
 * through setCurrentNews, which currentNews reflects back into AnimatedContent.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun NewsBar(
    navCtrl: NavController,
    viewModel: HomeViewModel,
    scaffoldState: ScaffoldState,
    hzViewModel: HZActivityViewModel
) {
    val newsIndex = remember { mutableStateOf(0) }
    val newsList = viewModel.newsList.collectAsState()
    val currentNews = viewModel.currentNews.collectAsState()
    // A plain variable, not Compose state. The effect's loop and its onDispose both capture the
    // instance from the first composition, so setting it false in onDispose ends the loop at its
    // next check.
    var isRunning = remember { true }
    val scope = rememberCoroutineScope()
    DisposableEffect(Unit) {
        viewModel.fetchNewsList(
            hzViewModel.choosePelbeVik?.baseUrlPrefix.toString(),
            hzViewModel.choosePelbeVik?.deptId.toString()
        )
        // rotate the news shown in the bar while the bar is on screen
        scope.launch(Dispatchers.IO) {
            // The loop also stops when scope is cancelled, which rememberCoroutineScope does when
            // NewsBar leaves composition; that cancellation interrupts the pending delay.
            while (isRunning) {
                delay(3000)
                // Reads the latest list on each pass, so a list that arrives after the fetch is
                // picked up without restarting the loop. While the list is null or empty, nothing
                // rotates.
                val list = newsList.value
                if (!list.isNullOrEmpty()) {
                    // Worked example: with three items and newsIndex 2, (2 + 1) % 3 = 0, so the
                    // bar wraps to the first item. The very first pass moves the index from 0 to
                    // 1.
                    newsIndex.value = (newsIndex.value + 1) % list.size
                    viewModel.setCurrentNews(list[newsIndex.value])
                }
            }
        }
        onDispose {
            isRunning = false
        }
    }
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(R.mipmap.hz_main_news),
            contentDescription = null,
            modifier = Modifier.size(42.dp, 42.dp),
            contentScale = ContentScale.FillWidth
        )
        Spacer(Modifier.padding(horizontal = 6.dp))
        // The transition is keyed on currentNews: each new item slides in from below (offset
        // +height) while the old one slides up and out (offset -height).
        AnimatedContent(
            targetState = currentNews.value,
            modifier = Modifier.weight(1f),
            transitionSpec = { slideInVertically { it } with slideOutVertically { -it } }
        ) { news ->
            Column(Modifier.clickable {
                // The route is a fixed string, so which headline was tapped is not encoded in it.
                navCtrl.navigate("NOTIFICATION_DETAIL")
            }) {
                Text(
                    news.title.toString(),
                    color = Color.Black,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(Modifier.padding(vertical = 4.dp))
                // An empty publish time shows an empty second line instead of a bare label.
                val publishTime = if (news.publishTime.toString().isBlank()) {
                    ""
                } else {
                    "发布时间:" + AppUtils2.formatDate(news.publishTime)
                }
                Text(
                    publishTime,
                    color = Color(0xFF999999),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start
                )
            }
        }
        Spacer(Modifier.padding(horizontal = 0.dp))
        Icon(
            Icons.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .clickable {
                    // Only the arrow opens the full-list route; tapping the headline area opens
                    // the detail route instead.
                    navCtrl.navigate("MORE_NOTIFICATION")
                },
            tint = Color.Black
        )
    }

}

/**
 * Draws one hospital row: a round image, a level badge, the bold name, an optional tag row, a
 * tappable address line and a right arrow. Tapping anywhere else on the row opens a fixed detail
 * route.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HospitalItem(navCtrl: NavController, hosBean: HospitalInfo) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    navCtrl.navigate("HOSPITAL_DETAIL")
                }
            }
            .padding(start = 12.dp, end = 12.dp)
    ) {
        Box {
            // The URL is imgPrefix joined directly to imgPath with nothing inserted, so any
            // separator between them has to come from the data.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(hosBean.imgPrefix + hosBean.imgPath)
                .crossfade(true)
                .build()
            // The same default drawable is used as placeholder while loading and for error and
            // fallback. The border is drawn on a circle, and the image is clipped to the same
            // circle at 60 dp.
            Image(
                rememberAsyncImagePainter(
                    request,
                    placeholder = painterResource(R.mipmap.yiyuandefo),
                    error = painterResource(R.mipmap.yiyuandefo),
                    fallback = painterResource(R.mipmap.yiyuandefo),
                    contentScale = ContentScale.Crop
                ),
                contentDescription = null,
                modifier = Modifier
                    .border(BorderStroke(0.8.dp, Color(0xFF326EE7)), CircleShape)
                    .clip(CircleShape)
                    .padding(0.dp)
                    .size(60.dp, 60.dp),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(Modifier.padding(horizontal = 7.5.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Row {
                    Box(
                        Modifier.background(Color(0xFF326EE7), RoundedCornerShape(3.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            AddressUtils.trimCityName(hosBean.hosLevel),
                            Modifier.padding(4.dp, 3.dp, 4.dp, 3.dp),
                            color = Color.White,
                            fontSize = 9.sp
                        )
                    }
                    Spacer(Modifier.padding(horizontal = 2.dp))
                    Text(
                        hosBean.hosName,
                        color = Color(0xFF333333),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // The tag row and its 5 dp spacer appear only when tagList is non-null; an empty
                // list still adds the spacer and an empty FlowRow.
                hosBean.tagList?.let {
                    Spacer(Modifier.padding(vertical = 5.dp))
                    FlowRow(
                        Modifier.padding(0.dp, 0.dp),
                        mainAxisSpacing = 5.dp,
                        crossAxisSpacing = 10.dp
                    ) {
                        queryButtonGroup(it)
                    }
                }
                Spacer(Modifier.padding(vertical = 5.dp))
                // Permission state for coarse location, fine location and external storage is
                // remembered per item. Tapping the address line is the only thing that can launch
                // the request.
                val permissions = rememberMultiplePermissionsState(
                    listOf(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                )
                Row(Modifier.composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The system dialog is launched only while at least one of the three is
                        // missing; once all are granted, taps on the address do nothing.
                        if (!permissions.allPermissionsGranted) {
                            permissions.launchMultiplePermissionRequest()
                        }
                    }
                }) {
                    Image(
                        painterResource(R.mipmap.icon_zq_hos_address),
                        contentDescription = null,
                        modifier = Modifier.size(15.dp, 15.dp),
                        contentScale = ContentScale.FillWidth
                    )
                    Spacer(Modifier.padding(horizontal = 2.dp))
                    Text(hosBean.address, color = Color(0xFF999999), fontSize = 12.sp)
                }
                Spacer(Modifier.padding(vertical = 7.dp))
                Divider(color = Color(0xFFEEEEEE))
            }
            Spacer(Modifier.padding(horizontal = 8.dp))
            Image(
                painterResource(R.mipmap.icon_zq_hos_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(10.dp, 10.dp)
            )
        }
    }
}

/**
 * Renders every hospital in hospitalState as a stacked HospitalItem with 6 dp above each one; a
 * null or empty list renders nothing.
 */
@Composable
fun HospitalList(navCtrl: NavController, viewModel: HomeViewModel) {
    var data = viewModel.hospitalState.collectAsState()
    data.value?.let {
        if (it.size > 0) {
            Column {
                it.forEach {
                    Spacer(Modifier.padding(vertical = 6.dp))
                    HospitalItem(navCtrl, it)
                }
            }
        }
    }
}

/**
 * Same pattern as HospitalList, reading pharmacyState and drawing a PharmacyItem for each entry.
 */
@Composable
fun PharmacyList(navCtrl: NavController, viewModel: HomeViewModel) {
    var data = viewModel.pharmacyState.collectAsState()
    data.value?.let {
        if (it.size > 0) {
            Column {
                it.forEach {
                    Spacer(Modifier.padding(vertical = 6.dp))
                    PharmacyItem(navCtrl, it)
                }
            }
        }
    }
}

/**
 * Mirrors HospitalItem for a pharmacy: it has its own default image, no level badge, and tags
 * parsed from a comma-separated string instead of a list.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PharmacyItem(navCtrl: NavController, pharmacyBean: PharmacyInfo) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    navCtrl.navigate("PHARMACY_DETAIL")
                }
            }
            .padding(start = 12.dp, end = 12.dp)
    ) {
        Box {
            val request = ImageRequest.Builder(LocalContext.current)
                .data(pharmacyBean.imgPrefix + pharmacyBean.imgPath)
                .crossfade(true)
                .build()
            Image(
                rememberAsyncImagePainter(
                    request,
                    placeholder = painterResource(R.mipmap.yaodian_der),
                    error = painterResource(R.mipmap.yaodian_der),
                    fallback = painterResource(R.mipmap.yaodian_der),
                    contentScale = ContentScale.Crop
                ),
                contentDescription = null,
                modifier = Modifier
                    .border(BorderStroke(0.8.dp, Color(0xFF326EE7)), CircleShape)
                    .clip(CircleShape)
                    .padding(0.dp)
                    .size(60.dp, 60.dp),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(Modifier.padding(horizontal = 7.5.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Row {
                    Text(
                        pharmacyBean.name,
                        color = Color(0xFF333333),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // Example: "a,b" splits into two tags. The length check stops an empty string from
                // producing a single empty tag, since Kotlin's split returns at least one element.
                var tags: List<String> = emptyList()
                if (pharmacyBean.tags.length != 0) {
                    tags = pharmacyBean.tags.split(",")
                }
                tags?.let {
                    Spacer(Modifier.padding(vertical = 5.dp))
                    FlowRow(
                        Modifier.padding(0.dp, 0.dp),
                        mainAxisSpacing = 5.dp,
                        crossAxisSpacing = 10.dp
                    ) {
                        // Each tag becomes a SelectButton in a wrapping row, with 5 dp between
                        // tags on a line and 10 dp between wrapped lines.
                        it.forEachIndexed { index, _ ->
                            SelectButton(tags[index])
                        }
                    }
                }
                Spacer(Modifier.padding(vertical = 5.dp))
                val permissions = rememberMultiplePermissionsState(
                    listOf(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                )
                Row(Modifier.composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        if (!permissions.allPermissionsGranted) {
                            permissions.launchMultiplePermissionRequest()
                        }
                    }
                }) {
                    Image(
                        painterResource(R.mipmap.icon_zq_hos_address),
                        contentDescription = null,
                        modifier = Modifier.size(15.dp, 15.dp),
                        contentScale = ContentScale.FillWidth
                    )
                    Spacer(Modifier.padding(horizontal = 2.dp))
                    Text(pharmacyBean.address, color = Color(0xFF999999), fontSize = 12.sp)
                }
                Spacer(Modifier.padding(vertical = 7.dp))
                Divider(color = Color(0xFFEEEEEE))
            }
        }
    }
}


/**
 * A transparent row holding a label, the balance and an eye toggle; the balance stays masked until
 * the icon is tapped. Weights 2 and 1 split the width left after the icon between label and value.
 */
@Composable
fun BalanceCard(viewModel: HomeViewModel) {
    Row(
        modifier = Modifier
            .background(Color.Black.copy(alpha = 0f), RectangleShape)
            .padding(horizontal = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses remember, not rememberSaveable, so the balance is masked again whenever the card
        // re-enters composition or the activity is recreated.
        val visible = remember { mutableStateOf(false) }
        val userYe = viewModel.userYe.collectAsState()
        Text(
            "医保个人账户余额(元)",
            Modifier.weight(2f),
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Start
        )
        // When revealed with no yeData or no balance, the text reads "null".
        val name = if (visible.value) {
            userYe.value.yeData?.balance.toString()
        } else "****"
        Text(
            name,
            Modifier
                .wrapContentWidth()
                .weight(1f),
            color = Color.White,
            fontSize = 14.sp
        )
        Image(
            painterResource(if (visible.value) R.mipmap.hz_main_ye_select_open else R.mipmap.hz_main_ye_select_close_s),
            contentDescription = null,
            modifier = Modifier
                .padding(5.dp)
                .toggleable(visible.value) {
                    // toggleable hands in the inverted value, so each tap flips between masked and
                    // shown and swaps the icon with it.
                    visible.value = it
                }
                .size(21.dp)
        )
    }
}
