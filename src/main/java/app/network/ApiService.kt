/*
 * Declares the app's HTTP endpoints as annotated methods. On each method, the annotations give the
 * verb and the path, and say which arguments become query parameters, path segments, headers, or
 * JSON or multipart bodies. Most methods suspend and return the reply decoded into
 * BaseHttpResponse around a payload type. A few instead return a bare result type, one takes a
 * full URL, and one returns a Call. JSON bodies come in as ready-made RequestBody values, so
 * callers serialize them. Every method under /area_cloud or with a {prefix} path takes
 * changeBaseUrl and deleteHeader header values from the caller on each call.
 */
package app.network

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.AreaBean2
import com.wy.gxyibaoapplication.bean.CheckLoginUser
import com.wy.gxyibaoapplication.bean.DRLoginResult
import com.wy.gxyibaoapplication.bean.FindPswPhoneValidResult
import com.wy.gxyibaoapplication.bean.GXYBHomeNoticeBean
import com.wy.gxyibaoapplication.bean.HZAreaBean
import com.wy.gxyibaoapplication.bean.HZSearchBean
import com.wy.gxyibaoapplication.bean.HZUserYEBean
import com.wy.gxyibaoapplication.bean.HomeAreaBean
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.MineMoreMenuBean
import com.wy.gxyibaoapplication.bean.SzyxAreaBean
import com.wy.gxyibaoapplication.bean.SzyxHospitalBean
import com.wy.gxyibaoapplication.bean.UpLoadFileResult
import com.wy.gxyibaoapplication.bean.VersionInfo
import com.wy.gxyibaoapplication.bean.YBDownLoadFile
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.bean.PelbeVikData

import app.privobex.ui.HomeUserYeBean
import app.privobex.ui.HomeNoticeMsgBean
import app.privobex.main.PriviVelMenuData
import app.dralatro.news.HZNotificationData
import hospital.ui.DrugstoreListResult
import hospital.ui.HospitalListResult
import hospital.ui.RecommendHosType
import talriro.HospitalBean2
import notice.NoticeCenterResponse
import ui.userhelp.HelpItem
import velnenix.VelneNixBean
import dzpz.screen.EcStatus
import dzpz.screen.EcUrl
import dzpz.screen.FaceQueryResult
import dzpz.screen.HttpUrlRequest
import dzpz.screen.QrCodePageUrl

import fn.Body
import fn.GET
import fn.Header
import fn.Headers
import fn.Multipart
import fn.POST
import fn.PartMap
import fn.Path
import fn.Query
import fn.QueryMap
import fn.Url

import lm.RequestBody

import tk.Call

import java.util.ArrayList
import java.util.HashMap

interface ApiService {
    /**
     * Content-type is declared statically per method, so GET calls with no body still send it,
     * while methods without this annotation add none of their own.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/app-gateway/system/common/home-new")
    suspend fun getHomeData(): BaseHttpResponse<HomeAreaBean>

    /**
     * This differs from getMedicalTreatInfo further down: it hits the gateway path, needs only
     * idCard, takes no prefix or extra headers, and decodes into a different payload type.
     */
    @GET("/app-gateway/auth/medical/get-per-med-treat-info")
    suspend fun getMedicalTreatInfoByIdCard(@Query("idCard") idCard: String): BaseHttpResponse<HomeUserYeBean>

    @GET("/app-gateway/system/common/areas-new")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getAreas(): BaseHttpResponse<AreaBean2>

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/register")
    suspend fun register(@Body body: RequestBody): BaseHttpResponse<String>

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/unlock-account")
    suspend fun unlockAccount(@Body body: RequestBody): BaseHttpResponse<String>

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/updatePwdLogin")
    suspend fun loginWithNewPassword(@Body body: RequestBody): BaseHttpResponse<String>

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/register/check")
    suspend fun checkRegister(@Body body: RequestBody): BaseHttpResponse<String>

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/sendCode")
    suspend fun sendCode(@Body body: RequestBody): BaseHttpResponse<String>

