/*
 * Renders the "mine" tab: a header with a background image and account details, then a card with
 * the masked ID number, a grid of common-service menus, and a list of setting rows. Data comes
 * from GxybMainViewModel flows (loginUser, mineMenuMoreList, versionInfo). They are collected as
 * Compose state, so the screen recomposes whenever one of them emits. GxybMine requests the menu
 * data when it enters composition, and the grid appears only once that list holds at least one
 * item. Rows navigate either through RouteUtils.navTo with a route string or through
 * CommonMenuClick with a menu looked up in the view model.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.compose_ui.util.noRippleClickable
import com.wy.gxyibaoapplication.compose_ui.util.notFastClickable
import com.wy.gxyibaoapplication.compose_ui.widgets.MenuGridLayout
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.utli.YouMengUtil

/**
 * Entry composable for the tab; it wires the shared main view model into the header and the
 * content column.
 */
@Composable
fun GxybMine(
    navCtrl: NavHostController,
    mainActivity: ComponentActivity,
    mainVM: GxybMainViewModel,
    model: MineViewModel = hiltViewModel(),
) {
    // Registered with enabled set to false, so it never intercepts back presses and they pass on
    // to the activity or navigation.
    BackHandler(false){

    }
    // Keyed on Unit, the effect runs once each time this composable enters composition, not on
    // every recomposition. Leaving the tab and coming back therefore requests the menu data again.
    // The dispose block has nothing to release.
    DisposableEffect(key1 = Unit, effect = {
        mainVM.getMineMoreMenuData()
        onDispose {
        }
    })
    // The header box comes first, then the content column. The content is shifted up by 40dp with
    // offset, so its first card overlaps the lower edge of the header image.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The Box stacks AccountInfo on top of the cropped background image, both anchored at the
        // top start.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            //背景图
            Image(
                painter = painterResource(id = R.mipmap.img_account_background),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            //我的信息 账户信息 相關控件
            AccountInfo(navCtrl, mainVM, Modifier.fillMaxWidth())
        }
        //列表
        ContentView(
            navCtrl, mainVM,
            Modifier
                .fillMaxWidth()
                .background(Color(0xFFF6F6F6))
                .offset(y = -(40).dp), mainActivity
        )
    }
}

/**
 * Header content: centred title, circular avatar, and either the masked user name with a verified
 * badge or a tappable login prompt.
 */
