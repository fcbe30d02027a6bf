/*
 * Declares the app's HTTP endpoints as a Retrofit interface, from whose annotations Retrofit
 * builds the request for each call. Two calling styles sit side by side: suspend functions that
 * return the decoded reply directly, often wrapped in BaseHttpResponse, and RxJava functions that
 * return an Observable emitting one reply or an error. Many endpoints appear twice, once per
 * style, often with a trailing 2 on the suspend name, and both build the same request. Some calls
 * return a raw ResponseBody or an unwrapped type instead of BaseHttpResponse. Headers such as
 * changeBaseUrl, deleteHeader and domain are sent per call as ordinary header values.
 */
package com.wy.gxyibaoapplication.net

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.BingZhongOrganization
import com.wy.gxyibaoapplication.bean.CanBaoInfo
import com.wy.gxyibaoapplication.bean.CheckLoginUser
import com.wy.gxyibaoapplication.bean.GeZhangHuaZhuanQueryInfo
import com.wy.gxyibaoapplication.bean.HttpStutas
import com.wy.gxyibaoapplication.bean.ManXingBingInfo
import com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.bean.UserJiaoFeiInfo
import com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo
import com.wy.gxyibaoapplication.bean.UserYiBaoZhangHuInfo
import com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo
import com.wy.gxyibaoapplication.bean.YiLiaoOrganization
import com.wy.gxyibaoapplication.bean.YiLiaoZhangHuShouZhiInfo
import com.wy.gxyibaoapplication.bean.ZhangHuGongJiQueryInfo
import com.wy.gxyibaoapplication.bean.AreaBean
import com.wy.gxyibaoapplication.bean.AreaBean2
import com.wy.gxyibaoapplication.bean.BaiDuLocationAddress
import com.wy.gxyibaoapplication.bean.BannerBean
import com.wy.gxyibaoapplication.bean.DRLoginResult
import com.wy.gxyibaoapplication.bean.FindPswPhoneValidResult
import com.wy.gxyibaoapplication.bean.GXYBHomeNoticeBean
import com.wy.gxyibaoapplication.bean.HZAreaBean
import com.wy.gxyibaoapplication.bean.HZSearchBean
import com.wy.gxyibaoapplication.bean.HZUserYEBean
import com.wy.gxyibaoapplication.bean.HomeAreaBean
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.LoginUserCBInfo
import com.wy.gxyibaoapplication.bean.MineMoreMenuBean
import com.wy.gxyibaoapplication.bean.SzyxAreaBean
import com.wy.gxyibaoapplication.bean.SzyxHospitalBean
import com.wy.gxyibaoapplication.bean.UpLoadFileResult
import com.wy.gxyibaoapplication.bean.VersionInfo
import com.wy.gxyibaoapplication.bean.YBDownLoadFile
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.bean.ZfbUserShareInfo
import com.wy.gxyibaoapplication.bean.PelbeVikData
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.DzpzQrCodeH5
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.DzpzSetPswH5
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.DzpzState
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.ZfbFaceCertify
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.ZfbFaceCertifyResult
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel.PriviVelMenuData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeNoticeMsgBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeUserYEBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.HospitalBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.VelneNixBean
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.news.HZNotificationData
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommendHosType
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommendHospital

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 接口定义类
 */
interface ApiService {

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/login")
    suspend fun accountLogin(@Body body: RequestBody): BaseHttpResponse<LoginUser>

    /**
     * 短信验证码登录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/mobileLogin")
    suspend fun smsLogin2(@Body body: RequestBody): BaseHttpResponse<LoginUser>

    /**
     * 发送手机验证码
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/sendCode")
    fun sendPhoneVerityCode(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 发送手机验证码
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/sendCode")
    suspend fun sendPhoneVerityCode2(@Body body: RequestBody): BaseHttpResponse<String>

    /**
     * 公共接口：新版获取区域接口
     */
    @GET("/app-gateway/system/common/areas-new")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getAreaList3(): BaseHttpResponse<AreaBean2>

