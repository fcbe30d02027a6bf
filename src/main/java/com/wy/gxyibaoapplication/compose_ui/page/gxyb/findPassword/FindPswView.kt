/*
 * Renders a three-step password-recovery screen whose visible step follows the view model's
 * viewState: SMS verification, new-password entry, then a success notice. FindPswPage holds the
 * entered text in rememberSaveable state and hands values plus setter lambdas down to stateless
 * step composables, so the phone number and code typed in step one are still there when step two
 * submits. Local checks run before any view-model call: sending a code needs a valid phone and no
 * running countdown, moving on needs checkSmsCommit, and resetting needs two strength checks plus
 * matching passwords. A countdown timer writes into shared tick state that drives the resend
 * label.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import android.os.CountDownTimer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.util.CheckUtils
import com.wy.gxyibaoapplication.compose_ui.widgets.LoginEdit
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConvertUtils
import kotlinx.coroutines.launch

/**
 * Entry point for the recovery flow; it calls onTitleChange from composition, so the title is
 * re-sent on every recomposition of the active step, not only when the step changes.
 */
@Composable
fun FindPswPage(
    navCtrl: NavHostController,
    onTitleChange: (String) -> Unit,
    fpswVM: FindPswViewModel = hiltViewModel(),
) {
    //短信验证码定时
    val validTicksState = remember { mutableStateOf(0) }
    // Delegated read of the same state object the timer receives, so each tick the timer writes
    // recomposes the resend label and changes what the send-code button allows.
    val validTicks by validTicksState
    val focusManager = LocalFocusManager.current
    // Wrapped in remember so one timer instance survives recomposition; the timer is built with
    // validTicksState and updates the ticks directly rather than through a callback.
    val timer = remember {
        mutableStateOf(FindPswCountDownTimer(validTicksState))
    }
    val scope = rememberCoroutineScope()
    // Runs once per entry into composition, so only one collector is started. A sent code
    // (showCountDownTimer true) starts the 60-second countdown. Disposal cancels the timer so its
    // callbacks stop writing validTicks after the page is left.
    DisposableEffect(Unit){
        scope.launch {
            collectShowCountDownTimer(fpswVM, timer)
        }
        TimerDisposable(timer)
    }

    // Collected as state so a view-model step change swaps the whole content inside the Box below.
    val viewState by fpswVM.viewState.collectAsState()
    // Kept as a State object rather than delegated, so the account value is read again each time
    // resetPsw composes and each time its submit lambda runs.
    val accountID = fpswVM.phoneVaildResult.collectAsState()

    //短信验证
    var loginPhoneText by rememberSaveable { mutableStateOf("") }
    var errPhoneText by rememberSaveable { mutableStateOf("") }
    var loginValidText by rememberSaveable { mutableStateOf("") }
    var errValidText by rememberSaveable { mutableStateOf("") }

    //重置密码
    var newPswText by rememberSaveable { mutableStateOf("") }
    var checkPswText by rememberSaveable { mutableStateOf("") }

    Box (
        modifier = Modifier.fillMaxSize().background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // Any viewState other than the three handled steps shows an empty white Box.
        when(viewState){
            is FindPswViewModel.FindPswViewState.OnSmsValid -> {
                onTitleChange("短信验证")
                // The input setters reject a whole new value that is too long instead of trimming
                // it: a pasted 12-digit phone or a 7-digit code leaves the field as it was.
                smsValid(
                    fpswVM, focusManager, validTicks,
                    errPhoneText, errValidText,
                    {errPhoneText = it}, {errValidText = it},
                    loginPhoneText, { if(it.length <= 11) {loginPhoneText = it} },
                    loginValidText, {if(it.length <= 6){loginValidText = it}}
                ) { //验证码按钮
                    // Tapping is ignored while validTicks is above zero, so no second code can be
                    // requested until the countdown reaches zero; isFastClick additionally drops
                    // rapid repeat taps.
                    if(!CommonUtils.isFastClick() && validTicks <= 0) {
                        // If the phone check fails, its lambda has already set the phone error
                        // text and the lambda returns without sending anything.
                        if (!CheckUtils.checkPhoneNum(
                                loginPhoneText,
                            ) { errPhoneText = it }
                        ) return@smsValid
                        focusManager.clearFocus()
                        // The send goes through the view model; the countdown starts only when the
                        // view model signals, through the collector started in DisposableEffect.
                        fpswVM.sendPhoneCode(loginPhoneText)
                    }
                }
            }
            is FindPswViewModel.FindPswViewState.OnResetPsw -> {
                onTitleChange("更改密码")
                resetPsw(focusManager, accountID.value.toString(),
                    newPswText, {newPswText = it}, checkPswText, {checkPswText = it}) {
                    // Submits the step-one phone and code together with the new password; the
                    // confirmation field is not sent, since resetPsw has already required it to
                    // equal newPswText.
                    fpswVM.resetPsw(accountID.value.toString(), loginPhoneText, loginValidText, newPswText)
                }
            }
            is FindPswViewModel.FindPswViewState.OnSuccess -> {
                onTitleChange("更改密码")
                successView(navCtrl)
            }
            else -> {}
        }
    }
}

