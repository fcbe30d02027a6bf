/*
 * Runs a profile-completion screen where the user enters an ID number, name, phone number and SMS
 * code, then sees either a certification failure or a registration result. fenneNiaPage collects
 * the view model's viewState and shows one of three bodies. The same state objects are sent back
 * through dispatch to move between those bodies. The code request and the final submit both go to
 * the view model. A 60-second countdown lives in fenneNiaPage, starts only when
 * sendValidCodeSuccess emits, and reaches the form as validTicks. The top-bar back action and the
 * system back key share one rule: editing and result states finish the activity, and the failure
 * state returns to editing.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import android.Manifest
import android.content.Context
import android.os.CountDownTimer
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.util.CheckUtils
import com.wy.gxyibaoapplication.compose_ui.util.notFastClickable
import com.wy.gxyibaoapplication.compose_ui.widgets.LoginEdit
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView
import com.wy.gxyibaoapplication.utli.CommonUtils
import java.io.File
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@Composable
fun fenneNiaPage(
    navCtrl: NavHostController,
    mainActivity: ComponentActivity, mainVM: FenneNiaViewModel,
) {
    // 验证码倒计时剩余秒数
    var validTicks by remember { mutableStateOf(0) }

    // Passed down to the form so both buttons can drop focus from the text fields before they
    // validate.
    val focusCtrl = LocalFocusManager.current

    // Remembered so one CountDownTimer instance survives recomposition. The start in the collector
    // and the cancel in onDispose therefore act on the same timer. It runs for 60 seconds and
    // ticks once per second.
    var timer by remember {
        mutableStateOf(object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Keeps whole seconds only, truncated: 42,300 ms left gives 42. Writing this state
                // recomposes the page, so the new number reaches the code button label.
                validTicks = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                // Zero makes the code button clickable again, because its handler only acts when
                // validTicks is 0 or less.
                validTicks = 0
            }
        })
    }

    // This scope is tied to the composable, so the collector launched below is cancelled when the
    // page leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so this runs once each time the page enters composition. Every emission of
    // sendValidCodeSuccess starts the countdown for as long as the page is shown.
    DisposableEffect(Unit) {
        coroutineScope.launch {
            mainVM.sendValidCodeSuccess.collect {
                timer.start()
            }
        }

        onDispose {
            // Stops the ticks once the page is gone; without this, onTick would keep writing
            // validTicks for up to a minute.
            timer.cancel()
            // Resets the view model to the form state, so the next entry to this page does not
            // open on an old failure or result screen.
            mainVM.dispatch(FenneNiaViewModel.FenneNiaState.onEditInfo)
        }
    }

    // A State holder; reading .value inside the when blocks makes those blocks recompose on every
    // new state.
    val viewState = mainVM.viewState.collectAsState()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        topNavBarView(
            navCtrl,
            "完善用户信息"
        ) {
            // Back action of the top bar. It uses the same mapping as the BackHandler below, so
            // the two must be changed together; any other state does nothing.
            when (viewState.value) {
                is FenneNiaViewModel.FenneNiaState.onEditInfo -> {
                    mainActivity.finish()
                }

                is FenneNiaViewModel.FenneNiaState.onCertifyFail -> {
                    mainVM.dispatch(FenneNiaViewModel.FenneNiaState.onEditInfo)
                }

                is FenneNiaViewModel.FenneNiaState.onRegisterResult -> {
                    mainActivity.finish()
                }

                else -> {

                }
            }

        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            // The explicit casts below read tip because viewState.value is a property of State, so
            // the is checks cannot smart-cast it.
            when (viewState.value) {
                is FenneNiaViewModel.FenneNiaState.onEditInfo -> {
                    editRegisterInfo(mainVM, mainActivity, navCtrl, focusCtrl, validTicks)
                }

                is FenneNiaViewModel.FenneNiaState.onCertifyFail -> {
                    certifyResultView(
                        (viewState.value as FenneNiaViewModel.FenneNiaState.onCertifyFail).tip,
                        mainVM,
                        mainActivity
                    )
                }

                is FenneNiaViewModel.FenneNiaState.onRegisterResult -> {
                    registerResultView(
                        (viewState.value as FenneNiaViewModel.FenneNiaState.onRegisterResult).tip,
                        mainVM,
                        mainActivity
                    )
                }

                else -> {

                }
            }
        }
    }

    // System back key, using the same state-to-action mapping as the top bar above.
    BackHandler {
        when (viewState.value) {
            is FenneNiaViewModel.FenneNiaState.onEditInfo -> {
                mainActivity.finish()
            }

            is FenneNiaViewModel.FenneNiaState.onCertifyFail -> {
                mainVM.dispatch(FenneNiaViewModel.FenneNiaState.onEditInfo)
            }

            is FenneNiaViewModel.FenneNiaState.onRegisterResult -> {
                mainActivity.finish()
            }

            else -> {

            }
        }
    }
}

/**
 * Draws the form. Each field's text and error message is a rememberSaveable string, so both
 * survive configuration changes. An empty error string means no error, because isError is true
 * only when the message is non-empty.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun editRegisterInfo(
    model: FenneNiaViewModel,
    activity: ComponentActivity,
    controller: NavHostController, focusManager: FocusManager,
    validTicks: Int
) {
    val idcardText = rememberSaveable {
        mutableStateOf("")
    }
    val errIdCardText = rememberSaveable { mutableStateOf("") }
    val nameText = rememberSaveable {
        mutableStateOf("")
    }
    val errNameText = rememberSaveable { mutableStateOf("") }
    val phoneText = rememberSaveable {
        mutableStateOf("")
    }
    val errPhoneText = rememberSaveable { mutableStateOf("") }
    val validText = rememberSaveable {
        mutableStateOf("")
    }
    val errValidText = rememberSaveable { mutableStateOf("") }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Storage and camera permissions, checked before the submit call can run.
        val pmstate = rememberMultiplePermissionsState(
            converPermissons2List(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            )
        )
        // Runs PermissionCheck once, on first composition, with the NOTHING event and an empty
        // continuation; submit checks again with the SYSTEM event.
        LaunchedEffect(key1 = Unit) {
            PermissionCheck(
                pmstate, EventBusEnum.FENNENIA_SEND_SNACKBAR_SYSTEM_NOTHING, continueFun = {}
            )
        }

        Text(
            text = "根据广西医保局要求，授权前需完善个人信息",
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black, fontSize = 14.sp
        )

        Spacer(modifier = Modifier.padding(vertical = 20.dp))

        LoginEdit(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            hintText = "请输入身份证号",
            inputText = idcardText.value,
            onValueChanged = {
                if (it.length <= 18 && CheckUtils.checkOnlyText(it)) {
                    // An edit longer than 18 characters, or one that fails checkOnlyText, is
                    // dropped whole rather than cut short. Pasting 19 characters, for example,
                    // leaves the old value in place.
                    idcardText.value = it
                }
            },
            keyboardType = KeyboardType.Text,
            isError = !errIdCardText.value.isNullOrEmpty(),
            errMsg = errIdCardText.value,
            leadingIcon = { editLeading("身份证号") },
            trailingIcon = {
                Icon(
                    Icons.Default.Close,
                    null,
                    modifier = Modifier.clickable {
                        idcardText.value = ""
                    },
                    tint = Color.Black
                )
            }
        )

        LoginEdit(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            hintText = "请输入姓名",
            inputText = nameText.value,
            onValueChanged = {
                if (it.length <= 18) {
                    // Names are capped at 18 characters the same way; the only other name check is
                    // the non-empty test in checkCommit.
                    nameText.value = it
                }
            },
            keyboardType = KeyboardType.Text,
            isError = !errNameText.value.isNullOrEmpty(),
            errMsg = errNameText.value,
            leadingIcon = { editLeading("姓名") },
            trailingIcon = {
                Icon(
                    Icons.Default.Close,
                    null,
                    modifier = Modifier.clickable {
                        nameText.value = ""
                    },
                    tint = Color.Black
                )
            }
        )

        LoginEdit(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            hintText = stringResource(id = R.string.login_sms_hint),
            inputText = phoneText.value,
            onValueChanged = {
                if (it.length <= 11) {
                    // Capped at 11 characters. KeyboardType.Number only selects the keyboard and
                    // does not filter pasted text, so the format is left to checkPhoneNum.
                    phoneText.value = it
                }
            },
            keyboardType = KeyboardType.Number,
            isError = !errPhoneText.value.isNullOrEmpty(),
            errMsg = errPhoneText.value,
            leadingIcon = { editLeading("手机号") },
            trailingIcon = {
                Icon(
                    Icons.Default.Close,
                    null,
                    modifier = Modifier.clickable {
                        phoneText.value = ""
                    },
                    tint = Color.Black
                )
            }
        )

        LoginEdit(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            hintText = stringResource(id = R.string.login_sms_valid_hint),
            inputText = validText.value,
            onValueChanged = {
                if (it.length <= 6) {
                    // Capped at 6 characters; checkCommit only requires the code to be non-empty.
                    validText.value = it
                }
            },
            keyboardType = KeyboardType.Number,
            isError = !errValidText.value.isNullOrEmpty(),
            errMsg = errValidText.value,
            leadingIcon = { editLeading("验证码") },
            alwayShowtrailingIcon = true,
            trailingIcon = {
                Text(text = if (validTicks <= 0) "获取验证码" else "重新获取: ${validTicks}秒",
                    modifier = Modifier
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color(0xFF2F79F8))
                        .notFastClickable {
                            // Ignored while a countdown is running, that is, while validTicks is
                            // above zero.
                            if (validTicks <= 0) {
                                focusManager.clearFocus()
                                // checkPhoneNum reports its message through the lambda into
                                // errPhoneText; on success the next line clears any earlier
                                // message.
                                if (CheckUtils.checkPhoneNum(phoneText.value) { errPhoneText.value = it }) {
                                    errPhoneText.value = ""
                                    // This call only requests the code. The countdown waits for
                                    // sendValidCodeSuccess, handled in fenneNiaPage.
                                    model.getValidCode(phoneText.value)
                                }
                            }
                        }
                        .padding(horizontal = 12.dp, vertical = 8.dp), color = Color.White,
                    fontSize = 12.sp
                )
            }
        )

        Spacer(modifier = Modifier.padding(vertical = 15.dp))

        Box(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 24.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFF2F79F8))
            .clickable {
                // isFastClick debounces repeated taps, so one quick double tap submits once.
                if (!CommonUtils.isFastClick()) {
                    focusManager.clearFocus()
                    // Sets or clears all four error messages in one pass, so the user sees every
                    // bad field at once.
                    val check = checkCommit(
                        idcardText.value,
                        { errIdCardText.value = it },
                        nameText.value,
                        { errNameText.value = it },
                        phoneText.value,
                        { errPhoneText.value = it },
                        validText.value,
                        { errValidText.value = it })

                    if (check) {
                        // certifyOrRegister runs only inside continueFun, after the permission
                        // check. Its arguments come in the order phone, code, ID number, name, not
                        // in form order.
                        PermissionCheck(
                            pmstate,
                            EventBusEnum.FENNENIA_SEND_SNACKBAR_SYSTEM,
                            continueFun = {
                            model.certifyOrRegister(
                                activity,
                                phoneText.value,
                                validText.value,
                                idcardText.value,
                                nameText.value
                            )
                        })

                    }
                }
            }, contentAlignment = Alignment.Center
        ) {
            Text(
                text = "完成", color = Color.White,
                fontSize = 14.sp, textAlign = TextAlign.Center
            )
        }

        Spacer(modifier = Modifier.padding(vertical = 7.dp))

        Text(
            text = "温馨提示:",
            modifier = Modifier.fillMaxWidth(),
            color = Color.Red, fontSize = 16.sp, fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.padding(vertical = 2.dp))

        // Tapping anywhere on the two red tip lines finishes the activity.
        Column(
            modifier = Modifier.notFastClickable { activity.finish() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.account_set_mobile_tip),
                color = Color.Red, fontSize = 14.sp
            )
            Text(
                text = stringResource(R.string.account_set_mobile_tip_wz),
                color = Color.Red, fontSize = 14.sp
            )
        }

        Spacer(modifier = Modifier.padding(vertical = 6.dp))

        // A separate permission state holding storage only, used by the help link below.
        val noticeState = rememberMultiplePermissionsState(
            converPermissons2List(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
        Text(
            text = stringResource(R.string.account_set_mobile_tip_setmobile),
            Modifier.notFastClickable {
                // Opens the help PDF only after the storage permission check lets continueFun run.
                PermissionCheck(
                    noticeState,
                    EventBusEnum.FENNENIA_SEND_SNACKBAR_SYSTEM,
                    continueFun = {
                    openFileByQQ("修改医保手机号步骤.pdf", activity)
                })
            },
            color = Color.Blue, fontSize = 16.sp
        )
    }
}

/**
 * Draws a required-field label: a red asterisk followed by the text in dark grey, both at 16sp.
 */
