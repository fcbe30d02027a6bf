/*
 * Hosts a Compose screen and connects it to app-wide EventBus messages and to the results of
 * Alipay identity certification. onCreate builds the view model, copies the launch extras into it
 * and sets up the composition, which supplies the scope, scaffold and nav controller that the
 * event handler later uses. While registered, the EventBus handler turns posted events into
 * toasts, snackbars, loading-state changes or opening the app's settings page. A finished
 * certification is completed in one of two ways: onNewIntent reacts to a returning deep link whose
 * host names the flow, and onResume covers a pendingCertify flag that is still set. Each path
 * clears that flag before submitting, so one result is submitted once.
 */
package com.wy.gxyibaoapplication.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.ui.BaseFenneNiaActivity
import com.alipay.mobile.android.verify.sdk.MPVerifyService
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.bean.ZfbUserShareInfo
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.beltadex.lib_common.util.CommonUtil
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.XToastUtils
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaRepository
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.ZFBfaceBundleData
import com.wy.gxyibaoapplication.compose_ui.theme.AppTheme
import com.wy.gxyibaoapplication.repository.factory.FenneNiaFactory
import fennenia.setLoadingState

/**
 * The EventBus subscriber is registered in onStart and removed in onDestroy, so it keeps receiving
 * events while the activity is stopped but not destroyed.
 */
class FenneNiaActivity : BaseFenneNiaActivity() {

    /**
     * Assigned in onCreate before super.onCreate, so it is already set when the base class's
     * onCreate runs. It holds the certification state (idcardCertify, pendingCertify,
     * userShareInfo, certifyInfo) that the resume and new-intent paths read.
     */
    lateinit var mainViewModel: FenneNiaViewModel

    /**
     * These lateinit fields are assigned only inside the setContent block, so code that reads them
     * depends on the first composition having run.
     */
    lateinit var scaffoldState: ScaffoldState
    lateinit var navController: NavHostController

    /**
     * Taken from rememberCoroutineScope, so coroutines launched on it are tied to the composition
     * and are cancelled when it leaves.
     */
    lateinit var activityScope: CoroutineScope;

    /**
     * Read from the launch extras. A non-null value makes onResume resubmit a pending
     * certification through fenneNia.
     */
    var zfbUserShareInfo: ZfbUserShareInfo? = null
    /**
     * Read from the launch extras. A non-null value makes onResume resubmit through the face
     * login, reset or register call chosen by idcardCertify.type.
     */
    var zfbFaceBundleData: ZFBfaceBundleData? = null

