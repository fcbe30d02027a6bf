/*
 * Builds the "Mine" account tab with Jetpack Compose. MineTab is the entry point: it routes back
 * presses to ExitAppAction, asks GxybMainViewModel to load its data when the tab enters
 * composition, lays ProfileHeader over a background image, and places ServiceSection below. Both
 * sections collect StateFlows from the view model (loginUser, mineMenus, versionInfo), so they
 * recompose whenever the view model publishes new values. Taps navigate either through NavHelper
 * with route strings or through MenuNavigator with MenuBean entries, using the v_2 passed down
 * from MineTab, and several entries call LoginGuard.checkLogin first. MenuRow, UpdateRow and
 * MenuBeanItem are the shared row and cell builders.
 */
package app.mine.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.track.EventTracker
import app.util.MenuNavigator
import app.util.NavHelper
import app.util2.DisplayFormat
import app.util2.LoginGuard
import app.util2.UserSession
import app.widget.MenuGrid
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine.MineViewModel
import e4.v_2

/**
 * Header for the tab, drawn over the background image: a centred title, then a row with the round
 * avatar and either the user's name with a certification badge or a tappable login prompt.
 */
@Composable
fun ProfileHeader(navController: v_2, viewModel: GxybMainViewModel, modifier: Modifier) {
    Column(modifier = modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp)) {
        val textColor = Color.White
        Text(
            text = "我的",
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )
        // Padding on an empty Spacer applies to both sides, so vertical = 12.dp gives a 24dp gap.
        // The same doubling applies to every padded Spacer in this file.
        Spacer(modifier = Modifier.padding(vertical = 12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.padding(horizontal = 12.dp))
            // rememberSaveable calls AvatarSupplier only when it has no saved value. After a
            // configuration change the saved state is restored instead of reading UserSession
            // again.
            val avatarState = rememberSaveable(init = AvatarSupplier)
            // The image request reads the avatar straight from UserSession on every composition,
            // with a crossfade when the image loads.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(UserSession.user?.avatar)
                .crossfade(true)
                .build()
            // All three painters use the same default photo, so the placeholder shows while
            // loading, on a load error, and when the avatar data is null.
            val painter = rememberAsyncImagePainter(
                model = request,
                placeholder = painterResource(R.mipmap.user_photo),
                error = painterResource(R.mipmap.user_photo),
                fallback = painterResource(R.mipmap.user_photo),
                contentScale = ContentScale.Crop
            )
            // clickable comes first in the chain, so the whole 65dp square responds to taps before
            // clip and border shape what is drawn.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .composed {
                        // composed lets remember run during composition for each element, giving
                        // each clickable its own interaction source. indication = null removes the
                        // ripple. Every clickable in this file uses this same pattern.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = AvatarClickAction(navController)
                        )
                    }
                    .size(65.dp, 65.dp)
                    .clip(CircleShape)
                    .border(0.5.dp, textColor, CircleShape)
                    .shadow(10.dp),
                contentScale = ContentScale.Crop
            )
            Column(modifier = Modifier.padding(start = 10.dp)) {
                // loginUser is collected here, so logging in or out swaps this column between its
                // two branches on the next recomposition.
                val user by viewModel.loginUser.collectAsState()
                // The name and badge need a non-null user with a non-empty userName. For example,
                // a logged-in user whose userName is "" still sees the login prompt.
                if (user != null && !user?.userName.isNullOrEmpty()) {
                    Text(
                        text = DisplayFormat.formatName(user?.userName),
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.padding(vertical = 3.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(R.mipmap.tick_yes),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp, 16.dp),
                            contentScale = ContentScale.Fit
                        )
                        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                        Text(
                            text = stringResource(R.string.account_name_certification_yes),
                            color = textColor,
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                } else {
                    // The login prompt has 5dp of padding inside its tap area, and tapping it runs
                    // LoginClickAction built with the same navController.
                    Text(
                        text = "请登录",
                        modifier = Modifier
                            .padding(5.dp)
                            .composed {
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = LoginClickAction(navController)
                                )
                            },
                        color = textColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Content below the header: a fixed ID card, then a scrolling column holding the common-services
 * grid and a list of setting rows.
 */
@Composable
fun ServiceSection(navCtrl: v_2, viewModel: GxybMainViewModel, modifier: Modifier, activity: ComponentActivity) {
    val user by viewModel.loginUser.collectAsState()
    // menus is kept as a State and read through .value, while user is unwrapped by the delegate.
    val menus = viewModel.mineMenus.collectAsState()
    Column(modifier = modifier) {
        Card(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(start = 12.dp, end = 12.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color.White,
            elevation = 5.dp
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.padding(horizontal = 12.dp))
                // Shows "-" when there is no user or aac002 is null or empty. Otherwise
                // DisplayFormat decides how the number is shown.
                val idText = if (user != null && !user?.aac002.isNullOrEmpty()) {
                    DisplayFormat.formatIdNumber(user?.aac002)
                } else {
                    "-"
                }
                Text(
                    text = idText,
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // The weighted spacer takes all remaining width, pushing the card image to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(R.mipmap.img_account_chs),
                    contentDescription = null,
                    modifier = Modifier.size(61.5.dp, 37.5.dp),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.padding(horizontal = 12.dp))
            }
        }
        Spacer(modifier = Modifier.padding(vertical = 5.dp))
        // Only this inner column scrolls, so the ID card above stays in place while the services
        // and rows move.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Spacer(modifier = Modifier.padding(vertical = 3.dp))
            Surface(modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colors.background) { }
            Spacer(modifier = Modifier.padding(vertical = 3.dp))
            Card(
                modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color.White,
                elevation = 5.dp
            ) {
                Column(modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 0.dp)) {
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(0.dp, 0.dp, 0.dp, 0.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the title fill the row, which leaves the "更多" link at
                        // the right end.
                        Text(
                            text = "常用服务",
                            modifier = Modifier.weight(1f),
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // clickable sits before padding in the chain, so the 3dp horizontal
                        // padding is part of the tap target.
                        Row(
                            modifier = Modifier
                                .composed {
                                    clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = MoreServicesClickAction(navCtrl)
                                    )
                                }
                                .padding(horizontal = 3.dp)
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
                    Spacer(modifier = Modifier.padding(vertical = 10.dp))
                    // The grid is drawn only for a non-null, non-empty list. Otherwise the card
                    // shows just its header row.
                    if (menus.value != null && menus.value!!.size > 0) {
                        MenuGrid(
                            menus.value!!,
                            3,
                            Modifier,
                            PaddingValues(1.dp),
                            { },
                            { bean: MenuBean, index: Int ->
                                MenuBeanItem(bean, index, onClick = { MenuNavigator.open(bean, navCtrl) })
                            }
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.padding(vertical = 8.dp))
            // When checkLogin returns false, the tap does not navigate. The feedback and settings
            // rows below follow the same rule.
            MenuRow("消息中心", R.mipmap.img_account_center_notification, onClick = {
                if (LoginGuard.checkLogin()) {
                    NavHelper.navigate(navCtrl, "gxyb_notice_center")
                }
            })
            // The menu entry is looked up by title in the view model at tap time, not when the row
            // is composed.
            MenuRow("办事进度查询", R.mipmap.img_account_dsjdcx, onClick = {
                MenuNavigator.open(viewModel.findMenu("进度查询"), navCtrl)
            })
            MenuRow("亲情共济", R.mipmap.img_account_zhgj, onClick = {
                MenuNavigator.open(viewModel.findMenu("个人账户共济申请"), navCtrl)
            })
            MenuRow("反馈意见", R.mipmap.img_account_issue, onClick = {
                if (LoginGuard.checkLogin()) {
                    NavHelper.navigate(navCtrl, "gxyb_user_issue")
                }
            })
            MenuRow("办事指南", R.mipmap.img_account_help, onClick = {
                NavHelper.navigate(navCtrl, "gxyb_user_help_manager")
            })
            MenuRow("使用帮助", R.mipmap.img_account_userhelp, onClick = {
                NavHelper.navigate(navCtrl, "gxyb_user_help")
            })
            MenuRow("分享二维码", R.mipmap.img_account_qrshare_two, onClick = {
                NavHelper.navigate(navCtrl, "gxyb_qr_share")
            })
            // The tap first records a tracking event, then reads this app's own versionName and
            // passes it to checkVersion.
            UpdateRow(onClick = {
                EventTracker.onEvent(activity, "VersonUpdate_page")
                val versionName = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
                viewModel.checkVersion(true, true, versionName)
            }, viewModel = viewModel)
            MenuRow("关于", R.mipmap.icon_account_about, onClick = {
                NavHelper.navigate(navCtrl, "gxyb_about")
            })
            MenuRow("设置", R.mipmap.img_account_setting, onClick = {
                if (LoginGuard.checkLogin()) {
                    NavHelper.navigate(navCtrl, "gxyb_account_setting")
                }
            })
        }
    }
}

/**
 * Entry composable for the tab. The model parameter defaults to the MineViewModel scoped to the
 * current ViewModelStoreOwner.
 */
@Composable
fun MineTab(navCtrl: v_2, mainActivity: ComponentActivity, mainVM: GxybMainViewModel, model: MineViewModel = viewModel()) {
    // While this tab is composed, a back press posts the exit event instead of the default back
    // navigation.
    BackHandler(onBack = ExitAppAction)
    // With the Unit key, loadMineData runs once each time MineTab enters composition. It runs
    // again if the tab leaves and returns, and disposal does nothing.
    DisposableEffect(Unit) {
        mainVM.loadMineData()
        onDispose { }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // Box stacks its children, so the background image is drawn first and ProfileHeader is
        // drawn over it.
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(R.mipmap.img_account_background),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            ProfileHeader(navCtrl, mainVM, modifier = Modifier.fillMaxWidth())
        }
        // The -40dp offset pulls ServiceSection up so its ID card overlaps the bottom of the
        // header image.
        ServiceSection(
            navCtrl,
            mainVM,
            modifier = Modifier.fillMaxWidth().background(Color(0xFFF6F6F6)).offset(y = (-40).dp),
            activity = mainActivity
        )
    }
}

/**
 * One grid cell: a flat, square-cornered, ripple-free card that shows the bean's toString text. A
 * null bean renders nothing.
 */
@Composable
fun MenuBeanItem(bean: MenuBean?, index: Int, onClick: () -> Unit = {}) {
    if (bean != null) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, 0.dp)
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    )
                },
            shape = RoundedCornerShape(0.dp),
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 0.dp
        ) {
            Text(text = bean.toString())
        }
    }
}

