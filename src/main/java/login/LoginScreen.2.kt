package login

import CameraRequestRecord
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.util2.AddressUtils
import app.util2.AppUtils2
import app.viewmodel.launchIO
import app.fennenia.ZfbLoginCertifyCoroutine
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import permission.CameraPermissions

@Composable
fun LoginContent(
    navCtrl: e4.w_2,
    mainActivity: ComponentActivity,
    model: LoginViewModel = viewModel(),
    mainVM: FenneNiaViewModel
) {
    val localContext = LocalContext.current
    // Read once when first remembered; afterwards only the permission result callback updates it.
    var faceHasCamera = remember { mutableStateOf(CameraPermissions.isGranted(localContext)) }

    // True until a camera request has been recorded; while true, tapping the button opens the
    // explanation dialog instead of requesting.
    var cameraRationale = remember { mutableStateOf(CameraRequestRecord.isFirstRequest(localContext)) }

    var cameraDenied = remember { mutableStateOf(false) }
    var permissionGranted   = remember { mutableStateOf(false) }
    // Runs after the system prompt closes. Whatever the answer, the request is recorded and the
    // first-request flag is cleared, so the first-time explanation is not shown again.
    var permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        CameraRequestRecord.markRequested(localContext)

        cameraRationale.value = false

        faceHasCamera.value = isGranted

        when {
            isGranted -> {
                // 同意授权
                Toast.makeText(localContext, "相机权限已授予", Toast.LENGTH_SHORT).show()


            }
            // This is true after a plain denial and false once the user chose not to be asked
            // again, which separates the two branches. The cast throws if the context is not a
            // ComponentActivity.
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
        // Shown when the button is tapped before any camera request was made; the confirm button
        // is handed the permission launcher.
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
        // Shown after a denial that can still be asked again.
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
    // Keyed on Unit, so both observers start once when the screen enters composition. They are
    // cancelled with the remembered scope when it leaves, which leaves onDispose nothing to
    // release.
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
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color(0xFF2F79F8))
                    .clickable {
                        // Rapid repeat taps are dropped before any branch runs.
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
                                // Before any request, the explanation is shown first instead of
                                // the system prompt.
                                cameraDenied.value = true
                            } else if (faceHasCamera.value) {
                                // Reached only with the camera granted. A missing faceData field
                                // passes through safeString, and a null account becomes an empty
                                // string.
                                val certNo = AddressUtils.safeString(mainVM.faceData?.certNo)
                                val certName = AddressUtils.safeString(mainVM.faceData?.certName)
                                val phone = AddressUtils.safeString(mainVM.faceData?.phone)
                                val regionCode = AddressUtils.safeString(mainVM.faceData?.regionCode)
                                val accountType = AddressUtils.safeString(mainVM.faceData?.accountType)
                                val account = model.account ?: ""
                                // Ref wrappers hold these values so the coroutine receives them as
                                // shared references.
                                val bizCode = Ref.ObjectRef<String>()
                                bizCode.element = "FACE_ALIPAY_SDK"
                                val returnUrl = Ref.ObjectRef<String>()
                                returnUrl.element = "sampleapp://zfbface.example"
                                // Cleared before each new certification so this run starts without
                                // an id left from an earlier attempt.
                                mainVM.certifyId = null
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
                                // Reached when the permission is missing and a request was already
                                // made; the answer returns through the launcher callback above.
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
