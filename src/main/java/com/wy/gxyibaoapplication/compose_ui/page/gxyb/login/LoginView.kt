/*
 * Builds the Compose login screen with two login modes (account and password, or phone and SMS
 * code), a fingerprint account sheet, an Alipay entry and a user-agreement checkbox. LoginPage
 * holds all shared state: the countdown ticks, the bottom-sheet state, the scroll state, and the
 * saveable field and error texts. It passes the values and their change lambdas down to loginWay,
 * the two edit groups, otherLoginWay and userAgreement, which keep almost no state of their own.
 * The click handlers receive the MutableState objects themselves, so they can read the fields and
 * write the error texts. checkAccountCommit and checkSmsCommit validate input, report messages
 * through callbacks and return a Boolean.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import android.os.CountDownTimer
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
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
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.compose_ui.widgets.LoginEdit
import com.wy.gxyibaoapplication.compose_ui.widgets.LoginLockDialog
import com.wy.gxyibaoapplication.compose_ui.widgets.LoginWayGroup
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import login.LoginClickAction
import kotlinx.coroutines.launch

/**
 * 登录页面
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoginPage(
    navCtrl: NavHostController,
    scaffoldState: ScaffoldState,
    mainActivity: ComponentActivity,
    mainVM: GxybMainViewModel,
    model: LoginViewModel = hiltViewModel(),
) {
    // The state object is kept next to its delegate because SendPhoneCodeClick receives the object
    // itself and must be able to write the count. A value of 0 means no countdown is running, and
    // smsLoginEdit then shows the request label.
    val validTicksState = remember { mutableStateOf(0) }
    var validTicks by validTicksState
    val focusManager = LocalFocusManager.current
    // The sheet starts hidden. The fingerprint entry opens it through the showFPDialog lambda, and
    // BackHandler closes it before any navigation happens.
    val showState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // Countdown for the verification code; each tick updates validTicks
    val timer = remember {
        // One CountDownTimer lasting 60 s with 1 s ticks is created once and kept across
        // recompositions, so the countdown observer and TimerDisposable always use the same instance.
        mutableStateOf(object : CountDownTimer(60_000L, 1_000L) {
            // Integer division truncates the remaining time, so a millisUntilFinished of 59_980
            // shows as 59 and 1_400 shows as 1.
            override fun onTick(millisUntilFinished: Long) {
                validTicks = (millisUntilFinished / 1000).toInt()
            }

            // Resetting to 0 makes the request button show its label again instead of a count.
            override fun onFinish() {
                validTicks = 0
            }
        })
    }
    // This scope is bound to LoginPage's place in the composition, so the observers, sheet calls
    // and scroll animations launched in it are cancelled when the page leaves.
    val scope = rememberCoroutineScope()
    // Because the key is Unit, the effect runs once when the page first composes and not on
    // recomposition. The TimerDisposable it returns is the DisposableEffectResult whose dispose
    // runs when the page leaves composition.
    DisposableEffect(key1 = Unit, effect = {
        scope.launch {
            // Each observer is built and then invoked inside its own coroutine, so one that
            // suspends for a long time does not block the other.
            LoginSuccessObserver(model, mainVM, navCtrl)()
        }
        scope.launch {
            CountDownTimerObserver(model, timer)()
        }
        TimerDisposable(model, timer)
    },)
    // One scroll state is shared by the Column, both login click actions and the
    // agreement-reminder lambda, so all of them scroll the same content.
    val state = rememberScrollState()
    // The sheet layout wraps the whole page, so the fingerprint sheet opens over the form rather
    // than inside the scrolling column.
    ModalBottomSheetLayout(
        sheetContent = {
            showFingerPrintDialog(mainActivity, model, scope, showState)
        },
        sheetState = showState,
    ) {
        Box(modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxSize()
                    .verticalScroll(state),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the account text gets its initial value from the model, through
                // LoginAccountTextState(model). The other inputs start empty. Every text has a
                // matching error text, and a non-empty error text is what turns a field's error
                // display on. Because all of them are saveable, they survive activity recreation.
                val loginAccountTextState = rememberSaveable(init = LoginAccountTextState(model))
                var loginAccountText by loginAccountTextState
                val errAccountTextState = rememberSaveable { mutableStateOf("") }
                var errAccountText by errAccountTextState
                val loginPswTextState = rememberSaveable { mutableStateOf("") }
                var loginPswText by loginPswTextState
                val errPswTextState = rememberSaveable { mutableStateOf("") }
                var errPswText by errPswTextState
                val loginPhoneTextState = rememberSaveable { mutableStateOf("") }
                var loginPhoneText by loginPhoneTextState
                val errPhoneTextState = rememberSaveable { mutableStateOf("") }
                var errPhoneText by errPhoneTextState
                val loginValidTextState = rememberSaveable { mutableStateOf("") }
                var loginValidText by loginValidTextState
                val errValidTextState = rememberSaveable { mutableStateOf("") }
                var errValidText by errValidTextState
                // Selected login mode (1 account and password, 2 SMS code); LoginSubmitClick uses
                // it to choose which fields are checked and sent.
                val loginWayState = rememberSaveable(init = LoginWayState)
                var loginWay by loginWayState
                // The agreement checkbox starts unchecked. Its state object goes to the login
                // click actions, and its plain value goes to otherLoginWay and userAgreement.
                val checkedStateState = rememberSaveable { mutableStateOf(false) }
                var checkedState by checkedStateState
                // Only a change of this flag matters, not its value. Each flip starts one rotation
                // of the agreement row.
                val shakeState = rememberSaveable(init = ShakeState)
                var shake by shakeState
                val transition = updateTransition(
                    targetState = shake,
                    label = "shake"
                )
                // false maps to 0° and true maps to 360°, using the default tween. The first flip
                // turns the row from 0 to 360, and the next one turns it from 360 back to 0. Both
                // end positions look the same, so each flip appears as one full spin.
                val shakeRote by transition.animateFloat(
                    label = "shake",
                    transitionSpec = { tween() },
                ) {
                    var curState = 0f
                    if (it) curState = 360f
                    curState
                }
                /**
                 * 欢迎来到 广西医保
                 */
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                Text(text = "欢迎来到 广西医保",
                    modifier = Modifier.padding(start = 27.dp),
                    fontWeight = FontWeight.Bold,
                    fontSize = 24.sp
                )

                //登录输入s
                Spacer(modifier = Modifier.padding(vertical = 26.dp))
                // The mode, the texts and their setters are hoisted here instead of living inside
                // loginWay, so the login button's handler can read the same values the fields
                // show.
                loginWay(
                    model,
                    validTicks,
                    loginWay,
                    {
                        // Focus is cleared before switching, because the focused field belongs to
                        // the mode whose fields are about to leave the composition.
                        focusManager.clearFocus()
                        loginWay = it
                    },
                    errAccountText,
                    loginAccountText,
                    { loginAccountText = it },
                    errPswText,
                    loginPswText,
                    { loginPswText = it },
                    errPhoneText,
                    loginPhoneText,
                    { loginPhoneText = it },
                    errValidText,
                    loginValidText,
                    { loginValidText = it },
                    // A tap during the countdown is ignored; a rejected number is shown as the
                    // phone-field error.
                    SendPhoneCodeClick(focusManager, model, validTicksState, loginPhoneTextState, errPhoneTextState)
                )
                Spacer(modifier = Modifier.padding(vertical = 7.dp))

                // The weighted Spacer pushes the register link to the start of the row and the
                // forgot-password link to the end.
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(start = 36.dp, end = 36.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // RegisterAccountNotFastClickable(navCtrl) is invoked with a plain Modifier,
                    // and the modifier it returns is what makes this text react to taps.
                    // FindPswNotFastClickable works the same way below.
                    Text(text = stringResource(id = R.string.login_register),
                        fontSize = 12.sp,
                        color = Color(0xff2F79F8),
                        modifier = RegisterAccountNotFastClickable(navCtrl)(Modifier)
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(text = stringResource(R.string.login_forget),
                        fontSize = 12.sp,
                        color = Color(0xff999999),
                        modifier = FindPswNotFastClickable(navCtrl)(Modifier)
                    )
                }
                Spacer(modifier = Modifier.padding(vertical = 19.dp))

                // clip comes before background, so the blue fill is drawn with rounded corners.
                // The onClick handler is chosen on each composition from loginWay, so switching
                // modes recomposes the button with the other action. LoginClickAction takes the
                // scroll state wrapped in a Ref.ObjectRef, while LoginSubmitClick takes the
                // ScrollState directly.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 24.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color(0xff2F79F8))
                        // Login is only attempted after the agreement is checked; otherwise the page
                        // scrolls down to it and shakes it. The field checks set the error texts.
                        // An account login first runs the server pre-check (/auth/login/check).
                        .clickable(onClick = if (loginWay == 1) LoginClickAction(
                            focusManager, model, navCtrl, checkedStateState, scope,
                            Ref.ObjectRef<ScrollState>().apply { element = state }, shakeState,
                            loginAccountTextState, errAccountTextState, loginPswTextState, errPswTextState
                        ) else LoginSubmitClick(
                            focusManager, model, loginWayState, checkedStateState, scope, state, shakeState,
                            loginAccountTextState, errAccountTextState, loginPswTextState, errPswTextState,
                            loginPhoneTextState, errPhoneTextState, loginValidTextState, errValidTextState
                        )),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = stringResource(R.string.login_button),
                        color = Color.White,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(modifier = Modifier.padding(vertical = 10.dp))

                Spacer(modifier = Modifier.weight(1f))

                //其他登录方式
                otherLoginWay(
                    model,
                    checkedState,
                    mainActivity,
                    { scope.launch { showState.show() } },
                    {
                        // This is the reminder shown when the agreement is unchecked. It scrolls
                        // to the bottom of the column, where the agreement row sits, and flips
                        // shake. The flip drives shakeRote, which the graphicsLayer passed to
                        // userAgreement applies as a rotation of the whole row.
                        scope.launch { state.animateScrollTo(state.maxValue) }
                        shake = !shake
                    })
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                //用户协议
                userAgreement(navCtrl, Modifier.graphicsLayer(rotationZ = shakeRote), checkedState,
                    { checkedState = it }
                )
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
            }
            // The dialog stays composed while the model's flag is true; dismissing it clears the
            // flag, and the other action opens the unlock-account route.
            if (model.showLoginLockDialog.collectAsState().value) {
                LoginLockDialog(
                    NavToUnlockAccount(navCtrl),
                    CloseLoginLockDialog(model)
                )
            }
        }
    }
    // Back first closes the fingerprint sheet if it is visible. Only when the sheet is hidden does
    // back pop the navigation stack.
    BackHandler {
        if (showState.isVisible){
            scope.launch { showState.hide() }
        }else{
            navCtrl.navigateUp()
        }
    }
}

