/*
 * Renders the main menu screen as one vertically scrolling column: a header area from SideDrawer,
 * up to three card lists of menus fed by PriviVelViewModel flows, and a footer. On first
 * composition MainContent starts the view model's load through launchIO, and the lists appear as
 * menuFlow, selectedFlow and stateFlow emit, with each section hidden while its list is null or
 * empty. MenuItem draws every entry and loads a remote icon with a local resource fallback. Clicks
 * go to openMenu with navCtrl, except the yb_ybcode entry of the first list, which calls
 * GxybMainViewModel.queryDzpzState with the current user info.
 */
package app.privobex.main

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
import androidx.compose.material3.Text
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
import ext.launchIO
import guard.ClickGuard
import menu.openMenu

@Composable
fun MainContent(
    navCtrl: NavController,
    mainVM: GxybMainViewModel,
    mainActivity: ComponentActivity,
    model: PriviVelViewModel = viewModel(),
) {
    // Keying the effect on Unit makes the load start once, when MainContent enters composition,
    // and not again on recomposition. Without the effect, every flow emission would recompose the
    // screen and start another load.
    DisposableEffect(Unit) {
        model.launchIO(loadFun = LoadPriviVelDataCoroutine(model))
        onDispose {
        }
    }

    // collectAsState subscribes to each flow, and every new emission recomposes this function. The
    // values can be null, which is why the sections below test isNullOrEmpty.
    val homeMenuList by model.menuFlow.collectAsState()
    val selectMenuList by model.selectedFlow.collectAsState()
    val stateMenuList by model.stateFlow.collectAsState()

    // The scroll modifier is on the outer column, so the header, all three lists and the footer
    // scroll together as one page.
    Column(Modifier.fillMaxSize().background(Color.Gray).verticalScroll(rememberScrollState())) {
        SideDrawer(mainActivity, navCtrl, mainVM)

        if (homeMenuList.isNullOrEmpty().not()) {
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp)) {
                homeMenuList?.forEach {
                    // A click does something only when ClickGuard.isClickAllowed and
                    // ClickGuard.isMenuAllowed both return true. Only this first list checks them.
                    MenuItem(it, onClick = {
                        if (ClickGuard.isClickAllowed()) {
                            if (ClickGuard.isMenuAllowed()) {
                                if (it.menuEnum == YiBaoServerConfig.YiBaoMenuEnum.yb_ybcode) {
                                    // If userInfo, drResult, data or accessToken is null, Kotlin's
                                    // nullable toString yields the text "null". The call therefore
                                    // always gets a non-null String, and the same holds for
                                    // aac002.
                                    mainVM.queryDzpzState(mainVM.userInfo.value?.drResult?.data?.accessToken.toString(),
                                        "0",
                                        mainVM.userInfo.value?.aac002.toString(),
                                        mainActivity,
                                        "108.334474",
                                        "22.808214",
                                        "9",
                                        navCtrl)
                                } else {
                                    // Every first-list entry other than yb_ybcode opens through
                                    // the same openMenu path that the other two lists use.
                                    openMenu(it, navCtrl)
                                }
                            }
                        }
                    })
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                }
            }
        }

        // The selected list has its own heading and opens entries directly, with no ClickGuard
        // check.
        if (selectMenuList.isNullOrEmpty().not()) {
            Spacer(modifier = Modifier.padding(vertical = 11.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                // An empty Spacer takes its size from its padding alone: 3 dp on each side and 14
                // dp above and below give a 6 by 28 dp blue bar beside the heading.
                Spacer(
                    modifier = Modifier
                        .background(Color(0xFF2F79F8), RectangleShape)
                        .padding(horizontal = 3.dp, vertical = 14.dp)
                )
                Spacer(modifier = Modifier.padding(horizontal = 8.dp))
                Text("公共查询", fontSize = 29.sp, color = Color(0xFF333333))
            }
            Spacer(modifier = Modifier.padding(vertical = 5.dp))

            Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp)) {
                selectMenuList?.forEach {
                    MenuItem(it, onClick = {
                        openMenu(it, navCtrl)
                    })
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                }
            }
        }

        // The state list reuses the card layout but shows no heading. It only adds 11 dp of space
        // above the cards.
        if (stateMenuList.isNullOrEmpty().not()) {
            Spacer(modifier = Modifier.padding(vertical = 11.dp))

            Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp)) {
                stateMenuList?.forEach {
                    MenuItem(it, onClick = {
                        openMenu(it, navCtrl)
                    })
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                }
            }
        }

        Spacer(modifier = Modifier.padding(vertical = 20.dp))

        // The footer is centred across the full width and is drawn whether or not any list has
        // content.
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("本服务由示例单位提供", fontSize = 14.sp, color = Color(0xFF999999))
            Spacer(modifier = Modifier.padding(vertical = 2.dp))
            Text("示例企业提供技术支持", fontSize = 14.sp, color = Color(0xFF999999))
        }
    }
}

