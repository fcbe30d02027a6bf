/*
 * Builds the Compose page for changing the phone number bound to the logged-in account. It shows
 * the current number, a new-number field, a verification-code field with a countdown button and a
 * confirm button. Tip lines at the bottom copy a link or open a guide when tapped. The countdown
 * value validTicks is shared by ResetMobileTimer, the button label and the button's click handler.
 * The timer is collected while the page is in composition and handed to TimerDisposer when it
 * leaves. On confirm, checkCommit writes the error texts under the fields and, if both pass,
 * settingVM.resetMobile is called; a separate helper copies a PDF asset into the external cache
 * and opens it.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.util.CheckUtils
import com.wy.gxyibaoapplication.compose_ui.util.noRippleClickable
import com.wy.gxyibaoapplication.compose_ui.widgets.LoginEdit
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import kotlin.math.roundToInt

@Composable
fun ResetMobilePage(navCtrl: NavHostController, settingVM: AccountSettingViewModel, mainActivity: ComponentActivity) {
    // The code button shows its prompt while this is zero or below, otherwise the number followed
    // by a seconds suffix. The same holder goes to the timer, the label and the click handler, so
    // all three see one count.
    val validTicks: MutableState<Int> = remember { mutableStateOf(0) } // 记录时间
    val focusManager = LocalFocusManager.current

    val coroutineScope = rememberCoroutineScope()
    // Kept in remembered state so collectShowTimer and TimerDisposer receive the same holder
    // across recompositions.
    val timer = remember { mutableStateOf(ResetMobileTimer(validTicks)) }

    // Keyed on Unit, so it runs once when the page enters composition. The collector runs in the
    // composition-bound scope, which is cancelled when the page leaves. The returned TimerDisposer
    // is the dispose step run at that point.
    DisposableEffect(Unit) {
        coroutineScope.launch {
            collectShowTimer(settingVM, timer)
        }

        TimerDisposer(timer)
    }
    // rememberSaveable keeps typed text and errors across configuration changes. The phone text
    // and its error are kept as MutableState holders because notFastClickable takes the holders
    // themselves rather than their values.
    val newPhoneTextState = rememberSaveable { mutableStateOf("") }
    var newPhoneText by newPhoneTextState
    val errNewPhoneTextState = rememberSaveable { mutableStateOf("") }
    var errNewPhoneText by errNewPhoneTextState
    var validText by rememberSaveable { mutableStateOf("") }
    var errValidText by rememberSaveable { mutableStateOf("") }
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 12.dp)) {

        // 当前手机号码行
        Spacer(modifier = Modifier.padding(vertical = 12.dp))
        Row(Modifier.fillMaxWidth()) {
            editLeading("当前手机号:", Modifier.defaultMinSize(minWidth = 108.dp))
            // With no logged-in user, toString on the null account yields the string "null", which
            // the next line turns into an empty label.
            var phone: String = ConstantManager.loginUser?.account.toString()
            if (phone == "null" || phone == "NULL") phone = ""
            Text(
                text = phone, color = Color.Black, fontSize = 16.sp
            )
        }
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        Divider(color = Color(0xFF999999))
        LoginEdit(modifier = Modifier.fillMaxWidth(),
            hintText = stringResource(id = R.string.login_sms_hint),
            inputText = newPhoneText,
            keyboardType = KeyboardType.Number,
            onValueChanged = {
                if (it.length <= 11) {
                    // Longer input is dropped whole rather than cut: pasting 12 digits leaves the
                    // previous text unchanged.
                    newPhoneText = it
                }
            },
            errMsg = errNewPhoneText,
            leadingIcon = {
                val pos = remember { mutableStateOf(IntOffset(0, 0)) }
                // Icon height: a full-height line in the leading slot stretched the field over the
                // whole page and pushed the code field and the button off it.
                Canvas(modifier = Modifier
                    .height(24.dp)
                    .width(50.dp)
                    .onGloballyPositioned {
                        // Records the canvas's vertical position in its parent and pairs it with a
                        // fixed 50-pixel horizontal shift.
                        val roundToInt = it.positionInParent().y.roundToInt()
                        pos.value = IntOffset(50, roundToInt)
                    }
                    .offset {
                        // The offset lambda reads the state during placement, so a new position
                        // moves the canvas without recomposing it. The first frame is placed at
                        // (0, 0) until the first layout writes a value.
                        pos.value
                    }) {
                    // Draws a vertical dashed divider, 5 px on and 5 px off, over the canvas's
                    // 24dp height.
                    drawLine(color = Color(0xFF526a80),
                        start = Offset(0f, 0f),
                        end = Offset(0f, this.size.height),
                        cap = StrokeCap.Round,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f)))
                }
            },
            trailingIcon = {
                Icon(imageVector = Icons.Default.Close,
                    modifier = Modifier.clickable {
                        // The close icon only clears the new number; its error text stays until
                        // the next check.
                        newPhoneText = ""
                    },
                    contentDescription = null,
                    tint = Color.Black)
            })
        // In the code field the trailing slot is always shown and holds the get-code button.
        // notFastClickable gets the focus manager, view model, countdown and new-number holders,
        // so it works with the number as typed at tap time.
        LoginEdit(modifier = Modifier
            .padding(horizontal = 0.dp)
            .fillMaxWidth(),
            hintText = stringResource(id = R.string.login_sms_valid_hint),
            inputText = validText,
            keyboardType = KeyboardType.Number,
            onValueChanged = {
                if (it.length <= 6) {
                    // Same whole-drop rule as the phone field, with a limit of 6 characters.
                    validText = it
                }
            },
            errMsg = errValidText,
            leadingIcon = {
                val pos = remember { mutableStateOf(IntOffset(0, 0)) }
                Canvas(modifier = Modifier
                    .height(24.dp)
                    .width(50.dp)
                    .onGloballyPositioned {
                        val roundToInt = it.positionInParent().y.roundToInt()
                        pos.value = IntOffset(50, roundToInt)
                    }
                    .offset {
                        pos.value
                    }) {
                    drawLine(color = Color(0xFF526a80),
                        start = Offset(0f, 0f),
                        end = Offset(0f, this.size.height),
                        cap = StrokeCap.Round,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f)))
                }
            },
            trailingIcon = {
                Text(
                    text = if (validTicks.value <= 0) "获取验证码" else "重新获取: ${validTicks.value}秒",
                    color = Color.White,
                    fontSize = 12.sp,
                    modifier = Modifier
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color(0xFF2F79F8))
                        .notFastClickable(
                            focusManager,
                            settingVM,
                            validTicks,
                            newPhoneTextState,
                            errNewPhoneTextState
                        )
                        .padding(horizontal = 12.dp, vertical = 8.dp))
            },
            alwayShowtrailingIcon = true)

        // Vertical padding applies above and below, so each spacer is 30dp tall and the pair
        // leaves a 60dp gap.
        Spacer(modifier = Modifier.padding(vertical = 15.dp))

        Spacer(modifier = Modifier.padding(vertical = 15.dp))

        Box(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 24.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFF2F79F8))
            .clickable {
                // Taps that CommonUtils.isFastClick reports as too quick do nothing. Focus is
                // cleared before validation so no field is left editing.
                if (!CommonUtils.isFastClick()) {
                    focusManager.clearFocus()
                    // The lambdas let checkCommit write the messages shown under each field.
                    if (checkCommit(newPhoneText,
                            { errNewPhoneText = it },
                            validText,
                            { errValidText = it })) {
                        // accountID is passed as it is, including null when no user is logged in.
                        settingVM.resetMobile(ConstantManager.loginUser?.accountID,
                            newPhoneText,
                            validText,
                            navCtrl)
                    }
                }
            }, contentAlignment = Alignment.Center) {
            Text(text = "确定", color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
        }

        Spacer(modifier = Modifier.padding(vertical = 7.dp))

        Text(text = "温馨提示:", modifier = Modifier.fillMaxWidth(), color = Color.Red, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        // Tapping either tip line copies the online service hall link to the clipboard.
        Column(modifier = Modifier.noRippleClickable(CopyLinkAction(mainActivity))) {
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
        // Blue text that runs OpenGuideAction with the activity when tapped.
        Text(text = stringResource(id = R.string.account_set_mobile_tip_setmobile), modifier = Modifier.noRippleClickable(OpenGuideAction(mainActivity)), color = Color(0xFF0000FF), fontSize = 16.sp)

    }
}

/**
 * Renders a field label with a red asterisk before dark gray text, both at 16sp. The caller's
 * modifier, such as the 108dp minimum width, keeps the value beside it aligned.
 */
