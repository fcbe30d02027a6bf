/*
 * Hosts the navigation graph and acts as the app-wide handler for EventBus events: login
 * redirects, toasts, the app-update flow, location requests and document picking. Each event is
 * routed through enventBusHandler to a permission check and then into MainViewModel, whose
 * LiveData results come back through the observers registered in bindUI. The update flow shares
 * the notification builder: the UPDATE_APP_VERSION event creates it, and the progress, failure and
 * install observers only touch the notification once it exists. Picking a file stores docCode, and
 * taking a photo stores mUri; onActivityResult later reads both to build the CommitFileInsideBean
 * it publishes to the view model.
 */
package com.wy.gxyibaoapplication.activity

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.RelativeLayout
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.material.snackbar.Snackbar
import com.beltadex.lib_common.BaseApplication
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.ui.BaseActivity
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.PermissionUtil
import com.beltadex.lib_common.util.PermissionUtil.PermissionInterface
import com.beltadex.lib_common.util.StatusUtils
import com.beltadex.lib_common.viewModel.BaseViewModel.ToastType
import com.huawei.hms.ml.scan.HmsScan
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.CommitFileInsideBean
import com.wy.gxyibaoapplication.bean.VersionInfo
import com.wy.gxyibaoapplication.dialog.MyBottomSheetDialog
import com.wy.gxyibaoapplication.dialog.SelectListener
import com.wy.gxyibaoapplication.dialog.UpdateVersionDialog
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.ConstantManager.NOTIFICATION_CHANNEL_UPDATEAPP
import com.wy.gxyibaoapplication.utli.ConstantManager.NOTIFICATION_ID_UPDATEAPP
import com.wy.gxyibaoapplication.utli.ConstantManager.REQUEST_CODE_ALBUM
import com.wy.gxyibaoapplication.utli.ConstantManager.REQUEST_CODE_CAPTURE_CAMEIA
import com.wy.gxyibaoapplication.utli.ConstantManager.REQUEST_CODE_FILE
import com.wy.gxyibaoapplication.utli.ConstantManager.REQUEST_CODE_SCAN
import com.wy.gxyibaoapplication.viewModel.LoginViewModel
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import org.greenrobot.eventbus.EventBus
import java.io.File

class MainActivity : BaseActivity<MainViewModel>() {

