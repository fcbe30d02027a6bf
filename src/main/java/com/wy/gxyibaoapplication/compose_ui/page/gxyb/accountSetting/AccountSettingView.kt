/*
 * Builds the account settings screen as one route. It swaps between a menu and three sub-pages
 * (head image, bound mobile, unregister) according to the view model's viewState, instead of using
 * separate navigation destinations. Each state branch sends its title both to the caller through
 * onTitleChange and to the local title shown in the top bar. The top-bar arrow and system back
 * follow the same rule: from the menu they pop the navigation stack, and from a sub-page they
 * dispatch MenuView. The menu holds navigation rows, a fingerprint-login switch and a logout row
 * guarded by a confirmation dialog.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.activity.FenneNiaActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.ZFBfaceBundleData
import com.wy.gxyibaoapplication.compose_ui.util.notFastClickable
import com.wy.gxyibaoapplication.compose_ui.widgets.showFingerDialog
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AccountSettingPage(
    navCtrl: NavHostController,
    mainActivity : ComponentActivity,
    mainVM : GxybMainViewModel,
    onTitleChange: (String) -> Unit,
    model: AccountSettingViewModel = hiltViewModel()
){
    // Held with remember only, so it resets on configuration change, but the active when-branch
    // below writes it again on every composition anyway.
    val title = remember {
        mutableStateOf("设置")
    }
    // Every dispatch on the view model changes viewState, which recomposes this page and selects
    // the matching branch in both when blocks.
    val viewState by model.viewState.collectAsState()

    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so the collection starts once per entry into composition; it runs in
    // rememberCoroutineScope, which is cancelled when this page leaves composition.
    LaunchedEffect(Unit) {
        // Leaves the page once the user is logged out (loginUser becomes null).
        coroutineScope.launch {
            collectLoginUser(mainVM, navCtrl)
        }
    }

    Column(Modifier.fillMaxSize().background(Color.White)) {
        // This leftClick when must stay in step with the BackHandler below, or the arrow and
        // system back would lead to different places.
        topNavBarView(
            navCtrl = navCtrl,
            title = title.value,
            leftClick = {
                when(viewState){
                    AccountSettingViewModel.AccountSettingViewState.MenuView->{ navCtrl.navigateUp() }
                    AccountSettingViewModel.AccountSettingViewState.UnRegisterView->{
                        model.dispatch(AccountSettingViewModel.AccountSettingViewState.MenuView)
                    }
                    AccountSettingViewModel.AccountSettingViewState.ResetHeadImage->{
                        model.dispatch(AccountSettingViewModel.AccountSettingViewState.MenuView)
                    }
                    AccountSettingViewModel.AccountSettingViewState.ResetMobile ->{
                        model.dispatch(AccountSettingViewModel.AccountSettingViewState.MenuView)
                    }
                    else -> {}
                }
            }
        )
        // The title writes run on every recomposition of a branch, not only on a state change;
        // writing the same string again into mutableStateOf triggers no extra recomposition,
        // because it compares values structurally.
        when(viewState){
            AccountSettingViewModel.AccountSettingViewState.MenuView->{
                onTitleChange("设置")
                title.value = "设置"
                menuView(
                    controller = navCtrl,
                    model = model,
                    scope = coroutineScope,
                    activity = mainActivity
                )
            }
            AccountSettingViewModel.AccountSettingViewState.ResetMobile->{
                onTitleChange("修改绑定手机号")
                title.value = "修改绑定手机号"
                ResetMobilePage(navCtrl, model,mainActivity)
            }
            AccountSettingViewModel.AccountSettingViewState.UnRegisterView->{
                onTitleChange("注销账号")
                title.value = "注销账号"
                UnregisterPage(navCtrl = navCtrl, settingVM = model)
            }
            AccountSettingViewModel.AccountSettingViewState.ResetHeadImage->{
                onTitleChange("修改头像")
                title.value = "修改头像"
                ResetHeadImageView(navCtrl = navCtrl, settingVM = model,mainActivity = mainActivity)
            }
            else -> {}
        }
    }

    // Always enabled, so while a sub-page is shown, system back returns to the menu instead of
    // leaving the route; only from MenuView does it navigate up.
    BackHandler {
        when(viewState){
            AccountSettingViewModel.AccountSettingViewState.MenuView->{ navCtrl.navigateUp() }
            AccountSettingViewModel.AccountSettingViewState.UnRegisterView->{
                model.dispatch(AccountSettingViewModel.AccountSettingViewState.MenuView)
            }
            AccountSettingViewModel.AccountSettingViewState.ResetHeadImage->{
                model.dispatch(AccountSettingViewModel.AccountSettingViewState.MenuView)
            }
            AccountSettingViewModel.AccountSettingViewState.ResetMobile ->{
                model.dispatch(AccountSettingViewModel.AccountSettingViewState.MenuView)
            }
            else -> {}
        }
    }
}

@Composable
private fun menuView(
    controller: NavHostController,
    model: AccountSettingViewModel,
    scope: CoroutineScope,
    activity: ComponentActivity,
){
    // Plain remember, so an open exit dialog closes on configuration change.
    val showExitDialog = remember {
        mutableStateOf(false)
    }
    Box(Modifier.fillMaxSize()){
        Column(Modifier.fillMaxSize().background(Color(0xFFEDEDED))) {
            // A 0.5dp vertical padding on each side yields a 1dp gap, letting the grey column
            // background show as a divider between white rows.
            Spacer(modifier = Modifier.padding(vertical = 0.5.dp))
            // Uses 2dp vertical padding instead of the 12dp default, so this row is shorter than
            // the others.
            settingItem(
                verical = 2.dp,
                settingItem = "头像",
                onClick = {
                    model.dispatch(AccountSettingViewModel.AccountSettingViewState.ResetHeadImage)
                },
                rightView = {
                }
            )
            Spacer(modifier = Modifier.padding(vertical = 0.5.dp))
            settingItem(
                settingItem = "修改绑定手机号",
                onClick = {
                    model.dispatch(AccountSettingViewModel.AccountSettingViewState.ResetMobile)
                },
                rightView = {
                }
            )
            Spacer(modifier = Modifier.padding(vertical = 0.5.dp))
            // Starts FenneNiaActivity instead of changing viewState; the receiving activity must
            // read the Parcelable under the same "zfbFaceBundleData" key.
            settingItem(
                settingItem = "账号密码",
                onClick = {
                    var intent = Intent(activity, FenneNiaActivity::class.java)
                    var bundle = Bundle()
                    bundle.putParcelable("zfbFaceBundleData", ZFBfaceBundleData("zfb_resetpsw_home"))
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                },
                rightView = {
                }
            )
            Spacer(modifier = Modifier.padding(vertical = 0.5.dp))
            // This row is not a settingItem: it has no arrow and no row click, only the switch.
            settingItemFinger(model = model,scope,activity)
            Spacer(modifier = Modifier.padding(vertical = 0.5.dp))
            // Passes no rightView, so the null check in settingItem skips that slot.
            settingItem(
                settingItem = "注销账号",
                onClick = {
                    model.dispatch(AccountSettingViewModel.AccountSettingViewState.UnRegisterView)
                }
            )

            Spacer(modifier = Modifier.padding(vertical = 15.dp))
            // Uses plain clickable rather than notFastClickable; repeated taps only set the dialog
            // flag to true again.
            Row(
                Modifier.fillMaxWidth().background(Color.White).clickable {
                    showExitDialog.value = true
                }.padding(18.dp),
                verticalAlignment = Alignment.CenterVertically
            ){
                Spacer(modifier = Modifier.weight(1F))
                Text(text = "退出登录", color = Color.Black, fontSize = 14.sp)
                Spacer(modifier = Modifier.weight(1F))
            }
            Spacer(modifier = Modifier.padding(vertical = 15.dp))
        }

        // Tapping outside the dialog or pressing back calls onDismissRequest, which clears the
        // flag and removes the dialog.
        if(showExitDialog.value){
            AlertDialog(
                onDismissRequest = { showExitDialog.value = false },
                text = {
                    Text(text = "是否退出程序？", fontSize = 14.sp, color = Color.Black)
                },
                title = {
                    Text(text = "提示", fontSize = 17.sp, color = Color.Black)
                },
                buttons = {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                        Spacer(modifier = Modifier.weight(1F))
                        TextButton(onClick = { showExitDialog.value = false }){
                            Text(text = "取消", fontSize = 14.sp, color = Color.Black)
                        }
                        Spacer(Modifier.padding(horizontal = 6.dp))
                        // ExitAccountAction is called while the dialog composes, and its result
                        // becomes the onClick; the dialog flag is passed in rather than captured
                        // here.
                        TextButton(onClick = ExitAccountAction(showExitDialog)){
                            Text(text = "确定", fontSize = 14.sp, color = Color.Black)
                        }
                    }
                }
            )
        }
    }
}

@Composable
private fun settingItem(
    verical: Dp = 12.dp,
    settingItem: String,
    onClick: () -> Unit = {},
    rightView: (@Composable ()-> Unit)? = null
){
    // Modifier order matters here: background comes before the click, and padding comes after it,
    // so the whole padded white row is the touch target.
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .notFastClickable(onClick)
            .padding(horizontal = 12.dp, vertical = verical),
        verticalAlignment = Alignment.CenterVertically
    ){
        Text(text = settingItem, color = Color.Black, fontSize = 14.sp)
        // The weighted spacer pushes the optional rightView and the arrow to the end of the row,
        // whatever the label length.
        Spacer(modifier = Modifier.weight(1F))
        rightView?.invoke()
        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        Image(
            painter = painterResource(id = R.mipmap.icon_account_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(20.dp, 20.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.padding(horizontal = 6.dp))

    }
}

/**
 * Row with the fingerprint-login switch. checked starts false and survives recreation through
 * rememberSaveable until syncFingerprintState sets it.
 */
