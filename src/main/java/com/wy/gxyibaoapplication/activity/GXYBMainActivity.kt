/*
 * Hosts the Compose-based main screen and reacts to application-wide EventBus messages by changing
 * the UI, login state, navigation, system settings and app-update downloads. In onCreate the
 * activity reads optional launch data, builds the Compose tree and, during composition, fills its
 * lateinit fields (view model, coroutine scope, scaffold state, nav controller and dialog flags).
 * The activity registers for EventBus in onStart and leaves it in onDestroy. While registered,
 * enventBusHandler dispatches each EventBusPostData by its type to those shared fields. Because
 * the handler uses the lateinit fields directly, any event that reaches it must come after the
 * first composition has run.
 */
package com.wy.gxyibaoapplication.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.ui.BaseGxybActivity
import com.beltadex.gxyibaoapplication.R
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.net.RetrofitManager
import com.beltadex.lib_common.util.CommonUtil
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.XToastUtils
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybBundleData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.theme.AppTheme
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import app.privobex.ui2.DownloadProgressListener
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import scan.QrScanContract
import scan.QrScanOptions

class GXYBMainActivity : BaseGxybActivity() {
    private val logTag = "gxybMainActivity"
    /**
     * Parcelable read from the launching intent under the key "bundleData"; it stays null when the
     * intent has no extras, and it is handed to the view model as its config.
     */
    var bundleData: GxybBundleData? = null
    lateinit var mainViewModel: com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
    /**
     * Created on the first download-progress event and reused after that, so the update
     * notification is always posted through one manager.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Built once on the first progress event; the install and failure branches only change its
     * text and progress, and they skip posting when it was never built.
     */
    private var downloadNotification: NotificationCompat.Builder? = null
    lateinit var scaffoldState: ScaffoldState
    lateinit var navCtrl: NavHostController
    lateinit var activityScope: CoroutineScope
    /**
     * Holds the latest value of yszcDialogVisible read during composition; collectAsState makes
     * the composition run again when that flow changes, which refreshes this field.
     */
    var stateFlag = false
    /**
     * These MutableState flags are assigned inside setContent and read by the composed UI; the
     * handler only sets them to true to open the matching dialog.
     */
    lateinit var appUpdateDialog: MutableState<Boolean>
    lateinit var dzpzDialog: MutableState<Boolean>
    lateinit var noticeDialog: MutableState<Boolean>
    lateinit var progressVisible: MutableState<Boolean>
    lateinit var inputText: MutableState<String>
    lateinit var customToast: MutableState<Boolean>
    lateinit var customToastStr: MutableState<String>

    /** 启动相机扫描  */

    private val scanOptions = QrScanOptions().apply {
        // Leaving captureActivity null leaves the choice of scan screen to the scanner library;
        // the extras set the prompt text, camera 0, a beep on success and no saved barcode image.
        captureActivity = null
        extras["PROMPT_MESSAGE"] = "对准二维码即可自动扫描"
        extras["SCAN_CAMERA_ID"] = 0
        extras["BEEP_ENABLED"] = true
        extras["BARCODE_IMAGE_ENABLED"] = false
    }
    /**
     * Registered as a field initializer so the registration happens while the activity is being
     * constructed, before it is started, as the Activity Result API requires; SCAN_QR events
     * launch it later, and each result is shown as a toast.
     */
    private val scanLauncher = this@GXYBMainActivity.registerForActivityResult(QrScanContract()) { result ->
        val contents = result.contents
        // A null contents value means the scan produced no text, so the user is told to switch the
        // scan with the volume keys instead.
        if (contents != null) {
            XToastUtils.toast(contents)
        } else {
            XToastUtils.toast("扫码失败,请按音量【+】或【-】按键切换扫描")
        }
    }

