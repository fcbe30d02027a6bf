/*
 * Builds a Compose screen for rebinding the account's phone number. It shows the current account,
 * takes a new number of up to 11 characters and a code of up to 6, and validates both before it
 * dispatches a ResetMobileCoroutine through the view model. A remembered CodeCountdownTimer writes
 * into countDownVal, which gates the code button and its label. ResetMobileEffect receives that
 * timer holder when the screen enters composition, and the timer is cancelled when the screen
 * leaves. The warning text opens a help PDF copied from assets, and the last link finishes the
 * hosting activity.
 */
package accountsetting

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import app.util2.AppConstants
import app.util2.AppUtils2
import app.webview.InputField
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import kotlinx.coroutines.launch
import java.io.File

@Composable
fun MobileBindScreen(
    navCtrl: NavController,
    settingVM: AccountSettingViewModel,
    mainActivity: ComponentActivity
) {
    // Seconds left on the resend timer. At 0 or below a new code may be requested, and the
    // trailing button label switches on this value.
    val countDownVal = remember { mutableStateOf(0) }
    val focusManager = LocalFocusManager.current
    // The timer is kept in a remembered holder so the same instance survives recomposition and can
    // be handed to ResetMobileEffect and cancelled on dispose. Constructing a CountDownTimer does
    // not start it.
    var cddown = remember {
        mutableStateOf(CodeCountdownTimer(countDownVal))
    }
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps these texts across configuration changes, and the by delegate unwraps
    // the MutableState that PhoneErrorState returns.
    var phoneErrorTv by rememberSaveable { PhoneErrorState() }

    var codeErrorTv by rememberSaveable { CodeErrorState() }  //验证码错误提示
    var phoneInput by rememberSaveable { PhoneInputState() }
    var codeInput by rememberSaveable { CodeInputState() }  //验证码

    // Keyed on Unit, so the effect runs once each time the screen enters composition. The launched
    // coroutine belongs to the composition scope, which Compose cancels when the screen leaves.
    DisposableEffect(Unit) {
        scope.launch {
            ResetMobileEffect(settingVM, cddown)
        }

        // Cancelling stops further onTick and onFinish calls, so the timer no longer writes into
        // countDownVal after the screen is gone.
        onDispose {
            cddown.value.cancel()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp),
    ) {
        // An empty Spacer with 12 dp vertical padding takes up 24 dp of height.
        Spacer(modifier = Modifier.padding(vertical = 12.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            showLabelText(text = "当前手机号:", modifier = Modifier.widthIn(min = 108.dp))
            //账户显示
            Text(
                text = AppConstants.loginUser?.account.toString().let {
                    // toString() turns a null user or account into the text "null", so that text
                    // is mapped back to an empty display.
                    if (it == "null" || it == "NULL") "" else it
                },
                fontSize = 16.sp,
                color = Color.Black,
            )
        }
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        Divider(color = Color(0xFF999999))

        InputField(
            modifier = Modifier.fillMaxWidth(),
            hint = stringResource(id = R.string.login_sms_hint),
            text = phoneInput,
            onValueChange = {
                if (it.length <= 11) {
                    // Any edit that would exceed 11 characters is dropped, and the previous text
                    // stays in the field.
                    phoneInput = it
                }
            },
            keyboardType = KeyboardType.Number,
            errorText = phoneErrorTv,
            leadingIcon = {
                Icon(imageVector = Icons.Filled.Phone, contentDescription = null)
            },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Filled.Clear,
                    contentDescription = null,
                    modifier = Modifier.clickable { phoneInput = "" },
                    tint = Color.Black,
                )
            },
        )

        //验证码
        InputField(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            hint = stringResource(id = R.string.login_sms_valid_hint),
            text = codeInput,
            onValueChange = {
                if (it.length <= 6) {
                    // Uses the same cap for the code: a seventh character is rejected and the
                    // previous text is kept.
                    codeInput = it
                }
            },
            keyboardType = KeyboardType.Number,
            errorText = codeErrorTv,
            leadingIcon = {
                Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
            },
            isVerifyCode = true,
            trailingIcon = {
                Text(
                    text = if (countDownVal.value <= 0) "获取验证码"
                    else "重新获取: " + countDownVal.value + "秒",
                    modifier = Modifier
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color(0xFF2F79F8))
                        .composed {
                            // Requests a verification code once the countdown has run out
                            Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // Ignores taps while the countdown is running, so at 42 seconds
                                // left nothing happens.
                                if (countDownVal.value > 0) return@clickable
                                focusManager.clearFocus(false)
                                // Only emptiness is checked here. The number-format regex runs
                                // only on confirm.
                                if (phoneInput.isEmpty()) {
                                    phoneErrorTv = "手机号不能为空"
                                } else {
                                    phoneErrorTv = ""
                                    // Only the number is sent. This handler does not start the
                                    // countdown.
                                    settingVM.sendSmsCode(phoneInput)
                                }
                            }
                        }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                )
            },
        )

        // Each Spacer with 15 dp vertical padding is 30 dp tall, so the two together leave about
        // 60 dp above the confirm button.
        Spacer(modifier = Modifier.padding(vertical = 15.dp))
        Spacer(modifier = Modifier.padding(vertical = 15.dp))
        //确定
        Box(
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF2F79F8))
                .clickable {
                    // Returns early while AppUtils2.isLoginOrUpdating() is true, before any field
                    // is validated or dispatched.
                    if (AppUtils2.isLoginOrUpdating()) return@clickable
                    focusManager.clearFocus(false)

                    //执行逻辑
                    val p1 = phoneInput
                    val p2 = codeInput

                    if (p1.isEmpty()) {
                        phoneErrorTv = "手机号不能为空"
                    } else {
                        // Accepts exactly 11 digits that start with 1 followed by 3 to 9. For
                        // example, 13812345678 matches, while 12812345678 or a 10-digit entry
                        // fails.
                        val isMatch = Regex(
                            "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}\$"
                        ).matches(p1)
                        if (isMatch)
                            phoneErrorTv = ""
                        else
                            phoneErrorTv = "请输入正确的手机号"
                    }

                    // The new number must differ from the one currently bound
                    if (phoneErrorTv.isEmpty() && p1 == AppConstants.loginUser?.account.toString()) {
                        // This check runs only after the format passed, so this message can only
                        // replace an empty error.
                        phoneErrorTv = "更改绑定的手机号,不能和原来的一致"
                    }

                    // The code is checked even when the phone number failed, so both errors can
                    // show at once.
                    if (p2.isEmpty()) {
                        codeErrorTv = "验证码不能为空"
                    } else {
                        codeErrorTv = ""
                    }

                    // Dispatches only when both messages are empty. accountID is passed as it is,
                    // null if there is no logged-in user.
                    if (phoneErrorTv.isEmpty() && codeErrorTv.isEmpty()) {
                        settingVM.dispatch(
                            ResetMobileCoroutine(
                                settingVM,
                                AppConstants.loginUser?.accountID,
                                p1,
                                p2,
                                navCtrl,
                            ),
                        )
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "确定",
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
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

        // composed gives the click its own remembered interaction source, and indication = null
        // shows no ripple when either warning line is tapped.
        Column(modifier = Modifier.composed {
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                openMobileHelpPdf(mainActivity)
            }
        }) {
            Text(
                text = stringResource(id = R.string.account_set_mobile_tip),
                color = Color.Red,
                fontSize = 14.sp,
            )

            Text(
                text = stringResource(id = R.string.account_set_mobile_tip_wz),
                color = Color.Red,
                fontSize = 14.sp,
            )
        }

        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        Text(
            text = stringResource(id = R.string.account_set_mobile_tip_setmobile),
            color = Color.Blue,
            fontSize = 16.sp,
            modifier = Modifier.composed {
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // Closes the hosting activity rather than navigating within navCtrl.
                    mainActivity.finish()
                }
            }
        )
    }
}

/**
 * Copies the bundled asset setybmoblie.pdf into a helpFile folder under the external cache
 * directory and passes along a FileReadCallback built from the same context.
 */
fun openMobileHelpPdf(context: Context) {
    val f = File(
        context.externalCacheDir.toString() + "/helpFile/"
    )
    // mkdirs creates the helpFile folder and any missing parents so the copy has a target
    // directory.
    if (!f.exists())
        f.mkdirs()
    // Every call targets this same file path, so repeated taps reuse one file name.
    val path =
        context.externalCacheDir.toString() + "/helpFile/修改医保手机号步骤.pdf"
    AppUtils2.copyAsset(
        context,
        "setybmoblie.pdf",
        path,
        FileReadCallback(context),
    )
}

@Composable
fun showLabelText(text: String, modifier: Modifier = Modifier) {
    // Prefixes the label with a red asterisk. Both spans are 16 sp, and the label itself is dark
    // grey.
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
