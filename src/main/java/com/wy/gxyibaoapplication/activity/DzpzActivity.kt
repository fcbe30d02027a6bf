/*
 * Hosts the Compose screens of the dzpz flow. onCreate builds the view model through
 * DzpzMainFactory before super.onCreate and reads optional launch data. Inside setContent it
 * captures the coroutine scope, scaffold state and nav controller that later callbacks rely on.
 * EventBus registration starts in onStart and ends in onDestroy; while registered, the subscriber
 * turns matching EventBusPostData into toasts, snackbars, loading-state changes or a jump to
 * system settings, then stops further delivery. onResume and deep links arriving in onNewIntent
 * re-query the certification result after a face check, start the H5 password step, or navigate
 * within the flow.
 */
package com.wy.gxyibaoapplication.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzBundleData
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.beltadex.lib_common.util.CommonUtil
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.XToastUtils
import com.wy.gxyibaoapplication.compose_ui.theme.AppTheme
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.repository.factory.DzpzMainFactory
import com.wy.gxyibaoapplication.utli.ConstantManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.elromex.setLoadingStateCoroutine
import app.ui.BaseDzpzActivity

class DzpzActivity : BaseDzpzActivity() {
    /**
     * Assigned during composition in the setContent block; being lateinit, any use before that
     * composition has run throws.
     */
    lateinit var navCtrl: NavHostController
    /**
     * Composition-bound scope from rememberCoroutineScope; the toast and snackbar branches of the
     * event handler launch in it.
     */
    lateinit var activityScope: CoroutineScope
    lateinit var mainViewModel: DzpzMainViewModel
    /**
     * Remembered in setContent; the snackbar branch of the event handler posts to its
     * snackbarHostState.
     */
    lateinit var scaffoldState: ScaffoldState
    /**
     * Parcelable from the "bundleData" extra; stays null when the intent has no extras or no such
     * key, and is copied to mainViewModel.dzpzConfig whenever the setContent block runs.
     */
    var launchData: DzpzBundleData? = null