    /**
     * Sets a new password through /app-gateway/auth/updatePwd and returns the server's message as
     * BaseHttpResponse<String>. findPassWord builds the same request as an Observable of the raw
     * body. The phone check in findpswCommitValidCord2 is a separate call, and this interface does
     * not tie the two together, so the caller decides their order. resetPassWord uses the
     * different path updatePwdLogin, so these two are not interchangeable even though both change
     * a password.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/updatePwd")
    suspend fun findPassWord2(@Body body: RequestBody): BaseHttpResponse<String>

    /**
     * 公共接口：获取版本号
     */
    @GET("/app-gateway/system/common/version/android")
    fun getVerssion(): Observable<BaseHttpResponse<VersionInfo>>

    /**
     * 公共接口：获取版本号
     */
    @GET("/app-gateway/system/common/version/android")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getVerssion2(): BaseHttpResponse<VersionInfo>

    /**
     * 获取下载文件
     */
    @Streaming
    @GET
    fun downLoadAPP(@Url url: String): Observable<okhttp3.ResponseBody>

    /**
     * 公共接口：获取百度获取定位的地址
     */
    @GET("/reverse_geocoding/v3/")
    @Headers("domain:baidu_location_api")
    fun getLocationAdress(
        @Query("ak") ak: String, //访问服务的密钥AK
        @Query("output") output: String, //返回数据类别
        @Query("coordtype") coordType: String, //参数场景
        @Query("location") location: String //经纬度信息
    ): Observable<BaseHttpResponse<BaiDuLocationAddress>>

    /**
     * 公共接口：分页获取办事指南
     */
    @GET("/app-gateway/system/common/selectGuide")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getHelpInfo2(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String
    ): BaseHttpResponse<YBDownLoadFile>

    /**
     * 获取专区列表
     */
    @GET("/app-gateway/system/common/special")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getPelbeVikList2(): BaseHttpResponse<PelbeVikData>

    /**
     * Fetches the area list from /app-gateway/system/common/areas as an Observable of
     * BaseHttpResponse<AreaBean>. getAreaList3 reads the areas-new path into the different type
     * AreaBean2, so the two replies cannot be swapped without changing the caller's parsing. There
     * is no Content-type header here, but a GET carries no body, so the request differs from the
     * suspend calls only in that header.
     */
    @GET("/app-gateway/system/common/areas")
    fun getAreaList(): Observable<BaseHttpResponse<AreaBean>>

    /**
     * 注册用户没使用短信验证码
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/registerByIdCard")
    fun registerWithoutSMS(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 注册用户使用短信验证码
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/registerByIdCard")
    suspend fun registerWithSMS(@Body body: RequestBody): BaseHttpResponse<String>


    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/updatePwdLogin")
    suspend fun resetPassWord(@Body body: RequestBody): BaseHttpResponse<String>

    /**
     * 更换手机号
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/{id}/mobile")
    suspend fun resetMobile2(@Path("id") userid: String, @Body body: RequestBody): BaseHttpResponse<String>

    /**
     * 更新头像
     */
    @Multipart
    @POST("/app-gateway/auth/updateAvatar")
    suspend fun resetAvatar(@PartMap files: HashMap<String, RequestBody>): BaseHttpResponse<String>

    /**
     * 解锁账号
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/unlock-account")
    suspend fun unlockAccount(@Body body: RequestBody): BaseHttpResponse<String>

    /**
     * 公共接口：获取支付宝授权码
     */
    @GET
    fun getAuthCode(@Url url: String): Observable<BaseHttpResponse<ZfbUserShareInfo>>

    /**
     * 公共接口：支付宝登录获取授权登录信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/xxx/xxx")
    fun getUserInfoByZfbAuthCode(@Body body: RequestBody): Observable<BaseHttpResponse<ZfbUserShareInfo>>

    /**
     * 医保个人注册
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/register")
    fun register(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 更新用户信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/verify/improveUser")
    fun perfectAccountInfo(@Body body: RequestBody): Observable<BaseHttpResponse<LoginUser>>

    /**
     * 查询参保信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/queryInsured")
    fun loginInfoSupplement(@Body body: RequestBody): Observable<BaseHttpResponse<LoginUserCBInfo>>

    /**
     * 上传图片
     */
    @Multipart
    @POST("/app-gateway/uploadPic")
    fun upLoadPicture(
        @PartMap map: java.util.HashMap<String, RequestBody>,
        @Part bodyList: MutableList<MultipartBody.Part>
    ): Observable<ResponseBody>

