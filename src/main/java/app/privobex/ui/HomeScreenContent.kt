/*
 * Lays out the home screen as one column: a blue gradient header with four quick-action buttons, a
 * user card pulled up over that header, a white info card and then the menu section. Click
 * behavior lives in callable objects such as ScanPermissionAction and PriviVelNavAction, so this
 * composable only hands them the activity, launcher, navigation controller and shared MutableState
 * flags. The scan action receives flag, permissionGranted and showSheet as MutableState, so it can
 * read and change state shared with whatever else holds those flags.
 */
package app.privobex.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel

@Composable
private fun HomeScreenContent(
    navController: NavController,
    viewModel: HomeViewModel,
    activity: ComponentActivity,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    flag: MutableState<Boolean>,
    permissionGranted: MutableState<Boolean>,
    showSheet: MutableState<Boolean>,
    mainViewModel: GxybMainViewModel,
    loginUserState: State<LoginUser?>
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 0.dp)) {
        // The colors are remembered state, so they survive recomposition; nothing shown here
        // changes them, so the header keeps its two fixed blues from top to bottom.
        val gradientColors = remember {
            mutableStateOf(listOf(Color(0xFF3D71E7), Color(0xFF537EE4)))
        }
        // Header with the quick actions on a vertical gradient
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(gradientColors.value))
                .padding(top = 27.dp, bottom = 68.dp)
        ) {
            // SpaceBetween spreads the four buttons across the full width, putting the first and
            // last against the 15 dp side padding.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // A new ScanPermissionAction is built on every recomposition; it gets the activity
                // and launcher together with the three flags.
                Button(
                    icon = painterResource(R.mipmap.icon_home_scan),
                    label = "扫一扫",
                    onClick = ScanPermissionAction(activity, launcher, flag, permissionGranted, showSheet)
                )
                // YdzfLocationAction and CflzLocationAction are passed by name with no arguments,
                // so they do not depend on this screen's parameters.
                Button(
                    icon = painterResource(R.mipmap.icon_home_ybcode),
                    label = "医保支付",
                    onClick = YdzfLocationAction
                )
                Button(
                    icon = painterResource(R.mipmap.icon_home_cflz),
                    label = "处方流转",
                    onClick = CflzLocationAction
                )
                Button(
                    icon = painterResource(R.mipmap.icon_home_privivel),
                    label = "大字版",
                    onClick = PriviVelNavAction(navController)
                )
            }
        }
        // User card pulled up over the header
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 0.dp)
                .offset(y = (-40).dp)
        ) {
            // The card column sits 40 dp up inside the header's 68 dp bottom padding. Offset moves
            // only the drawing, not the measured layout, so the space at the unshifted position
            // stays reserved. userCardModifier is called inside composed so that it runs within
            // composition for this element.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .composed { userCardModifier(activity, navController, mainViewModel) }
            ) {
                LoginUserContent(loginUserState)
            }
            // Square top corners let this card join flush with the user area above, while the
            // bottom corners are rounded to 10 dp.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 10.dp, bottomStart = 10.dp),
                backgroundColor = Color(0xFFFFFFFF),
                elevation = 4.dp
            ) {
                HomeCardContent(viewModel)
            }
        }
        // Because offset does not change measured size, the menu section is placed below the card
        // column's unshifted bounds, not directly under the drawn card.
        HomeMenuSection(navController, viewModel)
        // Padding on an empty Spacer becomes its height: 9 dp above plus 9 dp below adds 18 dp at
        // the bottom.
        Spacer(modifier = Modifier.padding(vertical = 9.dp))
    }
}
