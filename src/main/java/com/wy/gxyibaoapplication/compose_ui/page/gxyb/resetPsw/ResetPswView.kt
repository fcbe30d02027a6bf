/*
 * Shows a reset-password form that displays the masked account, takes a new password and its
 * confirmation, and hands the new password to FenneNiaViewModel. resetPswView holds both text
 * values and reacts to the view model's navigate-up flag. resetPsw draws the form, keeps the
 * per-field error messages and decides whether the commit callback runs. A confirm press passes a
 * fast-click guard, clears focus, runs the strength validator on each field and then
 * checkPswEquals. Only when all of these pass does it call onCommitClick, which reads the
 * logged-in user from ConstantManager before calling the view model.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.resetPsw

import androidx.activity.ComponentActivity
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import com.wy.gxyibaoapplication.compose_ui.util.CheckUtils
import com.wy.gxyibaoapplication.compose_ui.widgets.LoginEdit
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.ConvertUtils

/**
 * 重设密码界面，先实名校验然后设置 新密码
 */
@Composable
fun resetPswView(
    navCtrl: NavHostController,
    mainActivity: ComponentActivity,
    mainVM: FenneNiaViewModel
) {
    // Once the view model reports navigate-up, this screen is popped once (not on every
    // recomposition). If there is nothing to pop back to, the account is signed out and the
    // hosting activity is closed.
    val isNavigateUp = mainVM.isNavigateUp().collectAsState().value
    LaunchedEffect(isNavigateUp) {
        if (isNavigateUp) {
            val isNavigated = navCtrl.navigateUp()
            if (!isNavigated) {
                CommonUtils.exitAccount()
                mainActivity.finish()
            }
        }
    }

    // Read here and passed down so the confirm button can drop focus, which closes the keyboard,
    // before validation runs.
    val manager = LocalFocusManager.current

    // Both texts are hoisted to this level so onCommitClick reads the current newPswText, and
    // rememberSaveable keeps them across activity recreation. checkPswText is only used for
    // validation inside resetPsw and is never sent.
    var newPswText by rememberSaveable { mutableStateOf("") }
    var checkPswText by rememberSaveable { mutableStateOf("") }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // If the user has no aac002, accountID is null, and resetPsw still renders the form with
        // that null passed to the masking call.
        resetPsw(
            manager = manager,
            accountID = ConstantManager.loginUser?.aac002,
            newPswText = newPswText,
            onNewPswTextChange = { newPswText = it },
            checkPswText = checkPswText,
            onCheckPswTextChange = { checkPswText = it },
            onCommitClick = {
                if (!ConstantManager.loginUser?.aac002.isNullOrBlank()
                    && !ConstantManager.loginUser?.userName.isNullOrBlank()
                ) {
                    // If aac002 or userName is blank, the click does nothing and shows no message.
                    // Otherwise the user's userName goes in as aac003 and account as idCard. Only
                    // the new password is sent, because the two fields were already checked for
                    // equality.
                    mainVM.getZfbIdcardCertify_resetPsw(
                        aac002 = ConstantManager.loginUser?.aac002!!,
                        aac003 = ConstantManager.loginUser?.userName!!,
                        idCard = ConstantManager.loginUser?.account!!,
                        newPsw = newPswText,
                        mainActivity = mainActivity
                    )
                }
            }
        )
    }
}

/**
 * Stateless for the text values, which come in through parameters and go out through callbacks. It
 * owns only the error messages and the show/hide flags.
 */