    /********************************** 大字版 **********************************/

    /**
     * 查询大字版菜单
     */
    @GET("/app-gateway/system/common/large-print-version")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getPriviVelMenu(): BaseHttpResponse<PriviVelMenuData>

    /********************************** 我的更多菜单栏信息获取 **********************************/

    /**
     * 获取我的页面更多菜单
     */
    @GET("/app-gateway/system/common/use-menu")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getMineMoreMenuList(): BaseHttpResponse<MineMoreMenuBean>

    /**
     * 底部tab首页 - 平台公告
     */
    @GET("/app-gateway/system/common/get-platform-notice")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getGXYBHomeNoticeData(): BaseHttpResponse<ArrayList<GXYBHomeNoticeBean>>

    /********************************** 相关菜单申请提交 **********************************/

    /**
     * 申请材料上传提交
     */
    @Multipart
    @POST("/app-gateway/insurance/upload")
    fun upLoadApplyFile(
        @QueryMap map: java.util.HashMap<String, String>,
        @PartMap files: java.util.HashMap<String, RequestBody>
    ): Observable<BaseHttpResponse<ArrayList<UpLoadFileResult>>>

    /********************************** DR 相关接口 **********************************/

    /**
     * DR登录
     */
    @GET("/app-gateway/auth/loginNeusoft")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getDRLoginToken2(
        @Query("acct") mobile: String,
        @Query("certNo") idCard: String,
        @Query("name") name: String
    ): BaseHttpResponse<DRLoginResult>

    /**
     * 注销用户信息给DR平台
     */
    @GET("/app-gateway/auth/cancelUser")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun unregisterAccount2(
        @Query("acct") mobile: String,
        @Query("certNo") idCard: String,
        @Query("name") name: String
    ): BaseHttpResponse<String>


    /********************************** 门诊办，数字影像服务 **********************************/

    /**
     * 数字影像服务 - 获取地区列表
     */
    @GET("/app-gateway/digital/digital-image/get-areas-list")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getSzyxAreaList2(): BaseHttpResponse<ArrayList<SzyxAreaBean>>


    /**
     * 数字影像服务 - 根据不同地区获取对应的多医院列表
     */
    @GET("/app-gateway/digital/digital-image/get-hospital-list")
    suspend fun getSzyxHospital2(
        @Query("areaCode") areaCode: String?,
        @Query("hosName") hosName: String?,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
    ): BaseHttpResponse<SzyxHospitalBean>


    /**
     * 数字影像服务-获取患者服务H5界面
     */
    @GET("/app-gateway/digital/digital-image/get-patient-url")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getUserSzyxH52(
        @Query("callBack") callBack: Boolean,
        @Query("hasList") hasList: Boolean,
        @Query("hosCode") hosCode: String?,
        @Query("idCard") idCard: String?
    ): BaseHttpResponse<String>

    /**
     * 数字影像服务 - 获取医生服务H5界面
     */
    @GET("/app-gateway/digital/digital-image/get-doctor-url")
    fun getDoctorSzyxH5(@Query("hosCode") hosCode: String): Observable<BaseHttpResponse<String>>

    /**
     * 数字影像服务 - 根据用户信息获取患者服务H5界面
     */
    @GET("/app-gateway/digital/digital-image/grk/grk-patient-url")
    suspend fun querySZYXH5(
        @Query("mobile") mobile: String,
        @Query("idCard") idCard: String,
        @Query("userName") userName: String
    ): BaseHttpResponse<String>

    /********************************** 门诊办--挂号缴费、预约挂号 **********************************/

    /**
     * 获取缴费H5界面
     */
    @GET("/app-gateway/electronic/neusoft-payment/get-payment-h5")
    suspend fun queryPayH5(
        @Header("uldLatlnt") uldLatlnt: String,
        @Query("idCard") idCard: String
    ): BaseHttpResponse<String>