    companion object {

        const val DEFAULT_FLAG: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before any content is set, so the layout is measured with the resources as
        // adjusted by disabledDisplayDpiChange.
        CommonUtil.disabledDisplayDpiChange(this.resources)
        val bundle = super.getIntent().extras
        if (bundle != null) {
            bundleData = bundle.getParcelable("bundleData")
        }
        // The lambda runs again on recomposition, so the lateinit fields are reassigned each time;
        // remember keeps the same MutableState objects across those runs, which lets the handler's
        // writes reach the UI.
        setContent {
            mainViewModel = viewModel()
            // The config is copied on every composition, so the view model always sees the
            // bundleData read in onCreate.
            mainViewModel.config = bundleData
            // This scope is bound to the composition and is cancelled when the composition is
            // disposed, which ends any snackbar or toast job still pending in it.
            activityScope = rememberCoroutineScope()
            scaffoldState = rememberScaffoldState()
            navCtrl = rememberNavController()
            stateFlag = mainViewModel.yszcDialogVisible.collectAsState().value
            appUpdateDialog = remember { mutableStateOf(false)
            }
            dzpzDialog = remember { mutableStateOf(false)
            }
            noticeDialog = remember { mutableStateOf(false)
            }
            progressVisible = remember { mutableStateOf(false)
            }
            inputText = remember { mutableStateOf("")
            }
            customToast = remember { mutableStateOf(false) }
            customToastStr = remember { mutableStateOf("") }

            AppTheme() {
                // MainActivityContent is given this activity, which gives the composed screens the
                // same activity whose fields the handler changes.
                MainActivityContent(this)()
            }
        }
    }

