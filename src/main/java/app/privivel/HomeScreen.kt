/*
 * Builds the home page as one scrolling column: a user-info header, then up to three menu sections
 * filled from the view model's state flows, then a fixed footer. Loading starts once when the
 * content first enters composition. Each section draws only while its flow holds a non-empty list,
 * so sections appear as the data arrives. Every entry is drawn by MenuItem, which loads its icon
 * from a URL with a local image standing in, and calls a tap action supplied by the caller. Only
 * taps on the first section are gated on the account and token state.
 */
package app.privivel

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel.PriviVelViewModel
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import auth.AuthState
import app.util.MenuNavigator

/** 首页内容 */
@Composable
fun HomeContent(
    navCtrl: NavController,
    mainVM: GxybMainViewModel,
    mainActivity: ComponentActivity,
    model: PriviVelViewModel = viewModel()
) {
    // The flows map to sections crosswise: mainMenus fills the first section, queryMenus the
    // titled "公共查询" section, and moreMenus the last, untitled one.
    val bean by model.moreMenus.collectAsState()
    val otherButs by model.mainMenus.collectAsState()
    val banners by model.queryMenus.collectAsState()

    // Keyed on Unit, so the load is launched once per entry into composition and not on each
    // recomposition. onDispose is empty, so nothing is undone when the screen leaves.
    DisposableEffect(Unit) {
        model.launchTask { model.loadPriviVelData() }
        onDispose { }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
    ) {
        HomeOverlay(mainActivity, navCtrl, mainVM)
        // The test `?.isNotEmpty() == true` treats both null and an empty list as "hide the
        // section", so not even the leading spacer is drawn before data loads.
        if (otherButs?.isNotEmpty() == true) {
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Column(modifier = Modifier.padding(12.dp, 0.dp)) {
                otherButs?.forEach { menu ->
                    MenuItem(bean = menu, action = {
                        if (AuthState.isAccountBound() && AuthState.isDrTokenValid()) {
                            // Reached only when the account is bound and the token is valid;
                            // otherwise the tap does nothing and shows nothing. The yb_ybcode
                            // entry opens through the main view model instead of normal menu
                            // navigation.
                            if (menu.menuEnum == YiBaoServerConfig.YiBaoMenuEnum.yb_ybcode) {
                                // accessToken and aac002 pass through toString(), so a missing
                                // value arrives as the text "null" rather than as a Kotlin null.
                                GxybMainViewModel.openYbCode(
                                    mainVM,
                                    mainVM.loginUser.value?.drResult?.data?.accessToken.toString(),
                                    "0",
                                    mainVM.loginUser.value?.aac002.toString(),
                                    mainActivity,
                                    null,
                                    navCtrl
                                )
                            } else {
                                MenuNavigator.navigateMenu(menu, navCtrl)
                            }
                        }
                    })
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                }
            }
        }

        if (banners?.isNotEmpty() == true) {
            Spacer(modifier = Modifier.padding(vertical = 11.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                // A Spacer with a background and padding of 3dp horizontally and 14dp vertically
                // becomes a solid blue bar 6dp wide by 28dp tall, used as the section marker.
                Spacer(
                    modifier = Modifier
                        .background(Color(0xFF2F79F8), RectangleShape)
                        .padding(3.dp, 14.dp)
                )
                Spacer(modifier = Modifier.padding(horizontal = 8.dp))
                Text(text = "公共查询", color = Color(0xFF333333), fontSize = 29.sp)
            }
            Spacer(modifier = Modifier.padding(vertical = 5.dp))
            Column(modifier = Modifier.padding(12.dp, 0.dp)) {
                // Unlike the first section, these entries navigate directly with no account or
                // token check.
                banners?.forEach { menu ->
                    MenuItem(bean = menu, action = { MenuNavigator.navigateMenu(menu, navCtrl) })
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                }
            }
        }

        if (bean?.isNotEmpty() == true) {
            Spacer(modifier = Modifier.padding(vertical = 11.dp))
            Column(modifier = Modifier.padding(12.dp, 0.dp)) {
                bean?.forEach { menu ->
                    MenuItem(bean = menu, action = { MenuNavigator.navigateMenu(menu, navCtrl) })
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                }
            }
        }

        // The footer is always drawn, even when all three menu lists are empty.
        Spacer(modifier = Modifier.padding(vertical = 20.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "本服务由示例服务中心提供", color = Color(0xFF999999), fontSize = 14.sp)
            Spacer(modifier = Modifier.padding(vertical = 2.dp))
            Text(text = "示例软件股份公司提供技术支持", color = Color(0xFF999999), fontSize = 14.sp)
        }
    }
}

/** 菜单项（带 action） */
@Composable
fun MenuItem(
    bean: MenuBean? = null,
    action: () -> Unit = NoOpAction
) {
    // A null bean draws nothing, so calling MenuItem() with its defaults renders no card at all.
    if (bean != null) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, 0.dp)
                .composed {
                    // clickable sits inside composed so that each card remembers its own
                    // interaction source. Setting indication to null means a tap shows no ripple.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { action() }
                },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 5.dp
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp, 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.padding(horizontal = 0.dp))
                // The icon URL is taken from webIcon, and the image crossfades in once it has
                // loaded.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(bean.webIcon)
                    .crossfade(true)
                    .build()
                // The same resouceID image is used for placeholder, error and fallback. So the
                // local icon shows while loading, after a failed load, and when webIcon is null.
                val painter = rememberAsyncImagePainter(
                    model = request,
                    placeholder = painterResource(id = bean.resouceID),
                    error = painterResource(id = bean.resouceID),
                    fallback = painterResource(id = bean.resouceID),
                    contentScale = ContentScale.Crop
                )
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(0.dp)
                        .size(68.dp, 68.dp),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Column {
                    // Converting with toString() and then blanking "null" or "NULL" shows a
                    // missing name as empty text. A name that really is spelled that way is
                    // blanked too.
                    Text(
                        text = bean.menuName.toString().let { if (it == "null" || it == "NULL") "" else it },
                        color = Color.Black,
                        fontSize = 29.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // 5.dp / 2 gives 2.5dp of padding on each side, so the gap between the two
                    // lines totals 5dp.
                    Spacer(modifier = Modifier.padding(vertical = 5.dp / 2))
                    Text(
                        text = bean.description.toString().let { if (it == "null" || it == "NULL") "" else it },
                        fontSize = 18.sp, color = Color(0xFF999999),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/** 顶部用户信息区域 */
@Composable
fun HomeOverlay(
    activity: ComponentActivity,
    navCtrl: NavController,
    mainVM: GxybMainViewModel
) {
    rememberCoroutineScope()
    // The State object itself is passed on, not its current value, so the header reads the login
    // user when it composes and is updated as the user changes.
    val userState = mainVM.loginUser.collectAsState()

    LaunchedEffect(Unit) {
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp, 16.dp)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .composed { this }
        ) {
            TopUserInfoContent(userState)
        }
    }
}
