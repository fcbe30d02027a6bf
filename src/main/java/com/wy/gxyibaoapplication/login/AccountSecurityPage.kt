/*
 * Compose screens for unlocking an account by SMS check and then setting a new password.
 * UnlockScreen reads UnlockViewModel's action state and shows one of three stages: LoginSmsForm,
 * PasswordChangeForm, or PasswordChangeSuccess. Field values and error texts live in UnlockScreen
 * as saveable state and are handed down with change callbacks, so the forms only filter input,
 * validate and report. LoginViewModel sends codes and checks SMS login. Its sendCodeEvent starts a
 * SmsCountDownTimer that writes the seconds left into a shared countdown state, and its codeChange
 * flag opens an UnlockDialog whose callbacks can move on to the password stage.
 */
package login

import android.annotation.SuppressLint
import android.os.CountDownTimer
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnlockViewModel
import app.util.AppUtils
import app.util.ModifierUtils
import app.validate.ValidateUtils
import app.widget.LoginTextField
import app.widget.UnlockDialog
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Entry screen that switches stages by the action value. The back handler steps back one stage or
 * leaves. The SMS fields are kept here, not in the form, so they survive going back and forth
 * between stages and can be reused by confirmPassword.
 */
@Composable
fun UnlockScreen(
    navCtrl     : NavHostController,
    mainVM      : GxybMainViewModel,
    onTitleChange: (String) -> Unit,
    model       : UnlockViewModel = viewModel(),
    model1      : LoginViewModel = viewModel()
) {
    /* —— 切换到另一个 VM（短信登录） —— */
    val smsVM: LoginViewModel = model1

    // Seconds left before another code may be requested. The timer writes it and the SMS form
    // reads it. While it is 0 or less, the send button reads "获取验证码" and onSendCode is allowed to
    // run.
    val countdown = remember { mutableStateOf(0) }
    val focusManager = LocalFocusManager.current

    /* —— 订阅 Action —— */
    val action by model.actionState.collectAsState()

    // 验证码倒计时，收到发送验证码事件后启动，页面销毁时取消
    val timer = remember { mutableStateOf(SmsCountDownTimer(countdown)) }
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so this runs once while the screen is in composition. The collector runs in
    // the composition's scope, and onDispose cancels the timer so it stops writing countdown after
    // the screen leaves. Each sendCodeEvent emission calls start on the same timer instance.
    DisposableEffect(Unit) {
        scope.launch {
            smsVM.sendCodeEvent.collect { timer.value.start() }
        }
        onDispose { timer.value.cancel() }
    }

    /* —— 表单态 —— */
    var idNumber  by rememberSaveable { mutableStateOf("") }
    // An empty string means no error is shown. rememberSaveable keeps these texts across
    // configuration changes together with the field values.
    var idNumberError by rememberSaveable { mutableStateOf("") }
    var phone     by rememberSaveable { mutableStateOf("") }
    var phoneError by rememberSaveable { mutableStateOf("") }
    var code      by rememberSaveable { mutableStateOf("") }
    var codeError by rememberSaveable { mutableStateOf("") }
    // The two new-password entries are held at screen level. Going back from the password stage to
    // the SMS stage and forward again keeps what was typed.
    var password1 by rememberSaveable { mutableStateOf("") }
    var password2 by rememberSaveable { mutableStateOf("") }

    // When true during the SMS stage, the unlock dialog is drawn over the form.
    val codeChange by smsVM.codeChange.collectAsState()

    /* —— 主体内容 —— */
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Any action other than the three handled ones draws nothing inside the box.
        when (action) {
            is UnlockViewModel.UnlockAction.UpdateAction -> {
                // Called on every recomposition of this branch, so the title follows the current
                // stage.
                onTitleChange("短信验证")
                LoginSmsForm(
                    model = smsVM,
                    focusManager = focusManager,
                    countdown = countdown.value,
                    idNumberError = idNumberError,
                    phoneError = phoneError,
                    codeError = codeError,
                    onIdNumberErrorChange = { idNumberError = it },
                    onPhoneErrorChange = { phoneError = it },
                    onCodeErrorChange = { codeError = it },
                    idNumber = idNumber,
                    onIdNumberChange = {
                        if (it.length <= 18 && (it.isEmpty() || Regex("[a-zA-Z0-9 ]+").matches(it))) {
                            // An edit is dropped whole, leaving the old value, if it would exceed
                            // 18 characters or hold anything but letters, digits and spaces. For
                            // example, pasting a 19-character string changes nothing.
                            idNumber = it
                        }
                    },
                    phone = phone,
                    phoneNumberHandle2 = {
                        if (it.length <= 11) {
                            // Only the length is limited here. Format is checked by the phone
                            // regex when a code is sent or the form is submitted.
                            phone = it
                        }
                    },
                    code = code,
                    onCodeChange = {
                        if (it.length <= 6) {
                            // Codes are capped at 6 characters, and longer edits are ignored.
                            code = it
                        }
                    },
                    onSendCode = {
                        if (!AppUtils.isFastClick() && countdown.value <= 0) {
                            // Ignored on a fast repeat click or while a countdown runs. The regex
                            // wants 1, then 3–9, then 9 more digits, so 11 digits in all. For
                            // example, 13812345678 passes and 12812345678 fails at the second
                            // digit.
                            val phoneText = phone
                            val phoneValid = if (phoneText.isEmpty()) {
                                phoneError = "手机号不能为空"
                                false
                            } else if (Regex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$")
                                    .matches(phoneText)
                            ) {
                                phoneError = ""
                                true
                            } else {
                                phoneError = "请输入正确的手机号"
                                false
                            }
                            // A code is requested only for a valid number. Focus is dropped first,
                            // and phoneError has already been cleared on this path.
                            if (phoneValid) {
                                focusManager.clearFocus()
                                smsVM.sendCode(phone)
                            }
                        }
                    }
                )
                // Dialog callbacks in order: pop this screen off the back stack, switch to the
                // password stage, or clear codeChange to close the dialog.
                if (codeChange) {
                    UnlockDialog(
                        { navCtrl.popBackStack() },
                        { model.updateAction(UnlockViewModel.UnlockAction.ConfirmAction) },
                        { smsVM.updateCodeChange(false) }
                    )
                }
            }
            is UnlockViewModel.UnlockAction.ConfirmAction -> {
                onTitleChange("更改密码")
                // On submit, the id number is uppercased with the default locale, as in the SMS
                // login. It is sent with the phone and code from the SMS stage and password1;
                // password2 is only used for the match check inside the form.
                PasswordChangeForm(
                    focusManager = focusManager,
                    account    = idNumber,
                    value      = password1,
                    onInput    = { password1 = it },
                    confirmValue = password2,
                    onConfirm  = { password2 = it },
                    onSubmit   = {
                        model.confirmPassword(idNumber.uppercase(Locale.getDefault()), phone, code, password1)
                    }
                )
            }
            is UnlockViewModel.UnlockAction.CancelAction -> {
                onTitleChange("更改密码")
                // Final stage, whose button simply pops back.
                PasswordChangeSuccess(navCtrl)
            }
            else -> {}
        }
    }

    // Back from the SMS stage first closes an open dialog, else leaves. Back from the password
    // stage returns to the SMS stage without clearing fields. Back from the success stage leaves.
    BackHandler {
        when (action) {
            UnlockViewModel.UnlockAction.UpdateAction -> {
                if (codeChange) {
                    smsVM.updateCodeChange(false)
                } else {
                    navCtrl.popBackStack()
                }
            }
            UnlockViewModel.UnlockAction.ConfirmAction -> model.updateAction(UnlockViewModel.UnlockAction.UpdateAction)
            UnlockViewModel.UnlockAction.CancelAction -> navCtrl.popBackStack()
            else -> {}
        }
    }
}

