/*
 * Builds an account settings screen in Compose that switches between a settings list and three
 * sub-pages based on a view model state flow. AccountSettingPage collects that state and picks the
 * sub-page and its title. Both the web view back button and the system back press follow one rule:
 * in Idle they pop the navigation stack, and in any other state they dispatch Idle.
 * AccountSettingList dispatches the other states, starts a separate activity to reset the
 * password, and confirms logout in a dialog. SettingItem draws each tappable row, and
 * FingerprintSettingItem loads and toggles the fingerprint flag through the view model.
 */
package app.accountsetting

import android.content.Intent
import android.os.Build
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
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.activity.FenneNiaActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import fennenia.ZfbFaceBundleData
import app.web.BiometricAuthHelper
import app.common.WebViewScreen
import app.util2.AppUtils
import app.util2.postExitAccount
import app.util2.UserSession
import app.viewmodel.launchIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AccountSettingPage(
    navCtrl: NavController,
    mainActivity: ComponentActivity,
    mainVM: GxybMainViewModel,
    onTitleChange: (String) -> Unit,
    model: AccountSettingViewModel = viewModel()
) {
    // The title is kept locally and passed to WebViewScreen. Each state branch below rewrites it,
    // so it always matches the sub-page being shown.
    val title = remember { mutableStateOf("设置") }
    val state = model.state.collectAsState()
    val scope = rememberCoroutineScope()

    // 监听登录用户，为空时返回
    LaunchedEffect(Unit) {
        // The collector is launched in the composable's remembered scope, so it keeps running
        // until this page leaves composition. Whenever loginUser emits null, the page pops itself
        // off the back stack.
        scope.launch {
            mainVM.loginUser.collect {
                if (it == null) {
                    navCtrl.popBackStack()
                }
            }
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // This onBack handler and the BackHandler below apply the same rule. From a sub-page, back
        // returns to the list by dispatching Idle, and only from the list does it leave the page.
        WebViewScreen(
            navCtrl,
            title.value,
            onBack = {
                when (state.value) {
                    AccountSettingViewModel.AccountSettingAction.Idle -> {
                        navCtrl.popBackStack()
                    }

                    AccountSettingViewModel.AccountSettingAction.Failure,
                    AccountSettingViewModel.AccountSettingAction.Loading,
                    AccountSettingViewModel.AccountSettingAction.Success -> {
                        model.dispatch(AccountSettingViewModel.AccountSettingAction.Idle)
                    }
                }
            }
        )

        // The state value acts as a page selector: Idle shows the list, Loading the avatar page,
        // Success the phone number page and Failure the account cancellation page. Each branch
        // updates both the outer title callback and the local title.
        when (state.value) {
            AccountSettingViewModel.AccountSettingAction.Idle -> {
                onTitleChange("设置")
                title.value = "设置"
                AccountSettingList(navCtrl, model, scope, mainActivity)
            }

            AccountSettingViewModel.AccountSettingAction.Loading -> {
                onTitleChange("修改头像")
                title.value = "修改头像"
                UserAvatarSetting(navCtrl, model, mainActivity)
            }

            AccountSettingViewModel.AccountSettingAction.Success -> {
                onTitleChange("修改绑定手机号")
                title.value = "修改绑定手机号"
                PhoneNumberText(navCtrl, model, mainActivity)
            }

            AccountSettingViewModel.AccountSettingAction.Failure -> {
                onTitleChange("注销账号")
                title.value = "注销账号"
                InfoRow(navCtrl, model)
            }
        }
    }

    // This intercepts the system back press so it follows the same rule as the web view back
    // button. Without it, a back press on a sub-page would pop the whole page instead of returning
    // to the list.
    BackHandler {
        when (state.value) {
            AccountSettingViewModel.AccountSettingAction.Idle -> {
                navCtrl.popBackStack()
            }

            AccountSettingViewModel.AccountSettingAction.Failure,
            AccountSettingViewModel.AccountSettingAction.Loading,
            AccountSettingViewModel.AccountSettingAction.Success -> {
                model.dispatch(AccountSettingViewModel.AccountSettingAction.Idle)
            }
        }
    }
}

@Composable
fun AccountSettingList(
    navCtrl: NavController,
    model: AccountSettingViewModel,
    scope: CoroutineScope,
    activity: ComponentActivity
) {
    // This flag controls the logout confirmation dialog. It is held with plain remember, so it
    // resets to closed if the composable is recreated.
    val open = remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxSize()
                .background(Color(0xFFEDEDED))
        ) {
            Spacer(modifier = Modifier.padding(vertical = 0.5.dp))
            // Tapping the avatar row dispatches Loading, which the parent renders as the avatar
            // sub-page.
            val clickHead = {
                model.dispatch(AccountSettingViewModel.AccountSettingAction.Loading)
            }
            // Passing 2f gives this row 2.dp of vertical padding instead of the default 12.dp.
            // This is because the row already carries an icon in its end slot.
            SettingItem(2f, "头像", onClick = clickHead) {
                Icon(
                    imageVector = Icons.Filled.AccountCircle,
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 0.5.dp))
            val clickChangeBind = {
                model.dispatch(AccountSettingViewModel.AccountSettingAction.Success)
            }
            SettingItem(text = "修改绑定手机号", onClick = clickChangeBind) {
                Text(
                    text = UserSession.loginUser?.inputLoginName ?: "",
                    color = Color.Gray,
                    fontSize = 14.sp
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 0.5.dp))
            // This starts FenneNiaActivity with a ZfbFaceBundleData parcelable stored under the
            // key "zfbFaceBundleData". The screen's state is not changed, so on return the list is
            // still shown.
            val clickReset = {
                activity.startActivity(Intent(activity, FenneNiaActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putParcelable(
                            "zfbFaceBundleData",
                            ZfbFaceBundleData("zfb_resetpsw_home")
                        )
                    })
                })
            }
            SettingItem(text = "账号密码", onClick = clickReset) {
                Text(
                    text = "重置",
                    color = Color.Gray,
                    fontSize = 14.sp
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 0.5.dp))

            FingerprintSettingItem(model, scope, activity)

            Spacer(modifier = Modifier.padding(vertical = 0.5.dp))
            val clickCancel = {
                model.dispatch(AccountSettingViewModel.AccountSettingAction.Failure)
            }
            // There is no end slot here, so this row shows only its label and the arrow.
            SettingItem(text = "注销账号", onClick = clickCancel)

            Spacer(modifier = Modifier.padding(vertical = 15.dp))
            // The equal-weight spacers on both sides centre the logout label. The whole padded row
            // is the tap target that opens the dialog.
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .clickable {
                        open.value = true
                    }
                    .padding(18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = "退出登录",
                    color = Color.Black,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.padding(vertical = 15.dp))
        }

        // Dismissing the dialog or tapping either button sets open to false; 确定 then logs out.
        if (open.value) {
            AlertDialog(
                onDismissRequest = {
                    open.value = false
                },
                buttons = {
                    Row(Modifier.fillMaxWidth()) {
                        Spacer(modifier = Modifier.weight(1f))
                        TextButton(onClick = {
                            open.value = false
                        }) {
                            Text(text = "取消")
                        }
                        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                        TextButton(onClick = {
                            open.value = false
                            postExitAccount()
                        }) {
                            Text(text = "确定")
                        }
                    }
                },
                title = {
                    Text(text = "提示")
                },
                text = {
                    Text(text = "确定退出登录吗？")
                }
            )
        }
    }
}