    /**
     * Assigned in onCreate before super.onCreate, so getModel already returns it if the base class
     * asks for the model during its own onCreate.
     */
    private lateinit var mainViewModel: MainViewModel
    private lateinit var navController: NavController
    /**
     * Upper bound of the download progress bar; downloadProcess values are drawn against it, so 40
     * shows as 40 of 100.
     */
    val PROGRESS_MAX = 100 //通知进度条最大值
    /**
     * Shared by every permission request here, so onRequestPermissionsResult cannot tell which
     * flow asked.
     */
    val PERMISSON_REQUEST_CODE: Int = 11 //权限接受码
    /**
     * Created only by the UPDATE_APP_VERSION event; the observers check isInitialized so a
     * LiveData emission before that event is ignored.
     */
    private lateinit var builder: NotificationCompat.Builder
    var notificationManager: NotificationManager? = null
    private var dialogUpdate: UpdateVersionDialog? = null
    /**
     * Target of the last camera capture, set just before the camera is launched and read back in
     * onActivityResult.
     */
    private var mUri: Uri? = null
    private lateinit var mSavePicturePath: String
    private var mPath:String = ""
    private var takePicSheetDialog: MyBottomSheetDialog? = null
    /**
     * Anchor view for the permission-denied Snackbar; assigned in initData, which runs before any
     * permission result can arrive.
     */
    private lateinit var relativeView: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built with the shared factory before super.onCreate so the model exists for the base
        // class and for bindUI.
        mainViewModel = ViewModelProvider(this, ProviderFactory.mainFactory).get(MainViewModel::class.java)
        super.onCreate(savedInstanceState)
        StatusUtils.setSystemStatus(
            this,
            true,
            true
        )
        setContentView(R.layout.activity_main)
        navController = (findNavController(R.id.nav_host_fragment))
        window.setFormat(PixelFormat.TRANSLUCENT)
        // Needs BaseApplication.instance to be set; the !! throws if it is not.
        CommonUtils.setCustomDensity(this, BaseApplication.instance!!)
        initListener()
        initData()
        bindUI()
    }

    private fun bindUI() {
        // Each emitted percentage redraws the download notification with a determinate bar.
        mainViewModel.downloadProcess.observe(this, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                if (integer != null && this@MainActivity::builder.isInitialized) {
                    var integer: Int = integer//当前通知栏进度
                    if (notificationManager == null) {
                        //如果通知管理器为空，就获取通知管理器实例
                        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    }
                    // On API 26 and above a notification posted to a channel that does not exist
                    // is not shown, so the channel is created before every notify; recreating an
                    // existing channel id does not duplicate it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        //当sdk版本不小于26时依然得创建通道，否则不会显示通知栏
                        val channel = NotificationChannel(NOTIFICATION_CHANNEL_UPDATEAPP, "广西医保APP", NotificationManager.IMPORTANCE_HIGH)
                        notificationManager?.createNotificationChannel(channel)
                        builder.setProgress(PROGRESS_MAX, integer, false)
                        notificationManager?.notify(NOTIFICATION_ID_UPDATEAPP, builder.build())
                    } else {
                        val manager = NotificationManagerCompat.from(this@MainActivity)
                        builder.setProgress(PROGRESS_MAX, integer, false)
                        manager.notify(NOTIFICATION_ID_UPDATEAPP, builder.build())
                    }
                }
            }
        })

        mainViewModel.downLoadFail.observe(this, object : Observer<String?> {
            override fun onChanged(s: String?) {
                // On failure the bar is drawn full and the text is replaced with the failure
                // message, so the notification stops looking active.
                if (s != null && this@MainActivity::builder.isInitialized) {
                    val manager = NotificationManagerCompat.from(this@MainActivity)
                    builder.setContentText(s)
                    builder.setProgress(PROGRESS_MAX, PROGRESS_MAX, false)
                    manager.notify(NOTIFICATION_ID_UPDATEAPP, builder.build())
                }
            }
        })

        mainViewModel.installAPP.observe(this, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                // Only a true value triggers install; the APK path matches the file that
                // checkPermissionAndDownLoad asked the view model to write.
                if (b != null && b && this@MainActivity::builder.isInitialized) {
                    val manager = NotificationManagerCompat.from(this@MainActivity)
                    builder.setContentText("下载完成")
                    builder.setProgress(PROGRESS_MAX, PROGRESS_MAX, false)
                    manager.notify(NOTIFICATION_ID_UPDATEAPP, builder.build())
                    installAPK(getExternalCacheDir().toString() + "/gxyb.apk")
                }
            }
        })


        mainViewModel.versionInfo.observe(this, object : Observer<VersionInfo?> {
            override fun onChanged(vInfo: VersionInfo?) {
                if (vInfo != null) {

                    // A non-null result is turned into an event that the SHOW_APP_DOWNLOAD_DIALOG
                    // branch of enventBusHandler handles, so both the startup check and the manual
                    // check end at the same dialog.
                    EventBus.getDefault().post(EventBusPostData(EventBusEnum.SHOW_APP_DOWNLOAD_DIALOG, ""))
                }
            }
        })


    }


    private fun initData() {
        relativeView = findViewById(R.id.relative_top)

        // The version check starts on every launch; its result arrives later through the
        // versionInfo observer.
        checkVersion()
        mainViewModel.getLastLoginUser()
        checkPermissionAndUploadExceptionLog()
        // The camera branch of the picker writes photos under this folder, so it must be set
        // before showPicSheetDialog can run; the !! throws if there is no external cache
        // directory.
        mSavePicturePath = getExternalCacheDir()!!.toString() + "/image"
    }

    private fun checkVersion() {
        // The installed versionName is sent to the view model, which compares it on its side and
        // publishes versionInfo.
        val info = packageManager.getPackageInfo(packageName, 0)
        val versionName = info.versionName
        mainViewModel.getVession(versionName)
    }

    private fun initListener() {

    }


    override fun getModel(): MainViewModel {
        return mainViewModel
    }

    override fun enventBusHandler(event: EventBusPostData) {
        when (event.type) {
            EventBusEnum.GOTO_LOGIN_FRAGMNET -> {
                //跳转登录
                navController.navigate(R.id.action_login_graph)
            }

            EventBusEnum.SEND_TOAST -> {
                if (event.data is String) {
                    mainViewModel.setToast(event.data)
                }
            }
            // Creates the progress notification at 0% and then starts the download; later
            // percentages come through the downloadProcess observer using the same builder and
            // notification id.
            EventBusEnum.UPDATE_APP_VERSION -> {
                //通知栏 更新app


                builder = NotificationCompat.Builder(
                    this,
                    NOTIFICATION_CHANNEL_UPDATEAPP
                ).apply {
                    this.setContentTitle("广西医保APP")
                    this.setContentText("正在下载...")
                    this.setSmallIcon(R.mipmap.download)
                    this.priority = NotificationCompat.PRIORITY_LOW
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(NOTIFICATION_CHANNEL_UPDATEAPP, "广西医保APP", NotificationManager.IMPORTANCE_HIGH)
                    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
                }
                val manager = NotificationManagerCompat.from(this@MainActivity)
                builder.setProgress(PROGRESS_MAX, 0, false)
                manager.notify(NOTIFICATION_ID_UPDATEAPP, builder.build())
                checkPermissionAndDownLoad()

            }
            EventBusEnum.GET_LOCATION -> {
                checkPermissionAndLocation()
            }
            EventBusEnum.GET_PICTURE -> {
                // docCode is kept on the view model so that onActivityResult can attach it to
                // whatever file the user picks next.
                if (event.data is String) {
                    mainViewModel.docCode = event.data as String

                    checkPicturePermission()

                }
            }
            EventBusEnum.SHOW_APP_DOWNLOAD_DIALOG -> {
                // A null versionInfo means no newer version was reported, so the user only gets
                // the "已是最新版本" toast.
                if (mainViewModel.versionInfo.value != null) {
                    val info = mainViewModel.versionInfo.value
                    if (info != null) {


                        // The old dialog is dismissed before a new one is created, so repeated
                        // events never stack dialogs.
                        dialogUpdate?.dismiss()
                        dialogUpdate = UpdateVersionDialog(this@MainActivity, info)
                        dialogUpdate?.show()
                    }
                } else {
                    mainViewModel.setToast("已是最新版本")
                }
            }


            EventBusEnum.CHECK_APP_VERSION -> {
                checkVersion()
            }


            EventBusEnum.LOGIN_TIME_OUT -> {
                // Turns off auto-login and clears both the view-model user and the global user
                // before navigating, so the login screen does not sign the old account back in.
                MMKV.defaultMMKV().encode(LoginViewModel.MMKV_USER_AUTO_LOGIN, false)
                mainViewModel.loginUser.value = null
                ConstantManager.loginUser = null
                //跳转登录
                navController.navigate(R.id.action_login_graph)
            }

            EventBusEnum.PERFECT_ACCOUNT_INFO ->{
                //跳转去完善账户信息
                val intent = Intent(this,SupplementtAccountInfoActivity::class.java)

                val bundle = Bundle()
                // accountID may be null here if no user is loaded, and the extra is then stored as
                // null.
                bundle.putString("userId",mainViewModel.loginUser.value?.accountID)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            else -> {}
        }
    }

    private fun checkPermissionAndDownLoad() {
        // Used when versionInfo is missing or its path is empty.
        var path = "/system/common/apk/download/android"
        val apkPath = mainViewModel.versionInfo.value?.path
        if (!apkPath.isNullOrEmpty()) {
            path = apkPath
        }
        // Runtime permission checks exist only from API 23; below that the storage permissions are
        // granted at install time, so the download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionUtil.checkPermission(this, permissions, PERMISSON_REQUEST_CODE, object : PermissionInterface {
                override fun success() {
                    mainViewModel.downLoadAPP(path, File(getExternalCacheDir().toString() + "/gxyb.apk"))
                }
            })
        } else {
            mainViewModel.downLoadAPP(path, File(getExternalCacheDir().toString() + "/gxyb.apk"))
        }
    }


    /**
     * Runs at startup; the exception log is uploaded only after storage access is granted.
     */
    private fun checkPermissionAndUploadExceptionLog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionUtil.checkPermission(this, permissions, PERMISSON_REQUEST_CODE, object : PermissionInterface {
                override fun success() {

                    mainViewModel.uploadExceptionLog(this@MainActivity)
                }
            })
        } else {
            mainViewModel.uploadExceptionLog(this)
        }
    }




    /**
     * Location is requested together with storage; getLocation is called only after all four
     * permissions are granted.
     */
    private fun checkPermissionAndLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            PermissionUtil.checkPermission(this, permissions, PERMISSON_REQUEST_CODE, object : PermissionInterface {
                override fun success() {
                    mainViewModel.getLocation(this@MainActivity)

                }

            })
        } else {
            mainViewModel.getLocation(this)
        }
    }


    /**
     * Camera and storage must be granted before the source picker opens, because its options need
     * them.
     */
    private fun checkPicturePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            PermissionUtil.checkPermission(this, permissions, PERMISSON_REQUEST_CODE, object : PermissionInterface {
                override fun success() {
                    showPicSheetDialog()
                }

            })
        } else {
            showPicSheetDialog()
        }
    }


    //底部弹窗
    private fun showPicSheetDialog() {
        // The dialog is built once and reused; positions 0, 1 and 2 follow the order of
        // R.array.take_pictrue: album, camera, PDF file.
        if (takePicSheetDialog == null) {
            takePicSheetDialog = MyBottomSheetDialog(mContext, "上传材料", mContext.resources.getStringArray(R.array.take_pictrue), null, object : SelectListener {
                override fun onClick(item: String, position: Int, data: Any?) {
                    when (position) {
                        0 -> {
                            // 相册
                            val intents = Intent(Intent.ACTION_PICK)
                            intents.type = "image/*"
                            startActivityForResult(intents, REQUEST_CODE_ALBUM)
                        }
                        1 -> {
                            //拍摄
                            // 如果设备中有SD卡
                            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                                val imageFolder = File(mSavePicturePath)
                                if (!imageFolder.exists()) {
                                    imageFolder.mkdirs()
                                }
                                val date = CommonUtils.getNowDate("yyyy-MM-dd HH:mm:ss")
                                mPath = "${mSavePicturePath}/${date}.jpg"
                                // mUri comes from CommonUtils.toUri; the capture intent hands it
                                // to the camera app as the output location.
                                mUri = CommonUtils.toUri(mContext, mPath)

                                // 获取到拍摄之后的照片
                                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE) // 启动照片管理器
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri) //添加拍摄之后要将照片保存到的位置
                                // The camera app runs in another process and needs these grants to
                                // write the photo to the URI.
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                startActivityForResult(intent, REQUEST_CODE_CAPTURE_CAMEIA)
                            } else {
                                mainViewModel.setToast("请确认已经插入SD卡", ToastType.TOAST_ERR)

                            }
                        }
                        2 -> {
                            //文件
                            val intent = Intent(Intent.ACTION_GET_CONTENT)
                            // Only PDFs are offered; CATEGORY_OPENABLE limits the results to
                            // documents that can be opened as streams.
                            intent.type = "application/pdf" //根据MIME 选择文件
                            intent.addCategory(Intent.CATEGORY_OPENABLE) //文件分类
                            startActivityForResult(intent, REQUEST_CODE_FILE)
                        }
                    }
                }
            })
        }
        takePicSheetDialog?.show()
    }


    /**
     * 更新app
     *
     * @param path
     */
    private fun installAPK(
            path: String
    ) {
        val intent = Intent()
        //执行动作
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the package is passed as a URI from CommonUtils.toUri, so the installer
            // needs read permission on it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        intent.setDataAndType(getPathUri(this, path), "application/vnd.android.package-archive")
        // The installer starts as a new task, separate from this activity's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun getPathUri(
        context: Context,
        filePath: String
    ): Uri? {
        return CommonUtils.toUri(context, filePath)
    }


    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        var resultUri: Uri? = null

        // Each branch either sets resultUri or returns; the scan branch always returns, so only
        // album, file and camera results reach the upload step.
        when (requestCode) {
            // A picker returns the chosen item in the intent's data; a null intent means nothing
            // was picked.
            REQUEST_CODE_ALBUM, REQUEST_CODE_FILE -> if (data != null) {
                resultUri = data.data
            } else {
                //没有选择图片
                return
            }
            // With EXTRA_OUTPUT the camera writes to the given URI and usually returns no data, so
            // the URI stored before launch is used instead.
            REQUEST_CODE_CAPTURE_CAMEIA -> if (resultCode == RESULT_OK) {
                resultUri = mUri
            } else {
                return
            }

            REQUEST_CODE_SCAN -> {
                // The scan result is only shown as a toast and logged; nothing is uploaded for it.
                val hmsScan = data?.getParcelableExtra<HmsScan>("SCAN_RESULT")

                if (hmsScan != null) {
                    mainViewModel.setToast("originalValue:" + hmsScan.originalValue + " scanType:" + hmsScan.scanType)
                    LogUtil.Logi("originalValue:" + hmsScan.originalValue + "  scanType:" + hmsScan.scanType)
                }
                return
            }
        }


        if (resultUri != null) {
            val selectedFilePath = CommonUtils.uriToFilePath(resultUri, this)
            var fileType = if (selectedFilePath != null) {
                // The type is the text after the last dot of the file name: "/a/b/report.v2.pdf"
                // gives "report.v2.pdf" and then "pdf", while a name with no dot gives "".
                selectedFilePath.substringAfterLast('/').substringAfterLast('.', "")
            } else {
                ""
            }

            // Publishing a new bean notifies any observer of commitFileInsideBean; docCode is the
            // value set by the most recent GET_PICTURE event.
            mainViewModel.commitFileInsideBean.value = CommitFileInsideBean(resultUri, mainViewModel.docCode, fileType)
        }


    }


    override fun onDestroy() {
        // Location updates are stopped before the activity is torn down.
        mainViewModel.cancleLocation()

        super.onDestroy()
    }


    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        if (requestCode == PERMISSON_REQUEST_CODE) {
            val length = grantResults.size
            for (i in 0 until length) {
                LogUtil.Logi("grant===" + grantResults[i])
                // A denied permission is reported as a negative result (-1); only the first denial
                // is shown, because the loop breaks after one Snackbar.
                if (grantResults[i] < 0) {
                    gotoSetting(permissions[i])
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun gotoSetting(permissions: String) {
        var name = permissions
        // Known permissions are mapped to readable names for the Snackbar; any other permission is
        // shown as its raw string.
        when (permissions) {
            "android.permission.ACCESS_FINE_LOCATION" -> {
                name = "获取位置信息"
            }
            "android.permission.READ_EXTERNAL_STORAGE" -> {
                name = "存储访问"
            }
            "android.permission.ACCESS_COARSE_LOCATION" -> {
                name = "获取位置信息"
            }
            "android.permission.CAMERA" -> {
                name = "相机访问"
            }
            "android.permission.WRITE_EXTERNAL_STORAGE" -> {
                name = "存储访问"
            }
        }
        val finalName: String = name

        // The Snackbar action opens this app's settings page so the user can grant the denied
        // permission by hand.
        Snackbar.make(relativeView, "权限被拒绝:" + finalName, Snackbar.LENGTH_LONG)
                .setAction("跳转设置", object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val intent = Intent()
                        try {
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data = Uri.fromParts("package", packageName, null)
                            // API 26 and above read the package from EXTRA_APP_PACKAGE; API 25 and
                            // below use the "app_package" and "app_uid" extras, so every API level
                            // gets one set.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                //这种方案适用于 API 大于等于26的
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                                intent.putExtra("app_uid", applicationInfo.uid)
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                                //这种方案适用于 API 25及以下的
                                intent.putExtra("app_package", packageName)
                                intent.putExtra("app_uid", applicationInfo.uid)
                            }

                            startActivity(intent)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            //打开失败时改为跳转应用详情页
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data = Uri.fromParts("package", packageName, null)
                            intent.putExtra("package", packageName)
                            startActivity(intent)

                        }
                    }

                })
                .show()
    }
}
