/*
 * Hosts the 贺州 Compose UI and turns EventBus events into changes in that UI. onStart registers the
 * activity with EventBus and onDestroy unregisters it. Between those calls, enventBusHandler maps
 * each EventBusPostData type to one action: a toast, a loading-state change, a dialog flag, a
 * navigation, a snackbar or the app-settings screen. The fields the handler uses (hzViewModel,
 * activityScope, scaffoldState, navCtrl, dzpzDialog) are lateinit and only get values inside the
 * setContent block of onCreate, so events are handled only after the first composition.
 * getResources and onConfigurationChanged work together to keep fontScale at its default.
 */
package com.wy.gxyibaoapplication.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

import com.beltadex.gxyibaoapplication.R
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.hz.coroutine.QuerySzyxH5Job
import app.hz.coroutine.SetLoadingStateJob
import app.ui.BaseHzActivity
import common.LoadingOverlayModifier
import com.beltadex.lib_common.util.XToastUtils
import com.wy.gxyibaoapplication.compose_ui.main.AppScaffold
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.compose_ui.widgets.dzpzJiHuoDialog
import com.wy.gxyibaoapplication.utli.ConstantManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 贺州 主页Activity
 */
class HZMainActivity : BaseHzActivity() {

    // 贺州 主界面ViewModel
    lateinit var hzViewModel: HZActivityViewModel

    // 从 Intent 接收的专区类型
    private var pelbeVik: ChoosePelbeVik? = null

    /**
     * Its snackbarHostState shows the ZQ_SEND_SNACKBAR_SYSTEM messages; it is assigned by
     * rememberScaffoldState in onCreate.
     */
    lateinit var scaffoldState: ScaffoldState
    /**
     * Scope tied to the composition through rememberCoroutineScope; toasts, snackbars and the init
     * tasks from onCreate are launched in it.
     */
    lateinit var activityScope: CoroutineScope

    private val TAG = "hz_log"

    /**
     * 予备点招拍挂激活Dialog
     */
    lateinit var dzpzDialog: MutableState<Boolean>

    /**
     * 贺州的导航
     */
    lateinit var navCtrl: NavHostController

    /**
     * EventBus only allows cancelEventDelivery from POSTING subscribers. The branches that call it
     * keep the event from lower-priority subscribers, while ZQ_SZYX, ZQ_BAIDU_MAP, HZ_NAVIGATE_YBM
     * and ZQ_SEND_SNACKBAR_SYSTEM let it continue.
     */
    @Subscribe(threadMode = ThreadMode.POSTING) // posting执行操作事件为同 发布事件同一线程
    fun enventBusHandler(event: EventBusPostData) {
        when (event.type) {
            EventBusEnum.SEND_TOAST -> {
                if (event.data is String) {
                    // The poster may be on any thread, so the toast is moved to Main. Non-String
                    // data is ignored, and the event is then not cancelled.
                    activityScope.launch(Dispatchers.Main) {
                        XToastUtils.toast(event.data.toString())
                    }
                    EventBus.getDefault().cancelEventDelivery(event)
                }
            }
            EventBusEnum.COMPOSE_LOAD_STATE -> {
                if (event.data is Boolean) {
                    val model = hzViewModel
                    val loading = event.data as Boolean
                    // The flag is applied by SetLoadingStateJob in the view model's own scope
                    // rather than activityScope.
                    model.viewModelScope.launch { SetLoadingStateJob(model, loading).run() }
                    EventBus.getDefault().cancelEventDelivery(event)
                }
            }
            EventBusEnum.ZQ_DZPZ_JIHUO_DIALOG -> {
                // Only raises the flag; the dzpzDialog block in onCreate reads it and shows
                // dzpzJiHuoDialog on the next recomposition.
                dzpzDialog.value = true
                EventBus.getDefault().cancelEventDelivery(event)
            }
            EventBusEnum.ZQ_SZYX -> {
                val model = hzViewModel
                // With no logged-in user, empty values are passed on.
                val account = ConstantManager.loginUser?.account?.toString() ?: ""
                val aac002 = ConstantManager.loginUser?.aac002?.toString() ?: ""
                val userName = ConstantManager.loginUser?.userName?.toString() ?: ""
                // The three user values and navCtrl are handed to QuerySzyxH5Job, which is run
                // through the view model's launchIO.
                model.launchIO {
                    QuerySzyxH5Job(model, account, aac002, userName, navCtrl).run()
                }
            }
            EventBusEnum.ZQ_BAIDU_MAP -> {
                event.data.let {
                    // Empty or non-String data is dropped; otherwise the string becomes the
                    // argument of the baidu_map_view route.
                    if (it is String && it != "")
                        RouteUtils.navTo(navCtrl, "baidu_map_view", it)
                }
            }
            EventBusEnum.HZ_NAVIGATE_YBM -> {
                // Unlike ZQ_SZYX, a missing user or token is not mapped to an empty string here:
                // toString on a null value gives the text "null".
                hzViewModel.navigateToYbm(
                    token = ConstantManager.loginUser?.drResult?.data?.accessToken.toString(),
                    aac002 = ConstantManager.loginUser?.aac002.toString(),
                    context = this@HZMainActivity,
                    prjLen = "22.808214",
                    prjWid = "108.334474",
                    navCtrl = navCtrl
                )
            }
            EventBusEnum.ZQ_SEND_SNACKBAR_SYSTEM -> {
                event.data.let {
                    if (it is String) {
                        activityScope.launch {
                            // showSnackbar suspends until the snackbar is dismissed, so it runs in
                            // its own coroutine on activityScope.
                            scaffoldState.snackbarHostState.showSnackbar(it.toString())
                        }
                    }
                }
            }
            // 打开应用详情设置页
            EventBusEnum.OPEN_SYSTEM_SETTING -> {
                // Cancelled first, before any of the intent steps below can throw.
                EventBus.getDefault().cancelEventDelivery(event)
                val intent = Intent()
                try {
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = Uri.fromParts("package", this.packageName, null)
                    // API 26 and above get EXTRA_APP_PACKAGE, and API 25 and below get
                    // "app_package"; both also get "app_uid". Together the two branches cover
                    // every version.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, this.packageName)
                        intent.putExtra("app_uid", this.applicationInfo.uid)
                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                        intent.putExtra("app_package", this.packageName)
                        intent.putExtra("app_uid", this.applicationInfo.uid)
                    }
                    this.startActivity(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // If the first start throws, the same intent is set up again with the Settings
                    // constant and a "package" extra and started once more.
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", this.packageName, null)
                    intent.putExtra("package", this.packageName)
                    this.startActivity(intent)
                }
            }
            else -> {}
        }
    }

