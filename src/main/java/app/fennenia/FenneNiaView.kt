/*
 * Drives a Compose registration flow. It shows a form for ID number, name, mobile number and SMS
 * code, or a success view, or a certification-failure view, chosen by the view model's viewAction
 * state. FenneNiaScreen owns a remembered CodeCountDownTimer and the seconds state it writes. Each
 * value collected from mainVM.smsCodeSent starts the timer, and the seconds reach EditRegisterInfo
 * as changedFlags, which labels the code button and blocks new requests until it reaches zero. The
 * form validates locally and hands its submit call to SnackbarHelper.requestPermissions as
 * onGranted. Back navigation either closes the activity or dispatches NoneAction to go from the
 * failure view back to the form.
 */
package app.fennenia

import android.Manifest
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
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
import app.util2.AppUtils2
import app.validate.ValidateUtils
import app.webview.InputTextField
import app.webview.SnackbarHelper
import app.webview.WebPageScreen
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.gxyibaoapplication.R
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import kotlinx.coroutines.launch
import java.io.File

/**
 * 必填项标签：红色星号加标签文字
 */
@Composable
fun FieldLabel(text: String, modifier: Modifier = Modifier) {
    // Builds one annotated string, so the red asterisk and the grey label text sit on one line at
    // 16 sp but differ in colour; the caller's modifier goes to the Text.
    Text(
        buildAnnotatedString {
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

/**
 * Top-level screen: it picks what fills the white Box from mainVM.viewAction and holds the
 * countdown state that the form reads.
 */
@Composable
fun FenneNiaScreen(
    navCtrl: NavController,
    mainActivity: ComponentActivity,
    mainVM: FenneNiaViewModel
) {
    // 验证码倒计时剩余秒数
    val code = remember { mutableStateOf(0) }
    // Focus manager of this composition, passed to the form so it can drop text-field focus before
    // sending a code or submitting.
    val loadingController = LocalFocusManager.current
    // The timer is built once around the code state, so its tick writes land in the state this
    // screen reads; without remember, each recomposition would create a new, unstarted timer.
    val countDownTimer = remember { mutableStateOf(CodeCountDownTimer(code)) }
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the collector is launched once per entry into composition; the coroutine
    // lives in the composition scope, and onDispose cancels the timer so it stops writing seconds
    // after the screen is gone.
    DisposableEffect(Unit) {
        scope.launch {
            // Every value emitted by smsCodeSent calls start(); the emitted value itself is
            // ignored.
            mainVM.smsCodeSent.collect { countDownTimer.value.start() }
        }
        onDispose {
            countDownTimer.value.cancel()
        }
    }
    // collectAsState turns the view model's state flow into Compose state, so each new value
    // recomposes the when below.
    val viewAction = mainVM.viewAction.collectAsState()

    Column {
        // Toolbar back follows the same three-way rule as the system BackHandler: from the form or
        // the success view it closes the activity, but from the failure view it dispatches
        // NoneAction so the form shows again.
        WebPageScreen(navCtrl, "完善用户信息", onBackClick = {
            val action = viewAction.value
            if (action is FenneNiaViewModel.FenneNiaState.NoneAction) {
                mainActivity.finish()
            } else if (action is FenneNiaViewModel.FenneNiaState.onCertifyFail) {
                mainVM.dispatch(FenneNiaViewModel.FenneNiaState.NoneAction)
            } else if (action is FenneNiaViewModel.FenneNiaState.onRegisterResult) {
                mainActivity.finish()
            }
        })
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            // Smart casts don't apply to viewAction.value, because it is a State getter read each
            // time, so the branches cast explicitly to reach tip and message; any other state
            // leaves the Box empty.
            when (viewAction.value) {
                is FenneNiaViewModel.FenneNiaState.NoneAction -> {
                    // code.value is read here, so every timer tick recomposes the form with the
                    // new remaining seconds.
                    EditRegisterInfo(mainVM, mainActivity, navCtrl, loadingController, code.value)
                }

                is FenneNiaViewModel.FenneNiaState.onCertifyFail -> {
                    CertifyFailView(
                        (viewAction.value as FenneNiaViewModel.FenneNiaState.onCertifyFail).tip,
                        mainVM,
                        mainActivity
                    )
                }

                is FenneNiaViewModel.FenneNiaState.onRegisterResult -> {
                    RegisterSuccessView(
                        (viewAction.value as FenneNiaViewModel.FenneNiaState.onRegisterResult).message,
                        mainVM,
                        mainActivity
                    )
                }

                else -> {

                }

            }
        }
    }
    // System back uses the same rule as the toolbar; in any other state the handler does nothing,
    // yet it still consumes the back press.
    BackHandler {
        val action = viewAction.value
        if (action is FenneNiaViewModel.FenneNiaState.NoneAction) {
            mainActivity.finish()
        } else if (action is FenneNiaViewModel.FenneNiaState.onCertifyFail) {
            mainVM.dispatch(FenneNiaViewModel.FenneNiaState.NoneAction)
        } else if (action is FenneNiaViewModel.FenneNiaState.onRegisterResult) {
            mainActivity.finish()
        }
    }
}

/**
 * Form for the four registration fields; changedFlags is the remaining countdown seconds from the
 * parent, and zero or less means a new code may be requested.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun EditRegisterInfo(
    viewModel: FenneNiaViewModel,
    activity: ComponentActivity,
    navController: NavController,
    loadingController: FocusManager,
    changedFlags: Int
) {
    // rememberSaveable keeps the typed values across configuration changes; each field has its own
    // error string, set by the checks below and cleared when that check passes.
    val idCard = rememberSaveable { mutableStateOf("") }
    val idCardError = rememberSaveable { mutableStateOf("") }
    val name = rememberSaveable { mutableStateOf("") }
    val nameError = rememberSaveable { mutableStateOf("") }
    val mobile = rememberSaveable { mutableStateOf("") }
    val mobileError = rememberSaveable { mutableStateOf("") }
    val valid_code = rememberSaveable { mutableStateOf("") }
    val validCodeError = rememberSaveable { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Storage-read and camera permissions are requested once when the form first composes,
        // with an empty onGranted; the same state object is reused at submit time.
        val permissions = rememberMultiplePermissionsState(
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            )
        )
        LaunchedEffect(Unit) {
            SnackbarHelper.requestPermissions(
                permissions,
                EventBusEnum.FENNENIA_SEND_SNACKBAR_SYSTEM_NOTHING,
                onGranted = {}
            )
        }

        // 顶部提示
        Text(
            text = "根据广西医保局要求，授权前需完善个人信息",
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.padding(vertical = 20.dp))

        // 身份证号
        InputTextField(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            placeholder = "请输入身份证号",
            value = idCard.value,
            onValueChange = { newValue ->
                if (newValue.length <= 18 &&
                    (newValue.isEmpty() || Regex("[a-zA-Z0-9 ]+").matches(newValue))
                ) {
                    // Accepted only when the new text has at most 18 characters and is either
                    // empty or made of ASCII letters, digits and spaces; otherwise the old value
                    // stays. For example, "12345678901234567X" is taken, while text with a hyphen
                    // or a 19th character is dropped.
                    idCard.value = newValue
                }
            },
            keyboardType = KeyboardType.Text,
            errorText = idCardError.value,
            label = { FieldLabel("身份证号") },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Filled.Clear,
                    contentDescription = null,
                    modifier = Modifier.clickable { idCard.value = "" },
                    tint = Color.Black
                )
            }
        )

        // 姓名
        InputTextField(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            placeholder = "请输入姓名",
            value = name.value,
            onValueChange = {
                if (it.length <= 18) {
                    // Only the 18-character limit applies here; an empty name is caught on submit.
                    name.value = it
                }
            },
            keyboardType = KeyboardType.Text,
            errorText = nameError.value,
            label = { FieldLabel("姓名") },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Filled.Clear,
                    contentDescription = null,
                    modifier = Modifier.clickable { name.value = "" },
                    tint = Color.Black
                )
            }
        )

        // 手机号
        InputTextField(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            placeholder = stringResource(R.string.login_sms_hint),
            value = mobile.value,
            onValueChange = { newValue ->
                if (newValue.length <= 11) {
                    // The mobile number is only capped at 11 characters here; its format is
                    // checked by ValidateUtils.checkMobile when a code is requested or the form is
                    // submitted.
                    mobile.value = newValue
                }
            },
            keyboardType = KeyboardType.Number,
            errorText = mobileError.value,
            label = { FieldLabel("电话") },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Filled.Clear,
                    contentDescription = null,
                    modifier = Modifier.clickable { mobile.value = "" },
                    tint = Color.Black
                )
            }
        )

        // 验证码
        InputTextField(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            placeholder = stringResource(R.string.login_sms_valid_hint),
            value = valid_code.value,
            onValueChange = {
                if (it.length <= 6) {
                    // Caps the code at six characters; on submit it is only checked for being
                    // non-empty.
                    valid_code.value = it
                }
            },
            keyboardType = KeyboardType.Number,
            errorText = validCodeError.value,
            label = { FieldLabel("验证码") },
            alwaysShowTrailing = true,
            trailingIcon = {
                Text(
                    text = if (changedFlags <= 0) {
                        "获取验证码"
                    } else {
                        "重新获取: ${changedFlags}秒"
                    },
                    modifier = Modifier
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color(0xFF2F79F8))
                        .composed {
                            // The button text and this guard both test changedFlags. With 45
                            // seconds left, the button reads "重新获取: 45秒" and taps are ignored; at
                            // 0 it reads "获取验证码", and a tap validates the mobile number before
                            // asking the view model to send a code.
                            clickable {
                                // 倒计时结束后才可重新获取
                                if (changedFlags <= 0) {
                                    loadingController.clearFocus(false)
                                    val setMobileError: (String) -> Unit = { mobileError.value = it }
                                    // checkMobile is handed the setter for the mobile error; when
                                    // it returns true, the old message is cleared and sendSmsCode
                                    // runs, otherwise nothing is sent.
                                    if (ValidateUtils.checkMobile(mobile.value, setMobileError)) {
                                        setMobileError("")
                                        viewModel.sendSmsCode(mobile.value)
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

        // 完成按钮
        Spacer(modifier = Modifier.padding(vertical = 15.dp))
        Box(
            modifier = Modifier
                .height(40.dp)
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF2F79F8))
                .clickable {
                    // A tap that AppUtils2.isFastClick flags is ignored entirely, so no validation
                    // or submission happens.
                    if (!AppUtils2.isFastClick()) {
                        loadingController.clearFocus(false)
                        val idCardValue = idCard.value
                        val setIdCardError: (String) -> Unit = { idCardError.value = it }
                        val nameValue = name.value
                        val mobileValue = mobile.value
                        val setMobileError: (String) -> Unit = { mobileError.value = it }
                        val codeValue = valid_code.value
                        // 统计校验未通过的项数
                        var errorCount: Int
                        // Every field is checked with no early exit, so all error messages update
                        // in one tap. errorCount starts from the ID check, and each later failure
                        // adds one: a bad ID plus an empty code gives 2, both messages show and
                        // nothing is submitted.
                        if (ValidateUtils.checkIdCard(idCardValue, setIdCardError)) {
                            setIdCardError("")
                            errorCount = 0
                        } else {
                            errorCount = 1
                        }
                        if (nameValue.isEmpty()) {
                            nameError.value = "姓名不能为空"
                            errorCount++
                        } else {
                            nameError.value = ""
                        }
                        if (ValidateUtils.checkMobile(mobileValue, setMobileError)) {
                            setMobileError("")
                        } else {
                            errorCount++
                        }
                        if (codeValue.isEmpty()) {
                            validCodeError.value = "验证码不能为空"
                            errorCount++
                        } else {
                            validCodeError.value = ""
                        }
                        // Submission is attempted only with zero errors, and it goes through the
                        // permission request's onGranted; that lambda reads the state fields at
                        // the moment it runs, not the locals captured above.
                        if (errorCount == 0) {
                            SnackbarHelper.requestPermissions(
                                permissions,
                                EventBusEnum.FENNENIA_SEND_SNACKBAR_SYSTEM,
                                onGranted = {
                                    viewModel.submitRegisterInfo(
                                        activity,
                                        mobile.value,
                                        valid_code.value,
                                        idCard.value,
                                        name.value
                                    )
                                }
                            )
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text("完成", color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
        }

        //底部提示
        Spacer(modifier = Modifier.padding(vertical = 7.dp))
        Text(
            "温馨提示:",
            modifier = Modifier.fillMaxWidth(),
            color = Color.Red,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        // Tapping the tip text hides the soft keyboard; the fresh interaction source with a null
        // indication registers the tap without a ripple.
        Column(
            modifier = Modifier.composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    AppUtils2.hideSoftKeyboard(activity)
                }
            }
        ) {
            Text(stringResource(R.string.account_set_mobile_tip), color = Color.Red, fontSize = 14.sp)
            Text(stringResource(R.string.account_set_mobile_tip_wz), color = Color.Red, fontSize = 14.sp)
        }
        Spacer(modifier = Modifier.padding(vertical = 6.dp))

        // 修改手机号步骤文件入口
        val storagePermission = rememberMultiplePermissionsState(
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        )
        // This link requests only the storage-read permission and opens the help PDF through
        // openHelpFile from its onGranted callback.
        Text(
            stringResource(R.string.account_set_mobile_tip_setmobile),
            modifier = Modifier.composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    SnackbarHelper.requestPermissions(
                        storagePermission,
                        EventBusEnum.FENNENIA_SEND_SNACKBAR_SYSTEM,
                        onGranted = { openHelpFile(activity) }
                    )
                }
            },
            color = Color.Blue,
            fontSize = 16.sp
        )
    }
}

/**
 * Shown for onRegisterResult with that state's message; its button closes the whole activity,
 * matching back navigation in this state.
 */
@Composable
fun RegisterSuccessView(registerTip: String, viewModel: FenneNiaViewModel, activity: ComponentActivity) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        // 成功图标
        Image(
            painter = painterResource(R.mipmap.zfb_certify_success),
            contentDescription = null,
            modifier = Modifier.padding(0.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.padding(vertical = 10.dp))
        Text(registerTip, color = Color.Black, fontSize = 22.sp)
        // 返回按钮
        Spacer(modifier = Modifier.padding(vertical = 10.dp))
        Box(
            modifier = Modifier
                .height(40.dp)
                .padding(horizontal = 50.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF2F79F8))
                .clickable {
                    if (!AppUtils2.isFastClick()) {
                        activity.finish()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text("返回", color = Color.White, fontSize = 18.sp, textAlign = TextAlign.Center)
        }
    }
}

/**
 * Shown for onCertifyFail with its tip; the button dispatches NoneAction, which the parent maps
 * back to the form instead of closing.
 */
@Composable
fun CertifyFailView(certifyTip: String, viewModel: FenneNiaViewModel, activity: ComponentActivity) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        // 失败图标
        Image(
            painter = painterResource(R.mipmap.zfb_certify_fail),
            contentDescription = null,
            modifier = Modifier.padding(0.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.padding(vertical = 10.dp))
        Text(certifyTip, color = Color.Black, fontSize = 22.sp)
        // 返回按钮，回到信息填写页
        Spacer(modifier = Modifier.padding(vertical = 10.dp))
        Box(
            modifier = Modifier
                .height(40.dp)
                .padding(horizontal = 50.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF2F79F8))
                .clickable {
                    if (!AppUtils2.isFastClick()) {
                        viewModel.dispatch(FenneNiaViewModel.FenneNiaState.NoneAction)
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text("返回", color = Color.White, fontSize = 18.sp, textAlign = TextAlign.Center)
        }
    }
}

/**
 * Makes sure a helpFile directory exists under externalCacheDir, then asks AppUtils2.copyAssetFile
 * to copy the bundled setybmoblie.pdf there under a Chinese file name, and opens the path passed
 * to the callback with AppUtils2.openFile.
 */
fun openHelpFile(activity: Context) {
    val outputFile = File(activity.externalCacheDir.toString() + "/helpFile/")
    //先判断文件目录是否存在，不存在就创建一个新的文件目录
    if (!outputFile.exists()) {
        outputFile.mkdirs()
    }

    // The target path is built from the same directory string as above, so the copy lands inside
    // the folder just created.
    val fileName = activity.externalCacheDir.toString() +
            "/helpFile/" + "修改医保手机号步骤.pdf"
    AppUtils2.copyAssetFile(activity, "setybmoblie.pdf",
        fileName
    ) { path ->
        AppUtils2.openFile(activity, path)
    }
}
