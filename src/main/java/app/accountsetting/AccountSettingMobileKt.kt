/*
 * Builds the screen for rebinding the logged-in user's phone number: it shows the current account,
 * takes a new number and an SMS code, and submits both through AccountSettingViewModel. The
 * send-code button calls sendSmsCode, and each emission of smsCodeSent restarts a
 * CodeCountdownTimer. That timer writes the remaining seconds into a shared countdown state, which
 * both labels the button and blocks it. Validation writes messages into phoneError and codeError
 * state that the input fields display, and the tip texts copy a help PDF from assets into the
 * external cache and open it.
 */
package app.accountsetting

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.web.InputTextField
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import app.util2.AppUtils
import app.util2.UserCache
import java.io.File
import kotlinx.coroutines.launch

@Composable
fun AccountSettingScreen(
    navCtrl: NavController,
    settingVM: AccountSettingViewModel,
    mainActivity: ComponentActivity
) {
    // Seconds left before another code may be requested; 0 means the button is active. The timer
    // writes it and the button reads it.
    val countdown = remember { mutableStateOf(0) }
    val focusManager = LocalFocusManager.current
    // Remembered so that one timer instance survives recomposition; that same instance is
    // restarted on each send and cancelled on dispose.
    val timer = remember { mutableStateOf(CodeCountdownTimer(countdown)) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the collector is launched once per entry into composition. The
    // rememberCoroutineScope scope is cancelled when the composable leaves, which ends the
    // collect, and onDispose stops any running countdown so it no longer writes to the state.
    DisposableEffect(Unit) {
        coroutineScope.launch {
            settingVM.smsCodeSent.collect {
                timer.value.start()
            }
        }
        onDispose { // 销毁时停止计时
            timer.value.cancel()
        }
    }

    // Saveable, so typed text and error messages survive configuration changes such as rotation;
    // validation clears an error by writing an empty string.
    val phoneInput = rememberSaveable { mutableStateOf("") }
    val phoneError = rememberSaveable { mutableStateOf("") }
    val codeInput = rememberSaveable { mutableStateOf("") }
    val codeError = rememberSaveable { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp)
    ) {
        Spacer(modifier = Modifier.padding(vertical = 12.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            AccountSettingLabel(
                text = "当前手机号:",
                modifier = Modifier.widthIn(min = 108.dp)
            )

            // Interpolating a null account or a null loginUser yields the text "null", so that
            // text and its upper-case spelling are shown as empty.
            val userAccount = "${UserCache.loginUser?.account}".run {
                when (this) {
                    "null", "NULL" -> ""
                    else -> this
                }
            }
            Text(
                text = userAccount,
                color = Color.Gray,
                fontSize = 16.sp
            )
        }
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        Divider(color = Color(0xFF999999))

        InputTextField(
            modifier = Modifier.fillMaxWidth(),
            hint = stringResource(R.string.login_sms_hint),
            value = phoneInput.value,
            onValueChange = {
                if (it.length <= 11) {
                    // Edits longer than 11 characters are dropped, matching the 11 digits the
                    // submit regex requires; pasting a 12-character string keeps the old value.
                    phoneInput.value = it
                }
            },
            keyboardType = KeyboardType.Number,
            errorText = phoneError.value,
            leadingIcon = { Icon(Icons.Filled.Phone, contentDescription = null) },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Filled.Clear,
                    contentDescription = null,
                    modifier = Modifier.clickable { phoneInput.value = "" },
                    tint = Color.Gray
                )
            }
        )

        InputTextField(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            hint = stringResource(R.string.login_sms_valid_hint),
            value = codeInput.value,
            onValueChange = {
                if (it.length <= 6) {
                    codeInput.value = it
                }
            },
            keyboardType = KeyboardType.Number,
            errorText = codeError.value,
            leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
            alwaysShowTrailing = true,
            trailingIcon = {
                val codeButtonText = if (countdown.value <= 0) "获取验证码"
                else "重新获取: " + countdown.value + "秒"
                Text(
                    text = codeButtonText,
                    modifier = Modifier
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color(0xFF3077F8))
                        .composed {
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // While countdown is above 0 the tap does nothing, so a new code
                                // cannot be requested until the timer finishes. During that time
                                // the button shows the seconds left, e.g. 42 gives the re-request
                                // label with 42.
                                if (countdown.value <= 0) {
                                    focusManager.clearFocus()
                                    if (phoneInput.value.isEmpty()) {
                                        phoneError.value = "手机号不能为空"
                                    } else {
                                        phoneError.value = ""
                                        // Only an empty check is done here, not the format check
                                        // used on submit. The timer starts later, when the view
                                        // model emits smsCodeSent, not on this tap.
                                        settingVM.sendSmsCode(phoneInput.value)
                                    }
                                }
                            }
                        }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = Color.White,
                    fontSize = 12.sp
                )
            }
        )

        Spacer(modifier = Modifier.padding(vertical = 15.dp))
        Spacer(modifier = Modifier.padding(vertical = 15.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF3077F8))
                .clickable {
                    // Taps that isFastClick reports as fast are ignored, so the submit logic does
                    // not run for them.
                    if (!AppUtils.isFastClick()) {
                        focusManager.clearFocus(false)
                        val phoneText = phoneInput.value
                        val codeText = codeInput.value
                        // 校验手机号格式
                        val phoneValid = if (phoneText.isEmpty()) {
                            phoneError.value = "手机号不能为空"
                            false
                        } else if (Regex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$")
                                .matches(phoneText)
                        ) {
                            // Reached when the number is 1, then 3 to 9, then nine more digits, 11
                            // in total; e.g. 13812345678 passes while 12812345678 fails on its
                            // second digit.
                            phoneError.value = ""
                            true
                        } else {
                            phoneError.value = "请输入正确的手机号"
                            false
                        }
                        // errorCount starts at 1 for an invalid number or one equal to the current
                        // account, otherwise 0; an empty code adds 1. Only a total of 0 submits,
                        // e.g. a valid new number with an empty code gives 1 and nothing is sent.
                        var errorCount = if (phoneValid) {
                            // The account is interpolated the same way as in the display row. With
                            // no logged-in user the comparison is against the text "null", which a
                            // number that passed the regex never equals.
                            if (phoneText != "${UserCache.loginUser?.account}") {
                                phoneError.value = ""
                                0
                            } else {
                                phoneError.value = "更改绑定的手机号,不能和原来的一致"
                                1
                            }
                        } else {
                            1
                        }
                        // The code is checked even when the phone check failed, so both errors
                        // show after one tap.
                        if (codeText.isEmpty()) {
                            codeError.value = "验证码不能为空"
                            errorCount++
                        } else {
                            codeError.value = ""
                        }
                        if (errorCount == 0) {
                            val accountId = UserCache.loginUser?.accountID
                            // Both inputs are read again from state here; accountID is null when
                            // no user is cached and is passed through as is.
                            settingVM.updateMobile(accountId, phoneInput.value, codeInput.value, navCtrl)
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "确定",
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }

        Spacer(modifier = Modifier.padding(vertical = 7.dp))
        Text(
            text = "温馨提示:",
            modifier = Modifier.fillMaxWidth(),
            color = Color.Red,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        Column(
            modifier = Modifier.composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // The tip block and the link text below both open the same help PDF.
                    openMobileHelpPdf(mainActivity)
                }
            }
        ) {
            Text(
                text = stringResource(R.string.account_set_mobile_tip),
                color = Color.Red,
                fontSize = 14.sp
            )
            Text(
                text = stringResource(R.string.account_set_mobile_tip_wz),
                color = Color.Red,
                fontSize = 14.sp
            )
        }
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        Text(
            text = stringResource(R.string.account_set_mobile_tip_setmobile),
            modifier = Modifier.composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    openMobileHelpPdf(mainActivity)
                }
            },
            color = Color.Blue,
            fontSize = 16.sp
        )
    }
}