    /**
     * 获取处方流转H5界面
     */
    @GET("/app-gateway/electronic/neusoft-prescription/get-prescription-h5")
    suspend fun queryCFLZH5(@Header("uldLatlnt") uldLatlnt: String): BaseHttpResponse<String>

    /**
     * 用户点击某个医保定点医院缴费界面，扫描对应二维码进行缴费
     */
    @GET("/app-gateway/electronic/neusoft-payment/get-payment-h5-byQRCode")
    suspend fun queryYDZFH5ByScan(
        @Header("uldLatlnt") uldLatlnt: String,
        @Query("idCard") idCard: String,
        @Query("orgCodg") orgCodg: String
    ): BaseHttpResponse<String>

    /********************************** 人脸识别 **********************************/

    /**
     * 人脸认证之二：发送人脸认证请求
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/certifyInit")
    fun zfbIdcardCertify(@Body body: RequestBody): Observable<BaseHttpResponse<ZfbIdcardCertify>>

    /**
     * 人脸认证之二：发送人脸认证请求
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/certifyInit")
    suspend fun zfbIdcardCertify2(@Body body: RequestBody): BaseHttpResponse<ZfbIdcardCertify>

    /**
     * 人脸认证之二：支付宝返回验证结果
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/certifyQuery")
    fun zfbQueryCertifyResult(@Body body: RequestBody): Observable<BaseHttpResponse<Any>>

    /**
     * 人脸认证之二：支付宝返回验证结果
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/certifyQuery")
    suspend fun zfbQueryCertifyResult2(@Body body: RequestBody): BaseHttpResponse<Any>


    /********************************** 支付宝授权模块 **********************************/

    /**
     * 支付宝注册校验短信验证码
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/checkCode-perfect-info")
    fun fenneNiaSMSValidCord(@Body body: RequestBody): Observable<BaseHttpResponse<String>>

    /**
     * 支付宝注册校验短信验证码
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/checkCode-perfect-info")
    suspend fun fenneNiaSMSValidCord2(@Body body: RequestBody): BaseHttpResponse<String>

    /**
     * 支付宝注册账号
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/social/register")
    fun registerByZfb(@Body body: RequestBody): Observable<BaseHttpResponse<LoginUser>>

    /**
     * 支付宝注册账号
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/social/register")
    suspend fun registerByZfb2(@Body body: RequestBody): BaseHttpResponse<LoginUser>

    /**
     * 请求支付宝授权登录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/social/login")
    fun sendZfbAuthCode(@Body body: RequestBody): Observable<BaseHttpResponse<Any>>

    /**
     * 请求支付宝授权登录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/social/login")
    suspend fun sendZfbAuthCode2(@Body body: RequestBody): BaseHttpResponse<Any>


    /********************************** 找回密码功能模块 **********************************/

    /**
     * 输入手机号验证码是否正确, 如果不正确不进入下一步更新密码界面
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/userInfo")
    suspend fun findpswCommitValidCord2(@Body body: RequestBody): BaseHttpResponse<FindPswPhoneValidResult>

    /********************************** 处方电子凭证模块 **********************************/

    /**
     * 处方电子凭证 - 请求人脸识别
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/face-init-neusoft")
    suspend fun getZfbCertifyData(@Body body: RequestBody): BaseHttpResponse<ZfbFaceCertify>

    /**
     * 处方电子凭证 - 获取支付宝返回验证结果
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/face-query-neusoft")
    suspend fun queryCertifyResult(@Body body: RequestBody): BaseHttpResponse<ZfbFaceCertifyResult>

    /**
     * 处方电子凭证 - 生成授权页面二维码URL
     */
    @GET("/app-gateway/electronic/neusoft-electronic/gen-qr-code-page-url")
    suspend fun queryQrCodeH5(@Query("accessToken") accessToken: String): BaseHttpResponse<DzpzQrCodeH5>

