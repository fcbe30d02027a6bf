/*
 * Builds the registration screen in Compose. RegisterPage collects the view model's viewState and
 * shows either the sign-up form or a success view. The form keeps each field's text and error text
 * in saveable state, filters edits as they are typed, and on submit runs checkCommit. checkCommit
 * writes every field's error text through callbacks and returns whether all checks passed; only
 * then is registerWithSMS called. A tick count owned by RegisterPage drives the verification-code
 * button, which calls sendPhoneCode only while the count is at or below zero, and the help links
 * copy a bundled PDF into the external cache and open it with QbSdk's file reader.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import android.content.Context
import android.os.CountDownTimer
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.util.CheckUtils
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.compose_ui.util.notFastClickable
import com.wy.gxyibaoapplication.compose_ui.widgets.LoginEdit
import com.wy.gxyibaoapplication.utli.CommonUtils
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.tencent.smtt.sdk.QbSdk

/**
 * Entry composable for the route. It owns the countdown tick state and the timer, wires them to
 * the view model once through a DisposableEffect, and switches its body on viewState; any state
 * other than OnRegister or OnSuccess renders only the empty white Box.
 */
@Composable
fun RegisterPage(
    navCtrl: NavHostController,//全局nav控制器
    mainActivity: ComponentActivity,
    model: RegisterViewModel = hiltViewModel()
) {
    //用于在自定义计时器中获取当前时间
    val timerTicks = remember {
        mutableStateOf(0)
    }
    val focusManager = LocalFocusManager.current
    // The timer object is built once per composition with remember, so recompositions reuse the
    // same instance. It counts 60 000 ms in 1 000 ms steps, so timerTicks goes down from about 59
    // to 1 and then to 0.
    // Resetting to 0 on finish matters because validTicks <= 0 is what re-enables the code
    // button and restores its "获取验证码" label.
    val timer = remember {
        // The timer is given the timerTicks state object, not its current Int, which gives it a
        // handle on the same count the form later reads as timerTicks.value.
        mutableStateOf(RegisterCountDownTimer(timerTicks))
    }
    // This scope is tied to RegisterPage's place in the composition, so the collector launched in
    // it is cancelled when the page leaves the composition.
    val main = rememberCoroutineScope()
    // Keyed on Unit, the effect runs once when the page enters the composition, not on each
    // recomposition, so only one collector is launched per visit.
    DisposableEffect(Unit) {
        // A sent code (showCountDownTimer true) starts the countdown.
        main.launch {
            showCountDownCollector(model, timer)
        }
        // A DisposableEffect block must end with an onDispose result, so the value
        // TimerDisposableEffect returns is the cleanup that runs when the page leaves the
        // composition.
        TimerDisposableEffect(model, timer)
    }
    // collectAsState turns the view model's state flow into Compose state, so each new value
    // recomposes the Box and re-runs the when below.
    val viewState by model.viewState.collectAsState()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        when (viewState) {
            //注册
            is RegisterViewModel.RegisterViewState.OnRegister -> {
                // timerTicks.value is read here and passed down as validTicks, so each tick change
                // recomposes the form and refreshes both the code button's label and its click
                // check.
                register(
                    model = model,
                    activity = mainActivity,
                    controller = navCtrl,
                    manager = focusManager,
                    timer = timer.value,
                    timerTicks.value
                )
            }
            //注册成功页
            is RegisterViewModel.RegisterViewState.OnSuccess -> {
                successView(navCtrl = navCtrl)
            }
            else -> {}
        }
    }
}

/**
 * 注册入口
 */