@Composable
internal fun editLeading(text: String, modifier: Modifier = Modifier) {
    Text(text = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Color.Red, fontSize = 16.sp
            )
        ) {
            append("*")
        }

        withStyle(
            style = SpanStyle(
                color = Color(0xFF333333), fontSize = 16.sp
            )
        ) {
            append(text)
        }
    }, modifier)

}

/**
 * Returns true only when all four fields pass. There is no early return, so every field's message
 * is refreshed on each call. For example, with a valid ID and phone but an empty name and code,
 * count ends at 2 and the result is false. Both empty messages are set, and the ID and phone
 * messages are cleared.
 */
private fun checkCommit(
    idCardText: String,
    onIdCardTextErr: (String) -> Unit,
    nameText: String,
    onNameTextErr: (String) -> Unit,
    phoneText: String,
    onPhoneTextErr: (String) -> Unit,
    validText: String,
    onValidTextErr: (String) -> Unit
): Boolean {
    var count = 0

    // idCardValidator writes its own message through the callback when it fails; this code only
    // clears the message on success.
    if (!CheckUtils.idCardValidator(idCardText, onIdCardTextErr)) {
        count++
    } else {
        // An empty string clears the field's error state in the form.
        onIdCardTextErr("")
    }

    if (nameText.isEmpty()) {
        onNameTextErr("姓名不能为空")
        count++
    } else {
        onNameTextErr("")
    }

    if (!CheckUtils.checkPhoneNum(phoneText, onPhoneTextErr)) {
        count++
    } else {
        onPhoneTextErr("")
    }

    if (validText.isEmpty()) {
        onValidTextErr("验证码不能为空")
        count++
    } else {
        onValidTextErr("")
    }

    // Returns true only when count stayed at zero.
    return count == 0
}

