/*
 * Sends three Retrofit requests (hospital page, user H5 string, area list), each wrapped as a
 * block in the inherited request helper along with an optional businessError callback that
 * defaults to an empty lambda.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.wy.gxyibaoapplication.bean.SzyxAreaBean
import com.wy.gxyibaoapplication.bean.SzyxHospitalBean
import com.wy.gxyibaoapplication.net.RetrofitManager
import javax.inject.Inject

open class SzyxRepository @Inject constructor(): BaseRepository() {

    var areaCode:String?=null
    var searchText:String?=null

    /**
     * 获取市中医院所列表
     */
    open suspend fun getHospitalData(areaCode:String?,hosName:String?,pageNo:String,pageSize:String,businessError: (BaseHttpResponse<SzyxHospitalBean>) -> Unit={}) = request({
        val response=RetrofitManager.requestApiService.getSzyxHospital2(areaCode,hosName, pageNo, pageSize)
        // Copies the response-level imgUrl onto every hospital so each item carries its own image
        // base URL; when data or hospitalList is null, the safe calls skip this and the response
        // is returned unchanged.
        response.data?.hospitalList?.forEach {
            it.imgBaseUrl= response.data?.imgUrl
        }
        return@request response
    }, businessError)

    /**
     * 用户市中医H5
     */
    open suspend fun getUserSzyxH5(hosCode: String?,idCard:String?,businessError: (BaseHttpResponse<String>) -> Unit ={}) = request({
        // The two leading true arguments are fixed here, so callers supply only hosCode and
        // idCard.
        RetrofitManager.requestApiService.getUserSzyxH52(true, true, hosCode, idCard)
    }, businessError)

    /**
     * 获取市中医地区列表
     */
    open suspend fun getSzyxArearList(businessError: (BaseHttpResponse<ArrayList<SzyxAreaBean>>) -> Unit ={}) = request({
        RetrofitManager.requestApiService.getSzyxAreaList2()
    }, businessError)


}
