/*
 * Lays out the home page as one full-width column: a blue gradient band with four icon shortcuts,
 * a block pulled up over the band's lower edge that stacks user info above the service card, then
 * the bottom content and a spacer. The class only stores the navigation controller, both view
 * models, the activity and the login state holder, handing each to the child or click action that
 * needs it.
 */
package app.home

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel
import kotlin.jvm.internal.Ref

/**
 * 首页主体内容：顶部渐变区域的快捷入口、其下的卡片内容以及底部内容。
 */
internal class HomeContent(
    private val navController: NavController,
    private val homeViewModel: HomeViewModel,
    private val activity: ComponentActivity,
    private val mainViewModel: GxybMainViewModel,
    private val loginState: Ref.ObjectRef<State<LoginUser?>>,
) {
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    operator fun invoke() {
        Column(Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 0.dp)) {
            // The two gradient stops sit in remembered state, so they persist across
            // recompositions and any write to them would redraw the band.
            val colors = remember { mutableStateOf(mutableListOf(Color(0xFF3D71E7), Color(0xFF537EE4))) }
            // An end offset of infinite y makes the gradient run top to bottom over the band's
            // full height; the 68dp bottom padding leaves room for the block shifted up into it
            // below.
            val gradientModifier = Modifier.fillMaxWidth()
                .background(Brush.linearGradient(colors.value, Offset(0f, 0f), Offset(0f, Float.POSITIVE_INFINITY)))
                .padding(top = 27.dp, bottom = 68.dp)
            Box(gradientModifier) {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 15.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                ) {
                    // Three separate permission states are created; this one adds CAMERA to the
                    // three permissions the other two share, and it is the one handed to the scan
                    // action.
                    val locationPermission = rememberMultiplePermissionsState(listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"));
                    val locationPermissionForOthers = rememberMultiplePermissionsState(listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE"));
                    val permissionForScan = rememberMultiplePermissionsState(listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE"));
                    IconTextButton(painterResource(R.mipmap.icon_home_scan), "扫一扫", ScanAction(activity, locationPermission));
                    // Keyed on the permission state object, so the action is rebuilt only when
                    // that object changes, while the scan and large-text actions are created anew
                    // on each recomposition.
                    IconTextButton(painterResource(R.mipmap.icon_home_ybcode), "医保支付", remember(locationPermissionForOthers) { LocationPermissionAction(locationPermissionForOthers) });
                    IconTextButton(painterResource(R.mipmap.icon_home_cflz), "处方流转", remember(permissionForScan) { PrescriptionAction(permissionForScan) });
                    IconTextButton(painterResource(R.mipmap.icon_home_privivel), "大字版", PriviVelTrackAction(navController));
                }
            }
            // The -40dp offset moves this block by drawing only, not layout: of the band's 68dp
            // bottom padding, 28dp of gradient stays visible above the user info, and the content
            // after this column keeps its unshifted position.
            Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 0.dp).offset(y = (-40).dp)) {
                // composed lets the banner click modifier call remember within the composition of
                // the element it is attached to; its receiver here is a plain Modifier appended
                // after fillMaxWidth.
                val bannerClickModifier = Modifier.fillMaxWidth().composed { BannerClickModifier(activity, navController, mainViewModel)(this) }
                ConstraintLayout(bannerClickModifier) {
                    HomeUserInfo(loginState)
                }
                // Only the two bottom corners are rounded, so the card's square top meets the user
                // info block above it.
                val sharedPadding = RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp)
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = sharedPadding,
                    backgroundColor = Color.White,
                    elevation = 4.dp,
                ) {
                    HomeServiceCard(homeViewModel)
                }
            }
            HomeBottomContent(homeViewModel);
            Spacer(Modifier.padding(vertical = 9.dp));
        }
    }
}