/**
 * Copies the help PDF from assets into externalCacheDir/helpFile/, under the name given, and
 * reports a failed copy as a toast event.
 */
internal fun openFileByQQ(cacheFileName: String, context: Context) {
    // 拷贝assets中的文件到外部缓存目录中
    val baseFile = File(context.externalCacheDir.toString() + "/helpFile/")
    // mkdirs also creates missing parent folders, so the copy target has a folder to write into.
    if (!baseFile.exists()) {
        baseFile.mkdirs()
    }
    // The source asset is always setybmoblie.pdf; cacheFileName only names the copy.
    CommonUtils.openFileFromAssert(context,
        "setybmoblie.pdf",
        context.externalCacheDir.toString() + "/helpFile/" + cacheFileName,
        object : CommonUtils.OpenAssetsFileListener {
            override fun writeFileSuccess() {
                openFileByQQ("修改医保手机号步骤.pdf", context)

            }

            override fun onFail(msg: String) {
                // Failure goes out as a SEND_TOAST event on the default EventBus, so the caller
                // gets no return value.
                EventBus.getDefault()
                    .post(EventBusPostData(EventBusEnum.SEND_TOAST, "读取文件失败"))
            }

        })

}

/**
 * Failure screen: a failure image, the tip text and a back button that returns to the form. tip
 * goes through toString, so a null tip is shown as the text null.
 */