    /**
     * POSTING runs this handler on the thread that posted the event, which may be a background
     * thread. cancelEventDelivery is only allowed in this mode, and each handled case uses it to
     * keep lower-priority subscribers from seeing the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun enventBusHandler(event: EventBusPostData) {
        when (event.type) {
            EventBusEnum.SEND_TOAST -> {
                if (event.data is String) {
                    // The toast is moved to the main dispatcher because the posting thread may not
                    // be the UI thread.
                    activityScope.launch(Dispatchers.Main) {
                        XToastUtils.toast(event.data.toString())
                    }
                    // Delivery is cancelled only when the payload is a String. An event of this
                    // type with other data is not handled here and passes on to other subscribers.
                    EventBus.getDefault().cancelEventDelivery(event)
                }
            }

            EventBusEnum.FENNENIA_SEND_SNACKBAR_SYSTEM -> {
                if (event.data is String) {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in a
                    // coroutine on the composition scope and the handler returns at once.
                    activityScope.launch {
                        val s = event.data.toString()
                        scaffoldState.snackbarHostState.showSnackbar(s)
                    }
                    EventBus.getDefault().cancelEventDelivery(event)
                }
            }

            EventBusEnum.COMPOSE_LOAD_STATE -> {
                if (event.data is Boolean) {
                    val viewModel = mainViewModel
                    val booleanValue = event.data as Boolean
                    // The loading flag is set from the view model's own scope rather than the
                    // composition scope, so the update does not depend on the UI still being
                    // composed.
                    viewModel.viewModelScope.launch {
                       setLoadingState(viewModel, booleanValue)
                    }
                    EventBus.getDefault().cancelEventDelivery(event)
                }
            }

            EventBusEnum.OPEN_SYSTEM_SETTING -> {
                // Unlike the other cases, delivery is cancelled before any check, so this event
                // never reaches other subscribers, even when opening settings fails.
                EventBus.getDefault().cancelEventDelivery(event)
                val intent = Intent()
                try {
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", packageName, null)
                    // O is API 26 and N_MR1 is API 25, so one of the two branches always applies.
                    // Android 8.0 and later gets the EXTRA_APP_PACKAGE key, and older versions get
                    // the "app_package" key. Both also carry the app's uid.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                        intent.putExtra("app_uid", applicationInfo.uid)
                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                        intent.putExtra("app_package", packageName)
                        intent.putExtra("app_uid", applicationInfo.uid)
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The fallback reuses the same Intent, so any extras added before the failure
                    // are kept and a "package" extra is added to them.
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", packageName, null)
                    intent.putExtra("package", packageName)
                    startActivity(intent)
                }
            }

            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A custom factory is needed because the view model is built around a FenneNiaRepository
        // instance.
        mainViewModel = ViewModelProvider(this, FenneNiaFactory(FenneNiaRepository()))
            .get(FenneNiaViewModel::class.java)

        super.onCreate(savedInstanceState)

        // Called after super.onCreate, once the base activity has done its setup, and before any
        // content is set.
        CommonUtil.disabledDisplayDpiChange(super.getResources())

        MPVerifyService.markUserAgreedPrivacyPolicy(this)

        // The two extras are independent. Either, both or neither may be present, and a missing
        // key leaves its field null.
        val extras = intent.extras
        if (extras != null) {
            zfbUserShareInfo = extras.getParcelable("zfbUserInfo")

            zfbFaceBundleData = extras.getParcelable("zfbFaceBundleData")
        }

        setContent {
            // These run inside the composable lambda, so they run again on each recomposition. The
            // remember calls return the same instances each time, so only the first run changes
            // anything.
            mainViewModel.userShareInfo = zfbUserShareInfo
            mainViewModel.certifyInfo = zfbFaceBundleData
            activityScope = rememberCoroutineScope()
            scaffoldState = rememberScaffoldState()
            navController = rememberNavController()

            AppTheme {
                FenneNiaContent(this@FenneNiaActivity)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the activity becomes visible. The check stops a second register
        // call while the activity is still registered after an earlier start.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // For an activity that is already running, Android calls onNewIntent before onResume.
        // Clearing pendingCertify in the branches below therefore keeps onResume from submitting
        // the same result again.
        LogUtil.Logi("onNewIntent:waitForResult=" + mainViewModel.pendingCertify)

        val data: Uri? = intent.data
        if (data != null) {
            LogUtil.Logi(
                "scheme=" + data.getScheme() + "  host=" + data.getHost() + " "
            )

            // The host of the returned deep link tells which certification flow finished
            val h = data.getHost()
            if (h != null) {

                // A host that matches none of these leaves pendingCertify unchanged, so onResume
                // may still complete the certification.
                when (h) {
                    "zfbface.login" -> {
                        mainViewModel.pendingCertify = false
                        // This local val shadows the property of the same name. Below, plain
                        // mainViewModel means this ZfbIdcardCertify, and this.mainViewModel means
                        // the view model.
                        val mainViewModel: ZfbIdcardCertify? = this.mainViewModel.idcardCertify

                        if (null == mainViewModel)
                        {

                        }else
                        {
                            // The password and SMS code are masked in this log line, but the ID
                            // card, real name and mobile number are written in plain text.
                            LogUtil.Logi(
                                "登录" + "哈哈哈哈=" + data.getScheme() + "  host=" + data.getHost() + " mainViewModel=" + mainViewModel + " " +
                                        "inputIDCard=" + this.mainViewModel.idcardCertify?.inputIDCard +
                                        " inputRealName=" + this.mainViewModel.idcardCertify?.inputRealName +
                                        " inputMobile=" + this.mainViewModel.idcardCertify?.inputMobile +
                                        " inputPsw=***" +
                                        " inputSmsCord=***"
                            )

                            if (null == mainViewModel.certifyId) {
                            } else {
                                // ip is not part of this check, so a null ip is sent as an empty
                                // string below.
                                if (null == this.mainViewModel.idcardCertify?.inputIDCard
                                    || null == this.mainViewModel.idcardCertify?.inputMobile
                                    || null == this.mainViewModel.idcardCertify?.inputPsw
                                    || null == this.mainViewModel.idcardCertify?.inputSmsCord
                                ) {
                                } else {
                                    // The elvis throws only fire if idcardCertify changes between
                                    // the null checks above and this call. Re-reading a mutable
                                    // property cannot be smart-cast, and the elvis gives the
                                    // non-null type. The order of arguments here differs from the
                                    // order of the checks: ID card, password, ip, certifyId, SMS
                                    // code, mobile.
                                    this.mainViewModel.faceLogin(
                                        this.mainViewModel.idcardCertify?.inputIDCard ?: throw NullPointerException("inputIDCard is null"),
                                        this.mainViewModel.idcardCertify?.inputPsw ?: throw NullPointerException("inputPsw is null"),
                                        this.mainViewModel.idcardCertify?.ip ?: "",
                                        mainViewModel.certifyId ?: throw NullPointerException("certifyId is null"),
                                        this.mainViewModel.idcardCertify?.inputSmsCord ?: throw NullPointerException("inputSmsCord is null"),
                                        this.mainViewModel.idcardCertify?.inputMobile ?: throw NullPointerException("inputMobile is null")
                                    )
                                }
                            }
                        }
                    }

                    "zfbface.resetpsw" -> {
                        mainViewModel.pendingCertify = false
                        val mainViewModel: ZfbIdcardCertify? = this.mainViewModel.idcardCertify


                        if (null == mainViewModel)
                        {

                        }else
                        {
                            if (null == mainViewModel.certifyId) {

                            } else {
                                // A password reset does not need the SMS code or the real name, so
                                // only the ID card, mobile and password are checked.
                                if (null == this.mainViewModel.idcardCertify?.inputIDCard
                                    || null == this.mainViewModel.idcardCertify?.inputMobile
                                    || null == this.mainViewModel.idcardCertify?.inputPsw
                                ) {
                                } else {
                                    // The argument order is ID card, mobile, new password,
                                    // certifyId, which is not the order used by faceLogin.
                                    this.mainViewModel.faceResetPassword(
                                        this.mainViewModel.idcardCertify?.inputIDCard ?: throw NullPointerException("inputIDCard is null"),
                                        this.mainViewModel.idcardCertify?.inputMobile ?: throw NullPointerException("inputMobile is null"),
                                        this.mainViewModel.idcardCertify?.inputPsw ?: throw NullPointerException("inputPsw is null"),
                                        mainViewModel.certifyId ?: throw NullPointerException("certifyId is null")
                                    )
                                }
                            }
                        }
                    }

                    "zfbface.accountregster" -> {
                        mainViewModel.pendingCertify = false
                        val mainViewModel: ZfbIdcardCertify? = this.mainViewModel.idcardCertify

                        if (null == mainViewModel) {

                        } else {
                            LogUtil.Logi(
                                "注册" + "哈哈哈哈=" + data.getScheme() + "  host=" + data.getHost() + " mainViewModel=" + mainViewModel + " " +
                                        "inputIDCard=" + this.mainViewModel.idcardCertify?.inputIDCard +
                                        " inputRealName=" + this.mainViewModel.idcardCertify?.inputRealName +
                                        " inputMobile=" + this.mainViewModel.idcardCertify?.inputMobile +
                                        " inputPsw=***" +
                                        " inputSmsCord=***"
                            )

                            // With no certifyId there is no certification to link, so nothing is
                            // submitted even though pendingCertify has already been cleared.
                            if (null == mainViewModel.certifyId) {

                            } else {
                                // Registration checks every input except ip. A null ip is sent as
                                // an empty string in the call below.
                                if (null == this.mainViewModel.idcardCertify?.inputIDCard
                                    || null == this.mainViewModel.idcardCertify?.inputMobile
                                    || null == this.mainViewModel.idcardCertify?.inputPsw
                                    || null == this.mainViewModel.idcardCertify?.inputSmsCord
                                    || null == this.mainViewModel.idcardCertify?.inputRealName
                                ) {
                                } else {
                                    // The argument order is real name, ID card, mobile, SMS code,
                                    // password, certifyId, ip, and a null ip becomes "".
                                    this.mainViewModel.faceRegisterAccount(
                                        this.mainViewModel.idcardCertify?.inputRealName ?: throw NullPointerException("inputRealName is null"),
                                        this.mainViewModel.idcardCertify?.inputIDCard ?: throw NullPointerException("inputIDCard is null"),
                                        this.mainViewModel.idcardCertify?.inputMobile ?: throw NullPointerException("inputMobile is null"),
                                        this.mainViewModel.idcardCertify?.inputSmsCord ?: throw NullPointerException("inputSmsCord is null"),
                                        this.mainViewModel.idcardCertify?.inputPsw ?: throw NullPointerException("inputPsw is null"),
                                        mainViewModel.certifyId ?: throw NullPointerException("certifyId is null"),
                                        this.mainViewModel.idcardCertify?.ip ?: ""
                                    )
                                }
                            }

                        }

                    }

                    "fennenia.register" -> {
                        mainViewModel.pendingCertify = false
                        val mainViewModel: ZfbIdcardCertify? = this.mainViewModel.idcardCertify

                        // This flow needs only the record and its certifyId. The personal fields
                        // go through as nullable values without being checked.
                        if (mainViewModel != null && mainViewModel.certifyId != null) {
                            // For example, a record with certifyId set and inputSmsCord null still
                            // calls fenneNia, with null as the SMS code.
                            this.mainViewModel.fenneNia(
                                this.mainViewModel.idcardCertify?.inputIDCard,
                                this.mainViewModel.idcardCertify?.inputRealName,
                                this.mainViewModel.idcardCertify?.inputMobile,
                                this.mainViewModel.idcardCertify?.inputSmsCord,
                                mainViewModel.certifyId ?: throw NullPointerException("certifyId is null")
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs after onNewIntent. If a deep link was handled there, pendingCertify is already
        // false and the block below is skipped.
        LogUtil.Logi("onResume:waitForResult=" + mainViewModel.pendingCertify)

        // A certification started earlier is finished here when no deep link brought the result back
        if (mainViewModel.pendingCertify) {
            // The flag is cleared before any submission, so a later resume does not repeat the
            // attempt, even when nothing gets submitted here.
            mainViewModel.pendingCertify = false
            val idcardCertify: ZfbIdcardCertify? = mainViewModel.idcardCertify
            if (idcardCertify != null
                && idcardCertify.certifyId != null
            ) {
                // The userShareInfo and certifyInfo checks are separate ifs, not else-if. When
                // both are set, fenneNia runs and then one of the face calls runs as well.
                if (this.mainViewModel.userShareInfo != null) {
                    mainViewModel.fenneNia(
                        this.mainViewModel.idcardCertify?.inputIDCard,
                        this.mainViewModel.idcardCertify?.inputRealName,
                        this.mainViewModel.idcardCertify?.inputMobile,
                        this.mainViewModel.idcardCertify?.inputSmsCord,
                        idcardCertify.certifyId ?: throw NullPointerException("certifyId is null")
                    )
                }
                if (this.mainViewModel.certifyInfo != null) {
                    // type picks the face flow: "1" resets the password, "2" logs in and "3"
                    // registers an account. Any other value, including null, submits nothing
                    // through this branch.
                    if (this.mainViewModel.idcardCertify?.type == "1") {
                        if (this.mainViewModel.idcardCertify?.inputIDCard != null
                            && this.mainViewModel.idcardCertify?.inputMobile != null
                            && this.mainViewModel.idcardCertify?.inputPsw != null
                        ) {
                            mainViewModel.faceResetPassword(
                                this.mainViewModel.idcardCertify?.inputIDCard ?: throw NullPointerException("inputIDCard is null"),
                                this.mainViewModel.idcardCertify?.inputMobile ?: throw NullPointerException("inputMobile is null"),
                                this.mainViewModel.idcardCertify?.inputPsw ?: throw NullPointerException("inputPsw is null"),
                                idcardCertify.certifyId ?: throw NullPointerException("certifyId is null")
                            )
                        }
                    } else if (this.mainViewModel.idcardCertify?.type == "2") {
                        if (this.mainViewModel.idcardCertify?.inputIDCard != null
                            && this.mainViewModel.idcardCertify?.inputMobile != null
                            && this.mainViewModel.idcardCertify?.inputPsw != null
                            && this.mainViewModel.idcardCertify?.inputSmsCord != null
                        ) {
                            // Unlike the deep-link login path, this call always sends "" as the
                            // ip, even when idcardCertify.ip holds a value. For example, type "2"
                            // with the ID card, mobile, password and SMS code all set calls
                            // faceLogin with ip "".
                            mainViewModel.faceLogin(
                                this.mainViewModel.idcardCertify?.inputIDCard ?: throw NullPointerException("inputIDCard is null"),
                                this.mainViewModel.idcardCertify?.inputPsw ?: throw NullPointerException("inputPsw is null"),
                                "",
                                idcardCertify.certifyId ?: throw NullPointerException("certifyId is null"),
                                this.mainViewModel.idcardCertify?.inputSmsCord ?: throw NullPointerException("inputSmsCord is null"),
                                this.mainViewModel.idcardCertify?.inputMobile ?: throw NullPointerException("inputMobile is null")
                            )
                        }
                    } else if (this.mainViewModel.idcardCertify?.type == "3") {
                        // Registration checks the same five fields as the accountregster deep
                        // link. ip is not checked and becomes "" when null.
                        if (this.mainViewModel.idcardCertify?.inputIDCard != null
                            && this.mainViewModel.idcardCertify?.inputMobile != null
                            && this.mainViewModel.idcardCertify?.inputPsw != null
                            && this.mainViewModel.idcardCertify?.inputSmsCord != null
                            && this.mainViewModel.idcardCertify?.inputRealName != null
                        ) {
                            mainViewModel.faceRegisterAccount(
                                this.mainViewModel.idcardCertify?.inputRealName ?: throw NullPointerException("inputRealName is null"),
                                this.mainViewModel.idcardCertify?.inputIDCard ?: throw NullPointerException("inputIDCard is null"),
                                this.mainViewModel.idcardCertify?.inputMobile ?: throw NullPointerException("inputMobile is null"),
                                this.mainViewModel.idcardCertify?.inputSmsCord ?: throw NullPointerException("inputSmsCord is null"),
                                this.mainViewModel.idcardCertify?.inputPsw ?: throw NullPointerException("inputPsw is null"),
                                idcardCertify.certifyId ?: throw NullPointerException("certifyId is null"),
                                this.mainViewModel.idcardCertify?.ip ?: ""
                            )
                        }
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        // The subscriber is unregistered before super.onDestroy, so no event is delivered to it
        // during or after the base class's teardown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

}