/**
 * 修改医保手机号步骤pdf
 */
fun openMobileHelpPdf(context: Context) {
    // 创建目标文件夹
    val folder = File(context.externalCacheDir.toString() + "/helpFile/")
    // The helpFile folder under the external cache is created first so the asset copy has a
    // directory to write into; mkdirs also creates missing parents.
    if (!folder.exists()) {
        folder.mkdirs()
    }
    val filePath = context.externalCacheDir.toString() + "/helpFile/修改医保手机号步骤.pdf"

    val fileName = "setybmoblie.pdf"
    // The asset setybmoblie.pdf is copied to the target path, and onSuccess opens that copy; on
    // error nothing is opened and no message is shown.
    AppUtils.copyAssetToFile(context, fileName, filePath, object : AppUtils.FileCallback {
        override fun onSuccess(path: String) {
            AppUtils.openFile(context, path)
        }

        override fun onError(e: String?) {
        }

    })
}

/**
 * 带红色星号的标签
 */
@Composable
fun AccountSettingLabel(
    text: String,
    modifier: Modifier = Modifier
) {
    // The asterisk and the label text are two spans of one annotated string, so both render in a
    // single Text.
    Text(
        text = buildAnnotatedString {
            withStyle(SpanStyle(color = Color.Red, fontSize = 16.sp)) {
                append("*")
            }
            withStyle(SpanStyle(color = Color(0xFF333333), fontSize = 16.sp)) {
                append(text)
            }
        },
        modifier = modifier
    )
}
