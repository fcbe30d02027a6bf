/*
 * Fetches YiLiaoOrganization lists for the city set by setChooseCity and keeps the full result in
 * allDataList and a level-filtered copy in filterDataList; it also fetches ManXingBingInfo records
 * for one organization and user into mxbDataList. Each request is registered with rxManager, and
 * its ObserverResult callbacks update pDMessage, the LiveData fields and toasts. setChooseCity has
 * to run before getYiLiaoInfo for a city id to be sent. filterBylevel can re-filter a list already
 * held, such as allDataList's value, without a new request.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.ProvinceBean
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.ManXingBingInfo
import com.wy.gxyibaoapplication.bean.YiLiaoOrganization
import com.wy.gxyibaoapplication.repository.DingDianYiLiaoRepository

class DingDianYiLiaoViewModel(val repository: DingDianYiLiaoRepository) : BaseViewModel() {
    var province: ProvinceBean? = null
    var city: CityBean? = null
    /**
     * Holds the unfiltered list from the last successful getYiLiaoInfo, and it is left unchanged
     * when a later request fails.
     */
    var allDataList: MutableLiveData<ArrayList<YiLiaoOrganization>?> = MutableLiveData(null)
    /**
     * Set to null on a business error or any onError, so observers see null rather than the
     * previous list.
     */
    var filterDataList: MutableLiveData<ArrayList<YiLiaoOrganization>?> = MutableLiveData(null)
    var mxbDataList: MutableLiveData<ArrayList<ManXingBingInfo>?> = MutableLiveData(null)
    /**
     * Set to true in every getYiLiaoInfo callback path and never reset to false here.
     */
    var cancleRefresh: MutableLiveData<Boolean?> = MutableLiveData(null)

    fun setChooseCity(mprovince: ProvinceBean?, mcity: CityBean?) {
        province = mprovince
        city = mcity
    }

    fun getYiLiaoInfo(yab139: String?, akb021: String?, levelFilter: String?) {
        // Stays an empty string when no city has been chosen, and that empty string is then passed
        // to the repository.
        var tempcity = ""
        if (city != null) {
            tempcity = city!!.id.toString()
        }

        pDMessage.value = PDMessage(false, "读取中...")
        rxManager?.addObserver(
            repository.getYiLiaoOrganizationInfo(
                yab139,
                akb021,
                tempcity,
                object : ObserverResult<ArrayList<YiLiaoOrganization>>(this) {
                    override fun onSuccess(code: String, data: ArrayList<YiLiaoOrganization>?) {
                        cancleRefresh.value = true
                        pDMessage.value = PDMessage(false, "读取中...")
                        allDataList.value = data
                        // Filters with the levelFilter captured when getYiLiaoInfo was called, not
                        // a value chosen later.
                        filterDataList.value = filterYiLiaoDataBylevel(levelFilter, data)
                    }

                    override fun onBusinessError(code: String, msg: String?) {
                        cancleRefresh.value = true
                        pDMessage.value = PDMessage(false, "读取中...")
                        filterDataList.value = null
                        if (msg != null) {
                            setToast(msg, ToastType.TOAST_ERR)
                        }
                    }

                    override fun onError(e: Throwable) {
                        cancleRefresh.value = true
                        filterDataList.value = null
                        // A JsonParseException is treated as an empty result with a toast, while
                        // every other error goes to ObserverResult's own onError handling.
                        if (e is JsonParseException) {
                            //空数据
                            pDMessage.value = PDMessage(false, "读取中...")
                            setToast("无数据")
                        } else {
                            super.onError(e)
                        }
                    }
                })
        )
    }

    //过滤医院级别
    internal fun filterYiLiaoDataBylevel(
        levelFilter: String?,
        data: ArrayList<YiLiaoOrganization>?
    ): ArrayList<YiLiaoOrganization> {
        // Null levelFilter or null data yields this empty list, never null. Example: filter "2"
        // over [A(akb096 "2"), B(akb096 "3")] returns [A].
        val filterYiLiaoDataBylevel = ArrayList<YiLiaoOrganization>()
        if (levelFilter == null) {
            return filterYiLiaoDataBylevel
        }
        if (data == null) {
            return filterYiLiaoDataBylevel
        }
        // "1000" skips filtering and returns the input list itself, so filterDataList then holds
        // the same instance as allDataList.
        if (levelFilter == "1000") {
            return data
        }
        for (bean in data) {
            //医院级别
            if (bean.akb096 == levelFilter) {
                filterYiLiaoDataBylevel.add(bean)
            }
        }
        return filterYiLiaoDataBylevel
    }

    /**
     * Only filterDataList changes, and allDataList keeps the full list for later filtering.
     */
    fun filterBylevel(levelFilter: String?, data: ArrayList<YiLiaoOrganization>?) {
        filterDataList.value = filterYiLiaoDataBylevel(levelFilter, data)
    }


    /**
     * 获取慢性病审批
     */
    fun getManXingBingInfo(yljg: YiLiaoOrganization, loginUser: LoginUser) {
        pDMessage.value = PDMessage(true, "读取中...")
        // Each !! throws a NullPointerException before any request is made if akb020, aac001 or
        // ykb036 is null.
        rxManager?.addObserver(
            repository.getManXingBingInfo(
                akb020 = yljg.akb020!!,
                aac001 = loginUser.aac001!!,
                ykb036 = yljg.ykb036!!,
                yab139 = yljg.ykb036!!,
                listener = object : ObserverResult<ArrayList<ManXingBingInfo>>(this) {
                    override fun onSuccess(code: String, data: ArrayList<ManXingBingInfo>?) {
                        pDMessage.value = PDMessage(false, "读取中...")
                        if (data != null) {
                            // Each returned record gets its hospital set to the organization's
                            // akb021.
                            data.forEach {
                                it.hospital = yljg.akb021
                            }
                        } else {
                            setToast("无数据", ToastType.TOAST_INFO)
                        }
                        // Assigned even when data is null, which clears any earlier list.
                        mxbDataList.value = data
                    }

                    override fun onBusinessError(code: String, msg: String?) {
                        pDMessage.value = PDMessage(false, "读取中...")
                        // Code "-50" and a non-null msg each show the same toast, so both can
                        // appear. mxbDataList is not changed on a business error.
                        if (code == "-50") {
                            setToast(
                                "无数据",
                                ToastType.TOAST_INFO
                            )
                        }
                        if (msg != null) {
                            setToast("无数据", ToastType.TOAST_INFO)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Gson's MalformedJsonException extends IOException, not
                        // JsonParseException, so it needs its own branch to get the same
                        // empty-data handling.
                        if (e is JsonParseException) {
                            //空数据异常
                            pDMessage.value = PDMessage(false, "读取中...")
                            setToast(
                                "无数据",
                                ToastType.TOAST_INFO
                            )
                        } else if (e is MalformedJsonException) {
                            //服务端空数据
                            pDMessage.value = PDMessage(false, "读取中...")
                            setToast(
                                "无数据",
                                ToastType.TOAST_INFO
                            )
                        } else {
                            super.onError(e)
                        }
                    }
                }
            ))
    }

}