// Alternative login options: fingerprint and Alipay entries side by side.
@Composable
private fun otherLoginWay(
    model: LoginViewModel,
    isCheckYSZC: Boolean,
    activity: ComponentActivity,
    showFPDialog: () -> Unit,
    notChooseYSZC: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.login_other_style),
            color = Color(0xFF999999),
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.padding(vertical = 9.dp))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fingerprint handler receives the sheet-opening lambda but not the agreement
            // flag. The Alipay handler below receives the flag and the reminder lambda instead.
            Column(
                modifier = Modifier
                    .clickable(onClick = OtherLoginFingerprintClick(activity, model, showFPDialog)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.img_fingerprint_login),
                    contentDescription = null,
                    modifier = Modifier.padding(0.dp).size(45.dp, 45.dp),
                    contentScale = ContentScale.Crop,
                )
                Spacer(modifier = Modifier.padding(vertical = 4.dp))
                Text(text = stringResource(id = R.string.login_finger), color = Color.Black, fontSize = 14.sp)
            }
            Spacer(modifier = Modifier.padding(horizontal = 20.dp))
            // isCheckYSZC and notChooseYSZC are the same pair of values that checkYSZC takes.
            Column(
                modifier = Modifier
                    .clickable(onClick = OtherLoginZfbClick(isCheckYSZC, notChooseYSZC, model, activity)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.zfb_logo),
                    contentDescription = null,
                    modifier = Modifier.padding(0.dp).size(45.dp, 45.dp),
                    contentScale = ContentScale.Crop,
                )
                Spacer(modifier = Modifier.padding(vertical = 4.dp))
                Text(text = stringResource(id = R.string.login_zfb), color = Color.Black, fontSize = 14.sp)
            }
        }
    }
}