/**
 * A settings row laid out like MenuRow, with a fixed icon and title and no content slot. It
 * collects versionInfo to decide on the red dot.
 */
@Composable
fun UpdateRow(onClick: () -> Unit = EmptyAction, viewModel: GxybMainViewModel) {
    val versionInfo by viewModel.versionInfo.collectAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
            }
            .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        Image(
            painter = painterResource(R.mipmap.img_account_update),
            contentDescription = null,
            modifier = Modifier.size(22.dp, 22.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.padding(horizontal = 5.dp))
        Text(text = "版本更新", color = Color.Black, fontSize = 14.sp)
        // Red dot while version info is present
        if (versionInfo != null) {
            Spacer(modifier = Modifier.padding(horizontal = 3.dp))
            Box(
                modifier = Modifier
                    .size(12.dp, 12.dp)
                    .shadow(3.dp, CircleShape)
                    .clip(CircleShape)
                    .background(Color.Red, CircleShape)
            )
        }
        // The weighted spacer pushes the arrow to the right edge whether or not the red dot is
        // shown.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.mipmap.icon_account_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(20.dp, 20.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.padding(horizontal = 0.dp))
    }
}

/**
 * A full-width white settings row: icon, title, an optional trailing slot, then an arrow. With no
 * onClick given, tapping does nothing.
 */
@Composable
fun MenuRow(title: String, icon: Int, onClick: () -> Unit = NoOpAction, content: (@Composable () -> Unit)? = null) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
            }
            .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(22.dp, 22.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.padding(horizontal = 5.dp))
        Text(text = title, color = Color.Black, fontSize = 14.sp)
        Spacer(modifier = Modifier.weight(1f))
        // The optional content sits right-aligned just before the arrow, because the weighted
        // spacer in front of it takes the free width. A null slot adds nothing.
        content?.invoke()
        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        Image(
            painter = painterResource(R.mipmap.icon_account_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(20.dp, 20.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.padding(horizontal = 0.dp))
    }
}
