/*
 * Builds a Compose screen where the signed-in user sets a new login password by typing it twice.
 * ResetPasswordRoute holds the two password strings and reads the user from UserSession.
 * ResetPasswordForm draws the fields, filters keystrokes and validates when the confirm button is
 * tapped, then calls back up. The route's onConfirm passes the card id, user name, account and new
 * password to the view model. The route also watches the view model's isSuccess flow to leave the
 * screen once it is set.
 */
package app.ui.resetpassword

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import androidx.navigation.NavHostController
import app.util.ValidationUtils
import app.util2.AppUtils
import app.util2.UserSession
import app.util2.getMaskedPhone
import app.web.InputTextField
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import java.util.regex.Pattern

/**
 * Wires the form to UserSession and FenneNiaViewModel, and leaves the screen when the view model
 * reports success.
 */
@Composable
fun ResetPasswordRoute(
    navCtrl: NavHostController,
    mainActivity: ComponentActivity,
    mainVM: FenneNiaViewModel) {

    // Because && short-circuits, popBackStack runs only once isSuccess is true. If it pops a
    // screen, the user goes back there. Only when nothing can be popped is the account exited and
    // the activity finished.
    if(mainVM.isSuccess.collectAsState().value && !navCtrl.popBackStack()){
        AppUtils.postExitAccount()
        mainActivity.finish()
    }
    val focusManager = LocalFocusManager.current
    // Both password texts live here in rememberSaveable, so they survive recreation. The form only
    // receives them as values plus change callbacks.
    val newPwd = rememberSaveable { mutableStateOf("") }
    val confirmPwd = rememberSaveable { mutableStateOf("") }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        val user = UserSession.user
        // aac002 is shown masked on the account line and is later sent as cardId.
        val phoneNum = user?.aac002

        ResetPasswordForm(
            focusManager = focusManager,
            phone = phoneNum,
            newPassword = newPwd.value,
            onNewPasswordChange = { newPwd.value = it },
            confirmPassword = confirmPwd.value,
            onConfirmPasswordChange = { confirmPwd.value = it },
            onConfirm = {
                val userTemp = UserSession.user
                if(userTemp?.aac002 !=null && userTemp.aac002!!.isNotBlank()  ){
                    // Reached only when aac002 is non-null and not blank; otherwise the tap does
                    // nothing and shows no message.
                    val cardId = userTemp.aac002!!
                    // A null or blank userName also ends the tap silently, with no request sent.
                    if(!userTemp.userName.isNullOrBlank()){
                        val userName = userTemp.userName!!
                        val userAccount = userTemp.account!!
                        val password = newPwd.value
                        // Sends newPwd as it is at tap time; the form has already checked that it
                        // passes validation and equals the confirmation.
                        mainVM.queryCertifyResultResetPsw(cardId,userName,userAccount,password,mainActivity)
                    }
                }
            }
        )
    }
}


/**
 * Does not store the password texts itself. Each accepted edit goes out through
 * onNewPasswordChange or onConfirmPasswordChange, and each field shows whatever value the caller
 * passes back in.
 */