// The user agreement row of the login screen: a checkbox and the clickable
// agreement and privacy links that navigate on tap.
@Composable
private fun userAgreement(
    controller: NavHostController,
    modifier: Modifier,
    checkedState: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {

    // Two ranges carry annotations: tag1 covers the registration-agreement title and tag2 covers
    // the privacy-policy title. The plain text around them has no tag, so a tap there matches
    // neither check in onClick.
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Color(0xFF333333),
                fontSize = 12.sp,
            )
        ) {
            append("登录即代表您已阅读并同意")
        }

        // The annotation stays open until the matching pop(). Without that pop, the "和" and
        // everything after it would also carry tag1.
        pushStringAnnotation(tag = "tag1", annotation = "用户协议")

        withStyle(
            style = SpanStyle(
                color = Color(0xFF0E9FF2),
                fontSize = 12.sp,
            )
        ) {
            append("《用户注册协议》")
        }

        pop()

        withStyle(
            style = SpanStyle(
                color = Color(0xFF333333),
                fontSize = 12.sp,
            )
        ) {
            append("和")
        }

        pushStringAnnotation(tag = "tag2", annotation = "隐私政策")

        withStyle(
            style = SpanStyle(
                color = Color(0xFF0E9FF2),
                fontSize = 12.sp,
            )
        ) {
            append("《隐私政策》")
        }

        pop()

    }


    Row(
        modifier = modifier.padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image stands in for a checkbox. toggleable calls onCheckedChange with the negated
        // value, and the picture switches between the selected and unselected mipmaps according to
        // checkedState.
        Image(
            painter = painterResource(
                id = if (checkedState) R.mipmap.yszc_check_select else R.mipmap.yszc_check_unselect
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(5.dp)
                .toggleable(
                    value = checkedState,
                    enabled = true,
                    role = null,
                    onValueChange = onCheckedChange,
                )
                .size(17.dp)
        )

        Spacer(modifier = Modifier.padding(horizontal = 3.dp))

        // onClick receives the character offset of the tap. Querying with start and end both equal
        // to that offset returns only the annotations covering that character. For example, a tap
        // inside 《隐私政策》 yields an empty tag1 list and one tag2 entry, so it navigates once. The
        // two ranges do not overlap, so at most one route is opened per tap.
        ClickableText(
            text = annotatedText,
            onClick = {
                //点击协议文字的某一部分
                val agreementAnnotations = annotatedText.getStringAnnotations(tag = "tag1", start = it, end = it)
                agreementAnnotations.firstOrNull()?.let { annotation ->
                    val params: WebViewData = WebViewData("用户注册协议", "yhzc.txt")

                    // The registration agreement goes to gxyb_yszc with a WebViewData holding a
                    // title and a file name. The privacy policy goes to gxyb_yszc_webview with
                    // false.
                    RouteUtils.navTo(controller, "gxyb_yszc", params)
                }

                val privacyAnnotations = annotatedText.getStringAnnotations(tag = "tag2", start = it, end = it)
                privacyAnnotations.firstOrNull()?.let { annotation ->
                    RouteUtils.navTo(controller, "gxyb_yszc_webview", false)
                }
            }

        )

    }
}

