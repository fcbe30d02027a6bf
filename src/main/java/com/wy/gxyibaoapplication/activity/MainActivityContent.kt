/*
 * Builds the main screen of GXYBMainActivity as a composable that the activity calls like a
 * function, and works through the activity's view model, navigation controller, coroutine scope
 * and dialog flags. On first composition one effect does the startup work. It may install the
 * crash handler, asks the view model for the version check, the last login user, both area lists
 * and the home notice, and applies the stored privacy consent to the analytics SDK. It also
 * launches collectors that open downloaded files and preselect an area named with 南宁市. The layout
 * stacks the main page under optional overlays, each gated by a flag or flow value held outside
 * this class.
 */
package com.wy.gxyibaoapplication.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.gxyibaoapplication.R
import com.beltadex.lib_common.util.CrashHandler
import com.beltadex.lib_common.util.LogUtil
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzBundleData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMain
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.yszc.YszcDialog
import com.wy.gxyibaoapplication.compose_ui.widgets.appUpdateDialog
import com.wy.gxyibaoapplication.compose_ui.widgets.customToastDialog
import com.wy.gxyibaoapplication.compose_ui.widgets.dzpzJiHuoDialog
import com.wy.gxyibaoapplication.compose_ui.widgets.homeNoticeDialog
import app.privobex.ui2.changeHomeCity
import kotlinx.coroutines.launch

/**
 * GXYBMainActivity 的页面内容
 */
class MainActivityContent(private val activity: GXYBMainActivity) {