@Composable
private fun AccountInfo(
    controller: NavHostController,
    model: GxybMainViewModel,
    modifier: Modifier,
) {

    // Plain Ints converted with .dp at each use; margin sets the top padding and the login text
    // padding.
    val margin = 5
    // Used for the side padding, the name column's start padding and the avatar's shadow
    // elevation.
    val padding = 10

    //头部信息
    Column(
        modifier = modifier
            .padding(
                start = padding.dp,
                top = margin.dp,
                end = padding.dp,
                bottom = 0.dp
            )
    ) {
        Text(
            text = "我的",
            modifier = Modifier.fillMaxWidth(),
            fontSize = 20.sp,
            color = Color.White,
            textAlign = TextAlign.Center
        )
        // Padding on an empty Spacer sets its size, so vertical = 12.dp gives a 24dp gap (12 above
        // plus 12 below).
        Spacer(modifier = Modifier.padding(vertical = 12.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same trick horizontally: a 24dp gap before the avatar.
            Spacer(modifier = Modifier.padding(horizontal = 12.dp))
            var headImageStr by rememberSaveable {
                mutableStateOf(ConstantManager.loginUser?.avatar)
            }
            // The avatar is loaded by Coil from ConstantManager.loginUser?.avatar, not from the
            // loginUser flow. user_photo is shown while loading, on error, and as the fallback
            // when the data is null. Tapping it runs AccountSettingClick(controller) without a
            // ripple. The image is clipped to a circle before the white border is drawn.
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(ConstantManager.loginUser?.avatar)
                        .crossfade(true)
                        .build(),
                    placeholder = painterResource(R.mipmap.user_photo),
                    error = painterResource(R.mipmap.user_photo),
                    fallback = painterResource(R.mipmap.user_photo),
                    contentScale = ContentScale.Crop
                ),
                contentDescription = null,
                modifier = Modifier
                    .noRippleClickable(AccountSettingClick(controller))
                    .size(65.dp)
                    .clip(CircleShape)
                    .border(0.5.dp, Color.White, CircleShape)
                    .shadow(padding.dp),
                contentScale = ContentScale.Crop,
            )
            Column(modifier = Modifier.padding(start = padding.dp)) {
                // Collecting the flow here makes this column recompose whenever the view model
                // publishes a new user.
                val loginUser = model.loginUser.collectAsState()
                // Both checks must pass: a user object whose userName is null or "" still gets the
                // login prompt, exactly like no user at all.
                if (loginUser.value != null && !loginUser.value?.userName.isNullOrEmpty()) {
                    // The name is never shown raw; it always goes through ConvertUtils.shieldName
                    // first.
                    Text(
                        text = ConvertUtils.shieldName(loginUser.value?.userName),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color.White,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.padding(vertical = 3.dp))
                    // The badge is static, a tick icon plus a string resource, and reads nothing
                    // from the user object.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.tick_yes),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp),
                            contentScale = ContentScale.Fit
                        )
                        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                        Text(
                            text = stringResource(id = R.string.account_name_certification_yes),
                            color = Color.White,
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                } else {
                    // Shown for a missing user or an empty name; tapping runs
                    // LoginClick(controller) without a ripple.
                    Text(
                        text = "请登录",
                        modifier = Modifier
                            .padding(margin.dp)
                            .noRippleClickable(LoginClick(controller)),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color.White,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Body below the header: a fixed ID card, then a scrolling column with the service grid and the
 * setting rows. The column shares the main view model and activity with the rows' click handlers.
 */
@Composable
private fun ContentView(
    controller: NavHostController,
    model: GxybMainViewModel,
    modifier: Modifier,
    activity: ComponentActivity,
) {
    // Both flows are collected once here, so changes to the user or to the menu list recompose
    // this whole body.
    val loginUserData = model.loginUser.collectAsState()
    val mineMoreMenu = model.mineMenuMoreList.collectAsState()
    Column(modifier = modifier) {
        // The ID card has a fixed 80dp height and sits outside the scroll container, so it stays
        // in place while the rows below scroll.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(start = 12.dp, end = 12.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color.White,
            elevation = 5.dp
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.padding(horizontal = 12.dp))
                // Resolves to "-" in three cases: no user (the elvis), a null aac002 (also the
                // elvis), and an empty aac002 (the else branch). Only a non-empty value is passed
                // to ConvertUtils.shieldAAC002 for masking.
                Text(
                    text = loginUserData.value?.aac002?.let {
                        if (!it.isNullOrEmpty()) ConvertUtils.shieldAAC002(
                            it
                        ) else "-"
                    } ?: "-",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.Black,
                    textAlign = TextAlign.Center
                )
                // The weighted Spacer takes all spare width, pushing the logo image against the
                // right padding.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.mipmap.img_account_chs),
                    contentDescription = null,
                    modifier = Modifier
                        .size(61.5.dp, 37.5.dp),
                    contentScale = ContentScale.Fit
                )

                Spacer(modifier = Modifier.padding(horizontal = 12.dp))
            }
        }
        Spacer(modifier = Modifier.padding(vertical = 5.dp))
        // The scroll state is remembered, so the scroll position survives recomposition, for
        // example when a flow emits.
        val scrollState = rememberScrollState()
        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)) {
            Spacer(modifier = Modifier.padding(vertical = 3.dp))
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.background
            ) {

            }
            Spacer(modifier = Modifier.padding(vertical = 3.dp))
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color.White,
                elevation = 5.dp
            ) {
                Column(modifier = Modifier.padding(start = 12.dp, end = 12.dp)) {
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(0.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weight lets the title take the remaining width, which pushes the
                        // "更多" link to the far right.
                        Text(
                            text = "常用服务",
                            modifier = Modifier.weight(1f),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color.Black
                        )
                        // The modifier returned by NotFastServiceModifier(controller) is applied
                        // to a fresh Modifier, and horizontal padding is chained after it.
                        Row(
                            modifier = NotFastServiceModifier(controller).invoke(Modifier)
                                .padding(horizontal = 3.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "更多",
                                fontSize = 12.sp,
                                color = Color(0xFF999999)
                            )
                            Spacer(modifier = Modifier.padding(horizontal = 1.dp))
                            Image(
                                painter = painterResource(id = R.mipmap.icon_home_fw_arrow_right),
                                contentDescription = null,
                                modifier = Modifier.size(9.dp, 16.dp)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.padding(vertical = 10.dp))
                    // Snapshot of the collected list for this composition.
                    val mineMenuMoreList = mineMoreMenu.value
                    mineMenuMoreList?.let {
                        // A null or empty list renders no grid at all, not even placeholder cells,
                        // so the card shows only its header until data arrives.
                        if (it.size > 0) {
                            // Placeholder cells call moreMenuItem(null, 0), which returns at once
                            // on the null bean, so padding cells stay blank. Each real cell
                            // forwards its tap to CommonMenuClick with its own menu.
                            MenuGridLayout(
                                it,
                                3,
                                boxModifier = Modifier.weight(1f),
                                placeholder = { moreMenuItem(null, 0) },
                                menuView = { menu, index ->
                                    moreMenuItem(menu, index) {
                                        CommonMenuClick(menu, controller)
                                    }
                                }
                            )
                        }
                    }

                }
            }
            Spacer(modifier = Modifier.padding(vertical = 8.dp))
            // Message center, feedback and settings navigate only when
            // CommonUtils.checkLoginState() returns true. Guide, help, share, about and version
            // update act without that check.
            settingsView(
                settingItem = "消息中心",
                imagId = R.mipmap.img_account_center_notification,
                onClick = {
                    if (CommonUtils.checkLoginState()) {
                        RouteUtils.navTo(controller, "gxyb_notice_center")
                    }
                }
            )
            // The menu is looked up by display name at tap time, so the string must match a name
            // known to searchCityMenuByName. Its result goes straight to CommonMenuClick.
            settingsView(
                settingItem = "办事进度查询",
                imagId = R.mipmap.img_account_dsjdcx,
                onClick = {
                    CommonMenuClick(model.searchCityMenuByName("进度查询"), controller)
                }
            )
            // Same lookup-by-name pattern, this time for the account mutual-aid application menu.
            settingsView(
                settingItem = "亲情共济",
                imagId = R.mipmap.img_account_zhgj,
                onClick = {
                    CommonMenuClick(model.searchCityMenuByName("个人账户共济申请"), controller)

                }
            )
            settingsView(
                settingItem = "反馈意见",
                imagId = R.mipmap.img_account_issue,
                onClick = {
                    if (CommonUtils.checkLoginState()) {
                        RouteUtils.navTo(controller, "gxyb_user_issue")
                    }
                }
            )
            settingsView(
                settingItem = "办事指南",
                imagId = R.mipmap.img_account_help,
                onClick = {
                    RouteUtils.navTo(controller, "gxyb_user_help_manager")
                }
            )
            settingsView(
                settingItem = "使用帮助",
                imagId = R.mipmap.img_account_userhelp,
                onClick = {
                    RouteUtils.navTo(controller, "gxyb_user_help")
                }
            )
            settingsView(
                settingItem = "分享二维码",
                imagId = R.mipmap.img_account_qrshare_two,
                onClick = {
                    RouteUtils.navTo(controller, "gxyb_qr_share")
                }
            )
            // On tap it first logs a custom analytics event. It then reads the installed
            // versionName from PackageManager with flags 0 and passes it to getVession with
            // isShowDialog = true. The red dot in this row depends on versionInfo, not on this
            // click.
            settingsUpdateView(
                onClick = {
                    YouMengUtil.customEvent(activity, "VersonUpdate_page")
                    val info =
                        activity.packageManager.getPackageInfo(activity.packageName, 0)
                    val versionName = info.versionName
                    model.getVession(versionName = versionName, isShowDialog = true)
                },
                model = model
            )

            // Unconditional navigation to the about route.
            settingsView(
                settingItem = "关于",
                imagId = R.mipmap.icon_account_about,
                onClick = {
                    RouteUtils.navTo(controller, "gxyb_about")
                }
            )
            settingsView(
                settingItem = "设置",
                imagId = R.mipmap.img_account_setting,
                onClick = {
                    if (CommonUtils.checkLoginState()) {
                        RouteUtils.navTo(controller, "gxyb_account_setting")
                    }
                }
            )
        }
    }
}