@Composable
private fun register(
    model: RegisterViewModel,
    activity: ComponentActivity,
    controller: NavHostController,
    manager: FocusManager,
    timer: CountDownTimer,
    validTicks: Int
) {
    // Each field has a text and an error text kept with rememberSaveable, so typed input and shown
    // errors survive configuration changes; checkCommit clears an error back to an empty string
    // when its check passes.
    val idCardText = rememberSaveable {
        mutableStateOf("")
    }
    val errIdCardText = rememberSaveable {
        mutableStateOf("")
    }
    val nameText = rememberSaveable {
        mutableStateOf("")
    }
    val errNameText = rememberSaveable {
        mutableStateOf("")
    }
    val phoneText = rememberSaveable {
        mutableStateOf("")
    }
    val errPhoneText = rememberSaveable {
        mutableStateOf("")
    }
    val validText = rememberSaveable {
        mutableStateOf("")
    }
    val errValidText = rememberSaveable {
        mutableStateOf("")
    }
    val pswText = rememberSaveable {
        mutableStateOf("")
    }
    val errPswText = rememberSaveable {
        mutableStateOf("")
    }
    val checkPswText = rememberSaveable {
        mutableStateOf("")
    }
    val errCheckPswText = rememberSaveable {
        mutableStateOf("")
    }
    val checkedState = rememberSaveable {
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(vertical = 0.dp))
        LoginEdit(
            modifier = Modifier
                .padding(
                    horizontal = 0.dp
                )
                .fillMaxWidth(), hintText = "请输入身份证号", inputText = idCardText.value,
            onValueChanged = {
                if (it.length <= 18 && CheckUtils.checkOnlyText(it)) {
                    idCardText.value = it
                }
            }, keyboardType = KeyboardType.Text, errMsg = errIdCardText.value,
            leadingIcon = {
                editLeading("身份证号")
            },
            trailingIcon = {
                Icon(
                    Icons.Default.Close,
                    contentDescription = null, modifier = Modifier.clickable {
                        idCardText.value = ""
                    },
                    tint = Color.Black
                )
            })
        LoginEdit(
            modifier = Modifier
                .padding(
                    horizontal = 0.dp
                )
                .fillMaxWidth(), hintText = "请输入姓名", inputText = nameText.value,
            onValueChanged = {
                if (it.length <= 18) {
                    nameText.value = it
                }
            }, keyboardType = KeyboardType.Text, errMsg = errNameText.value,
            leadingIcon = {
                editLeading("姓名")
            },
            trailingIcon = {
                Icon(
                    Icons.Default.Close,
                    contentDescription = null, modifier = Modifier.clickable {
                        nameText.value = ""
                    },
                    tint = Color.Black
                )
            })
        LoginEdit(
            modifier = Modifier
                .padding(
                    horizontal = 0.dp
                )
                .fillMaxWidth(), hintText = stringResource(id = R.string.login_sms_hint), inputText = phoneText.value,
            onValueChanged = {
                if (it.length <= 11) {
                    phoneText.value = it
                }
            }, keyboardType = KeyboardType.Number, errMsg = errPhoneText.value,
            leadingIcon = {
                editLeading("手机号")
            },
            trailingIcon = {
                Icon(
                    Icons.Default.Close,
                    contentDescription = null, modifier = Modifier.clickable {
                        phoneText.value = ""
                    },
                    tint = Color.Black
                )
            })
        LoginEdit(
            modifier = Modifier
                .padding(horizontal = 0.dp)
                .fillMaxWidth(),
            hintText = stringResource(id = R.string.login_sms_valid_hint),
            inputText = validText.value,
            onValueChanged = {
                if (it.length <= 6) {
                    validText.value = it
                }
            }, keyboardType = KeyboardType.Number, errMsg = errValidText.value,
            leadingIcon = {
                editLeading("验证码")
            },
            alwayShowtrailingIcon = true,
            trailingIcon = {
                Text(
                    text = if (validTicks <= 0) "获取验证码" else "重新获取: ${validTicks}秒",
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(18.dp)
                        )
                        .background(
                            Color(0xFF2F79F8)
                        )
                        .notFastClickable {
                            // The same validTicks <= 0 test guards the click, so taps during a
                            // countdown do nothing and no second code request is sent.
                            if (validTicks <= 0) {
                                // Focus is cleared first so the text field gives up input before
                                // the phone check and request run.
                                manager.clearFocus()
                                // checkPhoneNum receives the number and a callback that stores any
                                // message it reports. Only a true result clears the phone error
                                // and asks the view model to send a code, using the phone text
                                // exactly as typed.
                                if (CheckUtils.checkPhoneNum(
                                        phoneText.value
                                    ) {
                                        errPhoneText.value = it
                                    }
                                ) {
                                    errPhoneText.value = ""
                                    model.sendPhoneCode(phoneText.value)
                                }
                            }
                        }
                        .padding(
                            horizontal = 12.dp, vertical = 8.dp
                        ),
                    color = Color.White,
                    fontSize = 12.sp
                )
            }
        )
        // The visibility flags use plain remember, unlike the field texts, so they return to
        // hidden when the activity is recreated.
        val pswHide = remember {
            mutableStateOf(true)
        }

        LoginEdit(
            modifier = Modifier
                .padding(
                    horizontal = 0.dp
                )
                .fillMaxWidth(), hintText = "6-15个数字和字母组合", inputText = pswText.value,
            onValueChanged = {
                if (CheckUtils.checkOnlyText(it)) {
                    pswText.value = it
                }
            },
            keyboardType = KeyboardType.Text, errMsg = errPswText.value,
            leadingIcon = {
                editLeading("密码")
            },
            visualTransformation = if (pswHide.value) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            trailingIcon = {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    //是否显示密码或隐藏密码
                    Image(
                        painter = painterResource(
                            id = if (pswHide.value) R.mipmap.gxyb_login_psw_hide else R.mipmap.gxyb_login_psw_unhide
                        ),
                        modifier = Modifier
                            .alpha(1f)
                            .padding(5.dp)
                            .toggleable(
                                value = pswHide.value,
                                onValueChange = {
                                    pswHide.value = it
                                }
                            )
                            .size(18.dp),
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    Icon(
                        Icons.Default.Close,
                        contentDescription = null, modifier = Modifier.clickable {
                            pswText.value = ""
                        },
                        tint = Color.Black
                    )
                }
            }
        )
        // Each password field has its own flag, so the two fields can be shown or hidden
        // independently.
        val checkPswHide = remember {
            mutableStateOf(true)
        }

        LoginEdit(
            modifier = Modifier
                .padding(
                    horizontal = 0.dp
                )
                .fillMaxWidth(), hintText = "6-15个数字和字母组合", inputText = checkPswText.value,
            onValueChanged = {
                if (CheckUtils.checkOnlyText(it)) {
                    checkPswText.value = it
                }
            },
            keyboardType = KeyboardType.Text, errMsg = errCheckPswText.value,
            leadingIcon = {
                editLeading("确认密码")
            },
            visualTransformation = if (checkPswHide.value) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            trailingIcon = {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    //是否显示密码或隐藏密码
                    Image(
                        painter = painterResource(
                            id = if (checkPswHide.value) R.mipmap.gxyb_login_psw_hide else R.mipmap.gxyb_login_psw_unhide
                        ),
                        modifier = Modifier
                            .alpha(1f)
                            .padding(5.dp)
                            .toggleable(
                                value = checkPswHide.value,
                                onValueChange = {
                                    checkPswHide.value = it
                                }
                            )
                            .size(18.dp),
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    Icon(
                        Icons.Default.Close,
                        contentDescription = null, modifier = Modifier.clickable {
                            checkPswText.value = ""
                        },
                        tint = Color.Black
                    )
                }
            }
        )

        Spacer(modifier = Modifier.padding(vertical = 5.dp))
        // The agreement flag is hoisted here and read only by checkCommit, so an unchecked box
        // does not disable the button; it makes the submit check fail.
        userAgreement(
            controller = controller,
            checkedState = checkedState.value,
            onCheckedChange = {
                checkedState.value = it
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
                // The submit body runs only when CommonUtils.isFastClick() returns false, which
                // filters out repeated taps before any validation or request.
                if (!CommonUtils.isFastClick()) {
                    manager.clearFocus()
                    // checkCommit runs every check and writes each error text before it returns,
                    // so one tap shows all failing fields at once, not only the first.
                    if (checkCommit(
                            idCardText.value,
                            onIdCardTextErr = { errIdCardText.value = it },
                            nameText.value,
                            onNameTextErr = { errNameText.value = it },
                            phone = phoneText.value,
                            onPhoneTextErr = { errPhoneText.value = it },
                            valid = validText.value,
                            onValidTextErr = { errValidText.value = it },
                            psw = pswText.value,
                            onPswTextErr = { errPswText.value = it },
                            checkPsw = checkPswText.value,
                            onCheckPswTextErr = { errCheckPswText.value = it },
                            checkedState.value
                        )
                    ) {
                        //注册
                        model.registerWithSMS(
                            nameText.value.trim(),
                            idCardText.value.uppercase(Locale.getDefault()),
                            phoneText.value,
                            validText.value,
                            pswText.value,
                        )
                    }
                }
            }, contentAlignment = Alignment.Center) {
            Text(
                "注册", color = Color.White, fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.padding(vertical = 7.dp))
        Text(
            "温馨提示:", modifier = Modifier.fillMaxWidth(), color = Color.Red,
            fontSize = 16.sp, fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        Column(
            modifier = Modifier.notFastClickable {
                openFileByQQ("医保手机号.pdf", activity)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(id = R.string.account_set_mobile_tip),
                color = Color.Red,
                fontSize = 14.sp,
            )
            Text(
                stringResource(id = R.string.account_set_mobile_tip_wz),
                color = Color.Red,
                fontSize = 14.sp,
            )
        }
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        Text(
            stringResource(id = R.string.account_set_mobile_tip_setmobile),
            modifier = Modifier.notFastClickable {
                // This blue line is a second help link that uses the same copy-and-open path, with
                // a different cache file name.
                openFileByQQ("修改医保手机号步骤.pdf", activity)
            },
            color = Color.Blue,
            fontSize = 16.sp,
        )
    }
}