    /**
     * Declared as an operator so the activity can call an instance as content(). Recomposition
     * reruns this body, but the startup block below runs only once.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    operator fun invoke() {
        //获取存储、定位权限状态
        val storagePermissionState = rememberMultiplePermissionsState(
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
        val permissionState =
            rememberMultiplePermissionsState(listOf(Manifest.permission.READ_EXTERNAL_STORAGE))

        // Keyed on Unit, so recompositions never rerun this block. onDispose is empty, so the
        // coroutines launched here are not cancelled when the content leaves composition. They are
        // tied to activity.activityScope, not to this composable.
        DisposableEffect(Unit) {
            //打印日志
            LogUtil.Logi("GXYBMainActivity-->DisposableEffect")

            //存储权限已授予时安装崩溃处理
            if (permissionState.allPermissionsGranted) {
                // The crash handler is installed only if storage access was already granted at
                // first composition. Granting it later does not install it until this effect runs
                // again.
                // The previous default handler is kept, so it is still reachable after the swap.
                CrashHandler.instance.init(activity.applicationContext)
            }

            //收集flow：下载完成的帮助文件用 X5 打开
            activity.activityScope.launch {
                // collect suspends this coroutine while the flow keeps emitting, so each later
                // non-blank file name opens the file again. A null or blank value, such as "  ",
                // is skipped.
                activity.mainViewModel.dataState.collect { fileName ->
                    if (!fileName.isNullOrBlank()) {
                        activity.mainViewModel.openFileByQbSdk(activity, fileName, null, null)
                    }
                }
            }

            //初始化核对最新版本
            activity.mainViewModel.run {
                // versionName can be null. The string template then passes the text "null", not a
                // null reference, to getVession.
                val versionName =
                    activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
                getVession("$versionName")
            }

            //处理自动登录
            activity.mainViewModel.run {
                getLastLoginUser()
            }

            // These two calls only start the loads. The cityChooseList and homeCityList collectors
            // below react once the lists arrive.
            activity.mainViewModel.getCityChooseArr()
            activity.mainViewModel.getHomeCityChooseArr()

            //首页通告
            activity.mainViewModel.run {
                getGxybHomeNoticeData()
            }

            //友盟初始化
            activity.run {
                // The stored consent flag is submitted on every start, whatever its value. With no
                // stored value, decodeBool returns false, so the SDK is told consent was not given
                // and init below is skipped.
                UMConfigure.submitPolicyGrantResult(
                    this,
                    MMKV.defaultMMKV().decodeBool("user_agree_yszc", false)
                )
                // Init and manual page collection happen only after the user has agreed. Manual
                // mode means pages are counted only where the app reports them itself.
                if (MMKV.defaultMMKV().decodeBool("user_agree_yszc", false)) {
                    //初始化
                    UMConfigure.init(
                        this,
                        "YOUR_UMENG_APPKEY",
                        "gxyb",
                        UMConfigure.DEVICE_TYPE_PHONE, ""
                    )
                    //相关设置
                    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
                }
            }

            //区域列表更新后，默认选中名称含“南宁市”的区域
            activity.activityScope.launch {
                // The scan reads the flow's current value rather than the emitted list. The loop
                // never breaks, so the last match wins. For example, areas [A, 南宁市, 南宁市B] give
                // index 2, and a list with no match keeps index 0.
                val viewModel = activity.mainViewModel
                viewModel.cityChooseList.collect { list ->
                    if (list != null) {
                        val model = activity.mainViewModel
                        var index = 0
                        activity.mainViewModel.cityChooseList.value?.forEachIndexed { position, bean ->
                            if (!bean.areaName.isNullOrBlank() && bean.areaName!!.contains("南宁市")) {
                                index = position
                            }
                        }
                        model.changeMoreCity(index)
                    }
                }
            }

            //首页区域列表更新后，默认选中名称含“南宁市”的区域
            activity.activityScope.launch {
                val viewModel = activity.mainViewModel
                // Same selection rule as above, applied to the home area list and passed to
                // changeHomeCity.
                viewModel.homeCityList.collect { list ->
                    if (list != null) {
                        val model = activity.mainViewModel
                        var index = 0
                        activity.mainViewModel.homeCityList.value?.forEachIndexed { position, bean ->
                            if (!bean.areaName.isNullOrBlank() && bean.areaName!!.contains("南宁市")) {
                                index = position
                            }
                        }
                        model.changeHomeCity(index)
                        //读取存储、定位权限状态，结果不做处理
                        if (storagePermissionState.allPermissionsGranted) {
                        }
                    }
                }
            }
            onDispose { }
        }

        //监控viewModel
        val cityLoading by activity.mainViewModel.isHomeCityLoading.collectAsState()
        // Children of the Box stack in order, so every overlay declared after GxybMain draws
        // above it.
        Box(Modifier.fillMaxSize()) {
            val scaffoldState = activity.scaffoldState
            val viewModel = activity.mainViewModel
            val navController = activity.navCtrl
            // When config or its routeName is null, homeRouteName becomes the text "null".
            GxybMain(
                activity,
                scaffoldState = scaffoldState,
                mainViewModel = viewModel,
                navCtrl = navController,
                homeRouteName = activity.mainViewModel.config?.routeName.toString()
            )

            //城市加载动画
            if (cityLoading) {
                // The loader picks the platform ImageDecoder on API 28 and above, and Coil's own
                // GIF decoder below that. Without one of them the GIF would show only a still
                // frame.
                val context = LocalContext.current
                val imageLoader = ImageLoader.Builder(context)
                    .components {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            add(ImageDecoderDecoder.Factory())
                        } else {
                            add(GifDecoder.Factory())
                        }
                    }
                    .build()
                // This full-screen Box has a click handler that does nothing and shows no ripple.
                // It consumes taps so the page underneath can't be used while areas load. composed
                // lets remember be used inside the modifier.
                Box(
                    Modifier
                        .fillMaxSize()
                        .composed {
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {}
                        }
                ) {
                    // No alignment is given, so the 100×100 image sits at the Box's default
                    // top-start corner.
                    Image(
                        painter = rememberAsyncImagePainter(
                            R.mipmap.gif_gxyb_loading,
                            imageLoader,
                            contentScale = ContentScale.Crop
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(100.dp, 100.dp)
                            .zIndex(1f)
                    )
                }
            }

            //软件更新弹框
            if (activity.appUpdateDialog.value) {
                // The version flow is collected only while the update flag is true. The dialog
                // needs both the flag and a non-null version. Its dismiss callback clears the
                // flag, which removes this branch on the next composition.
                val versionInfo = activity.mainViewModel.versionInfo.collectAsState()
                if (versionInfo.value != null) {
                    appUpdateDialog(versionInfo.value!!) {
                        activity.appUpdateDialog.value = false
                    }
                }
            }

            //有关隐私声明的内部协议
            if (activity.stateFlag) {
                //内部页面协议弹框
                YszcDialog(activity.navCtrl) {
                    // Closing goes through the view model with emitYszcDialog(false) rather than
                    // setting activity.stateFlag directly.
                    activity.mainViewModel.run { emitYszcDialog(false) }
                }
            }

            //dzpz弹框，确认后跳转DzpzActivity
            if (activity.dzpzDialog.value)
                // The first lambda only clears the flag. The second copies the view model's
                // dzpzAction into a DzpzBundleData under the key "bundleData" and starts
                // DzpzActivity with it.
                dzpzJiHuoDialog(
                    { activity.dzpzDialog.value = false },
                    {
                        Bundle().apply { putParcelable("bundleData", DzpzBundleData(activity.mainViewModel.dzpzAction)) }.run {
                            // Inside Intent.apply, this is the Intent, so this@run is needed to
                            // reach the Bundle built above.
                            Intent(activity, DzpzActivity::class.java).apply { putExtras(this@run) }.run { activity.startActivity(this) }
                        }
                    }
                )

            //首页通告弹框
            if (activity.noticeDialog.value) {
                // Same gating as the update dialog: the flag must be true and the collected notice
                // non-null, and the dismiss callback clears the flag.
                val notice = activity.mainViewModel.homeNotice.collectAsState()
                if (notice.value != null) {
                    homeNoticeDialog(notice.value!!) {
                        activity.noticeDialog.value = false
                    }
                }
            }

            //自定义提示
            if (activity.customToast.value) {
                // The message is read from customToastStr when this branch composes. The activity
                // scope is passed in, and the closing lambda clears customToast.
                customToastDialog(
                    activity.customToastStr.value,
                    activity.activityScope
                ) { activity.customToast.value = false }
            }
        }
    }
}