    override fun onDestroy() {
        Log.i(logTag, "${super.getComponentName()}:onDestroy()")
        // The isRegistered check stops EventBus from rejecting an unregister call when this
        // instance was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onStart() {
        Log.i(logTag, "${super.getComponentName()}:onStart()")
        super.onStart()
        // onStart can run many times in one activity lifetime, so the check prevents a second
        // registration after each return from the background.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * POSTING delivers on whatever thread posted the event, and EventBus allows
     * cancelEventDelivery only in that mode; so UI work that must run on the main thread is moved
     * there through a coroutine.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun enventBusHandler(event: EventBusPostData){
                when(event.type){
                    EventBusEnum.SEND_TOAST->{
                        if(event.data is String){
                            // Cancelling here stops subscribers with a lower priority from also
                            // receiving this toast event.
                            EventBus.getDefault().cancelEventDelivery(event)
                            activityScope.launch(Dispatchers.Main) {
                                XToastUtils.toast("${event.data}")
                            }
                        }
                    }
                    EventBusEnum.SET_MENGCENG->{
                        if(event.data is String) {
                            EventBus.getDefault().cancelEventDelivery(event)
                            // 整个窗口去饱和度（灰色显示）
                            val p = Paint()
                            val cm = ColorMatrix()
                            // A saturation of 0 turns every color into gray, and a hardware layer
                            // with this paint draws the whole window through the filter until the
                            // layer type is changed again.
                            cm.setSaturation(0f)
                            p.setColorFilter(ColorMatrixColorFilter(cm))
                            window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, p);
                        }
                    }
                    EventBusEnum.GXYB_SEND_SNACKBAR_SYSTEM->{
                        if(event.data is String){
                            activityScope.launch {
                                LogUtil.Logi("enventBus-SEND_SNACKBAR_SYSTEM-${event.data}")
                                // showSnackbar is a suspend function that waits until the snackbar
                                // is dismissed, so it runs in a coroutine rather than blocking the
                                // posting thread.
                                scaffoldState.snackbarHostState.showSnackbar("${event.data}")
                            }
                        }
                    }
                    EventBusEnum.EXIT_APP->{
                        // 第一次返回设置退出标识：准备退出（2.5 秒内再按一次确认退出）
                        val exitConfirmed = CommonUtils.exitProcess()

                        if (exitConfirmed) {
                            // The analytics process-kill report runs only when the stored privacy
                            // agreement flag is true, and a missing flag counts as false.
                            if(MMKV.defaultMMKV().decodeBool("user_agree_yszc", false)){
                                MobclickAgent.onKillProcess(this);
                            }
                            this@GXYBMainActivity.finish()
                        } else {
                            XToastUtils.toast("再按一次退出程序")
                        }
                    }
                    EventBusEnum.COMPOSE_LOAD_STATE->{
                        if(event.data is Boolean){
                            val model = mainViewModel
                            val loading = event.data as Boolean
                            // emit is a suspend call, so it runs in the view model's scope; a
                            // Boolean true or false from the event becomes the new home city
                            // loading state.
                            model.viewModelScope.launch {
                                model.isHomeCityLoading.emit(loading)
                            }
                        }
                    }
                    EventBusEnum.REFTESH_DRTOKEN-> {
                        // The DR token is requested only when account, aac002 and userName are all
                        // present and not blank; if any of them is missing the event is ignored.
                        if(!ConstantManager.loginUser?.account.isNullOrBlank()
                            &&!ConstantManager.loginUser?.aac002.isNullOrBlank()
                            &&!ConstantManager.loginUser?.userName.isNullOrBlank()
                        )
                        mainViewModel.getDRLoginToken(
                            ConstantManager.loginUser?.account,
                            ConstantManager.loginUser?.aac002,
                            ConstantManager.loginUser?.userName
                        )
                    }

                    EventBusEnum.SCAN_QR->{
                        this@GXYBMainActivity.scanLauncher.launch(scanOptions)
                    }

                    // Opens this app's details page in system settings; the package URI alone
                    // selects the page, and the extras add the package name and uid for settings
                    // screens that read them.
                    EventBusEnum.OPEN_SYSTEM_SETTING -> {
                        EventBus.getDefault().cancelEventDelivery(event)
                        val localIntent = Intent()
                        try {
                            localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            localIntent.data = Uri.fromParts("package", getPackageName(), null)
                            // API 26 and higher take the first branch and API 25 and lower take
                            // the second, so exactly one set of extras is added.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // 这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                                localIntent.putExtra(
                                    Settings.EXTRA_APP_PACKAGE,
                                    getPackageName()
                                )
                                localIntent.putExtra(
                                    "app_uid",
                                    applicationInfo.uid
                                )
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                                localIntent.putExtra("app_package", getPackageName())
                                localIntent.putExtra("app_uid", getApplicationInfo().uid)
                            }
                            startActivity(localIntent)
                        } catch (e: Exception) {
                            // The retry reuses the same intent object, so extras put before the
                            // failure are still on it; the second startActivity call has no
                            // handler of its own.
                            e.printStackTrace()
                            // 出现异常则跳转到应用设置界面
                            localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

                            val uri: Uri = Uri.fromParts("package", getPackageName(), null)
                            localIntent.data = uri

                            // 设置为跳转到该应用的系统设置界面
                            localIntent.putExtra("package", getPackageName())
                            startActivity(localIntent)
                        }
                    }

                    EventBusEnum.LOGIN_TIME_OUT->{
                        // Turning off auto-login before clearing the user means the next start
                        // will not sign the user back in; this branch and the two below clear the
                        // same state and do not navigate.
                        MMKV.defaultMMKV().encode("userInfo_auto_login",false)
                        mainViewModel.loginUser.value = null
                        ConstantManager.loginUser = null
                    }
                    EventBusEnum.LOGIN_TIME_OUT_UNNAVITE->{

                        LogUtil.Logi("LOGIN_TIME_OUT_UNNAVITE")
                        MMKV.defaultMMKV().encode("userInfo_auto_login",false)
                        mainViewModel.loginUser.value = null
                        ConstantManager.loginUser = null
                    }

                    EventBusEnum.GOTO_LOGIN_FRAGMNET->{
                        // Navigation needs navCtrl, so this event only works after setContent has
                        // set it.
                        RouteUtils.navTo(navCtrl,"gxyb_login")
                    }