@Composable
fun ResetPasswordForm(
   focusManager: FocusManager,
   phone: String?,
   newPassword: String,
   onNewPasswordChange: (String) -> Unit,
   confirmPassword: String,
   onConfirmPasswordChange: (String) -> Unit,
   onConfirm: () -> Unit,
) {
    // Hold the error text for each field. ValidationUtils.checkPassword's callback fills them, and
    // errorMessage displays them.
    val newPasswordState = rememberSaveable { mutableStateOf("") }
    val confirmPasswordState = rememberSaveable { mutableStateOf("") }
    // True means the field is masked with PasswordVisualTransformation, and tapping the eye image
    // flips it. These use remember, not rememberSaveable, so both fields are masked again after
    // recreation.
    val pswVisiable = remember { mutableStateOf(true) }
    val confirmPswVisiable = remember { mutableStateOf(true) }

    Column( //整体
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(vertical = 0.dp))

        Text(
            "您正在修改账户登录密码，需要对您本人进行身份验证。",
            color = Color(0xFF999999),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.padding(vertical = 20.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
        ) {
            Text("账号：", color = Color(0xFF999999), fontSize = 16.sp)
            // phone is null when the session has no user, and it goes to getMaskedPhone unchanged.
            Text(getMaskedPhone(phone), color = Color(0xFF999999), fontSize = 16.sp)
        }

        Spacer(modifier = Modifier.padding(vertical = 4.dp))
        Divider(modifier = Modifier.fillMaxWidth(), color = Color(0xFF999999))

        // matches() needs the whole input to fit the pattern. For example, "abc 12" is passed up,
        // while "abc!" is dropped and the field keeps its old text. The empty string is let
        // through separately because + needs at least one character, which lets the user delete
        // the last character.
        InputTextField(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            hint = "请输入新密码",
            value = newPassword,
            onValueChange = {
                val symbol = "[a-zA-Z0-9 ]+" // 只允许字母、数字和空格，+ 表示出现一次或多次
                val Compile: Pattern = Pattern.compile(symbol)
                if (it.isEmpty() || Compile.matcher(it).matches()) onNewPasswordChange(it)
            },
            maxLines = 1,
            errorMessage = newPasswordState.value,
            leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
            visualTransformation = if (pswVisiable.value) PasswordVisualTransformation() else VisualTransformation.None,
            trailingIcon = {
                Row {
                    // Shows the hide image while masked and the unhide image while plain;
                    // toggleable writes the flipped state into pswVisiable.
                    Image(
                        painter = painterResource(
                            if (pswVisiable.value) R.mipmap.gxyb_login_psw_hide else R.mipmap.gxyb_login_psw_unhide
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .aspectRatio(1f)
                            .padding(5.dp)
                            .toggleable(value = pswVisiable.value, onValueChange = { pswVisiable.value = it })
                            .size(18.dp)
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    // Clears the field by sending "" up through the same callback, which skips the
                    // pattern filter.
                    Icon(
                        Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable { onNewPasswordChange("") },
                        tint = Color.Gray
                    )
                }
            }
        )

        // Same filter and controls as the first field, wired to the confirmation value and to its
        // own mask and error state.
        InputTextField(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            hint = "请确认新密码",
            value = confirmPassword,
            onValueChange = {
                val symbol = "[a-zA-Z0-9 ]+" // 只允许字母、数字和空格，+ 表示出现一次或多次
                val Compile: Pattern = Pattern.compile(symbol)
                if (it.isEmpty() || Compile.matcher(it).matches()) onConfirmPasswordChange(it)

            },
            maxLines = 1,
            errorMessage = confirmPasswordState.value,
            leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
            visualTransformation = if (confirmPswVisiable.value) PasswordVisualTransformation() else VisualTransformation.None,
            trailingIcon = {
                Row {
                    Image(
                        painter = painterResource(
                            if (confirmPswVisiable.value) R.mipmap.gxyb_login_psw_hide else R.mipmap.gxyb_login_psw_unhide
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .aspectRatio(1f)
                            .padding(5.dp)
                            .toggleable(value = confirmPswVisiable.value, onValueChange = { confirmPswVisiable.value = it })
                            .size(18.dp)
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    Icon(
                        Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable { onConfirmPasswordChange("") },
                        tint = Color.Gray
                    )
                }
            }
        )

        Spacer(modifier = Modifier.padding(vertical = 45.dp))

        // This rounded blue box is the confirm button, and its click handler does all of the
        // form's validation.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF2F79F8))
                .clickable {
                    // Validation runs only when AppUtils.isDoubleClick() returns false; otherwise
                    // the tap is ignored.
                    if (!AppUtils.isDoubleClick()) {
                        // Focus is cleared before any check, so this happens even when validation
                        // then fails.
                        focusManager.clearFocus()
                        // The checks run in order and stop at the first failure. If the new
                        // password fails, the confirmation is not checked, and its error text
                        // keeps its earlier value.
                        if (ValidationUtils.checkPassword(newPassword) { newPasswordState.value = it }) {
                            if (ValidationUtils.checkPassword(confirmPassword) { confirmPasswordState.value = it }) {
                                // Passing both checks is not enough. For example, "abc123" and
                                // "abc124" each pass, yet they end in the mismatch toast instead
                                // of onConfirm.
                                if (newPassword == confirmPassword) {

                                    onConfirm()
                                } else AppUtils.showToast       ("两次密码需输入一致!")
                            }
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                "确认",
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }

}



/**
 * Draws a red "*" followed by the given password in dark gray as one Text, 12dp from the start
 * edge. The password characters are shown as given, not hidden.
 */
@Composable
fun maskedPasswordText(
    password: String
) {
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Color.Red,
                fontSize = 16.sp
            )
        ) {
            append("*")
        }
        withStyle(
            style = SpanStyle(
                color = Color(0xFF333333),
                fontSize = 16.sp
            )
        ) {
            append(password)
        }
    }

    Text(
        text = annotatedText,
        modifier = Modifier.padding(start = 12.dp)
    )
}