    /**
     * login and registerSocial both decode a LoginUser, while most other auth posts here carry
     * only a String in their payload.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/login")
    suspend fun login(@Body body: RequestBody): BaseHttpResponse<LoginUser>

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/userInfo")
    suspend fun getUserInfo(@Body body: RequestBody): BaseHttpResponse<FindPswPhoneValidResult>

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/updatePwd")
    suspend fun updatePassword(@Body body: RequestBody): BaseHttpResponse<String>

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/certifyInit")
    suspend fun initCertify(@Body body: RequestBody): BaseHttpResponse<ZfbIdcardCertify>

    /**
     * The payload is typed Any, so its shape is whatever the converter produces, and callers have
     * to inspect it at runtime.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/certifyQuery")
    suspend fun queryCertify(@Body body: RequestBody): BaseHttpResponse<Any>

    /**
     * A GET that carries account, certificate number and name as query parameters; loginNeusoft
     * sends the same three keys.
     */
    @GET("/app-gateway/auth/cancelUser")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun cancelAccount(
        @Query("acct") acct: String,
        @Query("certNo") certNo: String,
        @Query("name") name: String
    ): BaseHttpResponse<String>

    /**
     * userId fills the {id} segment, so "42" gives /app-gateway/auth/42/mobile. Without
     * encoded=true it is percent-encoded, unlike the prefix paths below.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/{id}/mobile")
    suspend fun updateMobile(@Path("id") userId: String, @Body body: RequestBody): BaseHttpResponse<String>

    /**
     * Paging keys differ by endpoint. This one, getGuideList and getNoticeList use pageNum, while
     * getHelpList, the /area_cloud lists and getDigitalHospitalList use pageNo. All page values
     * travel as strings.
     */
    @GET("/app-gateway/system/msg-center/get-pw-wbst")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getPwWbstList(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String
    ): BaseHttpResponse<NoticeCenterResponse>

    @GET("/app-gateway/system/common/get-platform-notice")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getPlatformNotice(): BaseHttpResponse<ArrayList<GXYBHomeNoticeBean>>

    @GET("/app-gateway/system/msg-center/get-pw-wbst-cont")
    suspend fun getPwWbstContent(): BaseHttpResponse<HomeNoticeMsgBean>

    @GET("/app-gateway/reg/neusoft-online-reg/get-hospital-list")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getOnlineRegHospitalList(): BaseHttpResponse<ArrayList<HospitalBean2>>

    @GET("/app-gateway/reg/neusoft-online-reg/get-record-h5")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getRegisterRecord(
        @Query("agencyId") agencyId: String,
        @Query("branchNode") branchNode: String
    ): BaseHttpResponse<String>

    @GET("/app-gateway/reg/neusoft-online-reg/get-reg-h5")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getRegUrl(
        @Query("agencyId") agencyId: String,
        @Query("branchNode") branchNode: String
    ): BaseHttpResponse<String>

    @GET("/app-gateway/system/common/use-menu")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getUseMenu(): BaseHttpResponse<MineMoreMenuBean>

    @GET("/app-gateway/system/common/special")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getSpecialData(): BaseHttpResponse<PelbeVikData>

    @GET("/app-gateway/system/common/large-print-version")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getLargePrintVersion(): BaseHttpResponse<PriviVelMenuData>

    @GET("/app-gateway/system/common/version/android")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getAndroidVersion(): BaseHttpResponse<VersionInfo>

    /**
     * All three parameters are non-null Strings, so a help query with no search term must still
     * pass a value such as an empty string.
     */
    @GET("/app-gateway/system/common/help")
    suspend fun getHelpList(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("ask") ask: String
    ): BaseHttpResponse<ArrayList<HelpItem>>

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/social/register")
    suspend fun registerSocial(@Body body: RequestBody): BaseHttpResponse<LoginUser>

    /**
     * fields go into the URL query string through the query map, not into multipart parts. Only
     * the entries of files become parts, each named by its map key.
     */
    @Multipart
    @POST("/app-gateway/system/common/insertUserFeedback")
    suspend fun submitFeedback(
        @QueryMap fields: HashMap<String, String>,
        @PartMap files: HashMap<String, RequestBody>
    ): BaseHttpResponse<ArrayList<UpLoadFileResult>>

    @GET("/app-gateway/system/common/selectGuide")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getGuideList(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String
    ): BaseHttpResponse<YBDownLoadFile>

    /**
     * Shares its path, including the double slash after system, with getDrugstoreList. This
     * variant filters only by recommendStatus and areaId, and decodes straight into
     * DrugstoreListResult with no BaseHttpResponse wrapper.
     */
    @GET("/area_cloud/prod-api/system//drugstore/client/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getRecommendedDrugstores(
        @Header("changeBaseUrl") changeBaseUrl: String,
        @Header("deleteHeader") deleteHeader: String,
        @Query("recommendStatus") recommendStatus: String,
        @Query("areaId") areaId: String
    ): DrugstoreListResult