/**
 * 登录方式
 */
@Composable
private fun loginWay(
    model: LoginViewModel,
    validTicks: Int,
    loginWay: Int,
    onloginWayChange: (Int) -> Unit,
    errAccountText: String,
    loginAccountText: String,
    onAccountChange: (String) -> Unit,
    errPswText: String,
    loginPswText: String,
    onPswChange: (String) -> Unit,
    errPhoneText: String,
    loginPhoneText: String,
    onPhoneChange: (String) -> Unit,
    errValidText: String,
    loginValidText: String,
    onValidChange: (String) -> Unit,
    onClickValid: (() -> Unit)? = null

) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // 1: account and password, 2: SMS code
        LoginWayGroup(loginWay) {
            // LoginWayGroup reports the label of the selected tab. Any label other than the two
            // known ones falls back to mode 1, so the mode is always 1 or 2 from this path.
            when (it) {
                "账号登录" -> onloginWayChange(1)
                "短信快捷登录" -> onloginWayChange(2)
                else -> onloginWayChange(1)
            }
        }
        Spacer(modifier = Modifier.padding(vertical = 10.dp))
        // A loginWay value other than 1 or 2 renders no input fields at all.
        when (loginWay) {
            1 -> accountAndPswLoginEdit(
                errAccountText,
                errPswText,
                loginAccountText,
                onAccountChange,
                loginPswText,
                onPswChange
            )

            2 -> smsLoginEdit(
                validTicks,
                errPhoneText,
                errValidText,
                loginPhoneText,
                onPhoneChange,
                loginValidText,
                onValidChange,
                onClickValid
            )
        }

    }
}