    /**
     * 处方电子凭证 - 获取设置密码H5界面
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/electronic/neusoft-electronic/gen-chnl-ec-url")
    suspend fun querySetPswH5(@Body body: RequestBody): BaseHttpResponse<DzpzSetPswH5>

    /**
     * 处方电子凭证 - 轮询查询处方电子凭证状态
     */
    @GET("/app-gateway/electronic/neusoft-electronic/query-ec-status")
    suspend fun queryDzpaState(@Query("accessToken") accessToken: String): BaseHttpResponse<DzpzState>


    /********************************** 贺州地区模块 **********************************/

    /**
     * 贺州 - 获取区域首页菜单
     */
    @GET("{prefix}/wechat/index/client/home")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getMenuData2(
        @Header("changeBaseUrl") baseUrl: String,
        @Header("deleteHeader") deleteHead: String = "Authorization",
        @Header("deleteHeader") deleteHead2: String = "accessToken",
        @Path("prefix", encoded = true) prefix: String,
        @Query("areaId") areaId: String,
    ): BaseHttpResponse<HZAreaBean>

    /**
     * 贺州 - 搜索服务菜单
     */
    @GET("{prefix}/wechat/index/client/select")
    @Headers("Content-type:application/json;charset=UTF-8")
    fun getSearchMenuData(
        @Header("changeBaseUrl") baseUrl: String,
        @Header("deleteHeader") deleteHead: String = "Authorization",
        @Path("prefix", encoded = true) prefix: String,
        @Query("areaId") areaId: String,
        @Query("menuName") menuName: String,
        @Query("serviceType") serviceType: String,
    ): Observable<BaseHttpResponse<HZSearchBean>>

    /**
     * 贺州 - 获取通知列表
     */
    @GET("{prefix}/wechat/notice/client/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getHZNotification(
        @Header("changeBaseUrl") baseUrl: String,
        @Header("deleteHeader") deleteHead: String = "Authorization",
        @Path("prefix", encoded = true) prefix: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("deptId") deptId: String,
        @Query("type") type: String = "3",
    ): BaseHttpResponse<ArrayList<HZNotificationData>>

    /**
     * 贺州 - 个人账户余额查询
     */
    @GET("{prefix}/wechat/neusoft/client/getPerMedTreatInfo")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getZHYE2(
        @Header("changeBaseUrl") baseUrl: String,
        @Header("deleteHeader") deleteHead: String = "Authorization",
        @Path("prefix", encoded = true) prefix: String,
        @Query("psnNo") psnNo: String, //社保卡号
        @Query("idCard") idCard: String, //身份证
        @Query("mobile") mobile: String, //手机号
    ): BaseHttpResponse<HZUserYEBean>


    /********************************** 首页基本接口模块 **********************************/

    /**
     * 首页基本接口 - 获取首页的区域信息
     */
    @GET("/app-gateway/system/common/home-new")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getHomeAreaList(): BaseHttpResponse<HomeAreaBean>

    /**
     * 首页基本接口 - 获取首页Banner接口
     */
    @GET("/app-gateway/system/common/home-new")
    suspend fun getHomeBanner(): BaseHttpResponse<BannerBean>

    /**
     * 首页基本接口 - 首页信息提示接口
     */
    @GET("/app-gateway/system/msg-center/get-pw-wbst-cont")
    suspend fun getHomeNoticeCount(): BaseHttpResponse<HomeNoticeMsgBean>

    /**
     * 首页基本接口 - 首页获取患者的余额接口
     */
    @GET("/app-gateway/auth/medical/get-per-med-treat-info")
    suspend fun getHomeUserYE(@Query("idCard") idCard: String): BaseHttpResponse<HomeUserYEBean>


    /********************************** 用户反馈接口模块 **********************************/

    /**
     * 首页基本接口 - 查询用户反馈/常见问题接口列表
     */
    @GET("/app-gateway/system/common/help")
    suspend fun getUserHelpData(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("ask") question: String?
    ): BaseHttpResponse<ArrayList<UserHelpData>>