    /**
     * Among the /area_cloud calls this is the only one wrapped in BaseHttpResponse; it sends the
     * same header pair as the others.
     */
    @GET("/area_cloud/prod-api/system/dict/data/type/hospitals_type")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getHospitalTypes(
        @Header("changeBaseUrl") changeBaseUrl: String,
        @Header("deleteHeader") deleteHeader: String
    ): BaseHttpResponse<ArrayList<RecommendHosType>>

    /**
     * Shares its path with getHospitalList; the two differ only in the query keys sent, this one
     * sending recommendStatus and areaId.
     */
    @GET("/area_cloud/prod-api/system/hospital/client/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getRecommendedHospitals(
        @Header("changeBaseUrl") changeBaseUrl: String,
        @Header("deleteHeader") deleteHeader: String,
        @Query("recommendStatus") recommendStatus: String,
        @Query("areaId") areaId: String
    ): HospitalListResult

    /**
     * All seven query values are non-null, so filters a caller does not use must still be passed,
     * for example as empty strings.
     */
    @GET("/area_cloud/prod-api/system//drugstore/client/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getDrugstoreList(
        @Header("changeBaseUrl") changeBaseUrl: String,
        @Header("deleteHeader") deleteHeader: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("areaId") areaId: String,
        @Query("name") name: String,
        @Query("type") type: String,
        @Query("label") label: String,
        @Query("administrativeArea") administrativeArea: String
    ): DrugstoreListResult

    /**
     * prefix is inserted with encoded=true, so slashes in it stay as path separators. Because the
     * template has no leading slash, a prefix of /abc yields
     * /abc/wechat/neusoft/client/getPerMedTreatInfo.
     */
    @GET("{prefix}/wechat/neusoft/client/getPerMedTreatInfo")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getMedicalTreatInfo(
        @Header("changeBaseUrl") changeBaseUrl: String,
        @Header("deleteHeader") deleteHeader: String,
        @Path(encoded = true, value = "prefix") prefix: String,
        @Query("psnNo") psnNo: String,
        @Query("idCard") idCard: String,
        @Query("mobile") mobile: String
    ): BaseHttpResponse<HZUserYEBean>

    /**
     * deleteHeader2 is sent under the same header name as deleteHeader, so this request carries
     * that name twice, once for each argument.
     */
    @GET("{prefix}/wechat/index/client/home")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun fetchHomeByArea(
        @Header("changeBaseUrl") changeBaseUrl: String,
        @Header("deleteHeader") deleteHeader: String,
        @Header("deleteHeader") deleteHeader2: String,
        @Path(encoded = true, value = "prefix") prefix: String,
        @Query("areaId") areaId: String
    ): BaseHttpResponse<HZAreaBean>

    /**
     * Follows the same prefix rule as getMedicalTreatInfo; the notice list is paged with pageNum
     * and narrowed by deptId and type.
     */
    @GET("{prefix}/wechat/notice/client/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getNoticeList(
        @Header("changeBaseUrl") changeBaseUrl: String,
        @Header("deleteHeader") deleteHeader: String,
        @Path(encoded = true, value = "prefix") prefix: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("deptId") deptId: String,
        @Query("type") type: String
    ): BaseHttpResponse<ArrayList<HZNotificationData>>

    /**
     * Takes a full URL instead of a path. The reply is parsed straight into VelneNixBean with no
     * BaseHttpResponse wrapper.
     */
    @GET
    suspend fun fetchUrl(@Url url: String): VelneNixBean

    /**
     * The only method here that does not suspend. It returns a Call wrapping
     * BaseHttpResponse<HZSearchBean>, so the caller runs the request through that Call instead of
     * awaiting it.
     */
    @GET("{prefix}/wechat/index/client/select")
    @Headers("Content-type:application/json;charset=UTF-8")
    fun searchHospital(
        @Header("changeBaseUrl") changeBaseUrl: String,
        @Header("deleteHeader") deleteHeader: String,
        @Path(encoded = true, value = "prefix") prefix: String,
        @Query("areaId") areaId: String,
        @Query("menuName") menuName: String,
        @Query("serviceType") serviceType: String
    ): Call<BaseHttpResponse<HZSearchBean>>

    /**
     * The argument is named areaId but travels under the query key administrativeArea, the same
     * key getDrugstoreList uses. The hospital type filter goes under hospitalsType.
     */
    @GET("/area_cloud/prod-api/system/hospital/client/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getHospitalList(
        @Header("changeBaseUrl") changeBaseUrl: String,
        @Header("deleteHeader") deleteHeader: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("administrativeArea") areaId: String,
        @Query("name") name: String,
        @Query("hospitalsType") hospitalsType: String
    ): HospitalListResult

