/*
 * Runs a three-step account recovery screen. The first step checks an ID card number, a phone
 * number and an SMS code to unlock the account, the second step can set a new password, and the
 * third shows success. UnLockLoginPage keeps all typed text in saveable state and picks which step
 * to draw from UnlockViewModel's viewState. The form composables below only render the values they
 * are given and report edits back through callbacks. LoginViewModel sends the SMS code, performs
 * the unlock and raises the result dialog, while UnlockViewModel moves between steps and submits
 * the reset. A remembered countdown controls resending the code, and the system back key walks the
 * steps backwards.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.util.CheckUtils
import com.wy.gxyibaoapplication.compose_ui.widgets.LoginEdit
import com.wy.gxyibaoapplication.compose_ui.widgets.UnloginResultDialog
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConvertUtils
import kotlinx.coroutines.launch
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnlockViewModel.UnlockLoginViewState
import java.util.Locale
import kotlin.text.Regex


/**
 * 短信解锁账号页面
 *
 */
@Composable
fun UnLockLoginPage(
    navCtrl: NavHostController,
    mainVM: GxybMainViewModel,
    onTitleChange: (String) -> Unit,
    unlockVM: UnlockViewModel = hiltViewModel(),
    loginVM: LoginViewModel = hiltViewModel()
) {
    //获取验证码倒计时数值
    val validSeconds = remember {
        // Seconds left before another SMS code may be requested; 0 or less means a request is
        // allowed. This same MutableState object is handed to UnlockCountDownTimer below, so
        // whatever it writes here recomposes the button label and the guard in onClickValid.
        mutableStateOf(0)
    }
    val focusManager = LocalFocusManager.current
    val viewState = unlockVM.viewState.collectAsState()
    // Remembered so the timer instance survives recomposition; the observer launched below and the
    // disposable at the end of the effect both get this same holder.
    val loginTimer = remember {
        mutableStateOf(UnlockCountDownTimer(validSeconds))
    }
    val scope = rememberCoroutineScope() //记录当前的协程作用域
    // Keyed on Unit, so the block runs once when the page enters composition. Its last expression
    // must be a DisposableEffectResult, which is why UnlockTimerDisposable is the final line.
    DisposableEffect(Unit) {
        // rememberCoroutineScope is cancelled by Compose when the page leaves composition, so the
        // coroutine running observe() does not outlive the page.
        scope.launch {
            //进入
            UnlockTimerObserver(loginVM, loginTimer).observe()
        }
        //退出页面
        // Runs when the page leaves composition, with the same remembered timer that the
        // countdown used.
        UnlockTimerDisposable(loginVM, loginTimer)
    }
    //第一步页面交互状态
    val idCardText = rememberSaveable { mutableStateOf("") }
    // The step-one values and their error texts are held here rather than in unlockView so they
    // survive the switch to the reset step, which reuses the ID number, phone and SMS code typed
    // here. An empty error string means no error, which is what checkCommit writes on success.
    val errIdCardText = rememberSaveable { mutableStateOf("") }
    val loginPhoneText = rememberSaveable { mutableStateOf("") }
    val errLoginPhoneText = rememberSaveable { mutableStateOf("") }
    val loginValidText = rememberSaveable { mutableStateOf("") }
    val errLoginValidText = rememberSaveable { mutableStateOf("") }

    //重置密码页面交互状态
    val newPswText = rememberSaveable { mutableStateOf("") }
    val checkPswText = rememberSaveable { mutableStateOf("") }

    // Owned by LoginViewModel; it is read only inside the unlock branch below, so the dialog is
    // drawn on no other step.
    val showDialog = loginVM.showUnlockResultDialog.collectAsState()
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Only the three known states draw anything; any other state leaves the Box empty.
        when (viewState.value) {
            is UnlockLoginViewState.OnUnlockView -> {//解锁页面短信验证
                // Called during composition, so the title callback fires on every recomposition of
                // this branch, not only when the step is entered.
                onTitleChange.invoke("短信验证")
                unlockView(
                    vm = loginVM,
                    focusManager = focusManager,
                    validTicks = validSeconds.value,
                    idCardText = idCardText.value,
                    onIdCardChange = { text ->
                        if (text.length <= 18 && CheckUtils.checkOnlyText(text)) {
                            // An edit longer than 18 characters, or one that fails
                            // CheckUtils.checkOnlyText, is dropped rather than trimmed. The field
                            // keeps its previous value, so typing a 19th character has no effect.
                            idCardText.value = text
                        }
                    },
                    errIdCardText = errIdCardText.value,
                    onErrIdCardChange = { text ->
                        errIdCardText.value = text
                    },
                    loginPhoneText = loginPhoneText.value,
                    onPhoneChange = { text ->
                        if (text.length <= 11) {
                            // The same drop-on-overflow rule applies here with an 11-character
                            // cap. Only length is checked at this point; the number format is
                            // checked when a code is sent and again at submit.
                            loginPhoneText.value = text
                        }
                    },
                    errPhoneText = errLoginPhoneText.value,
                    onErrPhoneChange = { text ->
                        errLoginPhoneText.value = text
                    },
                    loginValidText = loginValidText.value,
                    onValidChange = { text ->
                        if (text.length <= 6) {
                            // The SMS code is capped at 6 characters; checkCommit only requires it
                            // to be non-empty.
                            loginValidText.value = text
                        }
                    },
                    errValidText = errLoginValidText.value,
                    onErrValidChange = { text ->
                        errLoginValidText.value = text
                    },
                    onClickValid = {
                        if (!CommonUtils.isFastClick()) {
                            // No new code is requested while the countdown is above zero.
                            // CommonUtils.isFastClick filters rapid repeated taps before that
                            // check.
                            if (validSeconds.value <= 0) {
                                // CheckUtils.checkPhoneNum reports its message through the
                                // callback and returns whether the number passed. The submit
                                // button checks the phone again with the separate regex in
                                // checkCommit.
                                if (CheckUtils.checkPhoneNum(loginPhoneText.value) { errText ->
                                        //校验手机号
                                        errLoginPhoneText.value = errText
                                    }) {
                                    focusManager.clearFocus()
                                    // Focus is cleared first so the keyboard closes before the
                                    // send request starts.
                                    loginVM.sendPhoneCode2Unlock(phoneNumber = loginPhoneText.value)
                                }
                            }
                        }
                    }
                )
                if (showDialog.value) {
                    // The first callback leaves the page, and the second moves to the
                    // reset-password step with every typed value kept. The trailing lambda handles
                    // a tap outside the dialog by lowering the flag in LoginViewModel.
                    UnloginResultDialog(
                        loginFun = { //解锁成功
                            navCtrl.navigateUp()
                        },
                        findPswFun = { //解锁后，重置密码
                            unlockVM.dispatch(UnlockLoginViewState.OnResetPsw)
                        }
                    ) { //点击空白外部
                        loginVM.setUnLockResultDialog(false)
                    }
                }
            }

            is UnlockLoginViewState.OnResetPsw -> {//重置密码页面
                // The reset step and the success step share this title.
                onTitleChange.invoke("更改密码")
                // Only the two passwords are typed on this step. The request combines them with
                // the ID number, phone and SMS code from step one, and upper-cases the ID with the
                // default locale in the same way as the unlock request.
                resetPsw(
                    focusManager = focusManager,
                    accountID = idCardText.value,
                    newPswText = newPswText.value,
                    onNewPswTextChange = { text ->
                        newPswText.value = text
                    },
                    checkPswText = checkPswText.value,
                    onCheckPswTextChange = { text ->
                        checkPswText.value = text
                    },
                    onCommitClick = {
                        unlockVM.resetPsw(
                            person_aac002 = idCardText.value.uppercase(Locale.getDefault()),
                            person_aac147 = loginPhoneText.value,
                            smsCode = loginValidText.value,
                            newPsw = newPswText.value
                        )
                    }
                )
            }

            is UnlockLoginViewState.OnResetPSWSuccess -> {//重置密码成功
                onTitleChange.invoke("更改密码")
                // The success step only offers leaving the page.
                successView(controller = navCtrl)
            }

            else -> {

            }
        }
    }
    // Back is intercepted on every step, and when compares the current state by equality with each
    // step object.
    BackHandler {
        when (viewState.value) {
            UnlockLoginViewState.OnUnlockView -> {//第一个页面
                // On the unlock step, an open result dialog is closed first; only a second back
                // press leaves the page.
                if (showDialog.value) {
                    loginVM.setUnLockResultDialog(false)
                } else {
                    navCtrl.navigateUp()
                }
            }

            UnlockLoginViewState.OnResetPsw -> {//第二个页面
                // From the reset step, back returns to the unlock form with its typed values still
                // in page state.
                unlockVM.dispatch(UnlockLoginViewState.OnUnlockView)
            }

            // After a successful reset, back leaves the page, the same exit the success button
            // uses.
            UnlockLoginViewState.OnResetPSWSuccess -> {//第三个页面
                navCtrl.navigateUp()
            }

            else -> {

            }
        }

    }
}