/**
 * The height parameter is used directly as the row's vertical padding in dp. For example, the
 * default 12f gives 12.dp above and below the label.
 */
@Composable
fun SettingItem(
    height: Float = 12f,
    text: String,
    onClick: () -> Unit = {},
    endSlot: @Composable (() -> Unit)? = null
) {
    // The composed block gives the modifier a composition context, so the MutableInteractionSource
    // can be remembered for each row. Combined with a null indication, taps run onClick without
    // showing a ripple.
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .composed {
                // 无点击水波纹
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onClick()
                }
            }
            .padding(horizontal = 12.dp, vertical = height.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = Color.Black,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.weight(1f))
        // When endSlot is null, the weighted spacer still pushes the arrow to the right edge.
        endSlot?.invoke()

        // The same 6.dp spacer is placed on both sides of the arrow image.
        val start = 6.dp
        Spacer(modifier = Modifier.padding(horizontal = start))
        Image(
            painter = painterResource(R.mipmap.icon_account_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(20.dp, 20.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.padding(horizontal = start))
    }
}

@Composable
fun FingerprintSettingItem(
    model: AccountSettingViewModel, scope: CoroutineScope, activity: ComponentActivity,
) {
    // rememberSaveable keeps the switch position across activity recreation until the fingerprint
    // flow emits again.
    val open = rememberSaveable { mutableStateOf(false) }
    // When a login name exists, the stored fingerprint setting for that name is loaded on IO. The
    // flow collector then copies each non-null value's open flag into the switch, and null
    // emissions leave the switch unchanged.
    LaunchedEffect(Unit) {
        UserSession.loginUser?.inputLoginName?.let {
            model.launchIO {
                model.loadFingerprint(it)
            }
        }
        launch {
            model.fingerprint.collect {
                it?.let {
                    open.value = it.open
                }
            }
        }
    }
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 12.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "指纹登录",
            color = Color.Black,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.weight(1f))
        // Nothing happens when AppUtils reports that fingerprint is unavailable. Only users with
        // loginWay 1 can change the setting; other users get a toast. Turning the switch on
        // requires API 28 or higher and a biometric check. For example, if a loginWay 1 user on
        // API 30 switches it on and authentication fails, the code calls setFingerprint(false) and
        // the switch stays off. Below API 28, turning it on does nothing.
        val onCheckedChange = { isChecked: Boolean ->
            if (AppUtils.isFingerprintAvailable(activity)) {
                if (UserSession.loginUser?.loginWay == 1) {
                    if (isChecked) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            BiometricAuthHelper.authenticate(
                                activity,
                                { result: Boolean ->
                                    if (result) {
                                        model.setFingerprint(isChecked)
                                        open.value = isChecked
                                    } else {
                                        model.setFingerprint(false)
                                        open.value = false
                                    }
                                },
                            )
                        }
                    } else {
                        // Turning the switch off calls disableFingerprint with close set to false
                        // on IO. The switch updates immediately, without waiting for that call to
                        // finish.
                        model.launchIO {
                            model.disableFingerprint(close = false)
                        }
                        open.value = isChecked
                    }
                } else {
                    AppUtils.showToast("账号密码方式登录方能设置")
                }
            }
        }
        // The switch is controlled only by open, so any tap that the handler ignores leaves it
        // where it was.
        Switch(
            checked = open.value,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(checkedThumbColor = Color.Green)
        )
        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
    }
}
