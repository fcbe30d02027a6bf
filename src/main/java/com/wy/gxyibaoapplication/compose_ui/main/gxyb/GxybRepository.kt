/*
 * Wraps the app's network calls for the main screens and returns each result as a
 * BaseHttpResponse. Most methods run a single call on the API service from the aliased
 * ApiRetrofitManager inside the inherited request block, while downLoadFile goes to the common
 * library's RetrofitManager instead. Several methods change the returned data in place before
 * returning it: they copy the response's imgUrl into nested menu items as imgBasePath, or prefix
 * icons with it. Methods that take businessError pass it to a two-argument request overload, and
 * the rest use the single-block form; the class declares no fields of its own.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.beltadex.lib_common.net.DownLoadListener
import com.beltadex.lib_common.net.RetrofitManager
import com.wy.gxyibaoapplication.bean.AreaBean2
import com.wy.gxyibaoapplication.bean.DRLoginResult
import com.wy.gxyibaoapplication.bean.GXYBHomeNoticeBean
import com.wy.gxyibaoapplication.bean.HomeAreaBean
import com.wy.gxyibaoapplication.bean.HomeAreaCityBean
import com.wy.gxyibaoapplication.bean.MineMoreMenuBean
import com.wy.gxyibaoapplication.bean.VersionInfo
import com.wy.gxyibaoapplication.bean.PelbeVikData
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.DzpzQrCodeH5
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.DzpzSetPswH5
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.DzpzState
import java.io.File
import javax.inject.Inject
import com.wy.gxyibaoapplication.net.RetrofitManager as ApiRetrofitManager

class GxybRepository @Inject constructor() : BaseRepository() {
    /**
     * 下载文件
     */
    fun downLoadFile(baseUrl: String, url: String,file: File, listener: DownLoadListener){
        // Calls the common library's RetrofitManager rather than the app alias, with no request
        // wrapper, so progress and outcome reach the caller only through listener.
        RetrofitManager.downLoadFile(baseUrl,url,file,listener)
    }

    /**
     * 检查版本
     */
    suspend fun getVession(): BaseHttpResponse<VersionInfo> {
        return request {
            ApiRetrofitManager.getRequestApiService().getVerssion2()
        }
    }

    /**
     * 获取登录令牌
     */
    suspend fun getDRLoginToken(
        mobile: String,
        idcard: String,
        name: String
    ): BaseHttpResponse<DRLoginResult> {
        return request {
            ApiRetrofitManager.getRequestApiService().getDRLoginToken2(
                mobile, idcard, name
            )
        }
    }

    /**
     * 获取首页公告
     */
    suspend fun getGXYBHomeNoticeData(): BaseHttpResponse<ArrayList<GXYBHomeNoticeBean>> {
        return request {
            ApiRetrofitManager.getRequestApiService().getGXYBHomeNoticeData()
        }
    }

    /**
     * 获取我的页面更多菜单
     */
    suspend fun getMineMoreMenuData(): BaseHttpResponse<MineMoreMenuBean> {
        return request {
            val response = ApiRetrofitManager.getRequestApiService().getMineMoreMenuList()
            // The safe calls on data and menuList let a response with no data or no list pass
            // through unchanged.
            response.data?.menuList?.forEach {
                // On a null imgUrl, Kotlin's nullable toString yields the text "null", which the
                // run block maps to "". For example, a null imgUrl gives each item an imgBasePath
                // of "", while a real URL is copied unchanged. The same mapping is recomputed for
                // every item.
                it.imgBasePath = response.data?.imgUrl.toString().run { if (this == "null" || this == "NULL") "" else this }
            }
            response
        }
    }

    /**
     * 获取城市选择数据
     */
    suspend fun getCityChooseArr(): BaseHttpResponse<AreaBean2> {
        return request {
            val response = ApiRetrofitManager.getRequestApiService().getAreaList3()
            // Walks three levels of menus, but only the second and third levels get imgBasePath;
            // the areaMenuList entries themselves are left untouched.
            response.data?.areaCityList?.forEach { cityBean ->
                cityBean.areaMenuList?.forEach { menuBean ->
                    menuBean.children?.forEach { subMenuBean ->
                        subMenuBean.imgBasePath = response.data?.imgUrl.toString().run { if (this == "null" || this == "NULL") "" else this }
                        // Grandchildren receive the same base path as their parent. A null
                        // children list at any level skips that branch.
                        subMenuBean.children?.forEach { thirdLevelBean ->
                            thirdLevelBean.imgBasePath = response.data?.imgUrl.toString().run { if (this == "null" || this == "NULL") "" else this }
                        }
                    }
                }
            }
            response
        }
    }

    /**
     * 获取首页城市选择数据
     */
    suspend fun getHomeCityChooseArr(): BaseHttpResponse<HomeAreaBean> {
        return request {
            val response = ApiRetrofitManager.getRequestApiService().getHomeAreaList()
            // Each city's typeMenus holds four separate menu groups, and each group is filled on
            // its own. A null typeMenus skips all four for that city.
            response.data?.areaCityList?.forEach { areaCityBean: HomeAreaCityBean ->
                areaCityBean.typeMenus?.policyMenus?.forEach { policyMenu ->
                    policyMenu.imgBasePath=response.data?.imgUrl.toString().run { if (this == "null" || this == "NULL") "" else this }
                }
                areaCityBean.typeMenus?.commonMenus?.forEach { commonMenu ->
                    commonMenu.imgBasePath=response.data?.imgUrl.toString().run { if (this == "null" || this == "NULL") "" else this }
                }
                areaCityBean.typeMenus?.queryMenus?.forEach { queryMenu ->
                    queryMenu.imgBasePath=response.data?.imgUrl.toString().run { if (this == "null" || this == "NULL") "" else this }
                }
                areaCityBean.typeMenus?.handleMenus?.forEach { handleMenu ->
                    handleMenu.imgBasePath=response.data?.imgUrl.toString().run { if (this == "null" || this == "NULL") "" else this }
                }
            }
            response
        }
    }


    /**
     * 查询当前状态
     */
    suspend fun queryDzpzState(
        accessToken: String,
        businessError: (BaseHttpResponse<DzpzState>) -> Unit = {}
    ): BaseHttpResponse<DzpzState> =
        request(
            {
                // businessError is passed to request as its second argument; the default {}
                // ignores it, so callers that omit it get only the returned response.
                ApiRetrofitManager.getRequestApiService().queryDzpaState(accessToken)
            }, businessError
        )


    /**
     * 查询二维码H5
     */
    suspend fun queryQrCodeH5(
        accessToken: String,
        businessError: (BaseHttpResponse<DzpzQrCodeH5>) -> Unit = {}
    ): BaseHttpResponse<DzpzQrCodeH5> =
        request(
            {
                ApiRetrofitManager.getRequestApiService().queryQrCodeH5(accessToken)
            }, businessError
        )

    /**
     * 查询支付H5
     */
    suspend fun queryPayH5(
        accessToken: String,
        idCard: String,
        uldLatlnt: String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> =
        request(
            {
                // The service call takes uldLatlnt before idCard, which is the reverse of this
                // method's parameter order. accessToken is not forwarded.
                ApiRetrofitManager.getRequestApiService().queryPayH5(uldLatlnt, idCard)
            }, businessError
        )

    /**
     * 查询设置密码H5
     */
    suspend fun querySetPswH5(
        accessToken: String,
        certifyId: String,
        redirectURL: String,
        businessError: (BaseHttpResponse<DzpzSetPswH5>) -> Unit = {}
    ): BaseHttpResponse<DzpzSetPswH5> {
        // certifyId and redirectURL travel as a JSON body, unlike the other queries, which pass
        // plain arguments to the service.
        val params: HashMap<String?, String> = HashMap()
        params.put("certifyId", certifyId)
        params.put("redirectURL", redirectURL)
        // Gson serialises the map into an object with the keys certifyId and redirectURL. For
        // example, certifyId "c1" and redirectURL "r" give {"certifyId":"c1","redirectURL":"r"},
        // with key order following HashMap iteration.
        val requstStr: String = Gson().toJson(params)
        // The body is built before request runs, so any serialisation happens outside the request
        // block.
        val requestBody = RetrofitManager.getJsonRequestBody(requstStr)
        return request(
            {
                ApiRetrofitManager.getRequestApiService().querySetPswH5(requestBody)
            }, businessError
        )
    }

    /**
     * 查询CFLZ H5
     */
    suspend fun queryCFLZH5(
        accessToken: String,
        uldLatlnt: String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> =
        request(
            {
                // Only uldLatlnt reaches the service; accessToken is accepted for signature
                // consistency with the other H5 queries.
                ApiRetrofitManager.getRequestApiService().queryCFLZH5(uldLatlnt)
            }, businessError
        )

    /**
     * 移动支付扫码
     * @param idcard 身份证号
     * @param orgCodg 定点机构
     */
    suspend fun queryYDZFH5ByScan(
        idcard: String,
        orgCodg:String,
        uldLatlnt: String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> =
        request(
            {
                // The arguments go to the service in the order uldLatlnt, idcard, orgCodg, which
                // differs from this method's parameter order.
                ApiRetrofitManager.getRequestApiService().queryYDZFH5ByScan(uldLatlnt,idcard,orgCodg)
            }, businessError
        )

    /**
     * 查询SZYX H5
     */
    suspend fun querySZYXH5(
        mobile:String,
        idCard:String,
        userName:String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> =
        request(
            {
                // The three user fields are forwarded in the same order they are received.
                ApiRetrofitManager.getRequestApiService().querySZYXH5(mobile,idCard,userName)
            }, businessError
        )

    /**
     * 查询专区列表
     */
    suspend fun getZQListData(
        businessError: (BaseHttpResponse<PelbeVikData>) -> Unit = {}
    ): BaseHttpResponse<PelbeVikData> =
        request(
            {
                val response = ApiRetrofitManager.getRequestApiService().getPelbeVikList2()
                response.data?.pelbeVikBeanList?.forEach { pelbeVikBean ->
                    pelbeVikBean.complete_icon= response.data?.imgUrl.toString().run { if (this == "null" || this == "NULL") "" else this } + pelbeVikBean.icon
                    // complete_homeIcon applies the same prefix rule to homeIcon, so both fields
                    // on a bean share the same base.
                    pelbeVikBean.complete_homeIcon = response.data?.imgUrl.toString().run { if (this == "null" || this == "NULL") "" else this } + pelbeVikBean.homeIcon
                }
                // The same response object is returned with its beans modified in place.
                response
            }, businessError
        )
}
