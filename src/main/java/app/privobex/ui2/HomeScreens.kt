/*
 * Builds the home shell and the page frames its destinations use. HomeScreen wraps an animated
 * navigation host in a Scaffold, where the bottom bar and the centre-docked certificate button
 * appear only on four top-level routes. It passes the session holder, colour state and view model
 * into the navigation graph. TitleBarPage, HostedContentPage and HostedDialogPage each stack a
 * header above the caller's content. Their back actions pop the navigation stack, or finish the
 * activity when nothing is left to pop.
 */
package app.privobex.ui2

import android.annotation.SuppressLint
import androidx.activity.ComponentActivity
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.theme.ColorScheme
import app.theme.LocalColors
import app.webview.BottomBar
import app.webview.webPageScreen
import app.webview.webPageScreenAlt
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

@OptIn(ExperimentalAnimationApi::class)
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun HomeScreen(
    activity: ComponentActivity,
    scaffoldState: ScaffoldState,
    mainViewModel: GxybMainViewModel,
    navCtrl: NavHostController,
    startRoute: String = "gxyb_home"
) {
    val sessionHolder = rememberSessionHolder()
    val colorTheme = LocalColors.current
    val state = StateHolder(colorTheme)
    // Collecting the back stack flow as state makes HomeScreen recompose on each navigation, so
    // the route checks in the bottom bar and button slots read the current destination again. The
    // value is null until the first entry arrives.
    val navBackStackEntry = navCtrl.currentBackStackEntryFlow.collectAsState(initial = null).value

    // The content lambda passes no Scaffold padding to the nav host, which is what the suppressed
    // lint check reports. The floating button is docked at the centre of the bottom bar.
    Scaffold(
        scaffoldState = scaffoldState,
        bottomBar = {
            // The bottom bar is only shown on the four top-level tabs
            when (navCtrl.currentDestination?.route) {
                "gxyb_pelbevik" -> BottomBar(navCtrl)
                "gxyb_fuwu" -> BottomBar(navCtrl)
                "gxyb_home" -> BottomBar(navCtrl)
                "gxyb_mine" -> BottomBar(navCtrl)
            }
        },
        snackbarHost = HomeComposables.snackbarHostSlot,
        floatingActionButton = {
            when (navCtrl.currentDestination?.route) {
                "gxyb_pelbevik" -> CertificateCardScreen(activity, navCtrl, mainViewModel)
                "gxyb_fuwu" -> CertificateCardScreen(activity, navCtrl, mainViewModel)
                "gxyb_home" -> CertificateCardScreen(activity, navCtrl, mainViewModel)
                "gxyb_mine" -> CertificateCardScreen(activity, navCtrl, mainViewModel)
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        isFloatingActionButtonDocked = true,
        content = {
            AnimatedNavHost(
                navController = navCtrl,
                startDestination = startRoute,
                modifier = Modifier.background(MaterialTheme.colors.background),
                enterTransition = NavEnterTransition,
                exitTransition = NavExitTransition,
                popEnterTransition = NavPopEnterTransition,
                popExitTransition = NavPopExitTransition,
                builder = AppNavGraph(
                    activity = activity,
                    scaffoldState = scaffoldState,
                    navCtrl = navCtrl,
                    sessionHolder = sessionHolder as SessionHolder,
                    mainViewModel = mainViewModel,
                    state = state
                )
            )
        }
    )
}

/**
 * Draws a fixed blue bar above the caller's content. Because Box stacks its children, the white
 * back arrow lies over the start of the full-width, centred title.
 */
@Composable
internal fun TitleBarPage(
    navCtrl: NavHostController,
    activity: ComponentActivity,
    title: String = "",
    content: @Composable () -> Unit
) {
    Column {
        Box(
            modifier = Modifier
                .background(Color(0xFF2B7AF8))
                .padding(horizontal = 12.dp, vertical = 5.dp)
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Icon(
                imageVector = BackArrowIcon,
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 0.dp)
                    .composed {
                        // popBackStack returns false when nothing was popped, so tapping the arrow
                        // on the last destination finishes the activity.
                        clickable { if (!navCtrl.popBackStack()) activity.finish() }
                    },
                tint = Color.White
            )
        }
        content()
    }
}

/**
 * Lays out like HostedDialogPage but uses webPageScreen as the header. A null title is shown as an
 * empty string, and rightIcon goes straight to the header.
 */
@Composable
internal fun HostedContentPage(
    navCtrl: NavHostController,
    activity: ComponentActivity,
    title: String? = "",
    sessionHolder: SessionHolder?,
    colors: ColorScheme?,
    rightIcon: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Applies the theme color once when the page enters composition
    DisposableEffect(Unit) {
        // The colours are applied only when both sessionHolder and colors are non-null. Since the
        // effect is keyed on Unit, a later change to colors is not reapplied while the page stays
        // composed. The empty onDispose leaves the bar colours as they were set.
        if (sessionHolder != null && colors != null) {
            sessionHolder.setStatusBarColor(colors.barColor)
            sessionHolder.setNavigationBarColor(colors.barColor)
            sessionHolder.setSystemBarsColor(colors.barColor)
        }
        onDispose { }
    }
    Column {
        webPageScreen(
            navController = navCtrl,
            title = title ?: "",
            rightIcon = rightIcon,
            // Finish the activity when there is nothing left to pop
            tapAction = { if (!navCtrl.popBackStack()) activity.finish() }
        )
        content()
    }
}

/**
 * Frames content under a webPageScreenAlt header. HomeContentRoute calls it with no right icon and
 * a title that can be null.
 */
@Composable
internal fun HostedDialogPage(
    navCtrl: NavHostController,
    activity: ComponentActivity,
    title: String? = "",
    sessionHolder: SessionHolder?,
    colors: ColorScheme?,
    rightIcon: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Applies the theme color once when the page enters composition
    DisposableEffect(Unit) {
        // Sets the status, navigation and system bars to the same barColor, in that order, once
        // per entry into composition.
        if (sessionHolder != null && colors != null) {
            sessionHolder.setStatusBarColor(colors.barColor)
            sessionHolder.setNavigationBarColor(colors.barColor)
            sessionHolder.setSystemBarsColor(colors.barColor)
        }
        onDispose { }
    }
    Column {
        webPageScreenAlt(
            navController = navCtrl,
            title = title ?: "",
            rightIcon = rightIcon,
            // Finish the activity when there is nothing left to pop
            tapAction = { if (!navCtrl.popBackStack()) activity.finish() }
        )
        content()
    }
}

/**
 * Draws the floating certificate button with a caption under it. Its click handler is the one
 * OpenCertificateAction builds from the activity, navigation controller and view model.
 */
@Composable
internal fun CertificateCardScreen(
    activity: ComponentActivity,
    navCtrl: NavHostController,
    mainViewModel: GxybMainViewModel
) {
    // The 15 dp offset pushes the button and caption down from their docked position over the
    // bottom bar.
    Column(
        modifier = Modifier.offset(y = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FloatingActionButton(
            onClick = OpenCertificateAction(activity, navCtrl, mainViewModel),
            modifier = Modifier.size(45.dp, 45.dp),
            backgroundColor = Color.White,
            content = HomeComposables.fabIconSlot
        )
        // Vertical padding of 2.5 dp on an empty Spacer gives a gap of 5 dp between the 45 dp
        // button and the caption.
        Spacer(modifier = Modifier.padding(vertical = 2.5.dp))
        Text(
            text = "医保电子凭证",
            color = Color.Black,
            fontSize = 10.sp
        )
    }
}
