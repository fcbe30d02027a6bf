package com.wy.gxyibaoapplication.viewModel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.bean.AreaBean
import com.wy.gxyibaoapplication.bean.AreaCityBean
import com.wy.gxyibaoapplication.bean.BaiDuLocationAddress
import com.wy.gxyibaoapplication.bean.CommitFileInsideBean
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.LoginUserCBInfo
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.bean.UpLoadFileResult
import com.wy.gxyibaoapplication.bean.VersionInfo
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.repository.MainRepository
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.bean.ZfbAuthResult
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Activity-scoped model of MainActivity, shared by its fragments: the logged-in user, the chosen
 * city and its menus, app version and download, file uploads and location.
 */
class MainViewModel(val repository: MainRepository) : BaseViewModel() {
    val TAG = "MainViewModel"
    val mv: MMKV = MMKV.defaultMMKV()
    val handler: Handler = MainViewModelHandlerFactory()
    var isDownLoad = false
    var docCode: String = ""//当前选择材料的docCode

    var loginUser = MutableLiveData<LoginUser?>(null)
    var versionInfo = MutableLiveData<VersionInfo?>(null)
    var downloadProcess = MutableLiveData<Int?>(null)
    var downLoadFail = MutableLiveData<String?>(null)
    var installAPP = MutableLiveData<Boolean?>(null)
    var commitFileInsideBean = MutableLiveData<CommitFileInsideBean?>(null)
    var upLoadFileResult = MutableLiveData<ArrayList<UpLoadFileResult>?>(null)
    var upLoadFileFail = MutableLiveData<String?>(null)
    var changeCBD = MutableLiveData<String?>(null)//选择的参保地
    var changeAAE140 = MutableLiveData<String?>(null)//险种
    var cityChooseArr = MutableLiveData<ArrayList<AreaCityBean>>()
    var cityChoose = MutableLiveData<AreaCityBean?>(null)
    var locationAddress = MutableLiveData<BaiDuLocationAddress?>(null)
    var exitPerfectAccountDialog = MutableLiveData<Boolean?>(null)

    //我要办,我要查,综合服务,政策法规,热门服务
    var grbsServeListData = MutableLiveData<ArrayList<MenuBean>?>(null)
    var grcxServeListData = MutableLiveData<ArrayList<MenuBean>?>(null)
    var zhywServeListData = MutableLiveData<ArrayList<MenuBean>?>(null)
    var zcfgServeListData = MutableLiveData<ArrayList<MenuBean>?>(null)
    var hotServeListData = MutableLiveData<ArrayList<MenuBean>?>(null)

    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null

    /**
     * 检查版本
     */
    fun getVession(currentVersion: String) {
        rxManager?.addObserver(repository.getVerssion(VersionObserver(this, currentVersion, this)))
    }

    /**
     * 下载app
     */
    fun downLoadAPP(path: String, file: File) {
        if (isDownLoad) {
            setToast("正在下载")
            return
        }
        isDownLoad = true
        repository.downLoadAPP(path, file, DownLoadAppListener(this))
    }

    /**
     * 读取上次登录的用户(自动登录)
     */
    fun getLastLoginUser() {
        if (mv.decodeBool(LoginViewModel.MMKV_USER_AUTO_LOGIN, false)) {
            val user = Gson().fromJson(mv.decodeString(LoginViewModel.MMKV_USERINFO), LoginUser::class.java)
            ConstantManager.loginUser = user
            loginUser.value = user
        }
    }

    /**
     * 上传异常日志,一天最多一次
     */
    fun uploadExceptionLog(activity: Activity) {
        val lastTime = mv.decodeString("upload_exception_log_time")
        if (!lastTime.isNullOrEmpty() && CommonUtils.compareUploadExceptionTime(lastTime) < 1) {
            return
        }
        val beanList = CommonUtils.getExceptionLogFile(activity)
        if (beanList.isEmpty()) {
            return
        }
        rxManager?.addObserver(
            repository.uploadExceptionLog(beanList, UploadExceptionLogObserver(this, beanList, this))
        )
    }

    /**
     * 上传申请材料
     */
    fun uploadFile(context: Context, docCode: String, title: String, beanList: ArrayList<CommitFileInsideBean>) {
        commitFileUpload(docCode, title, compressPic(beanList, context))
    }

    /**
     * 补充登录用户的参保信息(险种,经办业务流水号)
     */
    fun loginInfoSupplement(aac002: String?, aac003: String?, aab001: String?) {
        rxManager?.addObserver(repository.loginInfoSupplement(aac002, aac003, aab001,
            object : ObserverResult<LoginUserCBInfo>(this) {
                override fun onSuccess(code: String, data: LoginUserCBInfo?) {
                    if (data != null) {
                        loginUser.value?.let {
                            it.aae140 = data.aae140
                            it.aaz159 = data.aaz159
                        }
                        changeAAE140.value = data.aae140
                    }
                }
            }))
    }

