/*
 * Builds two Compose login pages: a phone-or-ID and password form with a consent check and a
 * bottom sheet of saved fingerprint accounts, and a face-capture page that asks for the camera
 * permission before starting certification. LoginScreenContent holds the field state and passes
 * values and change callbacks down to LoginForm, InputFields and PrivacyAgreement. Of these, only
 * InputFields keeps state of its own, the password-visibility toggle. Each entry composable starts
 * its view-model work once, in a DisposableEffect, on a scope tied to the composition.
 * LoginContent keeps remembered flags that decide, on each click, whether to show an explanation
 * dialog, request the permission or start certification.
 */
package login

import CameraRequestRecord
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.updateTransition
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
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
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.fennenia.ZfbLoginCertifyCoroutine
import app.util2.AddressUtils
import app.util2.AppUtils2
import app.viewmodel.launchIO
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import permission.CameraPermissions
import widget.InputTextField
import widget.TipDialog

/**
 * Text fields and flags are kept in rememberSaveable, so they survive activity recreation. The
 * countdown state and its timer use plain remember, so after recreation the countdown starts again
 * from zero. The same LoginViewModel instance is passed to FingerprintList through the sheet
 * content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoginScreenContent(
    navController: NavController,
    scaffoldState: ScaffoldState,
    mainActivity: ComponentActivity,
    mainVM: GxybMainViewModel,
    model: LoginViewModel = viewModel()
) {
    // CodeCountdownTimer writes the remaining seconds into this state. Reading codeCountdown.value
    // further down makes this composable recompose on every tick.
    var codeCountdown = remember { mutableStateOf(0) }
    val focusManager = LocalFocusManager.current
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    //验证码的计时器
    val codeTimer = remember { CodeCountdownTimer(codeCountdown) }
    // This scope is cancelled when the composable leaves composition. That also cancels every
    // coroutine launched from the DisposableEffect below.
    val scope = rememberCoroutineScope()

    //手机号
    var phoneSt by rememberSaveable {
        mutableStateOf("")
    }
    var phoneTipSt by rememberSaveable {
        mutableStateOf("")
    }
    var passwordSt by rememberSaveable {
        mutableStateOf("")
    }
    var passwordTipSt by rememberSaveable {
        mutableStateOf("")
    }
    var codeSt by rememberSaveable {
        mutableStateOf("")
    }
    val codeTipSt by rememberSaveable {
        mutableStateOf("")
    }
    //随机数
    var randomNumberSt by rememberSaveable {
        mutableStateOf("")
    }
    val randomNumberTipSt by rememberSaveable {
        mutableStateOf("")
    }
    // Starts at 1. It changes only through LoginForm's onTabIndexChange, which clears focus before
    // it switches.
    var tabIndex by rememberSaveable {
        mutableStateOf(1)
    }
    //是否以已同意隐私协议
    var isAgree by rememberSaveable {
        // Consent starts unchecked, so the login button will not submit until PrivacyAgreement
        // reports a check.
        mutableStateOf(false)
    }
    //抖动动画的触发状态
    var tabChange by rememberSaveable { mutableStateOf(false) }

    // Because the key is Unit, this runs once when the screen enters composition and not again on
    // recomposition. Each launch is its own coroutine, so the login, user-info and countdown
    // observers run alongside the fingerprint list load.
    DisposableEffect(Unit) {
        scope.launch { model.observeLogin(navController) }
        scope.launch { model.observeUserInfo(mainVM, navController) }
        scope.launch { model.observeCodeCountdown(codeTimer) }
        scope.launch { model.loadFingerprintList() }
        onDispose {
            // Stops the timer when the screen leaves, so it no longer writes into codeCountdown.
            codeTimer.cancel()
        }
    }
    val scrollState = rememberScrollState()
    ModalBottomSheetLayout(
        sheetContent = {
            FingerprintList(mainActivity, model, scope, sheetState)
        },
        sheetState = sheetState
    ) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                Modifier
                    .background(Color.White, RectangleShape)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                // The transition's target state is the tabChange flag, which each blocked login
                // attempt flips. The resulting offset feeds translationX on the PrivacyAgreement
                // row.
                val shakeTransition = updateTransition(tabChange, label = "shake")
                // Over each 400 ms the keyframes move the offset through 0, -10, 10, -10 and back
                // to 0 pixels in 100 ms steps, and repeat without end. The target value is 0f for
                // either state of the flag.
                val shakeOffset by shakeTransition.animateFloat(
                    transitionSpec = {
                        infiniteRepeatable(
                            keyframes {
                                durationMillis = 400
                                0f at 0
                                -10f at 100
                                10f at 200
                                -10f at 300
                                0f at 400
                            }
                        )
                    },
                    label = "shake"
                ) { 0f }
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                Text(
                    text = "欢迎来到广西医保",
                    modifier = Modifier.padding(start = 27.dp),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.padding(vertical = 26.dp))
                // The tip state goes to the plainly named parameter (accountText) and the entered
                // value to the one ending in 1 (accountText1). Swapping them would show the typed
                // text as the tip and let the tip be edited.
                LoginForm(
                    model,
                    codeCountdown.value,
                    tabIndex,
                    onTabIndexChange = {
                        focusManager.clearFocus()
                        tabIndex = it
                    },
                    accountText = phoneTipSt,
                    accountText1 = phoneSt,
                    onAccuntTextChange = { phoneSt = it },
                    passwordText = passwordTipSt,
                    passwordText1 = passwordSt,
                    onPasswordTextChange = { passwordSt = it },
                    codeText = codeTipSt,
                    codeText1 = codeSt,
                    onCodeTextChange = { codeSt = it },
                    randomNumberText = randomNumberTipSt,
                    randomNumberText1 = randomNumberSt,
                    onRandomNumberTextChange = { randomNumberSt = it },
                    onSubmit = {}
                )
                Spacer(modifier = Modifier.padding(vertical = 7.dp))
                Row(
                    Modifier.padding(horizontal = 36.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.login_register),
                        modifier = Modifier.composed {
                            clickable { navController.navigate("register") }
                        },
                        color = Color(0xFF2F79F8),
                        fontSize = 12.sp
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = stringResource(id = R.string.login_forget),
                        modifier = Modifier.composed {
                            clickable { navController.navigate("forget_password") }
                        },
                        color = Color(0xFF999999),
                        fontSize = 12.sp
                    )
                }
                Spacer(modifier = Modifier.padding(vertical = 19.dp))
                // Login button. It clears focus first and then checks consent. Without consent it
                // flips tabChange and scrolls down to the consent row. With consent it empties
                // both tips before calling login, so tips from an earlier attempt are not shown
                // during the new one.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 24.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color(0xFF2F79F8))
                        .clickable {
                            focusManager.clearFocus()
                            if (!isAgree) {
                                tabChange = !tabChange
                                // maxValue is the full scroll range, so this scrolls to the end of
                                // the column, where the consent row sits.
                                scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
                            } else {
                                phoneTipSt = ""
                                passwordTipSt = ""
                                // Only the phone and password values go into this call; the code
                                // and random-number values do not.
                                model.login(navController, phoneSt, passwordSt)
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.login_button),
                        color = Color.White,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                //隐私政策
                PrivacyAgreement(
                    navController = navController,
                    modifier = Modifier.graphicsLayer(translationX = shakeOffset),
                    checked = isAgree,
                    onCheckedChange = { checked ->
                        isAgree = checked
                    }
                )
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
            }
            // collectAsState subscribes to the flag, so the dialog shows and hides with the view
            // model's value. Confirming pops this screen; dismissing asks the model to clear the
            // flag.
            if (model.showTipDialog.collectAsState().value) {
                TipDialog(
                    onConfirm = { navController.popBackStack() },
                    onDismiss = { model.dismissTipDialog() }
                )
            }
        }
    }
    // When the fingerprint sheet is open, back only closes it. Only a back press while the sheet
    // is hidden pops this screen.
    BackHandler {
        if (sheetState.isVisible) {
            scope.launch { sheetState.hide() }
        } else {
            navController.popBackStack()
        }
    }
}

/**
 * Lays out only InputFields. The tip strings come first, then each value with its change callback,
 * in the order InputFields expects.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoginForm(
    model : LoginViewModel,
    codeCountdown: Int,
    tabIndex : Int,
    onTabIndexChange: (Int) -> Unit,
    accountText: String,
    accountText1: String,
    onAccuntTextChange: (String) -> Unit,
    passwordText: String,
    passwordText1: String,
    onPasswordTextChange: (String) -> Unit,
    codeText: String,
    codeText1: String,
    onCodeTextChange: (String) -> Unit,
    randomNumberText: String,
    randomNumberText1: String,
    onRandomNumberTextChange: (String) -> Unit,
    onSubmit: (() -> Unit)? = null
) {
    Column(Modifier.fillMaxWidth()) {
        InputFields(
            accountText,
            passwordText,
            accountText1,
            onAccuntTextChange,
            passwordText1,
            onPasswordTextChange
        )
    }
}

/**
 * Sheet content listing the entries of model.fingerprintList. A null list draws an empty column.
 * The column is capped at 200 dp and has no scroll modifier of its own.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FingerprintList(
    activity: ComponentActivity,
    model: LoginViewModel,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState
) {
    val fingerprints by model.fingerprintList.collectAsState()
    Column(
        Modifier
            .fillMaxWidth()
            .heightIn(max = 200.dp)
            .background(Color.White)
    ) {
        // Tapping a row launches the sheet hide on the scope, which returns at once. So
        // fingerprintLogin starts while the sheet is still closing.
        fingerprints?.forEach { fingerprint: LoginUserFingerprint ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .composed {
                        clickable {
                            scope.launch { sheetState.hide() }
                            model.fingerprintLogin(activity, fingerprint)
                        }
                    }
                    .padding(vertical = 12.dp)
            ) {
                // The two weighted spacers split the free width equally, which places the account
                // label between the row start and the status label.
                Spacer(modifier = Modifier.weight(1f))
                // If account is null, toString gives the text "null", and this check turns that
                // into an empty label.
                var s = fingerprint.account.toString()
                if (s == "null" || s == "NULL")
                    s = ""
                Text(
                    text = s,
                    color = Color.Black,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.weight(1f))
                // The status label is green when open is true and gray otherwise.
                if (fingerprint.open) {
                    var s = "(已开启)"
                    if (s == "null" || s == "NULL")
                        s = ""
                    Text(
                        text = s,
                        color = Color.Green,
                        fontSize = 14.sp
                    )
                } else {
                    var s = "(未开启)"
                    if (s == "null" || s == "NULL")
                        s = ""
                    Text(
                        text = s,
                        color = Color.Gray,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

/**
 * Consent row: a checkbox image followed by a sentence with two linked titles. The caller owns the
 * checked state; toggling only reports the new value through onCheckedChange. The caller's
 * modifier is applied before the padding, so the shake translation moves the whole row.
 */