    /**
     * 首页基本接口 - 用户反馈信息保存接口
     */
    @Multipart
    @POST("/app-gateway/system/common/insertUserFeedback")
    suspend fun upLoadUserIssue2(
        @QueryMap map: java.util.HashMap<String, String>,
        @PartMap files: java.util.HashMap<String, RequestBody>
    ): BaseHttpResponse<ArrayList<UpLoadFileResult>>

    /**
     * 上报异常日志文件到服务器
     */
    @Multipart
    @POST("/app-gateway/system/common/uploadLog/android")
    fun upLoadExceptionLog(
        @QueryMap map: java.util.HashMap<String, String>,
        @PartMap files: java.util.HashMap<String, RequestBody>
    ): Observable<BaseHttpResponse<String>>


    /********************************** 推荐医院信息查看接口模块 **********************************/

    /**
     * 贺州 - 获取推荐医院的分页信息
     */
    @GET("/area_cloud/prod-api/system/hospital/client/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getRecommendHosList(
        @Header("changeBaseUrl") baseUrl: String,
        @Header("deleteHeader") deleteHead: String = "Authorization",
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("administrativeArea") areaId: String,
        @Query("name") searchText: String,
        @Query("hospitalsType") type: String,
    ): RecommendHospital

    /**
     * 贺州 - 获取推荐医院的类型
     */
    @GET("/area_cloud/prod-api/system/dict/data/type/hospitals_type")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getRecommendHospitalType(
        @Header("changeBaseUrl") baseUrl: String,
        @Header("deleteHeader") deleteHead: String = "Authorization",
    ): BaseHttpResponse<ArrayList<RecommendHosType>>

    /**
     * 贺州 - 获取推荐药店的分页信息 (the reply is unwrapped, not in BaseHttpResponse)
     */
    @GET("/area_cloud/prod-api/system//drugstore/client/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getDrugstoreList(
        @Header("changeBaseUrl") baseUrl: String,
        @Header("deleteHeader") deleteHead: String = "Authorization",
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("areaId") areaId: String,
        @Query("name") name: String,
        @Query("type") type: String,
        @Query("label") label: String,
        @Query("administrativeArea") administrativeArea: String,
    ): hospital.ui.DrugstoreListResult

    /**
     * 贺州 - 获取首页推荐药店 (the same path, by recommendStatus and areaId; the reply is unwrapped)
     */
    @GET("/area_cloud/prod-api/system//drugstore/client/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getRecommendedDrugstores(
        @Header("changeBaseUrl") changeBaseUrl: String,
        @Header("deleteHeader") deleteHeader: String,
        @Query("recommendStatus") recommendStatus: String,
        @Query("areaId") areaId: String
    ): hospital.ui.DrugstoreListResult

    /**
     * 贺州 - 获取首页推荐医院的信息
     */
    @GET("/area_cloud/prod-api/system/hospital/client/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getRecommendHosData(
        @Header("changeBaseUrl") baseUrl: String,
        @Header("deleteHeader") deleteHead: String = "Authorization",
        @Query("recommendStatus") recommendStatus: String,
        @Query("areaId") areaId: String,
    ): RecommendHospital


    /********************************** 挂号模块 **********************************/

    /**
     * 查询医院列表
     */
    @GET("/app-gateway/reg/neusoft-online-reg/get-hospital-list")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getGHHospitalListData(): BaseHttpResponse<ArrayList<HospitalBean>>


    /**
     * 查询挂号H5
     */
    @GET("/app-gateway/reg/neusoft-online-reg/get-reg-h5")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getYYGHData(
        @Query("agencyId") agencyId: String,
        @Query("branchNode") branchNode: String
    ): BaseHttpResponse<String>


    /**
     * 查询挂号记录
     */
    @GET("/app-gateway/reg/neusoft-online-reg/get-record-h5")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getGHJLData(
        @Query("agencyId") agencyId: String,
        @Query("branchNode") branchNode: String
    ): BaseHttpResponse<String>


    /********************************** 健康界模块 **********************************/

    /**
     * 健康界 - 获取健康界资讯的数据接口
     */
    @GET
    suspend fun getVelneNixData(@Url url: String): VelneNixBean


    /********************************** 通知中心模块 **********************************/