/**
 * 注册用户成功View
 */
@Composable
private fun successView(
    navCtrl: NavHostController//全局nav控制器
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(vertical = 30.dp))
        Image(
            painter = painterResource(id = R.mipmap.image_find_psw_success),
            modifier = Modifier.size(100.dp, 100.dp),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        Text(
            text = "注册用户成功",
            color = Color(0xFF07C460),
            fontSize = 18.sp
        )
        Spacer(modifier = Modifier.padding(vertical = 45.dp))
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 24.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFF2F79F8))
            .clickable {
                if (!CommonUtils.isFastClick()) {
                    navCtrl.navigateUp()
                }
            }, contentAlignment = Alignment.Center) {
            Text(
                "返回", color = Color.White, fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun editLeading(tip: String, modifier: Modifier = Modifier) {
    Text(
        buildAnnotatedString {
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
                append(tip)
            }
        },
        modifier = modifier
    )
}

@Composable
private fun userAgreement(
    controller: NavHostController,
    checkedState: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The two blue link spans carry string annotations tagged "tag1" and "tag2". The pop calls
    // close each annotation right after its span, so the plain text around the links carries
    // neither tag.
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(color = Color(0xFF333333), fontSize = 12.sp)
        ) {
            append("阅读并同意")
        }
        pushStringAnnotation(tag = "tag1", annotation = "用户协议")
        withStyle(
            style = SpanStyle(color = Color(0xFF0E9FF2), fontSize = 12.sp)
        ) {
            append("《用户注册协议》")
        }
        pop()// 这里必须弹出，不然pushStringAnnotation的作用域就会延伸到下面的字符串
        withStyle(
            style = SpanStyle(color = Color(0xFF333333), fontSize = 12.sp)
        ) {
            append("和")
        }
        pushStringAnnotation(tag = "tag2", annotation = "隐私政策")
        withStyle(
            style = SpanStyle(color = Color(0xFF0E9FF2), fontSize = 12.sp)
        ) {
            append("《隐私政策》")
        }
        pop()// 这里必须弹出，不然pushStringAnnotation的作用域就会延伸到下面的字符串
    }
    Row(
        modifier = Modifier
            .padding(horizontal = 0.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox image swaps between the selected and unselected drawables and reports the
        // flipped value through onCheckedChange; the state itself stays with the caller.
        Image(
            painter = painterResource(id = (if (checkedState) R.mipmap.yszc_check_select else R.mipmap.yszc_check_unselect)),
            modifier = Modifier
                .padding(5.dp)
                .toggleable(
                    value = checkedState,
                    onValueChange = onCheckedChange
                )
                .size(17.dp),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.padding(horizontal = 3.dp))
        ClickableText(
            text = annotatedText,
            onClick = { offset ->
                val agreementAnnotation = annotatedText.getStringAnnotations(
                    tag = "tag1",
                    start = offset,
                    end = offset
                ).firstOrNull()
                if (agreementAnnotation != null) {
                    // The agreement route is given a WebViewData with a title and "yhzc.txt" as
                    // its url, while the privacy route below is given only the Boolean false as
                    // its bean.
                    RouteUtils.navTo(
                        controller = controller,
                        routeName = "gxyb_yszc",
                        bean = WebViewData(
                            title = "用户注册协议",
                            url = "yhzc.txt"
                        )
                    )
                }
                val privacyAnnotation = annotatedText.getStringAnnotations(
                    tag = "tag2",
                    start = offset,
                    end = offset
                ).firstOrNull()
                if (privacyAnnotation != null) {
                    RouteUtils.navTo(
                        controller = controller,
                        routeName = "gxyb_yszc_webview",
                        bean = false
                    )
                }
            }
        )
    }
}

