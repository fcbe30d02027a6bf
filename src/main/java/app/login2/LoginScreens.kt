/*
 * Builds a change-password screen in Jetpack Compose with two masked input fields and a confirm
 * button that submits a password reset through FenneNiaViewModel. FenneNiaScreen owns both
 * password strings in saveable state and passes them down to ChangePasswordForm, which reports
 * edits back through callbacks. On a tap, the form checks both fields with PasswordValidator and
 * then checks that they match, and only then calls onSubmit, which reads the logged-in user from
 * AppConstants and calls resetPassword. A loginSuccess flow from the view model drives navigation:
 * when it becomes true, the screen pops the back stack, or finishes the activity if there is
 * nothing to pop.
 */
package app.login2

import androidx.activity.ComponentActivity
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
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import app.util2.AppConstants
import app.util2.AppUtils2
import util.StringUtils
import validation.PasswordValidator
import app.webview.InputField

/**
 * Used as an input label: a red asterisk followed by the given text in dark grey, both at 16sp and
 * drawn in one Text so they share the same baseline.
 */
@Composable
fun LabeledValueRow(value: String) {
    val annotated = buildAnnotatedString {
        withStyle(SpanStyle(color = Color.Red, fontSize = 16.sp)) {
            append("*")
        }
        withStyle(SpanStyle(color = Color(0xFF333333), fontSize = 16.sp)) {
            append(value)
        }
    }
    Text(text = annotated,
        modifier = Modifier.padding(start = 12.dp),
        color = Color.Unspecified)
}
/**
 * Keeps no copy of the password values; psw and confirmPsw come from the caller and change only
 * through onPswChange and onConfirmChange. The error strings are kept here in saveable state, so a
 * shown error survives recreation until the next validation overwrites it.
 */
@Composable
fun ChangePasswordForm(
    focusManager: FocusManager,
    account: String?,
    psw: String,
    onPswChange: (String) -> Unit,
    confirmPsw: String,
    onConfirmChange: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    var pswError by rememberSaveable { mutableStateOf("") }
    var confirmError by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(vertical = 0.dp))
        Text(text = "您正在修改账户登录密码，需要对您本人进行身份验证。",
            color = Color(0xFF999999), fontSize = 16.sp, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.padding(vertical = 20.dp))
        Row(modifier = Modifier.padding(horizontal = 12.dp)) {
            Text(text = "账号：",
                color = Color(0xFF999999), fontSize = 16.sp)
            // The account is shown only after passing through StringUtils.maskName; a null account
            // is passed straight to that call.
            Text(text = StringUtils.maskName(account),
                color = Color(0xFF999999), fontSize = 16.sp)
        }
        Spacer(modifier = Modifier.padding(vertical = 4.dp))
        Divider(modifier = Modifier.fillMaxWidth(), color = Color(0xFF999999))
        // 新密码输入框；true 表示密码以掩码显示
        val pswHidden = remember { mutableStateOf(true) }
        // The onValueChange filter accepts an edit only if the whole new text is ASCII letters,
        // digits or spaces, or is empty. Any other edit is dropped, so the field keeps its
        // previous value: typing "ab!" leaves "ab", while "ab c" is accepted.
        InputField(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            hint = "请输入新密码",
            value = psw,
            onValueChange = { value ->
                if (value.isEmpty() || Regex("[a-zA-Z0-9 ]+").matches(value)) {
                    onPswChange(value)
                }
            },
            maxLines = 1,
            errorText = pswError,
            label = { LabeledValueRow("新密码") },
            visualTransformation = if (pswHidden.value)
                PasswordVisualTransformation()
            else VisualTransformation.None,
            trailingIcon = {
                Row {
                    // Tapping the eye image flips pswHidden, which switches visualTransformation
                    // between PasswordVisualTransformation and none. Because this flag uses
                    // remember rather than rememberSaveable, it goes back to hidden after the
                    // activity is recreated.
                    Image(
                        painter = painterResource(
                            id = if (pswHidden.value) com.beltadex.gxyibaoapplication.R.mipmap.gxyb_login_psw_hide
                            else com.beltadex.gxyibaoapplication.R.mipmap.gxyb_login_psw_unhide
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .alpha(1f)
                            .padding(5.dp)
                            .toggleable(value = pswHidden.value, onValueChange = { pswHidden.value = it })
                            .size(18.dp)
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    // The clear icon sends "" through the callback. The empty string passes the
                    // filter, so the caller's state is reset.
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable { onPswChange("") },
                        tint = Color.Gray
                    )
                }
            }
        )
        // 确认密码输入框；true 表示密码以掩码显示
        val confirmHidden = remember { mutableStateOf(true) }
        // Works the same way as the new-password field but reads and writes confirmPsw,
        // confirmError and confirmHidden, so each field is masked and cleared on its own.
        InputField(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            hint = "请确认新密码",
            value = confirmPsw,
            onValueChange = { value ->
                if (value.isEmpty() || Regex("[a-zA-Z0-9 ]+").matches(value)) {
                    onConfirmChange(value)
                }
            },
            maxLines = 1,
            errorText = confirmError,
            label = { LabeledValueRow("确认新密码") },
            visualTransformation = if (confirmHidden.value)
                PasswordVisualTransformation()
            else VisualTransformation.None,
            trailingIcon = {
                Row {
                    Image(
                        painter = painterResource(
                            id = if (confirmHidden.value) com.beltadex.gxyibaoapplication.R.mipmap.gxyb_login_psw_hide
                            else com.beltadex.gxyibaoapplication.R.mipmap.gxyb_login_psw_unhide
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .alpha(1f)
                            .padding(5.dp)
                            .toggleable(value = confirmHidden.value, onValueChange = { confirmHidden.value = it })
                            .size(18.dp)
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable { onConfirmChange("") },
                        tint = Color.Gray
                    )
                }
            }
        )
        // 确认按钮
        Spacer(modifier = Modifier.padding(vertical = 45.dp))
        Box(
            modifier = Modifier
                .height(40.dp)
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF2F79F8))
                .clickable {
                    // When isFastClick returns true, the tap does nothing at all, so no
                    // validation, error update or submit happens.
                    if (!AppUtils2.isFastClick()) {
                        // Focus is cleared first so the keyboard closes before any error text or
                        // toast appears.
                        focusManager.clearFocus(false)
                        // The checks run in order and stop at the first failure. If psw fails,
                        // confirmPsw is not validated and confirmError keeps whatever it showed
                        // before. The validator's lambda is how error text reaches the errorText
                        // of each InputField.
                        if (PasswordValidator.validate(psw) { pswError = it }) {
                            if (PasswordValidator.validate(confirmPsw) { confirmError = it }) {
                                // Both values passed validation on their own, so a mismatch is
                                // reported only through a toast, not through either field's error
                                // text. For example, "abc123" and "abc124" give the toast, while
                                // matching values call onSubmit.
                                if (psw == confirmPsw) {
                                    onSubmit()
                                } else {
                                    AppUtils2.showToast("两次密码需输入一致!")
                                }
                            }
                        }
                    }
                },
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) {
            Text(text = "确认", color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
        }
    }
}
/**
 * Acts as the entry composable that wires the form to the view model and decides when to leave the
 * screen.
 */