    /**
     * 通知中心 - 分页获取消息列表
     */
    @GET("/app-gateway/system/msg-center/get-pw-wbst")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getNoticeCenterData(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String
    ): BaseHttpResponse<NoticeCenterData>


    /********************************** 账号校验 **********************************/

    /**
     * 账号密码预校验 (before the phone and face check of an account login)
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/login/check")
    suspend fun checkLogin(@Body body: RequestBody): BaseHttpResponse<CheckLoginUser>


    /********************************** 旧版(MainActivity)接口 **********************************/

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/login")
    fun login(@Body body: RequestBody): Observable<BaseHttpResponse<LoginUser>>

    /**
     * Observable form of the updatePwd request that findPassWord2 also makes. Instead of a decoded
     * BaseHttpResponse, it emits the raw OkHttp ResponseBody, so the subscriber must read and
     * parse the text itself. An OkHttp ResponseBody holds the connection until it is read fully or
     * closed, so each emitted body has to be consumed or closed. HTTP errors arrive through
     * onError, as with the other Observable calls here.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/updatePwd")
    fun findPassWord(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * Posts the caller's JSON to /app-gateway/verify/supplementUserInfo and emits
     * BaseHttpResponse<String>. perfectAccountInfo posts to the neighbouring path
     * verify/improveUser and returns a LoginUser instead. The two endpoints are separate requests
     * with different reply types, so replacing one with the other changes what the subscriber
     * receives.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/verify/supplementUserInfo")
    fun supplementUserInfo(@Body body: RequestBody): Observable<BaseHttpResponse<String>>

    /**
     * Observable counterpart of getHelpInfo2, with the same path and query names. Paging values
     * are passed as strings and written into the URL as given. For example, getHelpInfo("1", "10")
     * requests /app-gateway/system/common/selectGuide?pageNum=1&pageSize=10. The reply is decoded
     * into BaseHttpResponse<YBDownLoadFile>, the same type the suspend version returns.
     */
    @GET("/app-gateway/system/common/selectGuide")
    fun getHelpInfo(@Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String): Observable<BaseHttpResponse<YBDownLoadFile>>

    /**
     * Observable counterpart of getPelbeVikList2: both make a GET to
     * /app-gateway/system/common/special and decode the reply into BaseHttpResponse<PelbeVikData>.
     * This one has no Content-type header, which changes nothing for a GET without a body.
     */
    @GET("/app-gateway/system/common/special")
    fun getPelbeVikList(): Observable<BaseHttpResponse<PelbeVikData>>

    /**
     * Reads /app-gateway/system/common/home-new as BaseHttpResponse<BannerBean>. getHomeBanner
     * requests the same path with the same type, and getHomeAreaList requests it again but decodes
     * it as HomeAreaBean. The reply type therefore depends on which method the caller picks, not
     * on the path, and a change to that reply's format affects all three methods.
     */
    @GET("/app-gateway/system/common/home-new")
    fun getMainBanner(): Observable<BaseHttpResponse<BannerBean>>

    /**
     * Makes a GET to /app-gateway/system/common/share with no parameters. The reply is decoded as
     * BaseHttpResponse<String>, so the data arrives as text, and any structure inside it is left
     * for the subscriber to parse.
     */
    @GET("/app-gateway/system/common/share")
    fun getShareData(): Observable<BaseHttpResponse<String>>

    /**
     * 新闻列表, url = /system/news/queryZWYW, queryBJDT, ...
     */
    @GET
    fun getNewsInfo(@Url url: String): Observable<BaseHttpResponse<ArrayList<NewsBean>>>

    /**
     * Sends user feedback as a multipart POST to the same path as upLoadUserIssue2. Entries of the
     * QueryMap go into the URL query string, not the body. Each PartMap entry becomes one
     * form-data part, named by its key. The map values are typed as nullable, but Retrofit rejects
     * a null key or value in a PartMap or QueryMap with an IllegalArgumentException when the
     * request is built, so callers must drop empty entries first. The reply is decoded into
     * BaseHttpResponse holding a list of UpLoadFileResult.
     */
    @Multipart
    @POST("/app-gateway/system/common/insertUserFeedback")
    fun upLoadUserIssue(
        @QueryMap map: java.util.HashMap<String, String>,
        @PartMap files: java.util.HashMap<String, RequestBody?>
    ): Observable<BaseHttpResponse<ArrayList<UpLoadFileResult>>>

