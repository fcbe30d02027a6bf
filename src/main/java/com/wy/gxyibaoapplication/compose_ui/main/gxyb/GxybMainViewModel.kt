package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.wy.gxyibaoapplication.bean.AreaCityBean2
import com.wy.gxyibaoapplication.bean.HomeAreaCityBean
import com.wy.gxyibaoapplication.bean.HomeCarousel
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.bean.YDZFQRCode
import e4.w_2
import app.privobex.ui2.CityChooseArrContinuation
import app.privobex.ui2.DiscardHttpResponseLambdaAlt
import app.privobex.ui2.DownloadCallback
import app.privobex.ui2.FileReaderCallback
import app.privobex.ui2.GetDrLoginTokenAction
import app.privobex.ui2.GxybBundleData
import gxyb.HomeCityChooseArrContinuation
import app.privobex.ui2.OpenFileCoroutine
import app.privobex.ui2.PayH5ByScanCoroutine
import app.privobex.ui2.QueryCflzh5Coroutine
import app.privobex.ui2.QueryDzpzStateAction
import app.privobex.ui2.QueryPayH5Job
import app.privobex.ui2.QueryQrCodeH5Job
import app.privobex.ui2.QuerySzyxH5Action
import app.privobex.ui2.RequestRunner
import app.privobex.ui2.SetDzpzStateH5Action
import java.io.File
import java.io.FileOutputStream
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lm.i_2
import log.AppLogger
import app.network2.HttpUtils
import org.greenrobot.eventbus.EventBus
import app.util2.AppUtils2
import app.viewmodel.BaseViewModel

class GxybMainViewModel(private val repository: RequestRunner) : BaseViewModel() {

    val kvStore: MMKV = MMKV.defaultMMKV()

    val selectedArea = MutableStateFlow<Any?>(null)
    private val selectedCity = MutableStateFlow<Any?>(null)
    private val keyword = MutableStateFlow("")

    val showDialog = MutableStateFlow(false)
    val homeLoading = MutableStateFlow(false)
    val isRefreshing = MutableStateFlow(false)
    val pageData = MutableStateFlow<Any?>(null)

    var helpFileDir = "/helpFile/"

    val noticeData = MutableStateFlow<Any?>(null)
    val newsData = MutableStateFlow<Any?>(null)
    val currentTab = MutableStateFlow(0)
    val currentPage = MutableStateFlow(0)
    val messageCount = MutableStateFlow(0)
    val showYszcDialog = MutableStateFlow(false)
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
    val searchedCityMenuList = MutableStateFlow<ArrayList<MenuBean>?>(null)
    val qrCodeData = MutableStateFlow<Any?>(null)
    val qrCodeResult = MutableStateFlow<Any?>(null)

    var dzpzAction = ""

    var ydzfQrCode: YDZFQRCode? = null

    // Set while a help file download is running
    var downloading = false

    var processing = false

    var bundleData: GxybBundleData? = null

    fun launchRequest(
        accessToken: String,
        idCard: String,
        password: String,
        rememberFlag: Boolean = false
    ) {
        launchIO(action = QueryCflzh5Coroutine(false, this, accessToken, idCard, password, rememberFlag, null))
    }

    fun queryDzpzStateSimple(
        accessToken: String,
        action: String,
        idCard: String,
        context: Context,
        lng1: String,
        lat1: String,
        remark: String,
        navCtrl: w_2
    ) {
        // This simple form always passes scanFlag as false, so action "1" always uses the non-scan
        // payment flow.
        queryDzpzState(accessToken, action, idCard, context, lng1, lat1, remark, false, navCtrl)
    }