@Composable
fun FenneNiaScreen(
    navCtrl: NavController,
    mainActivity: ComponentActivity,
    mainVM: FenneNiaViewModel,
) {
    // Collects the StateFlow as Compose state, so each new loginSuccess value causes
    // recomposition.
    val loginSuccess = mainVM.loginSuccess.collectAsState().value
    // Keyed on loginSuccess, so the effect runs again only when the value changes, not on every
    // recomposition.
    LaunchedEffect(loginSuccess) {
        // popBackStack is called only when loginSuccess is true. If it pops a destination,
        // navigation handles the exit. If it returns false because the stack has nothing to pop,
        // the loading indicator is dismissed and the activity is finished.
        if (loginSuccess && !navCtrl.popBackStack()) {
            AppUtils2.dismissLoading()
            mainActivity.finish()
        }
    }
    val focusManager = LocalFocusManager.current
    // Both passwords live here in rememberSaveable state, so typed text survives configuration
    // changes and is read by onSubmit at the moment of the tap.
    var psw by rememberSaveable { mutableStateOf("") }
    var confirmPsw by rememberSaveable { mutableStateOf("") }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The account shown is aac002 from AppConstants.loginUser. With no logged-in user it is
        // null.
        ChangePasswordForm(
            focusManager = focusManager,
            account = AppConstants.loginUser?.aac002,
            psw = psw,
            onPswChange = { psw = it },
            confirmPsw = confirmPsw,
            onConfirmChange = { confirmPsw = it },
            onSubmit = {
                if (!AppConstants.loginUser?.aac002.isNullOrBlank()
                    && !AppConstants.loginUser?.userName.isNullOrBlank()
                ) {
                    // Reached only when aac002 and userName are both non-blank. The arguments
                    // passed are aac002, userName, account, the new psw and the activity, in that
                    // order; confirmPsw is not sent because it already equals psw by this point.
                    mainVM.resetPassword(
                        AppConstants.loginUser?.aac002!!,
                        AppConstants.loginUser?.userName!!,
                        AppConstants.loginUser?.account!!,
                        psw,
                        mainActivity
                    )
                }
            }
        )
    }
}
