/*
 * Backs the main medical-insurance screens by holding their state in MutableStateFlows for the
 * compose UI to collect. It fills those flows from GxybRepository calls run through
 * BaseViewModel's launchIO, and applies a result only when its code is "200". Signals meant for
 * other screens go out as EventBus events rather than state: the loading overlay, the update
 * dialog, the notice dialog, the activation dialog and the overlay theme. queryDzpzState checks
 * the voucher's authorisation state, then either sends the user to a setup page through
 * launchCoroutine or opens the action's H5 page; openDzpzH5 starts DzpzActivity with the
 * dzpzAction recorded by the latest query. Help files download one at a time under the downloading
 * flag, and completion is announced through dataState.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.net.DownLoadListener
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.XToastUtils
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.bean.AreaCityBean2
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.bean.GXYBHomeNoticeBean
import com.wy.gxyibaoapplication.bean.HomeAreaCityBean
import com.wy.gxyibaoapplication.bean.HomeCarousel
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.bean.VersionInfo
import com.wy.gxyibaoapplication.bean.YDZFQRCode
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzBundleData
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import java.io.File
import java.io.FileOutputStream
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import app.privobex.screens.getDrLoginTokenCoroutine
import app.privobex.ui2.ChangeMoreCityCoroutine
import app.privobex.ui2.QuerySzyxH5Action

class GxybMainViewModel(val repository: GxybRepository) : BaseViewModel() {

    /**
     * Shared MMKV default instance; getLastLoginUser reads the auto-login flag and the saved user
     * JSON from it.
     */
    val kvStore: MMKV = MMKV.defaultMMKV()

    private val selectedCity = MutableStateFlow<Any?>(null)
    private val keyword = MutableStateFlow("")

    val showDialog = MutableStateFlow(false)
    val isHomeCityLoading = MutableStateFlow(false)
    val isRefreshing = MutableStateFlow(false)
    val pageData = MutableStateFlow<Any?>(null)

    /**
     * Folder under externalCacheDir, used as the default locationFileDir of openFileByQbSdk. A
     * successful download replaces it with the folder that download used, so later default calls
     * look there.
     */
    var helpFileDir = "/helpFile/"

    val noticeData = MutableStateFlow<Any?>(null)
    val newsData = MutableStateFlow<Any?>(null)
    val currentTab = MutableStateFlow(0)
    val currentPage = MutableStateFlow(0)
    val messageCount = MutableStateFlow(0)
    val yszcDialogVisible = MutableStateFlow(false)
    val cityIndex = MutableStateFlow(0)

    val cityChooseList = MutableStateFlow<ArrayList<AreaCityBean2>?>(null)
    val locationData = MutableStateFlow<Any?>(null)
    val cityData = MutableStateFlow<Any?>(null)
    val menuData = MutableStateFlow<Any?>(null)
    val bannerData = MutableStateFlow<Any?>(null)
    val homeCarousel = MutableStateFlow<ArrayList<HomeCarousel>?>(null)

    val homeCityList = MutableStateFlow<ArrayList<HomeAreaCityBean>?>(null)
    val areaData = MutableStateFlow<Any?>(null)
    val serviceData = MutableStateFlow<Any?>(null)
    val hotMenuData = MutableStateFlow<Any?>(null)
    private val recommendData = MutableStateFlow<Any?>(null)
    val menuGroupData = MutableStateFlow<Any?>(null)
    val menuTitleData = MutableStateFlow<Any?>(null)
    val cityMenuList = MutableStateFlow<ArrayList<MenuBean>?>(null)
    private val historyMenuData = MutableStateFlow<Any?>(null)
    val cityMenuSearchList = MutableStateFlow<ArrayList<MenuBean>?>(null)
    val qrCodeData = MutableStateFlow<Any?>(null)
    val qrCodeResult = MutableStateFlow<Any?>(null)

    /**
     * Written by queryDzpzState before any request, even when the ID card is rejected. openDzpzH5
     * packs it into the bundle, so every H5 opened later, including the setup pages, carries the
     * action of the latest query.
     */
    var dzpzAction = ""

    /**
     * In the scan payment path its orgCodg, turned into a string, is sent as the organisation
     * code.
     */
    var ydzfQrCode: YDZFQRCode? = null

    // Set while a help file download is running
    var downloading = false

    // Set while the app update (APK) download is running
    var ready = false

    var config: GxybBundleData? = null

    // 版本信息：有新版本时才有值
    val versionInfo = MutableStateFlow<VersionInfo?>(null)
    // 首页公告
    val homeNotice = MutableStateFlow<GXYBHomeNoticeBean?>(null)
    // 下载完成待打开的文件名
    val dataState = MutableStateFlow<String?>(null)
    /**
     * Filled by getMineMoreMenuData.
     */
    val mineMenuMoreList = MutableStateFlow<ArrayList<MenuBean>?>(null)

    /**
     * 自动登录：读取上次登录成功的用户
     */
    fun getLastLoginUser() {
        // The flag defaults to false, so without a stored flag nothing is read. Setting both
        // ConstantManager.loginUser and loginUser keeps the global user and the observed state in
        // step.
        if (kvStore.decodeBool("userInfo_auto_login", false)) {
            // Gson returns null for null input, so a missing record leaves the user logged out.
            val user = Gson().fromJson(kvStore.decodeString("lastUserInfo"), LoginUser::class.java)
            ConstantManager.loginUser = user
            loginUser.value = user
            LogUtil.Logi("lastLogin====$user")
        }
    }

    /**
     * 检查版本。有新版本时存入 versionInfo 并请求弹出下载对话框，否则清空 versionInfo
     */
    fun getVession(versionName: String, isShowDialog: Boolean = false) {
        launchIO {
            // Posts isShowDialog itself, so a silent check sends false and never shows the
            // overlay; the post after the request always hides it.
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, isShowDialog))
            val response = repository.getVession()
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
            // A failed response leaves versionInfo as it was and shows nothing.
            if (response.code != "200") {
                return@launchIO
            }
            val info = response.data
            if (info == null) {
                if (isShowDialog) {
                    CommonUtils.sendToast("已是最新版本")
                }
                versionInfo.value = null
                return@launchIO
            }
            val version = info.version
            // A blank server version also returns without changing versionInfo.
            if (version == null || version.isBlank()) {
                return@launchIO
            }
            // Below the minimum supported version the update becomes mandatory. Versions are
            // compared part by part as numbers, so "1.10.0" sorts after "1.9.0". A blank or
            // missing minVersion never forces the update.
            val minVersion = info.minVersion
            if (!(minVersion == null || minVersion.isBlank()) && CommonUtils.compareVersionName(versionName, minVersion) < 0) {
                // Example: running "1.2.0" with minVersion "1.3.0" gives a negative comparison, so
                // necessary becomes "1". With version "1.4.0" the next check also fails, and the
                // info is published as a forced update.
                info.necessary = "1"
            }
            // Equal or higher counts as latest, under the same part-by-part comparison.
            if (CommonUtils.compareVersionName(versionName, version) >= 0) {
                if (isShowDialog) {
                    CommonUtils.sendToast("已是最新版本")
                }
                versionInfo.value = null
                return@launchIO
            }
            versionInfo.value = info
            // versionInfo is set first, so the dialog opened by this event finds the new info.
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.SHOW_APP_DOWNLOAD_DIALOG, ""))
        }
    }

    /**
     * 首页公告：只取第一条，status 为 "0" 时弹出
     */
    fun getGxybHomeNoticeData() {
        // showErrToast = false keeps a failed notice request silent.
        launchIO(showErrToast = false) {
            val result = repository.getGXYBHomeNoticeData()
            if (result.code != "200") {
                return@launchIO
            }
            val notices = result.data
            // Only the first notice is checked; later entries are ignored even if their status is
            // "0".
            if (notices != null && notices.size > 0 && notices[0].status == "0") {
                homeNotice.value = notices[0]
                // homeNotice is set before the event is posted, so its value is in place when the
                // event goes out.
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.HOME_NOTICE_DIALOG, ""))
            }
        }
    }

    /**
     * 我的页面更多菜单
     */
    fun getMineMoreMenuData() {
        launchIO(showErrToast = false) {
            val result = repository.getMineMoreMenuData()
            if (result.code == "200") {
                // 服务端菜单转为 MenuBean; 无对应菜单的项被丢弃
                result.data?.menuList?.let { list ->
                    val menuList = arrayListOf<MenuBean>()
                    list.forEach {
                        YiBaoServerConfig.getCaiDanByWebServer(it, it.imgBasePath + it.icon, it.imgBasePath + it.homeIcon)
                            ?.let { menu -> menuList.add(menu) }
                    }
                    // Replaced even when nothing mapped, so the list can become empty but not
                    // null.
                    mineMenuMoreList.value = menuList
                }
            }
        }
    }

    /**
     * Passes scanFlag = false, so a payment action (1) requests the H5 with accessToken through
     * queryPayH5.
     */
    fun queryDzpzStateSimple(
        accessToken: String,
        action: String,
        idCard: String,
        context: Context,
        lng: String,
        lat: String,
        remark: String,
        navCtrl: NavHostController
    ) {
        queryDzpzState(accessToken, action, idCard, context, lng, lat, remark, false, navCtrl)
    }

    /**
     * Decodes with Base64.DEFAULT and writes the picture as a JPEG at quality 100 to filePath,
     * replacing any existing file; the stream is closed by use. It runs on Dispatchers.IO, so
     * callers on the main thread are not blocked.
     */
    suspend fun base64ToBitmap(
        base64Str: String,
        filePath: String
    ): Bitmap = withContext(Dispatchers.IO) {
        val decode = Base64.decode(base64Str, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
        FileOutputStream(filePath).use { writeDataStr ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, writeDataStr)
        }
        return@withContext bitmap
    }

    fun emitYszcDialog(show: Boolean) {
        // Sets the flag from viewModelScope, which runs on the main dispatcher.
        viewModelScope.launch {
            yszcDialogVisible.value = show
        }
    }

    fun getCityChooseArr() {
        launchIO(
            errorHandle = { e ->
                if (e is ConnectException || e is SocketTimeoutException) {
                    // Only connection and timeout errors start a retry; other errors are handed to
                    // errorHandle and nothing is retried.
                    viewModelScope.launch(Dispatchers.IO) { CityChooseArrRetryTask(this@GxybMainViewModel).invokeSuspend() }
                }
            },
            block = {
                val response = repository.getCityChooseArr()
                if (response.code == "200") {
                    // A null data body leaves the previous cityChooseList in place.
                    response.data?.let { result ->
                        cityChooseList.value = result.areaCityList
                    }
                }
            }
        )
    }

    fun getHomeCityChooseArr() {
        launchIO(
            errorHandle = { e ->
                if (e is ConnectException || e is SocketTimeoutException) {
                    // HomeCityChooseLoadingResetTask below runs for every error, and network
                    // errors also start the retry task.
                    viewModelScope.launch(Dispatchers.IO) { HomeCityChooseArrRetryTask(this@GxybMainViewModel).invokeSuspend() }
                }
                viewModelScope.launch { HomeCityChooseLoadingResetTask(this@GxybMainViewModel).invokeSuspend() }
            },
            block = {
                isHomeCityLoading.value = true
                val response = repository.getHomeCityChooseArr()
                isHomeCityLoading.value = false
                if (response.code == "200") {
                    // When the request throws, the line that clears isHomeCityLoading is skipped
                    // and errorHandle runs instead.
                    response.data?.let { result ->
                        homeCarousel.value = result.homeCarousel
                        homeCityList.value = result.areaCityList
                        LogUtil.Logi("theme=${result.theme}")

                        // theme is compared as the string "true"; any other value posts nothing,
                        // so an overlay set earlier is not turned off here.
                        if (result.theme == "true") {
                            EventBus.getDefault().post(EventBusPostData(EventBusEnum.SET_MENGCENG, "true"))
                        }
                    }
                }
            }
        )
    }

    /**
     * 打开帮助文件：本地已有则用 X5 打开，否则先下载，下载完成后由 dataState 通知再打开
     */
    fun openFileByQbSdk(
        context: ComponentActivity,
        fileName: String?,
        downloadUrl: String?,
        baseDownloadUrl: String?,
        locationFileDir: String = helpFileDir
    ) {
        // Clearing dataState first lets a later download of the same file name count as a new
        // value, because StateFlow drops a value equal to the current one.
        viewModelScope.launch { dataState.value = null }
        // Example: folder "/helpFile/" and file "a.pdf" give "<externalCacheDir>/helpFile/a.pdf".
        val localFilePath = context.externalCacheDir.toString() + locationFileDir + fileName
        if (File(localFilePath).exists()) {
            // A file already on disk opens at once, and dataState stays null because nothing was
            // downloaded.
            QbSdk.openFileReader(context, localFilePath, null, com.tencent.smtt.sdk.ValueCallback<String> { })
        } else {
            LogUtil.Logi("文件开始下载--filename:" + fileName)
            val dirFile = File(context.externalCacheDir.toString() + locationFileDir)
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
            // With a null fileName the folder is still created, but no download starts and no
            // message is shown.
            fileName?.let {
                val targetFile = File(localFilePath)
                LogUtil.Logi("baseDownLoadUrl=" + baseDownloadUrl + "  downLoadUrl=" + downloadUrl)
                // The flag is shared by all files, so a second request for any file during a
                // download only shows a message.
                if (downloading) {
                    XToastUtils.toast("正在下载")
                } else {
                    // Both URL parts must be non-blank; otherwise downloading stays false and the
                    // user sees an error message.
                    if (!baseDownloadUrl.isNullOrBlank() && !downloadUrl.isNullOrBlank()) {
                        downloading = true
                        repository.downLoadFile(baseDownloadUrl.toString(), downloadUrl, targetFile, object : DownLoadListener {
                            override fun onStartDownload() {
                                CommonUtils.sendToast("开始下载")
                                Log.i("download", "download-start")
                            }

                            override fun onProgress(progress: Int) {
                                Log.i("download", "downloading-$progress")
                            }

                            override fun onFail(errorInfo: String) {
                                Log.i("download", "download-error:$errorInfo")
                                // Clearing the flag on failure lets the user start the download
                                // again.
                                downloading = false
                                CommonUtils.sendToast(errorInfo)
                            }

                            override fun onDownSuccess(totalLength: Long) {
                                Log.i("download", "download-success:$totalLength")
                                CommonUtils.sendToast("下载成功")
                                downloading = false
                                // helpFileDir is set before dataState, so the collector that opens
                                // the file looks in the folder it was downloaded to.
                                viewModelScope.launch {
                                    helpFileDir = locationFileDir
                                    dataState.value = fileName
                                }
                            }
                        })
                    } else {
                        XToastUtils.toast("下载地址出错")
                    }
                }
            }
        }
    }

    fun queryDzpzState(
        accessToken: String,
        action: String,
        idCard: String,
        context: Context,
        lng: String?,
        lat: String? = null,
        remark: String = "",
        scanFlag: Boolean = false,
        navCtrl: NavHostController
    ) {
        dzpzAction = action
        LogUtil.Logi("身份证号=" + idCard)
        // Only an 18-character ID card goes on; any other length returns with no request and no
        // message.
        if (idCard.length == 18) {
            LogUtil.Logi("身份证号333=" + idCard)
            launchIO(block = {
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
                val response = repository.queryDzpzState(accessToken)
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
                if (response.code == "200") {
                    LogUtil.Logi("状态值=" + response)
                    // authState "1" continues below, "2" and "3" both raise the activation dialog,
                    // and any other value, including null, does nothing.
                    when (response.data?.data?.authState) {
                        "1" -> {
                            // Password not set yet, then insured place not set yet, otherwise continue by action type
                            if (response.data?.data?.pwdStatus == "0") {
                                // A password is set up first: pwdStatus "0" opens the password
                                // page. With pwdStatus "1" a missing insured place (insuFlag "0")
                                // opens that page; otherwise the action decides. Any other
                                // pwdStatus does nothing.
                                launchCoroutine(context, accessToken, "gxyb://dzpz.setpsw", "$lng", "$lat")
                            } else if (response.data?.data?.pwdStatus == "1") {
                                if (response.data?.data?.insuFlag == "0") {
                                    launchCoroutine(context, accessToken, "gxyb://dzpz.setcbd", "$lng", "$lat")
                                } else if (action == "0") {
                                    // 医保电子凭证二维码
                                    val h5Response = repository.queryQrCodeH5(accessToken)
                                    if (h5Response.code == "200") {
                                        // The activity is started from launchUI, on the main
                                        // dispatcher, after the H5 request has run on IO.
                                        launchUI { openDzpzH5(context, h5Response.data?.data?.linkUrl, lng, lat) }
                                    }
                                } else if (action == "1") {
                                    // 移动支付. When scanFlag is true, payment goes through the scan
                                    // flow, which is not given accessToken.
                                    val h5Response = if (scanFlag) {
                                        // The location is sent as one "lng,lat" string, for
                                        // example "108.3,22.8".
                                        repository.queryYDZFH5ByScan(idCard, ydzfQrCode?.orgCodg.toString(), "$lng,$lat")
                                    } else {
                                        repository.queryPayH5(accessToken, idCard, "$lng,$lat")
                                    }
                                    LogUtil.Logi("移动支付链接=$h5Response")
                                    if (h5Response.code == "200") {
                                        launchUI {
                                            // A blank link shows the server message together with
                                            // the data instead of opening a page.
                                            if (h5Response.data.isNullOrBlank()) {
                                                CommonUtils.sendToast("${h5Response.msg} | ${h5Response.data}")
                                            } else {
                                                openDzpzH5(context, h5Response.data, lng, lat)
                                            }
                                        }
                                    }
                                } else if (action == "2") {
                                    // 处方流转
                                    val h5Response = repository.queryCFLZH5(accessToken, "$lng,$lat")
                                    if (h5Response.code == "200") {
                                        launchUI {
                                            if (h5Response.data.isNullOrBlank()) {
                                                CommonUtils.sendToast("${h5Response.msg} | ${h5Response.data}")
                                            } else {
                                                // Prescription pages open in the in-app route
                                                // "gxyb_dr_web_h5" rather than DzpzActivity, so
                                                // dzpzAction and the coordinates are not passed to
                                                // it.
                                                RouteUtils.navTo(navCtrl, "gxyb_dr_web_h5", VelneNixData("处方流转", url = h5Response.data.toString()))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        "2" -> EventBus.getDefault().post(EventBusPostData(EventBusEnum.DZPZ_JIHUO_DIALOG, ""))
                        "3" -> EventBus.getDefault().post(EventBusPostData(EventBusEnum.DZPZ_JIHUO_DIALOG, ""))
                    }
                }
            })
        }
    }

    /**
     * 数字影像: asks for the patient's imaging page (by mobile, ID card and name), then opens it.
     */
    fun querySZYXH5(
        requestCode: String,
        aac002: String,
        osxm: String,
        navCtrl: NavHostController
    ) {
        launchIO {
            // Runs QuerySzyxH5Action on the IO coroutine with this view model, the navigation
            // controller and the three query values.
            QuerySzyxH5Action(navCtrl, this@GxybMainViewModel, requestCode, aac002, osxm)()
        }
    }

    /**
     * 设置电子凭证密码或参保地的 H5，完成后回到 redirectURL（gxyb://dzpz.setpsw / gxyb://dzpz.setcbd）
     */
    fun launchCoroutine(
        context: Context,
        accessToken: String,
        action: String,
        longitude: String,
        latitude: String
    ) {
        // The action argument is the redirect URL, passed as the third parameter of querySetPswH5,
        // that the setup page returns to.
        launchIO {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
            // certifyId is always sent empty.
            val response = repository.querySetPswH5(accessToken, "", action)
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
            if (response.code == "200") {
                // The activity starts only after the response is accepted.
                launchUI { openDzpzH5(context, response.data?.data?.linkUrl, longitude, latitude) }
            }
        }
    }

    /**
     * 去电子凭证页面（DzpzActivity）打开 H5
     */
    private fun openDzpzH5(context: Context, url: String?, longitude: String?, latitude: String?) {
        val bundle = Bundle()
        // DzpzActivity reads the data under the key "bundleData"; the route "dzpz_h5_web" and
        // dzpzAction travel with the URL and the coordinates.
        bundle.putParcelable("bundleData", DzpzBundleData("dzpz_h5_web", url, dzpzAction, longitude, latitude))
        val intent = Intent(context, DzpzActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun searchCityMenu(searchStr: String) {
        val searchResults = arrayListOf<MenuBean>()
        // Matching is a case-sensitive substring test on menuName; for example "缴费" matches
        // "医保缴费".
        if (searchStr != "") {
            cityMenuList.value?.forEach { areaCity ->
                if (areaCity.menuName.contains(searchStr)) {
                    searchResults.add(areaCity)
                }
            }
        }
        launchUI {
            // An empty search string restores the full cityMenuList instead of showing an empty
            // result.
            cityMenuSearchList.value = if (searchStr != "") searchResults else cityMenuList.value
        }
    }

    fun searchCityMenuByName(id: String): MenuBean? {
        var result: MenuBean? = null
        if (id != "") {
            // The loop does not stop at a match, so when several names contain the text the last
            // one is returned; an empty id or a null list gives null.
            cityMenuList.value?.forEach { areaCity ->
                if (areaCity.menuName.contains(id)) {
                    result = areaCity
                }
            }
        }
        return result
    }

    // ---- 首页 and 服务 tabs ----

    /**
     * The logged-in user shown on the pages; null when logged out.
     */
    val loginUser = MutableStateFlow<LoginUser?>(null)

    /**
     * 首页: the chosen city and its menus (我要办 handle, 我要查 query, 公共查询 common, 政策法规 policy);
     * 医疗健康 comes with the services city.
     */
    val homeCityChoose = MutableStateFlow<HomeAreaCityBean?>(null)
    val cityMenuWYBList = MutableStateFlow<ArrayList<MenuBean>?>(null)
    val cityMenuWYCList = MutableStateFlow<ArrayList<MenuBean>?>(null)
    val cityMenuZHYWList = MutableStateFlow<ArrayList<MenuBean>?>(null)
    val cityMenuZCFGList = MutableStateFlow<ArrayList<MenuBean>?>(null)
    val cityMenuYLJKList = MutableStateFlow<ArrayList<MenuBean>?>(null)
    val cityMenuHotList = MutableStateFlow<ArrayList<MenuBean>?>(null)

    /**
     * 服务: the chosen city and its 移动医保服务 groups (serviceType 1, 2, other).
     */
    val moreCityChoose = MutableStateFlow<AreaCityBean2?>(null)
    val moreWYBList = MutableStateFlow<ArrayList<AreaMenuBean2>?>(null)
    val moreWYCList = MutableStateFlow<ArrayList<AreaMenuBean2>?>(null)
    val moreOtherList = MutableStateFlow<ArrayList<AreaMenuBean2>?>(null)

    /**
     * Selected tab of the home 医保 card and of the services catalogue.
     */
    val indexYbSever = MutableStateFlow(0)
    val indexChooseSever = MutableStateFlow(0)

    /**
     * Scroll offsets kept while a tab is left, restored when it comes back.
     */
    val homeScrollInit = MutableStateFlow(0)
    val moreServiceScrollInit = MutableStateFlow(0)

    /**
     * True once a DR token has been fetched again; the home balance reloads on it.
     */
    val refreshDRToken = MutableStateFlow(false)

    fun emitHomeScrollInit(value: Int) {
        homeScrollInit.value = value
    }

    fun emitMoreServiceScrollInit(value: Int) {
        moreServiceScrollInit.value = value
    }

    /**
     * Position of the services city with this areaId, null when there is none.
     */
    fun matchLocationWithWEBMoreCityArea(areaId: String?): Int? {
        areaId ?: return null
        // Example: an areaId found at position 2 gives 2; an id that is missing, or a list that is
        // null, yields -1 and so null.
        val index = cityChooseList.value?.indexOfFirst { it.areaId == areaId } ?: -1
        return if (index >= 0) index else null
    }

    fun changeMoreCity(index: Int) {
        // Hands the switch to ChangeMoreCityCoroutine with this view model and the chosen index.
        ChangeMoreCityCoroutine(this, index).run()
    }

    fun getDRLoginToken(account: String?, aac002: String?, userName: String?) {
        launchIO {
            // The nullable arguments are turned into strings before being handed to
            // getDrLoginTokenCoroutine, together with false and this view model.
            getDrLoginTokenCoroutine(false, this@GxybMainViewModel, account.toString(), aac002.toString(), userName.toString())
        }
    }

    /**
     * 数字影像: saves the page's base64 QR picture to srcPath and into the album.
     */
    fun saveImage(context: Context, base64: String, title: String, srcPath: String, fileName: String) {
        launchIO {
            // Calls the top-level saveImage by its full package name, since the only saveImage in
            // this class is this method; the arguments are passed in a different order.
            app.privobex.screens.saveImage(this@GxybMainViewModel, base64, fileName, context, srcPath, title)
        }
    }
}