    @GET("/app-gateway/auth/loginNeusoft")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun loginNeusoft(
        @Query("acct") acct: String,
        @Query("certNo") certNo: String,
        @Query("name") name: String
    ): BaseHttpResponse<DRLoginResult>

    /**
     * Each map key becomes a part name and each RequestBody that part's content; unlike
     * submitFeedback, no query map is sent.
     */
    @Multipart
    @POST("/app-gateway/auth/updateAvatar")
    suspend fun uploadAvatar(@PartMap params: HashMap<String, RequestBody>): BaseHttpResponse<String>

    /**
     * The access token is passed explicitly as a query value here, as it is in queryEcStatus,
     * rather than only in a header.
     */
    @GET("/app-gateway/electronic/neusoft-electronic/gen-qr-code-page-url")
    suspend fun getQrCodePageUrl(@Query("accessToken") accessToken: String): BaseHttpResponse<QrCodePageUrl>

    /**
     * latLng travels in the uldLatlnt header, and orgCode goes out under the query key orgCodg.
     */
    @GET("/app-gateway/electronic/neusoft-payment/get-payment-h5-byQRCode")
    suspend fun getPaymentQrCodeUrl(
        @Header("uldLatlnt") latLng: String,
        @Query("idCard") idCard: String,
        @Query("orgCodg") orgCode: String
    ): BaseHttpResponse<String>

    /**
     * Sends only the uldLatlnt header and no query parameters.
     */
    @GET("/app-gateway/electronic/neusoft-prescription/get-prescription-h5")
    suspend fun getPrescriptionUrl(@Header("uldLatlnt") latLng: String): BaseHttpResponse<String>



    /**
     * Sends the same header as getPaymentQrCodeUrl, but without the orgCodg query key.
     */
    @GET("/app-gateway/electronic/neusoft-payment/get-payment-h5")
    suspend fun getPaymentUrl(
        @Header("uldLatlnt") latLng: String,
        @Query("idCard") idCard: String
    ): BaseHttpResponse<String>

    @GET("/app-gateway/digital/digital-image/get-areas-list")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getSzyxAreas(): BaseHttpResponse<ArrayList<SzyxAreaBean>>

    /**
     * Filters with areaCode and hosName rather than the areaId and name keys of the /area_cloud
     * lists; paging uses pageNo.
     */
    @GET("/app-gateway/digital/digital-image/get-hospital-list")
    suspend fun getDigitalHospitalList(
        @Query("areaCode") areaCode: String,
        @Query("hosName") hosName: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): BaseHttpResponse<SzyxHospitalBean>

    /**
     * callBack and hasList are Booleans, so they are written into the query string as the text
     * true or false.
     */
    @GET("/app-gateway/digital/digital-image/get-patient-url")
    @Headers("Content-type:application/json;charset=UTF-8")
    suspend fun getPatientUrl(
        @Query("callBack") callBack: Boolean,
        @Query("hasList") hasList: Boolean,
        @Query("hosCode") hosCode: String,
        @Query("idCard") idCard: String
    ): BaseHttpResponse<String>

    @GET("/app-gateway/digital/digital-image/grk/grk-patient-url")
    suspend fun getGrkPatientUrl(
        @Query("mobile") mobile: String,
        @Query("idCard") idCard: String,
        @Query("userName") userName: String
    ): BaseHttpResponse<String>

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/checkCode-perfect-info")
    suspend fun checkPerfectInfo(@Body body: RequestBody): BaseHttpResponse<String>

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/login/check")
    suspend fun checkLogin(@Body body: RequestBody): BaseHttpResponse<CheckLoginUser>


    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/face-init-neusoft")
    suspend fun initFaceAuth(@Body body: RequestBody): BaseHttpResponse<HttpUrlRequest>

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/auth/face-query-neusoft")
    suspend fun queryFaceAuth(@Body body: RequestBody): BaseHttpResponse<FaceQueryResult>

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app-gateway/electronic/neusoft-electronic/gen-chnl-ec-url")
    suspend fun genEcUrl(@Body body: RequestBody): BaseHttpResponse<EcUrl>


    /**
     * isOpen is a String rather than a Boolean as in getPatientUrl, so the caller chooses the
     * exact text sent.
     */
    @GET("/app-gateway/electronic/neusoft-electronic/query-ec-status")
    suspend fun queryEcStatus(
        @Query("accessToken") accessToken: String,
        @Query("isOpen") isOpen: String
    ): BaseHttpResponse<EcStatus>

}