// 带红色星号的必填标签
@Composable
fun RequiredLabel(text: String, modifier: Modifier = Modifier) {
    // Both spans use 16sp, so the red asterisk and the label text sit on one baseline at the same
    // size.
    Text(
        buildAnnotatedString {
            withStyle(SpanStyle(color = Color.Red, fontSize = 16.sp)) {
                append("*")
            }
            withStyle(SpanStyle(color = Color(0xFF333333), fontSize = 16.sp)) {
                append(text)
            }
        },
        modifier
    )
}


/**
 * Password form whose values and submit action belong to the caller. It owns only the two error
 * texts and the show/hide flags. onSubmit runs only after both passwords pass
 * ValidateUtils.checkPassword and match exactly.
 */
@Composable
fun PasswordChangeForm(
    focusManager: FocusManager,
    account     : String,
    value       : String,
    onInput     : (String) -> Unit,
    confirmValue: String,
    onConfirm   : (String) -> Unit,
    onSubmit    : () -> Unit
) {
    // Written only through the error callbacks passed to ValidateUtils.checkPassword, so each text
    // keeps its last value until that check runs again.
    val newPasswordError = rememberSaveable { mutableStateOf("") }
    val confirmPasswordError = rememberSaveable { mutableStateOf("") }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.padding(vertical = 30.dp))
        Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("账号：", color = Color(0xFF999999), fontSize = 16.sp)
            Text(ModifierUtils.phoneNumberHandle2(account), color = Color(0xFF999999), fontSize = 16.sp)
        }
        Spacer(Modifier.padding(vertical = 4.dp))
        Divider(Modifier.fillMaxWidth(), color = Color(0xFF999999))

        // Uses plain remember, so after a configuration change the field goes back to hidden while
        // its value, held by the caller, stays.
        var passwordHidden by remember { mutableStateOf(true) }
        LoginTextField(
            modifier = Modifier.padding(horizontal = 0.dp).fillMaxWidth(),
            hint = "请输入新密码",
            value = value,
            onValueChange = {
                if (it.isEmpty() || Regex("[a-zA-Z0-9 ]+").matches(it)) {
                    // Edits holding anything but letters, digits or spaces are dropped. No length
                    // limit is applied here; length is left to checkPassword on submit.
                    onInput(it)
                }
            },
            keyboardType = KeyboardType.Text,
            errorText = newPasswordError.value,
            leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
            visualTransformation = if (passwordHidden) PasswordVisualTransformation() else VisualTransformation.None,
            trailingIcon = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painterResource(
                            if (passwordHidden) R.mipmap.gxyb_login_psw_hide else R.mipmap.gxyb_login_psw_unhide
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .alpha(1f)
                            .padding(5.dp)
                            .toggleable(value = passwordHidden, onValueChange = { passwordHidden = it })
                            .size(18.dp)
                    )
                    Spacer(Modifier.padding(horizontal = 5.dp))
                    Icon(
                        Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable { onInput("") },
                        tint = Color.Gray
                    )
                }
            }
        )

        // A separate flag lets the confirm field be shown or hidden independently of the
        // new-password field.
        var confirmHidden by remember { mutableStateOf(true) }
        LoginTextField(
            modifier = Modifier.padding(horizontal = 0.dp).fillMaxWidth(),
            hint = "请确认新密码",
            value = confirmValue,
            onValueChange = {
                if (it.isEmpty() || Regex("[a-zA-Z0-9 ]+").matches(it)) {
                    onConfirm(it)
                }
            },
            keyboardType = KeyboardType.Text,
            errorText = confirmPasswordError.value,
            leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
            visualTransformation = if (confirmHidden) PasswordVisualTransformation() else VisualTransformation.None,
            trailingIcon = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painterResource(
                            if (confirmHidden) R.mipmap.gxyb_login_psw_hide else R.mipmap.gxyb_login_psw_unhide
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .alpha(1f)
                            .padding(5.dp)
                            .toggleable(value = confirmHidden, onValueChange = { confirmHidden = it })
                            .size(18.dp)
                    )
                    Spacer(Modifier.padding(horizontal = 5.dp))
                    Icon(
                        Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable { onConfirm("") },
                        tint = Color.Gray
                    )
                }
            }
        )

        Spacer(Modifier.padding(vertical = 45.dp))
        Box(
            Modifier
                .height(40.dp)
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF2F79F8))
                .clickable {
                    if (!AppUtils.isFastClick()) {
                        focusManager.clearFocus()
                        // Checks run in order: new password, confirm password, then equality. A
                        // failure stops the chain, so later error texts keep their previous
                        // values. Equal texts that both pass call onSubmit. A mismatch only shows
                        // a toast and sets no field error.
                        if (ValidateUtils.checkPassword(value) { newPasswordError.value = it }) {
                            if (ValidateUtils.checkPassword(confirmValue) { confirmPasswordError.value = it }) {
                                val same = if (value == confirmValue) {
                                    true
                                } else {
                                    AppUtils.showToast("密码不一致")
                                    false
                                }
                                if (same) {
                                    onSubmit()
                                }
                            }
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text("确认", color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
        }
    }
}

/**
 * Success page. Its button pops the navigation back stack unless the click comes too soon after
 * the last one.
 */
@Composable
fun PasswordChangeSuccess(navCtrl: NavHostController) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.padding(vertical = 30.dp))
        Image(
            painterResource(R.mipmap.image_find_psw_success),
            contentDescription = null,
            modifier = Modifier.size(100.dp, 100.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.padding(vertical = 6.dp))
        Text("密码更改成功", color = Color(0xFF07C460), fontSize = 18.sp)
        Spacer(Modifier.padding(vertical = 45.dp))
        Box(
            Modifier
                .height(40.dp)
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF2F79F8))
                .clickable {
                    if (!AppUtils.isFastClick()) {
                        navCtrl.popBackStack()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text("返回", color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
        }
    }
}