@Composable
private fun settingItemFinger(
    model: AccountSettingViewModel,
    scope: CoroutineScope,
    activity: ComponentActivity,
) {
    val checked = rememberSaveable {
        mutableStateOf(false)
    }
    // When there is no logged-in user or inputLoginName is null, getFingerPrint is skipped.
    LaunchedEffect(key1 = Unit){
        ConstantManager.getLoginUser()?.inputLoginName?.let {
            model.getFingerPrint(it)
        }
        // The check runs in this effect's scope, so it stops when the row leaves composition (a
        // sub-page opens) and starts again when the row comes back.
        launch {
            syncFingerprintState(model,checked)
        }
    }

    // Vertical padding is 0 because the Switch supplies the row height; the row itself takes no
    // clicks.
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 12.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        Text(text = "指纹登录", color = Color.Black, fontSize = 14.sp)
        Spacer(modifier = Modifier.weight(1F))
        // The switch shows only checked.value; the on-path of onCheckedChange never writes it
        // directly, so a tap to turn it on changes nothing on screen until the dialog action does.
        Switch(
            checked = checked.value,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.Blue,
            ),
            onCheckedChange = {
                if(CommonUtils.supportFingerprint2(activity)){
                    var loginUser = ConstantManager.getLoginUser()
                    // Both directions need loginWay == 1; with no user or any other loginWay (for
                    // example 2), the toast shows and checked stays as it was.
                    if(loginUser != null && loginUser.loginWay == 1 ){
                        if(it){//弹出dialog,调用指纹设置
                            // Below Android 9 (API 28) this branch does nothing, so turning the
                            // switch on has no effect there.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                                // The switch turns on only once the fingerprint check passed, so a
                                // cancelled check leaves it off.
                                showFingerDialog(activity, EnableFingerprintAction(it, model, checked))
                            }
                        }else{
                            // Turning off needs no check: the view model is updated first, and
                            // then the switch flips at once.
                            model.updateFingerPrint(false)
                            checked.value = it
                        }
                    }else{
                        CommonUtils.sendToast("账号密码方式登录方能设置")
                    }
                }
            }
        )

        Spacer(modifier = Modifier.padding(horizontal = 6.dp))

    }
}