@Composable
private fun accountAndPswLoginEdit(
    errAccountText: String,
    errPswText: String,
    loginAccountText: String,
    onAccountChange: (String) -> Unit,
    loginPswText: String,
    onPswChange: (String) -> Unit
) {

    // The close icon clears the account through the same hoisted setter used for typing, so the
    // cleared value reaches LoginPage's saved state.
    LoginEdit(
        Modifier
            .padding(horizontal = 24.dp, vertical = 0.dp)
            .fillMaxWidth(),
        hintText = stringResource(R.string.login_account_hint),
        inputText = loginAccountText,
        onValueChanged = onAccountChange,
        keyboardType = KeyboardType.Text,
        isError = errAccountText.isNotEmpty(),
        errMsg = errAccountText,
        trailingIcon = {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier.clickable { onAccountChange.invoke("") },
                tint = Color.Black
            )
        }
    )

    // Password visibility uses plain remember, not rememberSaveable. It resets to masked whenever
    // this group leaves the composition, for example after switching to SMS mode and back, and
    // also on recreation.
    val pswIconHideState = remember {
        mutableStateOf(true)
    }


    LoginEdit(
        Modifier
            .padding(horizontal = 24.dp, vertical = 0.dp)
            .fillMaxWidth(),
        hintText = stringResource(id = R.string.login_account_psw_hint),
        inputText = loginPswText,
        onValueChanged = onPswChange,
        keyboardType = KeyboardType.Text,
        isError = errPswText.isNotEmpty(),
        errMsg = errPswText,
        visualTransformation = if (pswIconHideState.value) PasswordVisualTransformation() else VisualTransformation.None,
        trailingIcon = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The callback ignores the value toggleable passes and negates the current state
                // itself, which gives the same flip. The icon and the visual transformation both
                // read this single state.
                Image(
                    painter = painterResource(id = if (pswIconHideState.value) R.mipmap.gxyb_login_psw_hide else R.mipmap.gxyb_login_psw_unhide
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .alpha(1f)
                        .padding(5.dp)
                        .toggleable(
                            value = pswIconHideState.value,
                            onValueChange = { pswIconHideState.value = !pswIconHideState.value },
                        )
                        .size(18.dp)
                )
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 5.dp, vertical = 0.dp),
                )

                // Clears only the password. The account and both error texts are left unchanged.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    modifier = Modifier.clickable { onPswChange.invoke("") },
                    tint = Color.Black
                )
            }
        }
    )
}

@Composable
private fun smsLoginEdit(
    validTicks: Int, errPhoneText: String, errValidText: String,
    loginPhoneText: String, onPhoneChange: (String) -> Unit,
    loginValidText: String, onValidChange: (String) -> Unit,
    onClickValid: (() -> Unit)? = null
) {
    // The field uses a number keyboard. The phone format is checked only when the form is
    // submitted, in checkSmsCommit.
    LoginEdit(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        hintText = stringResource(id = R.string.login_sms_hint),
        inputText = loginPhoneText,
        isError = errPhoneText.isNotEmpty(),
        errMsg = errPhoneText,
        onValueChanged = onPhoneChange,
        keyboardType = KeyboardType.Number,
        trailingIcon = {
            // Clears the phone number
            Icon(
                Icons.Default.Close, null,
                Modifier.clickable { onPhoneChange("") },
                tint = Color.Black
            )
        }
    )
    // For example, validTicks 42 shows "重新获取: 42秒", while 0 or any negative value shows the
    // request label. A null onClickValid makes the button do nothing. Unlike the other fields,
    // this one passes alwayShowtrailingIcon = true.
    LoginEdit(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        hintText = stringResource(id = R.string.login_sms_valid_hint),
        inputText = loginValidText,
        isError = errValidText.isNotEmpty(),
        errMsg = errValidText,
        alwayShowtrailingIcon = true,
        onValueChanged = onValidChange,
        keyboardType = KeyboardType.Number,
        trailingIcon = {
            val validBtnText = if (validTicks <= 0) "获取验证码" else "重新获取: ${validTicks}秒"
            Text(
                text = validBtnText, modifier = Modifier
                    .clip(RoundedCornerShape(15.dp))
                    .background(Color(0xFF2F79F8))
                    .clickable { onClickValid?.invoke() }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = Color.White, fontSize = 12.sp
            )
        },
    )
}