    /**
     * 切换参保地
     */
    fun changeUserCbd(desc: String, position: Int) {
        val user = loginUser.value ?: return
        val yab139 = user.cbdId?.getOrNull(position) ?: return
        LogUtil.Logi("changeUserCbd:$desc", TAG)
        user.yab139 = yab139
        user.baseIndex = position.toString()
        ConstantManager.loginUser = user
        changeCBD.value = yab139
    }

    /**
     * 获取地区列表,默认选择第一个地区
     */
    fun getCityChooseArr() {
        rxManager?.addObserver(repository.getAreaList(object : ObserverResult<AreaBean>(this) {
            override fun onSuccess(code: String, data: AreaBean?) {
                val list = data?.areaCityList ?: return
                cityChooseArr.value = list
                if (cityChoose.value == null && list.isNotEmpty()) {
                    cityChoose.value = list[0]
                }
            }
        }))
    }

    /**
     * 地区改变时,更新热门服务
     */
    fun changeCithAndHotServer(area: AreaCityBean) {
        val hotList = arrayListOf<MenuBean>()
        area.areaMenuList?.forEach {
            if (it.hot == "1") {
                YiBaoServerConfig.getCaiDanByWebServer(it.perms, it.menuName)?.let { menu -> hotList.add(menu) }
            }
        }
        hotServeListData.value = hotList
    }

    /**
     * 定位的行政区划代码对应的地区位置,没有则为null
     */
    fun matchLocationWithWEBCityArea(adcode: String?): Int? {
        adcode ?: return null
        val index = cityChooseArr.value?.indexOfFirst { it.areaId == adcode } ?: -1
        return if (index >= 0) index else null
    }

    /**
     * 定位,得到经纬度后查询地址
     */
    @SuppressLint("MissingPermission")
    fun getLocation(activity: Activity) {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        cancleLocation()
        locationManager = manager
        val listener = NetWorkLocationListenerFactory(this)()
        locationListener = listener
        val provider = if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) LocationManager.NETWORK_PROVIDER else LocationManager.GPS_PROVIDER
        manager.requestLocationUpdates(provider, 60000L, 100f, listener)
        val location = manager.getLastKnownLocation(provider)
        if (location == null) {
            setToast("定位失败")
            return
        }
        rxManager?.addObserver(repository.getLocationAdress(ConstantManager.BAIDU_AK, "${location.latitude},${location.longitude}",
            object : ObserverResult<BaiDuLocationAddress>(this) {
                override fun onSuccess(code: String, data: BaiDuLocationAddress?) {
                    locationAddress.value = data
                }
            }))
    }

    fun cancleLocation() {
        locationListener?.let { locationManager?.removeUpdates(it) }
        locationListener = null
    }

    override fun onCleared() {
        cancleLocation()
        super.onCleared()
    }

    /**
     * 完善账户信息
     */
    fun perfectAccountInfo(id: String, name: String) {
        pDMessage.value = PDMessage(true, "提交中...")
        rxManager?.addObserver(repository.perfectAccountInfo(id, name, loginUser.value?.accountID ?: "",
            object : ObserverResult<LoginUser>(this) {
                override fun onSuccess(code: String, data: LoginUser?) {
                    pDMessage.value = PDMessage(false, "")
                    if (data != null) {
                        val user = LoginViewModel.initLoginUser(data, loginUser.value?.loginWay ?: 1)
                        ConstantManager.loginUser = user
                        loginUser.value = user
                    }
                    exitPerfectAccountDialog.value = true
                }

                override fun onBusinessError(code: String, msg: String?) {
                    pDMessage.value = PDMessage(false, "")
                    msg?.let { setToast(it, ToastType.TOAST_ERR) }
                }
            }))
    }

    /**
     * 支付宝身份验证: 取得certifyId后启动支付宝认证
     */
    suspend fun zfbIdcardCertify(data: ZfbIdcardCertify, bizCode: String, activity: FragmentActivity) {
        ZfbIdcardCertifyStarter(data, bizCode, activity).start()
    }

    /**
     * 支付宝授权码,resultCode=200且resultStatus=9000时有效,否则为null
     */
    suspend fun getZfbAuthCode(activity: FragmentActivity): String? = withContext(Dispatchers.Main) {
        val authInfo = ConstantManager.getZfbLoginAuthinfo(UUID.randomUUID().toString())
        val result = ZfbAuthResult(withContext(Dispatchers.IO) { zfbAuth(activity, authInfo) }, true)
        if (result.getResultStatus() == "9000" && result.getResultCode() == "200") {
            result.getAuthCode()
        } else {
            setToast("授权失败:${result.getResultStatus()}", ToastType.TOAST_ERR)
            null
        }
    }
}