@Composable
private fun editLeading(text: String, modifier: Modifier = Modifier) {
    Text(text = buildAnnotatedString {
        withStyle(SpanStyle(color = Color.Red, fontSize = 16.sp)) {
            append("*")
        }
        withStyle(SpanStyle(color = Color(0xFF333333), fontSize = 16.sp)) {
            append(text)
        }
    }, modifier = modifier)
}

/**
 * Validates the new number and the code and returns true only when neither check failed.
 */
private fun checkCommit(
    newPhoneText: String,
    setNewPhoneErrText: (String) -> Unit,
    validText: String,
    setValidErrText: (String) -> Unit,
): Boolean {
    // Both checks always run, so one tap refreshes both error messages instead of stopping at the
    // first problem.
    var errorCount = 0
    // When checkPhoneNum returns false, no message is set here. The setter is handed to it so it
    // can supply its own.
    if (CheckUtils.checkPhoneNum(newPhoneText, setNewPhoneErrText)) {
        // A valid number equal to the current account string is rejected. With no logged-in user
        // the comparison is against "null", which a digit string never matches.
        if (newPhoneText == ConstantManager.loginUser?.account.toString()) {
            errorCount++
            setNewPhoneErrText("更改绑定的手机号,不能和原来的一致")
        } else setNewPhoneErrText("")
    } else errorCount++
    if (validText.isEmpty()) {
        // Only emptiness is checked here; the 6-character limit comes from the input handler.
        errorCount++
        setValidErrText("验证码不能为空")
    } else setValidErrText("")
    // For example, a valid new number with an empty code leaves errorCount at 1 and returns false.
    return errorCount == 0
}

/**
 * Copies a bundled PDF out of the assets into a helpFile folder under the external cache directory
 * and opens it through CommonUtils.
 */
fun openAssertFileByQQ(locationFileName: String, context: Context) {
    // The folder is created before the copy so the destination path can be written.
    val file = File(context.externalCacheDir.toString() + "/helpFile/")
    if (!file.exists()) {
        file.mkdirs()
    }
    val finalPath: String = context.externalCacheDir.toString() + "/helpFile/" + locationFileName
    // The asset name is fixed; locationFileName only names the copy under helpFile.
    CommonUtils.openFileFromAssert(context, "setybmoblie.pdf", finalPath, object : CommonUtils.OpenAssetsFileListener {
        override fun writeFileSuccess() {
            openAssertFileByQQ("修改医保手机号步骤.pdf", context)
        }

        override fun onFail(msg: String) {
            // Any failure reported by the copy is shown to the user by posting a SEND_TOAST event
            // on the default EventBus.
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "读取文件失败"))
        }
    })
}
