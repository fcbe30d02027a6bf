/*
 * Builds the account settings page in Compose. AccountSettingPage collects the view model's
 * actionFlow and uses the current Action to choose which sub-screen appears under a shared title
 * bar. AccountSettingMenu lists the rows, built with SettingsMenuItem, and a logout confirmation
 * dialog. Rows move between screens by dispatching an Action, and the page's back handling
 * dispatches Idle to return to the menu. On entry the page also starts collecting the main view
 * model's userInfo, so a null user is handled while the page is shown.
 */
package accountsetting

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.activity.FenneNiaActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import components.PageTitleBar
import app.fennenia.ZfbFaceBundleData
import kotlinx.coroutines.CoroutineScope

@Composable
fun AccountSettingPage(
    navCtrl: e4.w_2,
    mainActivity: ComponentActivity,
    mainVM: GxybMainViewModel,
    onTitleChange: (String) -> Unit,
    model: AccountSettingViewModel = viewModel()
) {
    // collectAsState recomposes the page on every new Action, so dispatch calls from the menu or
    // the sub-screens swap the visible content.
    val actionState = model.actionFlow.collectAsState()
    var title by remember { mutableStateOf("设置") }
    // This scope is tied to the page's place in composition. The userInfo collection launched into
    // it keeps running after the LaunchedEffect block returns, and it is cancelled when the page
    // leaves composition.
    val scope = rememberCoroutineScope()
    // Keyed on Unit, the effect runs once when the page enters composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        PageEffectCoroutine(
            navCtrl = navCtrl,
            model = mainVM
        )(scope)
    }

    // Both the title bar and the system back button use this. From the menu (Idle) it calls
    // navCtrl.m(). From any of the three sub-screen states it dispatches Idle, which shows the
    // menu again instead of leaving the page.
    val onBack: () -> Unit = {
        when (actionState.value) {
            AccountSettingViewModel.Action.Idle -> {
                navCtrl.m()
            }

            AccountSettingViewModel.Action.Failure,
            AccountSettingViewModel.Action.Loading,
            AccountSettingViewModel.Action.Success -> {
                model.dispatch(AccountSettingViewModel.Action.Idle)
            }

            else -> {
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(b1.m1_2.d)) {
        PageTitleBar(navCtrl, title, onBack = onBack)

        // Idle shows the menu, Success shows MobileBindScreen, Failure shows the account screen
        // and Loading shows AvatarSettingScreen. The menu rows dispatch these same values.
        when (actionState.value) {
            AccountSettingViewModel.Action.Idle -> {
                // The title is written during composition, after PageTitleBar has already read it,
                // so the bar shows the new text on the recomposition this state write triggers.
                // onTitleChange is also called again on every recomposition of this branch.
                title = "设置".also(onTitleChange)


                AccountSettingMenu(
                    navCtrl = navCtrl,
                    model = model,
                    scope = scope,
                    context = mainActivity
                )
            }

            AccountSettingViewModel.Action.Success -> {
                title = "修改绑定手机号".also(onTitleChange)
                MobileBindScreen(
                    navCtrl = navCtrl,
                    settingVM = model,
                    mainActivity = mainActivity
                )
            }

            AccountSettingViewModel.Action.Failure -> {
                title = "注销账号".also(onTitleChange)
                app.accountsetting.AccountSettingScreen(
                    navCtrl = navCtrl,
                    settingVM = model
                )
            }

            AccountSettingViewModel.Action.Loading -> {
                title = "修改头像".also(onTitleChange)
                AvatarSettingScreen(
                    navCtrl = navCtrl,
                    model = model,
                    mainActivity = mainActivity
                )
            }

            else -> {
            }
        }
    }

    // System back presses run the same onBack as the title bar, so from a sub-screen they step
    // back to the menu first.
    BackHandler(onBack = onBack)
}

@Composable
fun AccountSettingMenu(
    navCtrl: e4.w_2,
    model: AccountSettingViewModel,
    scope: CoroutineScope,
    context: ComponentActivity
) {
    // Shows the logout dialog while true. Because it is remembered inside the menu, it starts at
    // false again whenever the menu re-enters composition, for example after coming back from a
    // sub-screen.
    val loadingState = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().background(Color(0xFFEDEDED))) {
            // Each 0.5.dp vertical padding leaves a 1dp gap where the column's EDEDED background
            // shows between rows as a separator line.
            Spacer(Modifier.padding(vertical = 0.5.dp))

            // height = 2f gives this row only 2.dp of vertical padding, compared with the 12.dp
            // default that the other rows use.
            SettingsMenuItem(
                height = 2f,
                text = "头像",
                onClick = {
                    model.dispatch(AccountSettingViewModel.Action.Loading)
                },
                slot = AccountSettingSlots.avatarSlot
            )
            Spacer(Modifier.padding(vertical = 0.5.dp))
            SettingsMenuItem(
                text = "修改绑定手机号",
                onClick = {
                    model.dispatch(AccountSettingViewModel.Action.Success)
                },
                slot = AccountSettingSlots.accountTextSlot
            )

            Spacer(Modifier.padding(vertical = 0.5.dp))

            // This row opens FenneNiaActivity directly instead of dispatching an Action, so the
            // page state stays Idle.
            SettingsMenuItem(
                text = "账号密码",
                onClick = {
                    val intent =
                        Intent(context, FenneNiaActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "zfbFaceBundleData",
                        ZfbFaceBundleData(
                            "zfb_resetpsw_home",
                            "",
                            "",
                            "",
                            "",
                            "",
                        )
                    )
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                },
                slot = AccountSettingSlots.modifyTextSlot
            )

            Spacer(Modifier.padding(vertical = 0.5.dp))

            // This row passes no slot, so it shows only its text and the arrow.
            SettingsMenuItem(
                text = "注销账号",
                onClick = {
                    model.dispatch(AccountSettingViewModel.Action.Failure)
                }
            )

            // The 15.dp padding on each side leaves a 30dp gap above the logout row.
            Spacer(Modifier.padding(vertical = 15.dp))
            // Unlike SettingsMenuItem, this row keeps the default clickable indication and has no
            // arrow. The two weighted spacers center the text.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(b1.m1_2.d)
                    .clickable { loadingState.value = true }
                    .padding(18.dp)
            ) {
                Spacer(Modifier.weight(1f))
                Text(text = "退出登录", color = b1.m1_2.b, fontSize = 14.sp)
                Spacer(Modifier.weight(1f))
            }
            Spacer(Modifier.padding(vertical = 15.dp))
        }

        // Dismissing or pressing either button sets the flag back to false and closes the dialog;
        // confirm then clears the login.
        if (loadingState.value) {
            // onDismissRequest handles taps outside the dialog and back presses, so while the
            // dialog is open a back press closes it instead of reaching the page's BackHandler.
            AlertDialog(
                onDismissRequest = { loadingState.value = false },
                buttons = {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Spacer(Modifier.weight(1f))
                        TextButton(
                            onClick = { loadingState.value = false },
                            content = AccountSettingSlots.dismissButtonText
                        )
                        Spacer(Modifier.padding(horizontal = 6.dp))
                        // ResetFlagAndClearAction receives the state object itself, not its
                        // current value, so it can change the same flag this dialog reads.
                        TextButton(
                            onClick = ResetFlagAndClearAction(loadingState),
                            content = AccountSettingSlots.confirmButtonText
                        )
                    }
                },
                title = AccountSettingSlots.logoutDialogTitle,
                text = AccountSettingSlots.logoutDialogText
            )
        }
    }
}

/**
 * height is the vertical padding in dp above and below the row content, not the row's total
 * height: the 12f default gives 12.dp at the top and 12.dp at the bottom. When slot is given, it
 * is drawn right-aligned, just before the arrow.
 */
@Composable
fun SettingsMenuItem(
    height: Float = 12f,
    text: String,
    onClick: () -> Unit = {},
    slot: (@Composable () -> Unit)? = null
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(b1.m1_2.d)
            // Click without ripple indication
            .composed {
                // Wrapping clickable in composed lets remember run inside the modifier, so each
                // row keeps one MutableInteractionSource across recompositions.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
            }
            .padding(horizontal = 12.dp, vertical = height.dp),
    ) {
        Text(text = text, color = b1.m1_2.b, fontSize = 14.sp)
        Spacer(Modifier.weight(1f))
        if (slot != null) {
            slot()
        }
        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        // Every row draws the arrow, whatever onClick does.
        Image(
            painter = painterResource(id = R.mipmap.icon_account_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            contentScale = p1.f_2.a_2.b,
        )
        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
    }
}