    /** 参保信息 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/getCBInfo")
    fun getCBInfo(@Body body: RequestBody): Observable<BaseHttpResponse<ArrayList<CanBaoInfo>>>

    /** 缴费信息 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/getJiaoFeiInfo")
    fun getJiaoFeiInfo(@Body body: RequestBody): Observable<BaseHttpResponse<ArrayList<UserJiaoFeiInfo>>>

    /** 医保账户 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/getAccountInfo")
    fun getAccountInfo(@Body body: RequestBody): Observable<BaseHttpResponse<UserYiBaoZhangHuInfo>>

    /** 医保消费 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/getYiBaoPayInfo")
    fun getYiBaoPayInfo(@Body body: RequestBody): Observable<BaseHttpResponse<ArrayList<UserYiBaoPayInfo>>>

    /** 医疗账户收支 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/getYiLiaoZhangHuBillInfo")
    fun getYiLiaoZhangHuBillInfo(@Body body: RequestBody): Observable<BaseHttpResponse<ArrayList<YiLiaoZhangHuShouZhiInfo>>>

    /** 个账划转 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/getGeZhangHuaZhuanInfo")
    fun getGeZhangHuaZhuanInfo(@Body body: RequestBody): Observable<BaseHttpResponse<ArrayList<GeZhangHuaZhuanQueryInfo>>>

    /** 定点医疗机构 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/getYiLiaoOrganizationInfo")
    fun getYiLiaoOrganizationInfo(@Body body: RequestBody): Observable<BaseHttpResponse<ArrayList<YiLiaoOrganization>>>

    /** 慢性病病种 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/getManXingBingInfo")
    fun getManXingBingInfo(@Body body: RequestBody): Observable<BaseHttpResponse<ArrayList<ManXingBingInfo>>>

    /** 异地备案查询 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/getYiDiBeiAnInfo")
    fun getYiDiBeiAnInfo(@Body body: RequestBody): Observable<BaseHttpResponse<ArrayList<YiDiBeiAnQueryInfo>>>

    /** 异地备案申请 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/applyYiDiBeiAn")
    fun applyYiDiBeiAn(@Body body: RequestBody): Observable<BaseHttpResponse<HttpStutas>>

    /** 门慢备案查询 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/getMenManBeiAnInfo")
    fun getMenManBeiAnInfo(@Body body: RequestBody): Observable<BaseHttpResponse<ArrayList<MenManBeiAnQueryInfo>>>

    /** 门慢备案申请 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/applyMenManBeiAn")
    fun applyMenManBeiAn(@Body body: RequestBody): Observable<BaseHttpResponse<HttpStutas>>

    /** 门慢扩诊 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/applyMenManKuoZhen")
    fun applyMenManKuoZhen(@Body body: RequestBody): Observable<BaseHttpResponse<HttpStutas>>

    /** 病种定点机构 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/getYiLiaoOrganizationByBZ")
    fun getYiLiaoOrganizationByBZ(@Body body: RequestBody): Observable<BaseHttpResponse<ArrayList<BingZhongOrganization>>>

    /** 异地转诊申请 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/appYDZZ")
    fun appYDZZ(@Body body: RequestBody): Observable<BaseHttpResponse<HttpStutas>>

    /** 账户共济查询 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/getZhangHuGongJiInfo")
    fun getZhangHuGongJiInfo(@Body body: RequestBody): Observable<BaseHttpResponse<ArrayList<ZhangHuGongJiQueryInfo>>>

    /** 账户共济申请 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/applyZhangHuGongJi")
    fun applyZhangHuGongJi(@Body body: RequestBody): Observable<BaseHttpResponse<HttpStutas>>

    /** 离休报销申请 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/insurance/applyLxbx")
    fun applyLxbx(@Body body: RequestBody): Observable<BaseHttpResponse<HttpStutas>>

}