    //EventBus，post传过来的数据都通过该方法处理
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun enventBusHandler(event: EventBusPostData) {
        // Event types not listed are ignored. Each handled case stops the event here, as the
        // other activities do.
        when (event.type) {

            // POSTING delivers on the sender's thread, so the toast is moved to Main; non-String
            // payloads are neither shown nor cancelled and still reach other subscribers.
            EventBusEnum.SEND_TOAST -> {
                //不是String类型无法发送，也不需要发送
                if (event.data is String) {
                    activityScope.launch(Dispatchers.Main) {
                        XToastUtils.toast(event.data.toString())
                    }
                    // EventBus allows cancelling only while handling on the posting thread, which
                    // POSTING guarantees; lower-priority subscribers then never see the event.
                    EventBus.getDefault().cancelEventDelivery(event)
                }
            }
            EventBusEnum.DZPZ_SEND_SNACKBAR_SYSTEM -> {
                //不是String类型无法发送，也不需要发送
                if (event.data is String) {
                    // No dispatcher is given, so this runs in the composition scope's context;
                    // showSnackbar suspends until the snackbar is dismissed.
                    activityScope.launch {
                        scaffoldState.snackbarHostState.showSnackbar(event.data.toString())
                    }
                    EventBus.getDefault().cancelEventDelivery(event)
                }
            }
            EventBusEnum.COMPOSE_LOAD_STATE -> {
                if (event.data is Boolean) {

                    // Launched in the view model's scope rather than activityScope; a true payload
                    // asks setLoadingStateCoroutine to start the loading animation.
                    mainViewModel.viewModelScope.launch {
                        setLoadingStateCoroutine(mainViewModel, event.data as Boolean)
                    }
                    EventBus.getDefault().cancelEventDelivery(event)
                }
            }


            EventBusEnum.DZPZ_SET_FLAG_SECURE -> {

                //不是Boolean类型无法发送，也不需要发送
                if (event.data is Boolean) {
                    EventBus.getDefault().cancelEventDelivery(event)
                }
            }

            EventBusEnum.OPEN_SYSTEM_SETTING -> {
                // Cancelled up front, whatever the payload is, unlike the other branches.
                EventBus.getDefault().cancelEventDelivery(event)

                val localIntent = Intent()
                try {
                    localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    localIntent.data = Uri.fromParts("package", packageName, null)
                    // The two checks cover every level, because N_MR1 is 25 and O is 26: API 30
                    // takes the first branch and API 24 takes the second.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // android 8.0引导
                        localIntent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                        localIntent.putExtra("app_uid", applicationInfo.uid)
                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                        // android 7.1及以下
                        localIntent.putExtra("app_package", packageName)
                        localIntent.putExtra(
                            "app_uid",
                            applicationInfo.uid
                        )
                    }
                    startActivity(localIntent)
                } catch (e: java.lang.Exception) {
                    // Retries with the same intent, keeping extras already added and adding a
                    // "package" extra.
                    e.printStackTrace()
                    // 否则跳转到应用详情
                    localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    localIntent.data = Uri.fromParts("package", packageName, null)
                    localIntent.putExtra("package", packageName)
                    startActivity(localIntent)
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        // Registration lasts from the first onStart until destroy, so events are handled even
        // while the activity is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before querying, so whichever of onResume and the dzpz.face link
        // runs first performs the single query; without a certifyId nothing is queried and the
        // flag stays cleared.
        if(mainViewModel.isVerifying){
            mainViewModel.isVerifying=false


            mainViewModel.dzpzUiState?.let {
                if (it.data?.certifyId != null) {
                    mainViewModel.queryCertifyResult(
                        it.data?.certifyId!!)
                }

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws on a second register of the same subscriber, and onStart repeats on
        // every return from the background.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.Logi("onNewIntent")
        val data = intent.data

        // Intents without data, or with a host not listed below, do nothing beyond logging.
        if(data!=null){


            LogUtil.Logi("scheme="+data?.scheme +"  host="+data?.host+"  query="+data?.getQueryParameter("typeResult"))

            if(data.host != null) {
                when (data.host) {
                    "dzpz.face" -> {

                        if (mainViewModel.isVerifying) {
                            mainViewModel.isVerifying = false
                            mainViewModel.dzpzUiState?.let {
                                if (it.data?.certifyId != null) {

                                    mainViewModel.queryCertifyResult(
                                        it.data?.certifyId!!)
                                }
                            }
                        }
                    }
                    "dzpz.setpsw" -> {

                        mainViewModel.querySetDzpzStateH5(
                            (ConstantManager.loginUser?.drResult
                                ?.data?.accessToken)
                                .toString()
                            ,"gxyb://dzpz.setcbd","")
                    }
                    "dzpz.setcbd" -> {

                        // navCtrl is the controller captured in setContent, so this relies on
                        // composition having run.
                        RouteUtils.navTo(navCtrl, "dzpz_blank")
                    }
                    "dzpz.shouquan" -> {

                        RouteUtils.navTo(navCtrl, "dzpz_shou_qu")
                    }

                }
            }

        }



    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // ViewModelProvider returns the stored instance after recreation, so the factory and its
        // new DzpzMainRepository are only used on first creation.
        mainViewModel = ViewModelProvider(this, DzpzMainFactory(DzpzMainRepository()))
            .get(DzpzMainViewModel::class.java)
        super.onCreate(savedInstanceState)
        CommonUtil.disabledDisplayDpiChange(resources)

        if(intent.extras!=null) {
            launchData = intent.extras!!.getParcelable("bundleData")
        }

        // Every run of this block reassigns dzpzConfig and the three captured fields; the remember
        // calls hand back the same instances each time.
        setContent {
            mainViewModel.dzpzConfig = launchData
            activityScope = rememberCoroutineScope()
            scaffoldState = rememberScaffoldState()
            val mNavController = rememberNavController()
            navCtrl = mNavController
            AppTheme {
                DzpzContent(this)
            }

        }
    }


}