/**
 * Draws one grid cell: a remote icon with a local fallback above a name of at most two lines. A
 * null bean draws nothing, which is what blank placeholder cells rely on. Taps go through
 * notFastClickable.
 */
@Composable
fun moreMenuItem(bean: MenuBean?, index: Int, onClick: () -> Unit = {}) {
    bean ?: return
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .notFastClickable(onClick = onClick),
        shape = RoundedCornerShape(0.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 0.dp
    ) {
        // Shorter names get wider side padding. A 4-character name gets 12dp per side; a
        // 9-character or longer name drops to 6.5dp, leaving more room for the text.
        val margin = if (bean.menuName.length < 9) 12.dp else 6.5.dp
        Column(
            modifier = Modifier.padding(horizontal = margin, vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            val webIcon: String? = bean.webIcon
            // Coil loads webIcon. bean.resouceID is used as the placeholder, the error image and
            // the fallback, so a null webIcon still shows the local icon.
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(webIcon)
                        .crossfade(true)
                        .build(),
                    placeholder = painterResource(bean.resouceID),
                    error = painterResource(bean.resouceID),
                    fallback = painterResource(bean.resouceID),
                    contentScale = ContentScale.Crop
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(0.dp)
                    .size(28.dp),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            // A name whose string form is "null" or "NULL" is shown as blank. Longer names wrap to
            // two lines, then end with an ellipsis.
            Text(
                text = bean.menuName.toString().let { if (it == "null" || it == "NULL") "" else it },
                fontSize = 12.sp,
                color = Color.Black,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Generic setting row: icon, label, optional trailing content and a right arrow. The whole row
 * triggers onClick.
 */
@Composable
private fun settingsView(
    settingItem: String,
    imagId: Int,
    onClick: () -> Unit = {},
    rightView: (@Composable () -> Unit)?=null
) {
    // Background and clickable come before padding, so the white fill and the tap target cover the
    // full padded row, not just its contents.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .notFastClickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        Image(
            painter = painterResource(id = imagId),
            contentDescription = null,
            modifier = Modifier
                .size(22.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.padding(horizontal = 5.dp))
        Text(
            text = settingItem,
            fontSize = 14.sp,
            color = Color.Black
        )
        // The weighted Spacer pushes rightView and the arrow to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // Trailing content is drawn just before the arrow only when a caller supplies it;
        // otherwise the row goes straight to the spacer and arrow.
        rightView?.let {
            it.invoke()
        }
        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        Image(
            painter = painterResource(id = R.mipmap.icon_account_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.padding(horizontal = 0.dp))
    }
}
/**
 * Version row with the same layout as settingsView but a fixed icon and label. It adds a red dot
 * driven by the view model's versionInfo, and its click handler is supplied by the caller.
 */
@Composable
private fun settingsUpdateView(
    onClick: () -> Unit = {},
    model: GxybMainViewModel
) {
    // Collecting versionInfo here lets the dot appear or disappear as soon as the view model
    // updates it.
    val versionInfo = model.versionInfo.collectAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .notFastClickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        Image(
            painter = painterResource(id = R.mipmap.img_account_update),
            contentDescription = null,
            modifier = Modifier
                .size(22.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.padding(horizontal = 5.dp))
        Text(
            text = "版本更新",
            fontSize = 14.sp,
            color = Color.Black
        )
        // The dot is shown for any non-null versionInfo; its contents are not inspected.
        versionInfo.value?.let {
            Spacer(modifier = Modifier.padding(horizontal = 3.dp))
            // A 12dp red circle with a small circular shadow, clipped so only the round shape is
            // drawn.
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .shadow(elevation = 3.dp, shape = CircleShape)
                    .clip(CircleShape)
                    .background(Color.Red, CircleShape)
            )
        }
        // The weighted Spacer keeps the arrow at the row's end whether or not the dot is present.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.mipmap.icon_account_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.padding(horizontal = 0.dp))
    }
}