/**
 * Stateless SMS form: every value and error comes from the caller and every edit goes back through
 * a lambda, so the caller's state is the only copy.
 */
@Composable
private fun smsValid(
    model: FindPswViewModel,
    focusManager: FocusManager,
    validTicks: Int,
    errPhoneText: String, errValidText: String,
    errPhoneFun: (String) -> Unit, errValidFun: (String) -> Unit,
    loginPhoneText: String, loginPhoneFun: (String) -> Unit,
    loginValidText: String, loginValidFun: (String) -> Unit,
    onClickValid: (() -> Unit )? = null,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(vertical = 30.dp))
        LoginEdit(modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            hintText = stringResource(R.string.login_sms_hint),
            inputText = loginPhoneText, onValueChanged = loginPhoneFun,
            keyboardType = KeyboardType.Number,
            errMsg = errPhoneText, leadingIcon = { editLeading("手机号") },
            trailingIcon = { Icon(Icons.Default.Close, null, modifier = Modifier.clickable { loginPhoneFun("") }, Color.Black)}
        )
        LoginEdit(modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            hintText = stringResource(R.string.login_sms_valid_hint),
            inputText = loginValidText, onValueChanged = loginValidFun,
            keyboardType = KeyboardType.Number,
            errMsg = errValidText, leadingIcon = { editLeading("验证码") },
            alwayShowtrailingIcon = true,
            trailingIcon = {Text(text = if(validTicks <= 0) "获取验证码" else "重新获取: ${validTicks}秒",
                modifier = Modifier.clip(shape = RoundedCornerShape(18.dp))
                    .background(Color(0xFF2F79F8)).clickable { onClickValid?.invoke() }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = Color.White, fontSize = 12.sp)}
        )
        Spacer(modifier = Modifier.padding(vertical = 45.dp))
        Box(
            modifier = Modifier.fillMaxWidth().height(40.dp)
                .padding(horizontal = 24.dp)
                .clip(shape = RoundedCornerShape(20.dp))
                .background(Color(0xFF2F79F8)).clickable {
                    if(!CommonUtils.isFastClick()) {
                        focusManager.clearFocus()
                        // checkSmsCommit writes the error texts as a side effect, so a failed tap
                        // both blocks the commit and shows why under the relevant field.
                        if(checkSmsCommit(
                                phoneText = loginPhoneText, {errPhoneFun(it)},
                                validText = loginValidText, {errValidFun(it)})
                        ) {model.commitValidCord(loginPhoneText, loginValidText)}
                    }
                },
            contentAlignment = Alignment.Center
        ) { Text(text = "下一步", color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center) }
    }
}