/**
 * 个人隐私政策{是否勾选}
 */
internal fun checkYSZC(isChoose: Boolean, notChooseYSZC: () -> Unit) = if (isChoose) true
else notChooseYSZC().run { false }

/**
 * 账号提交时，账号检测{账号错误提示，密码错误提示}
 */
internal fun checkAccountCommit(
    account: String,
    onAccountErrChange: (String) -> Unit,
    psw: String,
    onPswErrChange: (String) -> Unit
) = when {
    // The account is checked first. When it is empty, the function returns false and does not
    // touch the password error, so an earlier password message stays visible.
    account.isEmpty() -> false.apply { onAccountErrChange("账号不能为空") }
    else -> {
        // The account error is cleared before the password is checked, so a fixed account loses
        // its old message even if the password then fails.
        onAccountErrChange("")
        when {
            // For example, account "abc" with an empty password clears the account error, sets the
            // password error and returns false. When both are present, both errors are cleared and
            // the function returns true.
            psw.isEmpty() -> false.apply { onPswErrChange("密码不能为空") }
            else -> true.apply { onPswErrChange("") }
        }
    }
}

/**
 * 短信码提交时，短信提交检测{手机编辑框错误文本提示，验证码编辑框错误文本提示}
 */
internal fun checkSmsCommit(
    phoneText: String,
    onPhoneErrChange: (String) -> Unit,
    validText: String,
    onValidErrChange: (String) -> Unit
) = when {
    // The checks run in order: empty phone, then phone format, then the code. Only the first
    // failure sets a message, and the later fields' errors are left untouched.
    phoneText.isEmpty() -> false.apply { onPhoneErrChange("手机号不能为空") }
    // The pattern requires exactly 11 digits: a 1, then a digit from 3 to 9, then nine more
    // digits. An 11-digit string starting with 13 passes, while one starting with 12, or a string
    // of only 10 digits, gets the format error.
    !phoneText.matches(Regex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$")) ->
        false.apply { onPhoneErrChange("请输入正确的手机号") }
    else -> {
        // The phone error is cleared only after both phone checks pass.
        onPhoneErrChange("")
        when {
            // An empty code gives the code error and false. Any non-empty code clears that error
            // and gives true, with no check on its length or content.
            validText.isEmpty() -> false.apply { onValidErrChange("验证码不能为空") }
            else -> true.apply { onValidErrChange("") }
        }
    }
}

//-----------------------------------------页面私有函数-------------------------------------------
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun showFingerPrintDialog(
    activity: ComponentActivity,
    model: LoginViewModel,
    scope: CoroutineScope,
    state: ModalBottomSheetState
) {
    //订阅指定用户开启了指纹认证方式
    val showFingerPrintLogin = model.showFingerPrintLogin.collectAsState()
    // The minimum height gives the sheet a visible body even when the account list is null or
    // empty.
    Column(
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 200.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null list renders no rows. A non-null list renders one row per entry.
        showFingerPrintLogin.value?.apply {
            forEach {
                // Each row's click handler is built with its own entry, so a tap acts on the
                // account shown in that row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = FingerPrintDialogClick(scope, it, activity, state, model))
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The two weighted Spacers split the free width equally on both sides of the
                    // account text, which centres it within the room left by the status label.
                    Spacer(modifier = Modifier.weight(1F))
                    // A text that reads exactly "null" or "NULL" is shown as empty
                    Text(
                        text = "${it.account}".let { s -> if (s == "null" || s == "NULL") "" else s },
                        color = Color.Black,
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.weight(1F))
                    // The entry's open flag selects the label: a green one for open and a gray one
                    // otherwise.
                    if (it.open) Text(
                        text = "(已开启)".let { s -> if (s == "null" || s == "NULL") "" else s },
                        color = Color.Green,
                        fontSize = 14.sp
                    )
                    else Text(
                        text = "(未开启)".let { s -> if (s == "null" || s == "NULL") "" else s },
                        color = Color.Gray,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }

}