@Composable
fun PrivacyAgreement(
    navController: NavController,
    modifier: Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)
) {
    val annotatedText = buildAnnotatedString {
        withStyle(SpanStyle(color = Color(0xFF333333), fontSize = 12.sp)) {
            append("登录即代表您已阅读并同意")
        }
        // The annotation covers only the text appended before pop(). So only taps on the first
        // bracketed title match tag1, and taps on the plain text match no tag.
        pushStringAnnotation(tag = "tag1", annotation = "用户协议")
        withStyle(SpanStyle(color = Color(0xFF0E9FF2), fontSize = 12.sp)) {
            append("《用户注册协议》")
        }
        pop()
        withStyle(SpanStyle(color = Color(0xFF333333), fontSize = 12.sp)) {
            append("和")
        }
        pushStringAnnotation(tag = "tag2", annotation = "隐私政策")
        withStyle(SpanStyle(color = Color(0xFF0E9FF2), fontSize = 12.sp)) {
            append("《隐私政策》")
        }
        pop()
    }
    Row(
        modifier = modifier.padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image itself is the toggle target. Its drawable switches between the selected and
        // unselected images as checked changes.
        Image(
            painter = painterResource(
                id = if (checked) R.mipmap.yszc_check_select else R.mipmap.yszc_check_unselect
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(5.dp)
                .toggleable(value = checked, onValueChange = { onCheckedChange(it) })
                .size(17.dp)
        )
        Spacer(modifier = Modifier.padding(horizontal = 3.dp))
        // onClick gets the character offset of the tap. The zero-width range at that offset finds
        // any annotation covering it. The two spans do not overlap, so each tap triggers at most
        // one navigation.
        ClickableText(
            text = annotatedText,
            onClick = { offset ->
                annotatedText.getStringAnnotations("tag1", offset, offset).firstOrNull()?.let {
                    navController.navigate("user_agreement")
                }
                annotatedText.getStringAnnotations("tag2", offset, offset).firstOrNull()?.let {
                    navController.navigate("privacy_policy")
                }
            }
        )
    }
}

/**
 * Draws the account and password fields from state the caller holds. Only password visibility
 * lives here, in plain remember, so it goes back to masked after recreation.
 */
@Composable
fun InputFields(
    accountText: String,
    passwordText: String,
    accountText1: String,
    onAccuntTextChange: (String) -> Unit,
    passwordText1: String,
    onPasswordTextChange: (String) -> Unit
) {
    // The clear icon empties the account through the same callback that typing uses, so the
    // caller's state is updated the same way in both cases.
    InputTextField(
        Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        "手机号/身份证号",
        stringResource(id = R.string.login_account_hint),
        accountText1,
        onAccuntTextChange,
        1,
        tipText = accountText,
        trailingIcon = {
            Icon(
                Icons.Filled.Clear,
                null,
                Modifier.clickable { onAccuntTextChange("") },
                Color.Black
            )
        }
    )
    //密码是否以掩码显示
    var passwordHidden by remember { mutableStateOf(true) }
    Spacer(modifier = Modifier.padding(vertical = 10.dp))
    InputTextField(
        Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        "密码",
        stringResource(id = R.string.login_account_psw_hint),
        passwordText1,
        onPasswordTextChange,
        1,
        tipText = passwordText,
        visualTransformation = if (passwordHidden) PasswordVisualTransformation() else VisualTransformation.None,
        trailingIcon = {
            Row {
                // Each tap on the eye image flips passwordHidden. That switches the field between
                // PasswordVisualTransformation and no transformation; the stored password is not
                // changed.
                Image(
                    painter = painterResource(
                        id = if (passwordHidden) R.mipmap.gxyb_login_psw_hide else R.mipmap.gxyb_login_psw_unhide
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .alpha(1f)
                        .padding(5.dp)
                        .toggleable(value = passwordHidden, onValueChange = { passwordHidden = it })
                        .size(18.dp)
                )
                Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                Icon(
                    Icons.Filled.Clear,
                    null,
                    Modifier.clickable { onPasswordTextChange("") },
                    Color.Black
                )
            }
        }
    )
}

/**
 * Face-capture page. faceHasCamera records a known grant; cameraRationale marks that the
 * explanation is still due before the first request. cameraDenied opens the dialog shown before
 * the first request, and permissionGranted opens the dialog shown after a denial that can still be
 * retried.
 */
@Composable
fun LoginContent(
    navCtrl: NavHostController,
    mainActivity: ComponentActivity,
    model: LoginViewModel = viewModel(),
    mainVM: FenneNiaViewModel
) {
    val localContext = LocalContext.current
    // Read once on first composition; after that, only the permission launcher result changes it.
    var faceHasCamera = remember { mutableStateOf(CameraPermissions.isGranted(localContext)) }

    // Set to false when any permission result arrives. While it is true, the capture button opens
    // the explanation dialog instead of requesting the permission or starting certification.
    var cameraRationale = remember { mutableStateOf(CameraRequestRecord.isFirstRequest(localContext)) }

    var cameraDenied = remember { mutableStateOf(false) }
    var permissionGranted   = remember { mutableStateOf(false) }
    // Records that a request was made and clears cameraRationale, so later clicks skip the
    // explanation dialog. It then stores the grant result, which the next click reads.
    var permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        CameraRequestRecord.markRequested(localContext)

        cameraRationale.value = false

        faceHasCamera.value = isGranted

        when {
            isGranted -> {
                // 同意授权
                Toast.makeText(localContext, "相机权限已授予", Toast.LENGTH_SHORT).show()


            }
            // Requires LocalContext to be a ComponentActivity, or the cast throws. Android returns
            // true here after a denial that did not choose not to be asked again, and that opens
            // the second dialog. False after a denial means further requests are blocked, which is
            // reported with a toast.
            ActivityCompat.shouldShowRequestPermissionRationale(
                localContext as ComponentActivity,
                "android.permission.CAMERA"
            ) -> {
                // 用户拒绝但仍可再次申请，显示权限说明对话框
                permissionGranted.value = true


            }
            else -> {
                // 用户选择了“不再提示”，权限被永久拒绝
                Toast.makeText(
                    localContext,
                    "相机权限被永久拒绝",
                    Toast.LENGTH_SHORT
                ).show()

            }
        }
    }

// 首次申请相机权限前显示说明对话框
    if (cameraDenied.value) {
        // The capture button opens this while cameraRationale is true. Tapping outside clears
        // cameraDenied. The confirm and dismiss handlers are built from the launcher and this same
        // flag.
        AlertDialog(
            onDismissRequest = {
                cameraDenied.value = false
            },
            confirmButton = {
                Button(onClick = CameraRequestConfirm(permissionLauncher, cameraDenied)) {
                    CameraPermissionConfirm()
                }
            },
            dismissButton = {
                TextButton(onClick = remember(cameraDenied) { RationaleDialogClose(cameraDenied) }) {
                    CameraPermissionDismiss()
                }
            },
            title = { CameraPermissionTitle() },
            text = { CameraPermissionDescription() }
        )
    }

// 用户拒绝后显示权限说明对话框
    if (permissionGranted.value) {
        // Shown after a denial that Android still allows to be asked again. Tapping outside clears
        // permissionGranted; both buttons' handlers get the launcher or the flag.
        AlertDialog(
            onDismissRequest = {
                permissionGranted.value =
                    false
            },
            confirmButton = {
                Button(onClick = SettingsDialogConfirm(permissionLauncher, permissionGranted)) {
                    CameraSettingsConfirm()
                }
            },
            dismissButton = {
                TextButton(onClick = remember(permissionGranted) { SettingsDialogClose(permissionGranted) }) {
                    CameraSettingsDismiss()
                }
            },
            title = { CameraSettingsTitle() },
            text = { CameraSettingsDescription() }
        )
    }

    val scope = rememberCoroutineScope()
    // Runs once when the page enters composition. onDispose is empty because both observer
    // coroutines are cancelled together with scope when the page leaves composition.
    DisposableEffect(Unit) {
        scope.launch(block = FaceCertifyObserver(mainVM, model, mainActivity, null))
        scope.launch(block = LoginResultObserver(model, null))
        onDispose { }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(0.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
            Text(
                text = "请正对手机确保光线充足",
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(id = R.mipmap.renliansaomiao),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp, 200.dp),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.padding(vertical = 20.dp))
                Text(
                    text = "拍摄肖像要求",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.padding(vertical = 5.dp))
                Text(
                    text = "认认证时，请【${AddressUtils.safeString(mainVM.faceData?.certName)}】操作，将镜头对准您的脸，并按提示作出动作。",
                    modifier = Modifier.padding(start = 27.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 15.dp))
            // Capture button. Nothing happens when AppUtils2.isFastClick() reports a rapid repeat.
            // Otherwise the branches are tried in order, so the explanation dialog comes before a
            // known grant. The permission request is launched only when no earlier branch matched.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color(0xFF2F79F8))
                    .clickable {
                        if (!AppUtils2.isFastClick()) {
                            if ("https://api.example:8443" == "https://staging.example") {
                                // 测试环境
                                mainVM.submitRegister(
                                    AddressUtils.safeString(mainVM.faceData?.certNo),
                                    AddressUtils.safeString(mainVM.faceData?.accountType),
                                    model.account ?: "",
                                    "",
                                    AddressUtils.safeString(mainVM.faceData?.regionCode),
                                    AddressUtils.safeString(mainVM.faceData?.phone)
                                )
                            } else if (cameraRationale.value) {
                                // Only raises the dialog flag; this click neither requests the
                                // permission nor starts certification.
                                cameraDenied.value = true
                            } else if (faceHasCamera.value) {
                                // Each faceData field is passed through AddressUtils.safeString,
                                // and the account falls back to an empty string when model.account
                                // is null.
                                val certNo = AddressUtils.safeString(mainVM.faceData?.certNo)
                                val certName = AddressUtils.safeString(mainVM.faceData?.certName)
                                val phone = AddressUtils.safeString(mainVM.faceData?.phone)
                                val regionCode = AddressUtils.safeString(mainVM.faceData?.regionCode)
                                val accountType = AddressUtils.safeString(mainVM.faceData?.accountType)
                                val account = model.account ?: ""
                                // bizCode and returnUrl are passed as mutable reference holders,
                                // so the coroutine gets the holder and can read or replace
                                // element.
                                val bizCode = Ref.ObjectRef<String>()
                                bizCode.element = "FACE_ALIPAY_SDK"
                                val returnUrl = Ref.ObjectRef<String>()
                                returnUrl.element = "sampleapp://zfbface.example"
                                // certifyId is cleared before each launch, so any value present
                                // afterwards was written after this click.
                                mainVM.certifyId = null
                                // Hands the certification coroutine, built from the collected
                                // values and the activity, to mainVM.launchIO.
                                mainVM.launchIO(
                                    null,
                                    0L,
                                    ZfbLoginCertifyCoroutine(
                                        mainVM, bizCode, returnUrl, certNo, certName, phone,
                                        regionCode, accountType, account, mainActivity, null
                                    ),
                                    7
                                )
                            } else {
                                // The result arrives in the launcher callback above. A grant only
                                // updates faceHasCamera, so the user must tap again to start
                                // certification.
                                permissionLauncher.launch("android.permission.CAMERA")
                            }
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "立即采集",
                    color = Color.White,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