/**
 * 校验监测
 */
private fun checkCommit(
    idCard: String,
    onIdCardTextErr: (string: String) -> Unit,
    name: String,
    onNameTextErr: (err: String) -> Unit,
    phone: String,
    onPhoneTextErr: (err: String) -> Unit,
    valid: String,
    onValidTextErr: (err: String) -> Unit,
    psw: String,
    onPswTextErr: (err: String) -> Unit,
    checkPsw: String,
    onCheckPswTextErr: (err: String) -> Unit,
    checkedState: Boolean
): Boolean {
    var err = 0
    // An unchecked agreement is reported only by a toast, since it has no field to show an error
    // text on.
    if (!checkedState) {
        CommonUtils.sendToast("请阅读并同意用户注册协议和隐私注册")
        err += 1
    }
    //身份证检测
    if (CheckUtils.idCardValidator(
            idCard
        ) {
            onIdCardTextErr(it)
        }
    ) {
        onIdCardTextErr("")
    } else {
        err += 1
    }
    // Only the name and the code are checked inline, and both just need to be non-empty.
    if (name.isEmpty()) {
        onNameTextErr("姓名不能为空")
        err += 1
    } else {
        onNameTextErr("")
    }
    //手机号验证
    if (CheckUtils.checkPhoneNum(
            phone
        ) {
            onPhoneTextErr(it)
        }
    ) {
        onPhoneTextErr("")
    } else {
        err += 1
    }
    if (valid.isEmpty()) {
        onValidTextErr("验证码不能为空")
        err += 1
    } else {
        onValidTextErr("")
    }
    //密码验证
    if (CheckUtils.PswStrengthValidator(
            psw
        ) {
            onPswTextErr(it)
        }
    ) {
        onPswTextErr("")
    } else {
        err += 1
    }
    //密码验证
    if (CheckUtils.PswStrengthValidator(
            checkPsw
        ) {
            onCheckPswTextErr(it)
        }
    ) {
        onCheckPswTextErr("")
    } else {
        err += 1
    }
    // The match test runs even when the fields failed above, and only adds a toast and one more
    // failure. Example: "abc123" and "abc124" both pass the validator, then err becomes 1, the
    // toast shows 密码不一致, and the function returns false.
    if(psw!=checkPsw){
        err += 1
        CommonUtils.sendToast("密码不一致")
    }
    return err == 0
}

/**
 * 打开手机文件
 */
internal fun openFileByQQ(cacheFileName: String, context: Context) {
    val file = File(context.externalCacheDir.toString() + "/helpFile/")
    if (!file.exists()) {
        // mkdirs also creates any missing parent folders; its Boolean result is not used here.
        file.mkdirs()
    }
    val cachePath = context.externalCacheDir.toString() + "/helpFile/" + cacheFileName
    CommonUtils.openFileFromAssert(
        context,
        "setybmoblie.pdf",
        cachePath,
        object : CommonUtils.OpenAssetsFileListener {
            // After the copy succeeds, the copied file is opened with the X5 file reader.
            override fun writeFileSuccess() {
                QbSdk.openFileReader(context, cachePath, null) {
                }
            }

            // A failure is reported by posting a SEND_TOAST event with the message to the default
            // EventBus, not by showing a toast directly.
            override fun onFail(msg: String) {
                EventBus.getDefault()
                    .post(EventBusPostData(EventBusEnum.SEND_TOAST, "读取文件失败"))
            }
        }
    )
}