@Composable
private fun resetPsw(
    focusManager: FocusManager,
    accountID: String,
    newPswText: String, newPswFun:(String) -> Unit,
    checkText: String, checkFun:(String) -> Unit,
    onCommitClick: () -> Unit
) {
    // Error texts are local to this step; they are saveable, but they are lost once the step
    // leaves composition.
    var errNewPswText by rememberSaveable { mutableStateOf("") }
    var errCheckPswText by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(vertical = 30.dp))
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = "账号：", color = Color(0xFF999999), fontSize = 16.sp)
            Text(text = ConvertUtils.shieldAAC002(accountID), color = Color(0xFF999999), fontSize = 16.sp)
        }
        Spacer(modifier = Modifier.padding(vertical = 4.dp))
        Divider(modifier = Modifier.fillMaxWidth(), color = Color(0xFF999999))
        // Masking flags use remember, not rememberSaveable, so after activity recreation both
        // fields go back to masked while their text is kept.
        var newPswHide by remember { mutableStateOf(true) }
        //新密码
        LoginEdit(modifier = Modifier.padding(horizontal = 0.dp).fillMaxWidth(),
            hintText = "请输入新密码",
            inputText = newPswText, onValueChanged = {
                if (CheckUtils.checkOnlyText(it)) {newPswFun(it)}},
            keyboardType = KeyboardType.Text,
            errMsg = errNewPswText, leadingIcon = { editLeading("新密码") },
            trailingIcon = {
                //是否可见按键，清除按键
                Row {
                    Image(painter = painterResource(if(newPswHide)  R.mipmap.gxyb_login_psw_hide else R.mipmap.gxyb_login_psw_unhide),
                        contentDescription = null,
                        modifier = Modifier.alpha(1f).padding(5.dp).toggleable(
                            value = newPswHide,
                            onValueChange = { newPswHide = it }
                        ).size(18.dp))
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    Icon(Icons.Default.Close, null, modifier = Modifier.clickable { newPswFun("") }, Color.Black)}
            },
            visualTransformation = if (newPswHide) PasswordVisualTransformation() else VisualTransformation.None
        )
        var checkPswHide by remember { mutableStateOf(true) }
        //确认新密码
        LoginEdit(modifier = Modifier.padding(horizontal = 0.dp).fillMaxWidth(),
            hintText = "请确认新密码",
            inputText = checkText, onValueChanged = {
                if (CheckUtils.checkOnlyText(it)) {checkFun(it)}},
            keyboardType = KeyboardType.Text,
            errMsg = errCheckPswText, leadingIcon = { editLeading("确认密码") },
            trailingIcon = {
                //是否可见按键，清除按键
                Row {
                    Image(painter = painterResource(if(checkPswHide)  R.mipmap.gxyb_login_psw_hide else R.mipmap.gxyb_login_psw_unhide),
                        contentDescription = null,
                        modifier = Modifier.alpha(1f).padding(5.dp).toggleable(
                            value = checkPswHide,
                            onValueChange = { checkPswHide = it }
                        ).size(18.dp))
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    Icon(Icons.Default.Close, null, modifier = Modifier.clickable { checkFun("") }, Color.Black)
                }
            },
            visualTransformation = if (checkPswHide) PasswordVisualTransformation() else VisualTransformation.None
        )
        Spacer(modifier = Modifier.padding(vertical = 45.dp))
        Box(
            modifier = Modifier.fillMaxWidth().height(40.dp)
                .padding(horizontal = 24.dp)
                .clip(shape = RoundedCornerShape(20.dp))
                .background(Color(0xFF2F79F8)).clickable {
                    if(!CommonUtils.isFastClick()) {
                        focusManager.clearFocus()
                        // The && chain short-circuits: if the new password fails its strength
                        // check, the confirmation is not checked, so its error text keeps whatever
                        // it showed before; the equality check runs only when both pass.
                        if(CheckUtils.PswStrengthValidator(newPswText) { errNewPswText = it } &&
                            CheckUtils.PswStrengthValidator(checkText) { errCheckPswText = it } &&
                            checkPswEquals(newPswText, checkText))
                        {onCommitClick()}
                    }
                },
            contentAlignment = Alignment.Center
        ) { Text(text = "确认", color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center) }
    }
}

/**
 * 成功页面
 */
@Composable
private fun successView(navCtrl: NavHostController) {
    // Final step; its only action is leaving the page.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(vertical = 30.dp))
        Image(painter = painterResource(R.mipmap.image_find_psw_success),
            contentDescription = null, modifier = Modifier.size(100.dp, 100.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        Text(text = "密码更改成功", color = Color(0xFF07C460), fontSize = 18.sp)
        Spacer(modifier = Modifier.padding(vertical = 45.dp))
        Box(
            modifier = Modifier.fillMaxWidth().height(40.dp)
                .padding(horizontal = 24.dp)
                .clip(shape = RoundedCornerShape(20.dp))
                .background(Color(0xFF2F79F8)).clickable {
                    // navigateUp pops this destination, so the saveable recovery state is
                    // discarded with it.
                    if(!CommonUtils.isFastClick()){navCtrl.navigateUp()}
                },
            contentAlignment = Alignment.Center
        ) { Text(text = "返回", color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center) }
    }
}

/**
 * Shared field label with a red asterisk before the tip text; internal, so other screens in the
 * module can reuse it.
 */
@Composable
internal fun editLeading(tip: String) {
    Text(buildAnnotatedString {
        withStyle(SpanStyle(color = Color.Red, fontSize = 16.sp)){ append("*") }
        withStyle(SpanStyle(color = Color(0xFF333333), fontSize = 16.sp)){ append(tip) }
    }, Modifier.padding(start = 12.dp))
}

/**
 * Checks run in order and stop at the first failure: empty phone, then phone format, then empty
 * code. The code error is cleared or set only once the phone passes, so on a phone failure any old
 * code error stays visible.
 */
private fun checkSmsCommit(
    phoneText: String, onPhoneErrChange: (String) -> Unit,
    validText: String, onValidErrChange: (String) -> Unit,
): Boolean {
    if (phoneText.isEmpty()) {
        onPhoneErrChange("手机号不能为空")
        return false
    } else if (!Regex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$").matches(phoneText)) {
        onPhoneErrChange("请输入正确的手机号")
        return false
    } else {
        onPhoneErrChange("")
        // The code is checked only for emptiness here; its length is capped to 6 by the input
        // setter in FindPswPage.
        if (validText.isEmpty()) {
            onValidErrChange("验证码不能为空")
            return false
        } else {
            onValidErrChange("")
            return true
        }
    }
}

/**
 * Exact, case-sensitive comparison; a mismatch is reported only as a toast, not as field error
 * text.
 */
private fun checkPswEquals(newPsw: String, checkPsw: String): Boolean {
    return if(newPsw == checkPsw) true else {
        CommonUtils.sendToast("密码不一致")
        false
    }
}