/**
 * SMS unlock form that renders values and errors passed in and reports edits through callbacks.
 * Its own logic is the submit button, which validates the fields and then calls loginWithSms. A
 * null onSendCode makes the code button do nothing.
 */
@Composable
fun LoginSmsForm(
    model       : LoginViewModel,
    focusManager: FocusManager,
    countdown   : Int,
    idNumberError: String,
    phoneError  : String,
    codeError   : String,
    onIdNumberErrorChange: (String) -> Unit,
    onPhoneErrorChange: (String) -> Unit,
    onCodeErrorChange: (String) -> Unit,
    idNumber    : String,
    onIdNumberChange     : (String) -> Unit,
    phone       : String,
    phoneNumberHandle2 : (String) -> Unit,
    code        : String,
    onCodeChange : (String) -> Unit,
    onSendCode      : (() -> Unit)? = null
) {
    Column(
        Modifier.fillMaxSize().padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.padding(vertical = 6.dp))
        LoginTextField(
            modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            hint = "请输入身份证号",
            value = idNumber,
            onValueChange = onIdNumberChange,
            keyboardType = KeyboardType.Text,
            errorText = idNumberError,
            leadingIcon = { Icon(Icons.Filled.AccountBox, contentDescription = null) },
            trailingIcon = {
                Icon(
                    Icons.Filled.Clear,
                    contentDescription = null,
                    modifier = Modifier.clickable { onIdNumberChange("") },
                    tint = Color.Gray
                )
            }
        )
        // The clear icon sends "" through the same handler as typing, so it passes the caller's
        // length filter.
        LoginTextField(
            modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            hint = stringResource(R.string.login_sms_hint),
            value = phone,
            onValueChange = phoneNumberHandle2,
            keyboardType = KeyboardType.Number,
            errorText = phoneError,
            leadingIcon = { Icon(Icons.Filled.Phone, contentDescription = null) },
            trailingIcon = {
                Icon(
                    Icons.Filled.Clear,
                    contentDescription = null,
                    modifier = Modifier.clickable { phoneNumberHandle2("") },
                    tint = Color.Gray
                )
            }
        )
        // The trailing button shows "获取验证码" while countdown is 0 or less, otherwise "重新获取: 45秒"
        // for a countdown of 45. Taps are passed on even during a countdown, and onSendCode
        // decides whether to act.
        LoginTextField(
            modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            hint = stringResource(R.string.login_sms_valid_hint),
            value = code,
            onValueChange = onCodeChange,
            keyboardType = KeyboardType.Number,
            errorText = codeError,
            leadingIcon = { Icon(Icons.Filled.MailOutline, contentDescription = null) },
            showTrailing = true,
            trailingIcon = {
                Text(
                    if (countdown <= 0) "获取验证码" else "重新获取: " + countdown + "秒",
                    Modifier
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color(0xFF2F79F8))
                        .clickable { onSendCode?.invoke() }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = Color.White,
                    fontSize = 12.sp
                )
            }
        )

        Spacer(Modifier.padding(vertical = 45.dp))
        Box(
            Modifier
                .height(40.dp)
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF2F79F8))
                .clickable {
                    if (!AppUtils.isFastClick()) {
                        focusManager.clearFocus()
                        // Validation stops at the first bad field: id card, then phone, then code.
                        // For example, a valid id with phone 1381234567 (10 digits) sets
                        // "请输入正确的手机号", leaves codeError unchanged and does not log in.
                        var valid = false
                        val onIdError: (String) -> Unit = { onIdNumberErrorChange(it) }
                        if (ValidateUtils.checkIdCard(idNumber, onIdError)) {
                            // The id error is cleared explicitly once checkIdCard reports success.
                            onIdError("")
                            if (phone.isEmpty()) {
                                onPhoneErrorChange("手机号不能为空")
                            } else if (!Regex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$")
                                    .matches(phone)
                            ) {
                                onPhoneErrorChange("请输入正确的手机号")
                            } else {
                                onPhoneErrorChange("")
                                if (code.isEmpty()) {
                                    onCodeErrorChange("验证码不能为空")
                                } else {
                                    onCodeErrorChange("")
                                    valid = true
                                }
                            }
                        }
                        if (valid) {
                            // The id is uppercased with the default locale before login, so a
                            // lowercase x typed in the id is sent as X.
                            model.loginWithSms(idNumber.uppercase(Locale.getDefault()), phone, code)
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text("立即解锁", color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
        }
    }
}

/**
 * Counts 60 seconds in 1-second steps and mirrors the whole seconds left into the given state. For
 * example, 59,990 ms left writes 59.
 */
class SmsCountDownTimer(private val countdown: MutableState<Int>) : CountDownTimer(60000, 1000) {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        countdown.value = (millisUntilFinished / 1000).toInt()
    }

    /**
     * Writing 0 ends the countdown and makes the send button usable again.
     */
    override fun onFinish() {
        countdown.value = 0
    }
}