//解锁页面
@Composable
private fun unlockView(
    vm: LoginViewModel,//解锁页面vm
    focusManager: FocusManager,
    validTicks: Int,//计时，发送验证码
    idCardText: String,
    onIdCardChange: (String) -> Unit,
    errIdCardText: String,
    onErrIdCardChange: (String) -> Unit,
    loginPhoneText: String,
    onPhoneChange: (String) -> Unit,
    errPhoneText: String,
    onErrPhoneChange: (String) -> Unit,
    loginValidText: String,
    onValidChange: (String) -> Unit,
    errValidText: String,
    onErrValidChange: (String) -> Unit,
    onClickValid: (() -> Unit)? = null
) {
    // unlockView keeps no state of its own. Every value arrives as a parameter, and every edit,
    // clear and error goes back through callbacks, so the input filters live in UnLockLoginPage
    // and the submit rules live in checkCommit.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        //账号输入框
        LoginEdit(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth(),
            hintText = "请输入身份证号",
            errMsg = errIdCardText,
            onValueChanged = { text ->
                onIdCardChange.invoke(text)
            },
            keyboardType = KeyboardType.Text,
            inputText = idCardText,
            leadingIcon = {
                editLeading(tip = "账号：")
            },
            trailingIcon = { //清空按钮
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // Clearing goes through the same change callback as typing, so the empty
                        // string is subject to the parent's filters like any other edit.
                        onIdCardChange.invoke("")
                    },
                    tint = Color.Black
                )
            }
        )
        // A Number keyboard is requested, but the parent still receives and filters the text only
        // by length.
        LoginEdit(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth(),
            hintText = stringResource(id = R.string.login_sms_hint),
            errMsg = errPhoneText,
            onValueChanged = { text ->
                onPhoneChange.invoke(text)
            },
            keyboardType = KeyboardType.Number,
            inputText = loginPhoneText,
            leadingIcon = {
                editLeading(tip = "手机：")
            },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        onPhoneChange.invoke("")
                    },
                    tint = Color.Black
                )
            }
        )
        // The trailing button's label comes from validTicks: with 0 it reads 获取验证码, and with 42 it
        // reads 重新获取: 42秒. Taps always reach onClickValid, which ignores them itself while the
        // count is above zero.
        LoginEdit(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth(),
            hintText = stringResource(id = R.string.login_sms_valid_hint),
            errMsg = errValidText,
            onValueChanged = { text ->
                onValidChange.invoke(text)
            },
            keyboardType = KeyboardType.Number,
            inputText = loginValidText,
            leadingIcon = {
                editLeading(tip = "验证：")
            },
            trailingIcon = { //获取验证码按钮
                Text(
                    text = if (validTicks <= 0) {
                        "获取验证码"
                    } else {
                        "重新获取: ${validTicks}秒"
                    },
                    color = Color.White,
                    fontSize = 12.sp,
                    modifier = Modifier
                        .clip(RoundedCornerShape(18.dp))
                        .background(color = Color(0xFF2F79F8))
                        .clickable {
                            // onClickValid defaults to null; in that case the button is drawn but
                            // a tap does nothing.
                            onClickValid?.invoke()
                        }
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                )
            },
            alwayShowtrailingIcon = true
        )
        //提交按钮
        Spacer(modifier = Modifier.padding(vertical = 45.dp))
        // clip comes before background so the blue fill takes the rounded shape, and the click
        // area is that same rounded Box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(color = Color(0xFF2F79F8))
                .clickable {
                    // checkCommit stops at the first invalid field and writes that field's error
                    // through the matching callback. unlockAccount is called only when all three
                    // fields pass.
                    if (!CommonUtils.isFastClick()) {
                        //开启请求
                        focusManager.clearFocus()
                        if (checkCommit(
                                text = idCardText,
                                onErrChange = { errText ->
                                    onErrIdCardChange.invoke(errText)
                                },
                                text2 = loginPhoneText,
                                onErrChange2 = { errText ->
                                    onErrPhoneChange.invoke(errText)
                                },
                                text3 = loginValidText,
                                onErrChange3 = { errText ->
                                    onErrValidChange.invoke(errText)
                                }
                            )
                        ) {
                            //解锁账号，身份证号转大写
                            vm.unlockAccount(
                                person_aac002 = idCardText.uppercase(Locale.getDefault()),
                                person_aac147 = loginPhoneText,
                                smsCode = loginValidText
                            )
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "立即解锁",
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

//重置密码页面
@Composable
private fun resetPsw(
    focusManager: FocusManager,
    accountID: String,
    newPswText: String,
    onNewPswTextChange: (String) -> Unit,
    checkPswText: String,
    onCheckPswTextChange: (String) -> Unit,
    onCommitClick: () -> Unit
) {
    // Error texts for the two password fields are kept inside this composable, not at page level,
    // and are written only by the PswStrengthValidator callbacks at submit time.
    val errNewPswText = rememberSaveable { mutableStateOf("") }
    val errCheckPswText = rememberSaveable { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.padding(vertical = 30.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "账号：",
                color = Color(0xFF999999),
                fontSize = 16.sp
            )
            // The account line shows ConvertUtils.shieldAAC002(accountID), not the raw ID number
            // typed on step one.
            Text(
                text = ConvertUtils.shieldAAC002(accountID),
                color = Color(0xFF999999),
                fontSize = 16.sp
            )
        }
        Spacer(modifier = Modifier.padding(vertical = 4.dp))
        Divider(modifier = Modifier.fillMaxWidth(), color = Color(0xFF999999))
        // Plain remember, so the visibility choice is not saved across configuration changes.
        // Starting at true masks the input with PasswordVisualTransformation.
        val newPswHide = remember { mutableStateOf(true) }//输入新密码
        // 新密码输入框
        LoginEdit(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            hintText = "请输入新密码",
            errMsg = errNewPswText.value,
            onValueChanged = { text ->
                //判断是否含有汉字
                if (CheckUtils.checkOnlyText(text)) {
                    // Edits that fail CheckUtils.checkOnlyText are dropped, leaving the previous
                    // password in place.
                    onNewPswTextChange.invoke(text)
                }
            },
            keyboardType = KeyboardType.Text,
            inputText = newPswText,
            leadingIcon = {
                editLeading(tip = "新密码：")
            },
            trailingIcon = { //显示隐藏及清空按钮
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top
                ) {
                    // toggleable passes the negated value on each tap, so taps flip between masked
                    // and shown. The icon and the visual transformation both follow this same
                    // flag.
                    Image(
                        painter = painterResource(id = if (newPswHide.value) R.mipmap.gxyb_login_psw_hide else R.mipmap.gxyb_login_psw_unhide),
                        contentDescription = null,
                        modifier = Modifier
                            .alpha(1f)
                            .padding(5.dp)
                            .toggleable(value = newPswHide.value, onValueChange = {
                                newPswHide.value = it
                            })
                            .size(18.dp)
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // Clear sends an empty string straight to page state, without passing
                            // through checkOnlyText.
                            onNewPswTextChange.invoke("")
                        },
                        tint = Color.Black
                    )
                }
            },
            visualTransformation = if (newPswHide.value) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            }
        )
        // This flag is separate from newPswHide, so each field is revealed on its own.
        val chckePswHide = remember { mutableStateOf(true) }//确认新密码
        // 确认密码输入框
        LoginEdit(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            hintText = "请确认新密码",
            errMsg = errCheckPswText.value,
            onValueChanged = { text ->
                //判断是否含有汉字
                if (CheckUtils.checkOnlyText(text)) {
                    onCheckPswTextChange.invoke(text)
                }
            },
            keyboardType = KeyboardType.Text,
            inputText = checkPswText,
            leadingIcon = {
                editLeading(tip = "确认密码：")
            },
            trailingIcon = { //显示隐藏及清空按钮
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = if (chckePswHide.value) R.mipmap.gxyb_login_psw_hide else R.mipmap.gxyb_login_psw_unhide),
                        contentDescription = null,
                        modifier = Modifier
                            .alpha(1f)
                            .padding(5.dp)
                            .toggleable(value = chckePswHide.value, onValueChange = {
                                chckePswHide.value = it
                            })
                            .size(18.dp)
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            onCheckPswTextChange.invoke("")
                        },
                        tint = Color.Black
                    )
                }
            },
            visualTransformation = if (chckePswHide.value) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            }
        )
        //提交按钮
        Spacer(modifier = Modifier.padding(vertical = 45.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(color = Color(0xFF2F79F8))
                .clickable {
                    if (!CommonUtils.isFastClick()) {
                        //开启请求
                        focusManager.clearFocus()
                        // The || chain short-circuits. If the new password fails
                        // PswStrengthValidator, the confirmation is not checked and its error text
                        // stays as it was. The equality check and its toast run only after both
                        // strength checks pass.
                        if (!CheckUtils.PswStrengthValidator(editText = newPswText, onPswErrChange = { errText ->
                                errNewPswText.value = errText
                            })
                            || !CheckUtils.PswStrengthValidator(editText = checkPswText, onPswErrChange = { errText ->
                                errCheckPswText.value = errText
                            })
                            || !checkPswEquals(
                                newPsw = newPswText,
                                checkPsw = checkPswText
                            )
                        ) {
                            //校验密码
                        } else {
                            // Reached only when both passwords pass the strength check and match
                            // exactly.
                            onCommitClick.invoke()
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "确认",
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

//重置密码成功后
@Composable
private fun successView(
    controller: NavHostController,
) {
    // The final step shows a success image and message with a single button that leaves the page.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.padding(vertical = 30.dp))
        Image(
            painter = painterResource(id = R.mipmap.image_find_psw_success),
            contentDescription = null,
            modifier = Modifier.size(100.dp, 100.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        Text(
            text = "密码更改成功",
            color = Color(0xFF07C460),
            fontSize = 18.sp,
        )
        //提交按钮
        Spacer(modifier = Modifier.padding(vertical = 45.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(color = Color(0xFF2F79F8))
                .clickable {
                    // Guarded against repeated taps like the other buttons in this file.
                    if (!CommonUtils.isFastClick()) {
                        //返回
                        controller.navigateUp()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "返回",
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/*验证提交内容是否有效*/
private fun checkCommit(
    text: String,
    onErrChange: (String) -> Unit,
    text2: String,
    onErrChange2: (String) -> Unit,
    text3: String,
    onErrChange3: (String) -> Unit
): Boolean {
    //验证身份证号
    if (!CheckUtils.idCardValidator(editText = text, onIdCardErrChange = onErrChange)) {
        // Checks run in the order ID, phone, code and return at the first failure, so later fields
        // keep whatever error text they had from an earlier attempt. The ID validator writes its
        // own message through onErrChange, and a pass clears it on the next line.
        return false
    } else {
        onErrChange.invoke("")
    }
    //判断手机号
    if (text2.isEmpty()) {
        onErrChange2.invoke("手机号不能为空")
        return false
    } else {
        //正则校验手机号
        val pattern = Regex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}\$")
        // The pattern requires 11 digits: a 1, then a digit from 3 to 9, then nine more digits.
        // 13812345678 matches, 12812345678 fails on its second digit, and any 10-digit number
        // fails on length.
        if (!pattern.matches(text2)) {
            onErrChange2.invoke("请输入正确的手机号")
            return false
        } else {
            onErrChange2.invoke("")
        }
    }
    //判断验证码
    if (text3.isEmpty()) {
        // The code only has to be non-empty; the page's input filter has already capped it at 6
        // characters.
        onErrChange3.invoke("验证码不能为空")
        return false
    } else {
        onErrChange3.invoke("")
    }
    // Reaching this line means all three error texts were set to empty above.
    return true
}

/*校验两次输入的密码是否一致*/
private fun checkPswEquals(
    newPsw: String,
    checkPsw: String
): Boolean {
    // The comparison is exact and case-sensitive. On a mismatch only a toast is shown, and neither
    // field's error text changes.
    return if (newPsw == checkPsw) {
        true
    } else {
        CommonUtils.sendToast("密码不一致")
        false
    }
}

//输入框前的必填提示文字，红色星号加标题
@Composable
private fun editLeading(
    tip: String,
    modifier: Modifier = Modifier
) {
    // Builds one annotated string from a red asterisk followed by the tip in dark grey, both at
    // 16sp. Every LoginEdit in this file uses it as its leading label.
    Text(
        text = buildAnnotatedString {
            withStyle(SpanStyle(color = Color.Red, fontSize = 16.sp)) {
                append("*")
            }
            withStyle(SpanStyle(color = Color(0xFF333333), fontSize = 16.sp)) {
                append(tip)
            }
        },
        modifier = modifier
    )
}
