package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import android.os.CountDownTimer
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.widgets.LoginLockDialog
import com.wy.gxyibaoapplication.compose_ui.widgets.notFastClickable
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
    // Seconds left on the verification-code countdown; 0 means no countdown is running and a new
    // code may be requested.
    var validTicks by remember { mutableStateOf(0) }
    val focusManager = LocalFocusManager.current
    val showState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // Countdown for the verification code; each tick updates validTicks
    val timer by remember {
        // One CountDownTimer lasting 60 s with 1 s ticks is created once and kept across
        // recompositions, so model.timerFlow and model.onDestroy always receive the same instance.
        mutableStateOf(object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59_400 ms left gives 59 and the last tick before
                // finishing can still show 1.
                validTicks = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                // Resetting to 0 re-enables sending a code, because the send handler only acts
                // when validTicks is 0.
                validTicks = 0
            }
        })
    }
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so both flows start once when the page enters composition. They run in the
    // composition scope and are cancelled when it leaves; onDispose hands the timer back to the
    // model.
    DisposableEffect(key1 = Unit, effect = {
        scope.launch {
            model.loginFlow(mainVM, navCtrl)
        }
        scope.launch {
            model.timerFlow(timer)
        }
        onDispose {
            model.onDestroy(timer)
        }
    },)
    val state = rememberScrollState()
    // The sheet holds the fingerprint dialog and starts hidden; otherLoginWay opens it through
    // showState.show().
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
                // Unlike the other fields, the account text starts from the model's value;
                // rememberSaveable keeps any edits across configuration changes.
                var loginAccountText by rememberSaveable { model.loginAccountText() }
                var errAccountText by rememberSaveable { mutableStateOf("") }
                var loginPswText by rememberSaveable { mutableStateOf("") }
                var errPswText by rememberSaveable { mutableStateOf("") }
                var loginPhoneText by rememberSaveable { mutableStateOf("") }
                var errPhoneText by rememberSaveable { mutableStateOf("") }
                var loginValidText by rememberSaveable { mutableStateOf("") }
                var errValidText by rememberSaveable { mutableStateOf("") }
                // Selected login mode; it is passed to model.login to choose which fields are
                // used.
                var loginWay by rememberSaveable { mutableStateOf(0) }
                var checkedState by rememberSaveable { mutableStateOf(false) }
                // Toggled rather than set to true, so every rejected tap changes the transition
                // target, including repeated ones.
                var shake by rememberSaveable { mutableStateOf(false) }
                val transition = updateTransition(
                    targetState = shake,
                    label = "shake"
                )
                val shakeRote by transition.animateFloat(
                    label = "shake",
                    transitionSpec = { tween() },
                ) {
                    var curState = 0f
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
                loginWay(
                    model,
                    validTicks,
                    loginWay,
                    {
                        // Focus is cleared before switching modes so the keyboard does not stay
                        // attached to a field that is being replaced.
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
                    {
                        focusManager.clearFocus()
                        // A second tap during the countdown is ignored. The returned text is shown
                        // as the phone-field error, so it replaces any previous phone error.
                        if (validTicks == 0) {
                            errPhoneText = model.sendValidCode(loginPhoneText)
                        }
                    }
                )
                Spacer(modifier = Modifier.padding(vertical = 7.dp))

                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(start = 36.dp, end = 36.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(text = stringResource(id = R.string.login_register),
                        fontSize = 12.sp,
                        color = Color(0xff2F79F8),
                        modifier = Modifier.notFastClickable { navCtrl.navigate("register") }
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(text = stringResource(R.string.login_forget),
                        fontSize = 12.sp,
                        color = Color(0xff999999),
                        modifier = Modifier.notFastClickable { navCtrl.navigate("forget_password") }
                    )
                }
                Spacer(modifier = Modifier.padding(vertical = 19.dp))

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 24.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color(0xff2F79F8))
                        .clickable {
                            focusManager.clearFocus()
                            // Login is only attempted after the agreement is checked. The callback
                            // overwrites all four error texts, so errors from an earlier attempt
                            // are cleared or replaced together.
                            if (checkedState) {
                                model.login(
                                    loginWay,
                                    loginAccountText,
                                    loginPswText,
                                    loginPhoneText,
                                    loginValidText,
                                ) { errAccount, errPsw, errPhone, errValid ->
                                    errAccountText = errAccount
                                    errPswText = errPsw
                                    errPhoneText = errPhone
                                    errValidText = errValid
                                }
                            } else {
                                // Agreement not accepted: scroll down to it and shake it
                                scope.launch { state.animateScrollTo(state.maxValue) }
                                shake = !shake
                            }
                        },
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
                        // Same handling as the login button when the agreement is unchecked:
                        // scroll to the agreement and flip the shake state.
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
            // The dialog stays composed while the model's flag is true; dismissing it goes through
            // hideLoginLockDialog, and the other action opens the forget-password route.
            if (model.showLoginLockDialog.collectAsState().value) {
                LoginLockDialog(
                    { navCtrl.navigate("forget_password") },
                    { model.hideLoginLockDialog() }
                )
            }
        }
    }
    // Back first closes the bottom sheet if it is visible, and only leaves the page when the sheet
    // is hidden.
    BackHandler {
        if (showState.isVisible){
            scope.launch { showState.hide() }
        }else{
            navCtrl.navigateUp()
        }
    }
}