                    EventBusEnum.EXIT_ACCOUT->{
                        MMKV.defaultMMKV().encode("userInfo_auto_login",false)
                        mainViewModel.loginUser.value = null
                        ConstantManager.loginUser = null
                    }
                    EventBusEnum.YSZC_DIALOG->{
                        // This dialog is driven by a flow in the view model rather than by a local
                        // MutableState, and that is also the flow read into stateFlag.
                        mainViewModel.emitYszcDialog(true)
                    }
                    //打开电子凭证提示对语话框
                    EventBusEnum.DZPZ_JIHUO_DIALOG->{
                        dzpzDialog.value = true
                    }
                    //首页公告模态对话框
                    EventBusEnum.HOME_NOTICE_DIALOG ->{
                        noticeDialog.value = true
                    }
                    EventBusEnum.SHOW_APP_DOWNLOAD_DIALOG->{
                        appUpdateDialog.value = true
                    }
                    //百度定位的广播在这里
                    EventBusEnum.YDZF_BAIDU_LOCATION->{
                        // The coordinates and the value "9" are fixed strings, so they are the
                        // same on every call; "1" and "2" tell the two location events apart; a
                        // missing token or aac002 reaches the view model as the text "null",
                        // because calling toString on null gives that string.
                        mainViewModel.queryDzpzStateSimple(
                            mainViewModel.loginUser.value?.drResult?.data?.accessToken.toString(),
                            "1",
                            mainViewModel.loginUser.value?.aac002.toString(),
                            this@GXYBMainActivity,
                            "108.334474",
                            "22.808214",
                            "9",
                            navCtrl
                        )


                    }

                    EventBusEnum.CFLZ_BAIDU_LOCATION->{
                        mainViewModel.queryDzpzStateSimple(
                            mainViewModel.loginUser.value?.drResult?.data?.accessToken.toString(),
                            "2",
                            mainViewModel.loginUser.value?.aac002.toString(),
                            this@GXYBMainActivity,
                            "108.334474",
                            "22.808214",
                            "9",
                            navCtrl
                        )
                    }

                    EventBusEnum.YDZF_BAIDU_LOCATION_SCAN->{
                        // The scan variant calls queryDzpzState with type "1" and the extra flag
                        // true, and otherwise passes the same arguments as the simple variant.
                        mainViewModel.queryDzpzState(
                            mainViewModel.loginUser.value?.drResult?.data?.accessToken.toString(),
                            "1",
                            mainViewModel.loginUser.value?.aac002.toString(),
                            this@GXYBMainActivity,
                            "108.334474",
                            "22.808214",
                            "9",
                            true,
                            navCtrl
                        )
                    }

                    EventBusEnum.UPDATE_APP_VERSION->{
                        if(event.data is String){
                            // The APK is always saved under the same name in the external cache
                            // directory, so each new download overwrites the last one.
                            val fileName = this@GXYBMainActivity.externalCacheDir.toString() + "/gxyb.apk"
                            val baseDownLoadUrl = "https://download.example:8443"
                            var downLoadUrl = "${event.data}"
                            // A payload that is the word null in either case is turned into an
                            // empty string so that the blank check below rejects it; for example
                            // "NULL" becomes "" and leads to the address error toast.
                            if (downLoadUrl == "null" || downLoadUrl == "NULL") downLoadUrl = ""

                            val apk = File(fileName)
                            LogUtil.Logi("baseDownLoadUrl=${baseDownLoadUrl}  downLoadUrl=${downLoadUrl}")
                            // ready marks a download already in progress; return leaves the whole
                            // handler, so a second update request only shows a toast.
                            if (mainViewModel.ready){
                                XToastUtils.toast("正在下载")
                                return
                            }
                            if(baseDownLoadUrl.isBlank()||
                                downLoadUrl.isBlank()){
                                XToastUtils.toast("下载地址出错")
                                return
                            }

                            // The flag is set before the download starts so that a repeated event
                            // that arrives right away is already blocked; the progress listener is
                            // given the view model and the file path.
                            mainViewModel.ready = true
                            RetrofitManager.downLoadFile(baseDownLoadUrl, downLoadUrl, apk, DownloadProgressListener(mainViewModel, fileName))
                        }
                    }