    suspend fun base64ToBitmap(
        base64Str: String,
        filePath: String
    ): Bitmap = withContext(Dispatchers.IO) {
        // If the bytes do not decode to an image, decodeByteArray returns null and the compress
        // call throws, so the caller sees an exception instead of a bitmap.
        val decode = Base64.decode(base64Str, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
        val writeDataStr = FileOutputStream(filePath)
        // JPEG at quality 100 re-encodes the image, so the file on disk is not a byte copy of the
        // decoded input.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, writeDataStr)
        return@withContext bitmap
    }

    fun emitYszcDialog(show: Boolean) {
        viewModelScope.launch {
            showYszcDialog.value = show
        }
    }

    fun getCityChooseArr() {
        launchIO(
            errorAction = { e ->
                if (e is i_2 || e is SocketTimeoutException) {
                    viewModelScope.launch(Dispatchers.IO, block = CityChooseNetworkErrorTask(this, null))
                }
            },
            action = {
                val response = repository.request(CityChooseArrContinuation(null))
                if (response.code == "200") {
                    // A response code of "200" with null data leaves the current list unchanged.
                    response.data?.let { result ->
                        cityChooseList.value = result.areaCityList
                    }
                }
            }
        )
    }

    fun getHomeCityChooseArr() {
        launchIO(
            errorAction = { e ->
                if (e is i_2 || e is SocketTimeoutException) {
                    // HomeCityErrorTask below runs for every error, and network errors also start
                    // the network error task.
                    viewModelScope.launch(Dispatchers.IO, block = HomeCityNetworkErrorTask(this, null))
                }
                viewModelScope.launch(block = HomeCityErrorTask(this, null))
            },
            action = {
                homeLoading.value = true
                val response = repository.request(HomeCityChooseArrContinuation(null))
                homeLoading.value = false
                if (response.code == "200") {
                    response.data?.let { result ->
                        homeCarousel.value = result.homeCarousel
                        homeCityList.value = result.areaCityList
                        AppLogger.log("theme=${result.theme}")

                        // The theme is compared as the exact string "true", so "True" or a real
                        // boolean would not post the event.
                        if (result.theme == "true") {
                            EventBus.getDefault().post(EventBusPostData(EventBusEnum.SET_MENGCENG, "true"))
                        }
                    }
                }
            }
        )
    }

    fun downloadLocationFile(
        context: ComponentActivity,
        fileName: String?,
        downloadUrl: String?,
        baseDownloadUrl: String?,
        locationFileDir: String
    ) {
        // This launches before the branch, so it runs for both the open and the download paths.
        viewModelScope.launch(block = OpenFileCoroutine(this, null))
        // For example, locationFileDir "/helpFile/" and fileName "a.pdf" give
        // "<externalCacheDir>/helpFile/a.pdf", so locationFileDir needs both its leading and
        // trailing slash.
        val localFilePath = context.externalCacheDir.toString() + locationFileDir + fileName
        // An existing local copy is opened directly and never downloaded again, even if it has
        // changed on the server.
        if (File(localFilePath).exists()) {
            QbSdk.openFileReader(context, localFilePath, null, FileReaderCallback())
        } else {
            AppLogger.log("文件开始下载--filename:" + fileName)
            val dirFile = File(context.externalCacheDir.toString() + locationFileDir)
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
            // A null fileName skips the download, but the directory above is still created.
            fileName?.let {
                val targetFile = File(localFilePath)
                AppLogger.log("baseDownLoadUrl=" + baseDownloadUrl + "  downLoadUrl=" + downloadUrl)
                // Only one download runs at a time; a second request while the flag is set just
                // shows a toast.
                if (downloading) {
                    AppUtils2.showToast("正在下载")
                } else {
                    // Both URL parts must be non-blank before the flag is set, so a bad address
                    // never leaves the flag stuck at true.
                    if (!baseDownloadUrl.isNullOrBlank() && !downloadUrl.isNullOrBlank()) {
                        downloading = true
                        HttpUtils.downloadFile(baseDownloadUrl.toString(), downloadUrl, targetFile, DownloadCallback(this, locationFileDir, fileName))
                    } else {
                        AppUtils2.showToast("下载地址出错")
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
        lng: String,
        lat: String,
        remark: String,
        scanFlag: Boolean,
        navCtrl: w_2
    ) {
        dzpzAction = action
        AppLogger.log("身份证号=" + idCard)
        // Nothing at all happens unless idCard is exactly 18 characters long, but dzpzAction above
        // is still overwritten first.
        if (idCard.length == 18) {
            AppLogger.log("身份证号333=" + idCard)
            launchIO(action = {
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
                val response = repository.request(
                    QueryDzpzStateAction(accessToken, remark, null),
                    DiscardHttpResponseLambdaAlt.INSTANCE
                )
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
                if (response.code == "200") {
                    AppLogger.log("状态值=" + response)
                    // Only status "1" goes on to a next step; "2" and "3" both post the same
                    // activation dialog event, and any other status, a null status or a non-200
                    // code does nothing.
                    when (response.data?.info?.status) {
                        "1" -> {
                            // Password not set yet, then insured place not set yet, otherwise continue by action type
                            if (response.data?.info?.pswState == "0") {
                                launchCoroutine(context, accessToken, "gxyb://dzpz.setpsw", lng, lat)
                            } else if (response.data?.info?.pswState == "1") {
                                if (response.data?.info?.cbdState == "0") {
                                    launchCoroutine(context, accessToken, "gxyb://dzpz.setcbd", lng, lat)
                                } else if (action == "0") {
                                    launchIO(action = GetDrLoginTokenAction(context, this@GxybMainViewModel, accessToken, lng, lat, null))
                                } else if (action == "1") {
                                    // When scanFlag is true, payment goes through the scan flow,
                                    // which is not given accessToken.
                                    if (scanFlag) {
                                        launchIO(action = PayH5ByScanCoroutine(context, this@GxybMainViewModel, lng, lat, idCard, null))
                                    } else {
                                        launchIO(action = QueryPayH5Job(context, this@GxybMainViewModel, lng, lat, accessToken, idCard, null))
                                    }
                                } else if (action == "2") {
                                    launchIO(action = QueryQrCodeH5Job(navCtrl, this@GxybMainViewModel, lat, lng, accessToken, null))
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

    fun launchNavigation(
        navCtrl: w_2,
        accessToken: String,
        id: String,
        token: String
    ) {
        launchIO(action = QuerySzyxH5Action(navCtrl, this, accessToken, id, token, null))
    }

    fun launchCoroutine(
        context: Context,
        accessToken: String,
        action: String,
        longitude: String,
        latitude: String
    ) {
        launchIO(action = SetDzpzStateH5Action(context, this, accessToken, action, longitude, latitude, null))
    }

    fun searchCityMenu(searchStr: String) {
        val searchResults = arrayListOf<MenuBean>()
        // An empty search shows the full cityMenuList instead of an empty result.
        if (searchStr != "") {
            cityMenuList.value?.forEach { areaCity ->
                if (areaCity.menuName.contains(searchStr)) {
                    searchResults.add(areaCity)
                }
            }
        }
        launchUI {
            searchedCityMenuList.value = if (searchStr != "") searchResults else cityMenuList.value
        }
    }

    fun findOfId(id: String): MenuBean? {
        var result: MenuBean? = null
        // This matches id against menuName as a substring, not as an exact key, so when several
        // menus match, the last one in the list wins; an empty id always gives null.
        if (id != "") {
            cityMenuList.value?.forEach { areaCity ->
                if (areaCity.menuName.contains(id)) {
                    result = areaCity
                }
            }
        }
        return result
    }
}