@Composable
private fun certifyResultView(
    tip: String?, model: FenneNiaViewModel,
    activity: ComponentActivity
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(vertical = 6.dp))

        Image(
            painter = painterResource(id = R.mipmap.zfb_certify_fail),
            contentDescription = null,
            modifier = Modifier.padding(0.dp),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        Text(text = tip.toString(), fontSize = 22.sp, color = Color.Black)

        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        Box(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 50.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFF2F79F8))
            .clickable {
                if (!CommonUtils.isFastClick()) {
                    // Dispatching onEditInfo swaps the page body back to the form, the same as
                    // pressing back in this state.
                    model.dispatch(FenneNiaViewModel.FenneNiaState.onEditInfo)
                }
            }, contentAlignment = Alignment.Center) {
            Text(
                text = "返回", color = Color.White,
                fontSize = 18.sp, textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Result screen: a success image, the tip text and a button that finishes the activity, the same
 * as pressing back in this state.
 */
@Composable
private fun registerResultView(
    tip: String?, model: FenneNiaViewModel,
    activity: ComponentActivity
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(vertical = 6.dp))

        Image(
            painter = painterResource(id = R.mipmap.zfb_certify_success),
            contentDescription = null,
            modifier = Modifier.padding(0.dp),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        Text(text = tip.toString(), fontSize = 22.sp, color = Color.Black)

        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        Box(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 50.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFF2F79F8))
            .clickable {
                if (!CommonUtils.isFastClick()) {
                    // Closing the activity here skips the form; onDispose in fenneNiaPage still
                    // resets the state to onEditInfo.
                    activity.finish()
                }
            }, contentAlignment = Alignment.Center) {
            Text(
                text = "返回", color = Color.White,
                fontSize = 18.sp, textAlign = TextAlign.Center
            )
        }
    }
}