                    EventBusEnum.DOWNLOAD_APP_PROCESS -> {
                        if(event.data is Int){
                            // The progress is treated as a percentage against a maximum of 100;
                            // for example 40 draws a bar that is 40 percent full.
                            val currentProgress = event.data as Int
                            if (null == notificationManager) {
                                notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            }

                            if (null == downloadNotification) {
                                downloadNotification = NotificationCompat.Builder(this,ConstantManager.NOTIFICATION_CHANNEL_UPDATEAPP)
                                downloadNotification!!.setContentTitle("广西医保APP")
                                downloadNotification!!.setContentText("正在下载...")
                                downloadNotification!!.setSmallIcon(R.mipmap.download)
                                downloadNotification!!.priority = NotificationCompat.PRIORITY_DEFAULT
                            }
                            // On API 26 and higher a notification needs a channel; creating a
                            // channel with an existing id leaves the channel in place, so
                            // repeating this for every progress event does no harm.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val channel = NotificationChannel(
                                    ConstantManager.NOTIFICATION_CHANNEL_UPDATEAPP,
                                    "广西医保APP",
                                    NotificationManager.IMPORTANCE_HIGH
                                )
                                notificationManager!!.createNotificationChannel(channel)
                                downloadNotification!!.setProgress(100, currentProgress, false)
                                // Every update uses the same notification id, so it replaces the
                                // previous progress notification instead of adding a new one.
                                notificationManager!!.notify(ConstantManager.NOTIFICATION_ID_UPDATEAPP, downloadNotification!!.build())
                            } else {
                                val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(this)
                                downloadNotification!!.setProgress(100, currentProgress, false)
                                notificationManagerCompat.notify(ConstantManager.NOTIFICATION_ID_UPDATEAPP, downloadNotification!!.build())
                            }
                        }
                    }

                    EventBusEnum.INSTALL_APP -> {
                        if(event.data is String){
                            val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(this)
                            // The builder is updated only if a progress event created it; the full
                            // bar and the new text replace the progress notification under the
                            // same id.
                            downloadNotification?.setContentText("下载完成")
                            downloadNotification?.setProgress(100, 100, false)
                            if (null != downloadNotification) {
                                notificationManagerCompat.notify(ConstantManager.NOTIFICATION_ID_UPDATEAPP, downloadNotification!!.build())
                            }
                            val apkPath = event.data as String
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            // On API 24 and higher the receiving installer needs a URI permission
                            // grant to read the file the URI points to.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            }
                            // The package-archive MIME type sends the ACTION_VIEW intent to the
                            // system package installer.
                            intent.setDataAndType(
                                CommonUtils.toUri(this, apkPath),
                                "application/vnd.android.package-archive"
                            )
                            // addFlags keeps the grant flags set earlier, because the assignment
                            // to flags happens first and this call only adds to it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            startActivity(intent)
                        }
                    }

                    EventBusEnum.DOWNLOAD_APP_FAIL -> {
                        val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(this)
                        // Shows the failure on the same notification with a full bar; nothing in
                        // this branch resets ready.
                        downloadNotification?.setContentText("下载失败")
                        downloadNotification?.setProgress(100, 100, false)
                        if (null != downloadNotification) {
                            notificationManagerCompat.notify(ConstantManager.NOTIFICATION_ID_UPDATEAPP, downloadNotification!!.build())
                        }
                    }

                    EventBusEnum.Resgter_sucess->{
                        if(event.data is Boolean){
                            EventBus.getDefault().cancelEventDelivery(event)
                                // Going back one screen leaves the registration screen, and the
                                // toast then tells the user to log in.
                                navCtrl.navigateUp()
                            XToastUtils.toast("注册成功,您现在就可以进行登录了")
                        }
                    }

                    EventBusEnum.Login_APP->{
                        if(event.data is Boolean){
                            EventBus.getDefault().cancelEventDelivery(event)
                            // the face log-in (FenneNiaActivity) has stored the user in ConstantManager
                            mainViewModel.loginUser.value = ConstantManager.loginUser
                                navCtrl.navigateUp()



                            XToastUtils.toast("登录成功")
                        }
                    }

                    else -> {}
                }
    }

}
