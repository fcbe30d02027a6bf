/*
 * Shows the face capture page of registration and runs the camera permission flow before face
 * certification starts. A persisted flag, read by getIsAgree and cleared by clearIsAgree, decides
 * whether a tap first opens an explanation dialog. That dialog's confirm button launches the
 * system permission request, and every answer clears the flag. Once permission is held, a tap
 * gathers the user's details from the view model and starts alipayFaceCertify inside launchIO. Two
 * coroutines, started when the screen enters composition, run collectCertifyResult and
 * FenneNiaSuccessJob alongside the page.
 */
package app.register

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.util2.AddressUtils
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.tencent.mmkv.MMKV
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlinx.coroutines.launch

/**
 * mainActivity is passed to both result jobs and to the certification call. mainVM supplies the
 * certifyInfo fields and the verify token used by the button.
 */
@Composable
fun FaceVerifyScreen(
    navCtrl: NavController,
    mainActivity: ComponentActivity,
    model: LoginViewModel = hiltViewModel(),
    mainVM: FenneNiaViewModel,
){
    val context = LocalContext.current
    // --- 权限处理开始 ---
    var hasCameraPermission by remember {
        // This value is read only once, when the screen first composes. After that it changes only
        // in the permission callback below, so a grant made elsewhere is not seen until the screen
        // is composed anew.
        mutableStateOf(hasCameraPermission(context))
    }

    // Starts from the persisted flag, which stays true until a permission answer arrives, so the
    // first tap on a fresh install shows the explanation dialog.
    var isAgree by remember { mutableStateOf(getIsAgree(context)) }

    // 添加对话框状态
    val showRationaleDialog = remember { mutableStateOf(false) }
    val showSettingsDialog = remember { mutableStateOf(false) }

    // Any result, granted or denied, clears both the persisted flag and its local copy, so later
    // taps skip the explanation dialog. hasCameraPermission simply takes the granted value.
    val permissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            clearIsAgree(context)
            isAgree = false
            hasCameraPermission = isGranted
            if (isGranted) {
                Toast.makeText(context, "相机权限已授予", Toast.LENGTH_SHORT).show()
            } else {
                // 永久拒绝或第一次被拒绝
                val shouldShowRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        context as ComponentActivity,
                        Manifest.permission.CAMERA
                    )

                // When the system still allows a rationale, the settings dialog opens, and its
                // confirm button asks again. Otherwise only a toast appears, and later taps launch
                // the request directly.
                if (shouldShowRationale) {
                    showSettingsDialog.value = true
                } else {
                    Toast.makeText(
                        context,
                        "相机权限被永久拒绝",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    // 处理权限拒绝对话框
    if (showRationaleDialog.value) {
        // Confirming goes through PermissionRequestAction, which closes this dialog and then asks
        // for the camera. Dismissing only closes it and leaves the flag set, so the next tap shows
        // it again.
        AlertDialog(
            onDismissRequest = { showRationaleDialog.value = false },
            confirmButton = {
                Button(
                    onClick = PermissionRequestAction(
                        permissionLauncher,
                        showRationaleDialog
                    )
                ) {
                    CameraPermissionContent.confirmButton(this)
                }
            },
            dismissButton = {
                TextButton(onClick = { showRationaleDialog.value = false }) {
                    CameraPermissionContent.dismissButton(this)
                }
            },
            title = CameraPermissionContent.msgMain,
            text = CameraPermissionContent.msgSub
        )
    }

    if (showSettingsDialog.value) {
        // This dialog has the same shape as the one above but uses the _2 texts. Its confirm
        // button closes it and asks for the camera inline rather than through
        // PermissionRequestAction.
        AlertDialog(
            onDismissRequest = { showSettingsDialog.value = false },
            confirmButton = {
                Button(
                    onClick = {
                        showSettingsDialog.value = false
                        permissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                ) {
                    CameraPermissionContent.confirmButton_2(this)
                }
            },
            dismissButton = {
                TextButton(onClick = { showSettingsDialog.value = false }) {
                    CameraPermissionContent.dismissButton_2(this)
                }
            },
            title = CameraPermissionContent.msgMain_2,
            text = CameraPermissionContent.msgSub_2
        )
    }


    // --- 权限处理结束 ---
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so both jobs start once each time the screen enters composition, not on
    // recomposition. They run in the remembered scope, which ends with the screen, so onDispose
    // has nothing to do.
    DisposableEffect(Unit) {
        scope.launch { collectCertifyResult(mainVM, mainActivity) }
        // Builds the job object and invokes it at once inside the coroutine.
        scope.launch { FenneNiaSuccessJob(mainVM, mainActivity)() }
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
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
            Text(
                text = "请正对手机确保光线充足",
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Image(
                    painter = painterResource(R.mipmap.renliansaomiao),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp, 200.dp),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.padding(vertical = 20.dp))
                Text(
                    text = "拍摄肖像要求",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.padding(vertical = 5.dp))

                // certifyInfo may be null here. The possibly null name goes to maskName unchanged,
                // and the result is placed in the instruction text.
                val contactStr = AddressUtils.maskName(mainVM.certifyInfo?.name)
                Text(
                    text = "认认证时，请【$contactStr】操作，将镜头对准您的脸，并按提示作出动作。",
                    modifier = Modifier.padding(start = 27.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }

            Spacer(modifier = Modifier.padding(vertical = 15.dp))
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color(0xFF2F79F8))
                    .clickable {
                        // A tap within 700 ms of the last one does nothing.
                        if (CommonUtils.isFastClick()) {
                            return@clickable
                        }

                        // 测试环境直接注册
                        if ("https://staging.example:8443" == "https://sandbox.example") {
                            mainVM.faceRegisterAccount(
                                realName = AddressUtils.nullToEmpty(mainVM.certifyInfo?.name),
                                idCard = AddressUtils.nullToEmpty(mainVM.certifyInfo?.idCard),
                                mobile = AddressUtils.nullToEmpty(mainVM.certifyInfo?.phone),
                                code = AddressUtils.nullToEmpty(mainVM.certifyInfo?.code),
                                password = AddressUtils.nullToEmpty(mainVM.certifyInfo?.psw),
                                certifyId = "",
                                ip = mainVM.verifyToken.orEmpty()
                            )
                        } else {
                            // The flag is checked before the permission. Even with the camera
                            // already granted, the first tap only shows the explanation dialog;
                            // confirming it triggers a request that returns at once and clears the
                            // flag.
                            if (isAgree) {
                                showRationaleDialog.value = true
                            } else {
                                if (hasCameraPermission) {
                                    // Every field is read from certifyInfo (the login check's
                                    // data), which may be null; null becomes an empty string. The
                                    // token falls back to an empty string.
                                    val idCard = AddressUtils.nullToEmpty(mainVM.certifyInfo?.idCard)
                                    val realName = AddressUtils.nullToEmpty(mainVM.certifyInfo?.name)
                                    val mobile = AddressUtils.nullToEmpty(mainVM.certifyInfo?.phone)
                                    val code = AddressUtils.nullToEmpty(mainVM.certifyInfo?.code)
                                    val password = AddressUtils.nullToEmpty(mainVM.certifyInfo?.psw)
                                    val verifyToken = mainVM.verifyToken.orEmpty()
                                    // These two values are passed unchanged as the first two
                                    // arguments of alipayFaceCertify, ahead of the user's details.
                                    var faceFacadeId = "FACE_ALIPAY_SDK"
                                    var alipayScheme = "gxyb://zfbface.accountregster"

                                    // Cleared before the new certification starts, so any value
                                    // left by an earlier attempt is gone while this one runs.
                                    mainVM.idcardCertify = null
                                    // The call runs inside the view model's launchIO block, so the
                                    // click handler returns without waiting for it. mainActivity
                                    // is passed through as the last argument.
                                    mainVM.launchIO {
                                        mainVM.alipayFaceCertify(
                                            faceFacadeId,
                                            alipayScheme,
                                            idCard,
                                            realName,
                                            mobile,
                                            code,
                                            password,
                                            verifyToken,
                                            mainActivity
                                        )
                                    }
                                } else {
                                    // With the flag already cleared and no permission held, every
                                    // tap goes straight to the system request.
                                    permissionLauncher.launch(Manifest.permission.CAMERA)
                                }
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


/**
 * Checks the current grant state on every call. The screen calls it only to seed its remembered
 * state.
 */
fun hasCameraPermission(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
}

/**
 * True until the first camera prompt of the face page has been answered; while true, the page
 * explains the request before asking.
 */
fun getIsAgree(context: Context): Boolean = MMKV.defaultMMKV().decodeBool(KEY_CAMERA_IS_AGREE, true)

/**
 * Writes false under the shared key in the default MMKV store, so getIsAgree returns false on this
 * launch and on later ones. Nothing shown here sets it back to true.
 */
fun clearIsAgree(context: Context) {
    MMKV.defaultMMKV().encode(KEY_CAMERA_IS_AGREE, false)
}

/**
 * Used by both getIsAgree and clearIsAgree, and a missing entry reads as true.
 */
private const val KEY_CAMERA_IS_AGREE = "face_camera_is_agree"