    /**
     * Every time resources are fetched, a non-default font scale is replaced by a default
     * Configuration. For example, a system fontScale of 1.3 is reset to 1.0. When the scale is
     * already 1.0, the resources are returned unchanged.
     */
    override fun getResources(): Resources {
        val resource = super.getResources()
        val newConfig = Configuration()
        if (resource.configuration.fontScale != 1.0f) {
            newConfig.setToDefaults()
            resource.updateConfiguration(newConfig, resource.displayMetrics)
        }
        return resource
    }


    /**
     * Reading resources here runs the getResources override, which resets the scale before super
     * handles the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.0f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    @OptIn(ExperimentalMaterialApi::class)
    @SuppressLint("CoroutineCreationDuringComposition")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras, pelbeVik stays null.
        intent.extras?.let {
            // A bundle without the "ChoosePelbeVik" key also leaves pelbeVik null.
            pelbeVik = it.getParcelable("ChoosePelbeVik")
        }
        setContent {
            // The lateinit fields used by the event handler are first assigned here. viewModel()
            // returns the same instance on recomposition, and choosePelbeVik is re-applied each
            // time.
            hzViewModel = viewModel<HZActivityViewModel>().apply {
                this.pelbeVikInfo = pelbeVik
            }
            activityScope = rememberCoroutineScope()
            scaffoldState = rememberScaffoldState()
            navCtrl = rememberNavController()
            dzpzDialog = remember { mutableStateOf(false) }
            // timeState is only shared with HZLaunchedEffectTask.
            val timeState = remember { mutableStateOf(0L) }
            // Each LaunchedEffect(Unit) runs once when the composition starts. The IO task and
            // HZInitTask are launched on activityScope and end with it. HZLaunchedEffectTask is
            // itself the body of its effect.
            LaunchedEffect(Unit) {
                activityScope.launch(Dispatchers.IO, block = HZIoInitTask(this@HZMainActivity))
            }
            LaunchedEffect(Unit, HZLaunchedEffectTask(this@HZMainActivity, timeState))
            LaunchedEffect(Unit) {
                activityScope.launch(block = HZInitTask(this@HZMainActivity))
            }
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // collectAsState recomposes this Box each time loadingState emits.
                val loadingState = hzViewModel.loadingState.collectAsState()
                AppScaffold(this@HZMainActivity, scaffoldState, hzViewModel, navCtrl)
                // Placed after AppScaffold so the overlay draws above it; a null or false value
                // shows nothing.
                if (loadingState.value == true) {
                    // 加载中：全屏遮罩并居中显示加载动图
                    val context = LocalContext.current
                    // The loader is rebuilt on each recomposition while loading. API 28 and above
                    // decode the GIF with ImageDecoderDecoder; older versions use GifDecoder.
                    val imageLoader = ImageLoader.Builder(context)
                        .components {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                add(ImageDecoderDecoder.Factory())
                            } else {
                                add(GifDecoder.Factory())
                            }
                        }
                        .build()
                    Box(
                        modifier = Modifier.fillMaxSize().composed(factory = LoadingOverlayModifier()),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = rememberAsyncImagePainter(
                                R.mipmap.gif_gxyb_loading,
                                imageLoader,
                                contentScale = ContentScale.Crop
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(100.dp, 100.dp).alpha(1.0f)
                        )
                    }
                }
                // The dialog shows while the flag is true; both its buttons clear the flag, and
                // "再次查询" then opens the activation in DzpzActivity.
                if (dzpzDialog.value) {
                    dzpzJiHuoDialog(
                        dismiss = DismissDzpzDialog(this@HZMainActivity),
                        agreeClick = OpenDzpzActivity(this@HZMainActivity)
                    )
                }
            }
        }
    }

    /**
     * 退出结束
     */
    override fun onDestroy() {
        Log.i(TAG, "$componentName:onDestroy()")
        // Registration lasts from the first onStart until here, so this is the only place the
        // subscriber is removed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onStart() {
        Log.i(TAG, "$componentName:onStart()")
        super.onStart()
        // onStart runs again after every stop, and EventBus throws on registering the same
        // subscriber twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        } // EventBus注册
    }
}