/**
 * Draws one menu as a full-width rounded card with an icon, a title and a description, and calls
 * onClick when the card is tapped. A null menu produces no layout at all, so the caller's
 * following Spacer still takes up its space.
 */
@Composable
fun MenuItem(menu: MenuBean?, onClick: () -> Unit = {

}) {
    if (menu != null) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, 0.dp)
                // Clickable without ripple indication
                .composed {
                    // composed gives each card its own composition scope, which lets remember keep
                    // one MutableInteractionSource per card across recompositions.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onClick() }
                },
            shape = RoundedCornerShape(12),
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 5.dp
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp, 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.padding(horizontal = 0.dp))

                // Coil fetches menu.webIcon with a crossfade. The local drawable resouceID is
                // shown while the image loads, when the load fails, and when webIcon is null
                // (fallback). The icon therefore always shows something.
                val painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(menu.webIcon)
                        .crossfade(true)
                        .build(),
                    placeholder = painterResource(menu.resouceID),
                    error = painterResource(menu.resouceID),
                    fallback = painterResource(menu.resouceID),
                    contentScale = ContentScale.Crop
                )
                Image(painter = painter,
                    contentDescription = null,
                    modifier = Modifier.padding(0.dp).size(68.dp, 68.dp),
                    contentScale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.padding(horizontal = 6.dp))

                Column {
                    // toString turns a null menuName into "null". The let then blanks that text,
                    // and also the literal strings "null" and "NULL". For example, a name of
                    // "NULL" shows as empty, while "Null" shows as it is.
                    Text(
                        menu.menuName.toString().let { if (it == "null" || it == "NULL") "" else it },
                        color = Color.Black,
                        fontSize = 29.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // 2.5f.dp builds a fractional Dp, so the title and description sit 5 dp apart
                    // in total.
                    Spacer(modifier = Modifier.padding(vertical = 2.5f.dp))

                    Text(
                        menu.description.toString().let {
                            // The description gets the same null-text blanking as the title.
                            if (it == "null" || it == "NULL") {
                                ""
                            } else {
                                it
                            }
                        },
                        fontSize = 18.sp,
                        color = Color(0xFF999999),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Builds the top area of the page: a full-width column with 12 dp horizontal and 16 dp vertical
 * padding. It holds a constraint layout with one row containing an empty dark Text. collectAsState
 * on userInfo subscribes this composable to user info changes, so they recompose it.
 */
@Composable
fun SideDrawer(
    mainActivity: ComponentActivity,
    navCtrl: NavController,
    mainVM: GxybMainViewModel,
) {
    rememberCoroutineScope()
    val userInfo by mainVM.userInfo.collectAsState()
    LaunchedEffect(Unit) {
    }

    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp)) {

        ConstraintLayout(modifier = Modifier.fillMaxWidth().composed { this }) {

            Row(verticalAlignment = Alignment.CenterVertically) {

                Text(
                    "", color = Color(0xFF212121)
                )

            }
        }
    }
}