@Composable
private fun resetPsw(
    manager:FocusManager,
    accountID: String?,

    newPswText: String,
    onNewPswTextChange: (String) -> Unit,
    checkPswText: String,
    onCheckPswTextChange: (String) -> Unit,
    onCommitClick: () -> Unit
) {
    // These are written only by the validator callbacks in the confirm handler. Any non-empty
    // value turns the matching field's isError on and shows the message.
    var errNewPswText by rememberSaveable { mutableStateOf("") }
    var errCheckPswText by rememberSaveable { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(vertical = 0.dp))

        Text(
            text = "您正在修改账户登录密码，需要对您本人进行身份验证。",
            color = Color(0xFF999999),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.padding(vertical = 20.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "账号：",
                color = Color(0xFF999999),
                fontSize = 16.sp,
            )

            // accountID may be null here. It is passed unchanged to ConvertUtils.shieldAAC002, and
            // the result is shown in place of the raw account.
            Text(
                text = ConvertUtils.shieldAAC002(accountID),
                color = Color(0xFF999999),
                fontSize = 16.sp,
            )
        }

        Spacer(modifier = Modifier.padding(vertical = 4.dp))

        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF999999),
        )

        // Uses plain remember, so after recreation the field goes back to hidden (true) while its
        // text survives. Each field has its own flag.
        var newPswHide by remember { mutableStateOf(true) }
        LoginEdit(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            hintText = "请输入新密码",
            inputText = newPswText,
            onValueChanged = {
                if (CheckUtils.checkOnlyText(it)) {
                    // Because the field is controlled by the parent's state, input that
                    // CheckUtils.checkOnlyText rejects is dropped and the previous text stays on
                    // screen.
                    onNewPswTextChange(it)
                }
            },
            keyboardType = KeyboardType.Text,
            isError = !errNewPswText.isNullOrEmpty(),
            errMsg = errNewPswText,
            leadingIcon = { editLeading("新密码") },
            visualTransformation = if (newPswHide) PasswordVisualTransformation() else VisualTransformation.None,
            trailingIcon = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // toggleable passes the negated value to onValueChange, so each tap flips
                    // newPswHide. That flip changes both the icon and the visual transformation.
                    Image(
                        painter = painterResource(
                            id = if (newPswHide) R.mipmap.gxyb_login_psw_hide else R.mipmap.gxyb_login_psw_unhide
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .alpha(1.0f)
                            .padding(5.dp)
                            .toggleable(
                                value = newPswHide,
                                enabled = true,
                                role = null,
                                onValueChange = { newPswHide = it }
                            )
                            .size(18.dp),
                    )

                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))

                    // Clears through the same callback but skips checkOnlyText. Any error message
                    // already shown for this field stays as it is.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        modifier = Modifier
                            .clickable { onNewPswTextChange("") },
                        tint = Color.Black
                    )
                }
            }
        )


        // Same behaviour as the new-password field, with its own hide flag and error message.
        var checkPswHide by remember { mutableStateOf(true) }
        LoginEdit(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            hintText = "请确认新密码",
            inputText = checkPswText,
            onValueChanged = {
                if (CheckUtils.checkOnlyText(it)) {
                    onCheckPswTextChange(it)
                }
            },
            keyboardType = KeyboardType.Text,
            isError = !errCheckPswText.isNullOrEmpty(),
            errMsg = errCheckPswText,
            leadingIcon = { editLeading("确认密码") },
            visualTransformation = if (checkPswHide) PasswordVisualTransformation() else VisualTransformation.None,
            trailingIcon = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Same tap-to-flip logic as the first field, bound to checkPswHide.
                    Image(
                        painter = painterResource(
                            id = if (checkPswHide) R.mipmap.gxyb_login_psw_hide else R.mipmap.gxyb_login_psw_unhide
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .alpha(1.0f)
                            .padding(5.dp)
                            .toggleable(
                                value = checkPswHide,
                                enabled = true,
                                role = null,
                                onValueChange = { checkPswHide = it }
                            )
                            .size(18.dp),
                    )

                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))

                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        modifier = Modifier
                            .clickable { onCheckPswTextChange("") },
                        tint = Color.Black
                    )
                }
            }
        )

        Spacer(modifier = Modifier.padding(vertical = 45.dp))

        Box(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 24.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFF2F79F8))
            .clickable {
                // The whole handler is skipped when CommonUtils.isFastClick reports a repeat
                // press, so rapid taps cannot trigger several submissions.
                if (!CommonUtils.isFastClick()) {
                    // Runs before validation, so the keyboard closes even when a check fails.
                    manager.clearFocus()

                    // The || chain short-circuits. If the new password fails, the confirmation is
                    // not validated and errCheckPswText keeps its earlier value. The equality
                    // check and its toast run only after both strength checks pass. For example,
                    // two strong but different passwords reach checkPswEquals, get a toast and
                    // return.
                    if (
                        !CheckUtils.PswStrengthValidator(editText = newPswText) { errNewPswText = it } ||
                        !CheckUtils.PswStrengthValidator(editText = checkPswText) { errCheckPswText = it } ||
                        !checkPswEquals(newPswText, checkPswText)
                    ) {
                        return@clickable
                    }

                    // Reached only when both strength checks and the equality check have passed.
                    onCommitClick()
                }
            }, contentAlignment = Alignment.Center) {
            Text(
                text = "确认",
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Used as the leading label of both password fields: a red asterisk followed by the tip text, both
 * at 16sp, inset 12dp from the start.
 */
@Composable
internal fun editLeading(tip:String) {
    Text(
        text = buildAnnotatedString {
            withStyle(style = SpanStyle(color = Color.Red, fontSize = 16.sp)) {
                append("*")
            }

            withStyle(style = SpanStyle(color = Color(0xFF333333), fontSize = 16.sp)) {
                append(tip)
            }
        },
        modifier = Modifier.padding(start = 12.dp),
    )
}

/**
 * Compares the raw strings exactly, so case and spaces count: "abc" and "abc " do not match. A
 * mismatch is reported by toast rather than as a field error, and nothing is written to the error
 * states.
 */
private fun checkPswEquals(newPsw: String, checkPsw: String): Boolean {
    if (newPsw == checkPsw){
        return true
    }else{
        CommonUtils.sendToast("两次密码需输入一致!")
        return false
    }
}
