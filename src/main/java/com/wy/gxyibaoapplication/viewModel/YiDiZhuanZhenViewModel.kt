/*
 * Holds the state of a three-step application form: the chosen region, two hospital lists loaded
 * from the repository, the documents to upload and the step timeline. setProvinceCode stores the
 * region, which getAae139 and splitCityCode then read. getHospitalInfo fills one of the two lists
 * according to its flag, and setChooseJzyy or setChooseZryy pick an entry by position, so they
 * only take effect after the matching query has succeeded. applyYDZZ sends the form values with
 * the uploaded documents and raises exit on success, and changeStep only moves timeline states
 * once initTimeLineData has built them.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.wy.gxyibaoapplication.bean.ApplyTimeLineBean
import com.wy.gxyibaoapplication.bean.ApplyTimeLineState
import com.wy.gxyibaoapplication.bean.ApplyTimeLineType
import com.wy.gxyibaoapplication.bean.CommitFileBean
import com.wy.gxyibaoapplication.bean.HttpStutas
import com.wy.gxyibaoapplication.bean.YiLiaoOrganization
import com.wy.gxyibaoapplication.repository.YiDiZhuanZhenRepository

class YiDiZhuanZhenViewModel(val repository: YiDiZhuanZhenRepository) : BaseViewModel() {
    //缓存当前地区
    var province: MutableLiveData<ProvinceBean?> = MutableLiveData(null)
    /**
     * Only the province is observable; city and district are plain fields read by getZRCity and
     * splitCityCode.
     */
    private var city: CityBean? = null
    private var district: DistrictBean? = null

    companion object {
        var QUERY_JZYY = 0
        var QUERY_ZRYY = 1
    }

    /**
     * All three values are replaced together, so passing null for any of them clears the earlier
     * choice.
     */
    fun setProvinceCode(p: ProvinceBean?, c: CityBean?, d: DistrictBean?) {
        province.value = p
        city = c
        district = d
    }

    fun getZRCity(): CityBean? {
        return city
    }

    /** The first four digits of the chosen city's code ("450102" gives "4501"); null with no city. */
    fun splitCityCode(): String? {
        // take returns the whole id when it has fewer than four characters.
        return city?.id?.take(4)
    }

    var commitFileList: MutableLiveData<ArrayList<CommitFileBean>?> = MutableLiveData(null)

    /**
     * Each call builds a new list and replaces the old one, dropping any upload results the
     * earlier entries held.
     */
    fun getCommitFile() {
        val list = ArrayList<CommitFileBean>()
        list.add(CommitFileBean("社会保障卡或居民身份证", "D0471", true))
        list.add(
            CommitFileBean(
                "广西壮族自治区基本医疗保险转统筹地区外住院证明》或定点医疗机构出具的继续治疗证明",
                "D11077", true
            )
        )
        commitFileList.value = list
    }

    fun getAae139(): String {
        // Province id "450000" gives "01", any other province gives "00", and no province at all
        // gives an empty string.
        province.value?.let {
            return when (it.id) {
                "450000" -> {
                    "01"
                }
                else -> {
                    "00"
                }
            }
        }
        return ""
    }

    private var hospital_jzyy_List: ArrayList<YiLiaoOrganization>? = null
    private var hospital_zryy_List: ArrayList<YiLiaoOrganization>? = null
    var exit: MutableLiveData<Boolean?> = MutableLiveData(null)
    var hospital_jzyy_Arr: MutableLiveData<Array<String?>?> = MutableLiveData(null)
    var hospital_zryy_Arr: MutableLiveData<Array<String?>?> = MutableLiveData(null)
    /**
     * A flag equal to QUERY_JZYY fills the jzyy list and array; any other value fills the zryy
     * pair.
     */
    fun getHospitalInfo(yab139: String?, ykb036: String?, flag: Int) {
        pDMessage.value = PDMessage(true, "查询中...")
        rxManager?.addObserver(
            repository.getYiLiaoOrganizationInfo(
                yab139, ykb036,
                object : ObserverResult<ArrayList<YiLiaoOrganization>>(this) {
                    override fun onBusinessError(code: String, msg: String?) {
                        // The progress dialog is closed before the toast, and no toast is shown
                        // when msg is null.
                        pDMessage.value = PDMessage(false, "查询中...")
                        msg?.let {
                            setToast(it, ToastType.TOAST_ERR)
                        }
                    }

                    override fun onSuccess(code: String, data: ArrayList<YiLiaoOrganization>?) {
                        pDMessage.value = PDMessage(false, "查询中...")
                        // When data is null, both stored lists and arrays keep their previous
                        // values.
                        data?.let {
                            // The array has the same size as the result, and entries whose akb021
                            // is null stay null, so each array position matches the same list
                            // position that setChooseJzyy and setChooseZryy index into.
                            val arr = arrayOfNulls<String>(it.size)
                            for (index in it.indices) {
                                it[index].akb021?.let { str ->
                                    arr[index] = str
                                }
                            }
                            if (flag == QUERY_JZYY) {
                                hospital_jzyy_List = it
                                hospital_jzyy_Arr.value = arr
                            } else {
                                hospital_zryy_List = it
                                hospital_zryy_Arr.value = arr
                            }
                        }
                    }
                })
        )
    }

    var choose_jzyy: YiLiaoOrganization? = null
    var choose_zryy: YiLiaoOrganization? = null

    /**
     * The position must lie within the loaded list, or the lookup throws; before any jzyy query
     * succeeds, the call does nothing.
     */
    fun setChooseJzyy(position: Int) {
        hospital_jzyy_List?.let {
            choose_jzyy = it[position]
        }
    }

    fun setChooseZryy(position: Int) {
        hospital_zryy_List?.let {
            choose_zryy = it[position]
        }
    }

    fun applyYDZZ(
        aac001: String?,
        aac002: String?,
        aac003: String?,
        aac004: String?,
        aab001: String?,
        aab004: String?,
        aae140: String?,
        aaz159: String?,
        yab139: String?,
        aaa034: String?,
        aae139: String?,
        aae030: String?,
        aae031: String?,
        akb020: String?,
        akb021: String?,
        akb096: String?,
        ykb036: String?,
        ake017: String?,
        akc172: String?,
        ykb015: String?,
        ake015: String?
    ) {
        val temp_list_file = ArrayList<CommitFileBean>()
        // Only documents whose upLoadFileResultList is non-null are sent; a document never
        // uploaded is left out of the request.
        commitFileList.value?.forEach { file ->
            file.upLoadFileResultList?.let {
                temp_list_file.add(file)
            }
        }
        pDMessage.value = PDMessage(true, "提交中...")
        rxManager?.addObserver(
            repository.applyYDZZ(
                aac001,
                aac002,
                aac003,
                aac004,
                aab001,
                aab004,
                aae140,
                aaz159,
                yab139,
                aaa034,
                aae139,
                aae030,
                aae031,
                akb020,
                akb021,
                akb096,
                ykb036,
                ake017,
                akc172,
                ykb015,
                ake015,
                temp_list_file,
                object : ObserverResult<HttpStutas>(this) {
                    override fun onBusinessError(code: String, msg: String?) {
                        pDMessage.value = PDMessage(false, "提交中...")
                        msg?.let {
                            setToast(it, ToastType.TOAST_ERR)
                        }
                    }

                    override fun onSuccess(code: String, data: HttpStutas?) {
                        // The returned data is not read; any success shows the toast and sets exit
                        // to true.
                        pDMessage.value = PDMessage(false, "提交完成...")
                        setToast("提交成功", ToastType.TOAST_SUCCESS)
                        exit.value = true
                    }
                })
        )
    }

    var timeLineBeanList: MutableLiveData<ArrayList<ApplyTimeLineBean>?> = MutableLiveData(null)
    /**
     * Starts at 1 to match the first timeline entry, which initTimeLineData marks as in progress.
     */
    var step: MutableLiveData<Int> = MutableLiveData(1)
    var notifiTimeLine: MutableLiveData<Boolean?> = MutableLiveData(null)

    fun initTimeLineData() {
        // Three entries, head, middle and end, each with its step number as text; only the first
        // starts as in progress.
        val timeLineBeanList = ArrayList<ApplyTimeLineBean>()
        timeLineBeanList.add(
            ApplyTimeLineBean(
                ApplyTimeLineType.location_head,
                ApplyTimeLineState.state_doing,
                "填写个人信息",
                "1"
            )
        )
        timeLineBeanList.add(
            ApplyTimeLineBean(
                ApplyTimeLineType.location_middle,
                ApplyTimeLineState.state_wait,
                "填写申请信息",
                "2"
            )
        )
        timeLineBeanList.add(
            ApplyTimeLineBean(
                ApplyTimeLineType.location_end,
                ApplyTimeLineState.state_wait,
                "上传资料",
                "3"
            )
        )
        this.timeLineBeanList.value = timeLineBeanList
    }

    fun changeStep(step: Int) {
        this.step.value = step
        timeLineBeanList.value?.let {
            // Steps up to size + 1 are accepted. With three entries, step 2 marks index 0 done,
            // index 1 in progress and index 2 waiting, while step 4 marks all three done. Step 0
            // leaves all three waiting.
            if (step <= it.size + 1) {
                it.forEachIndexed { index, applyTimeLineBean ->
                    when {
                        index < step - 1 -> {
                            applyTimeLineBean.state = ApplyTimeLineState.state_done
                        }
                        index == step - 1 -> {
                            applyTimeLineBean.state = ApplyTimeLineState.state_doing
                        }
                        else -> {
                            applyTimeLineBean.state = ApplyTimeLineState.state_wait
                        }
                    }
                }
            }
            // The notification fires even when the step is out of range and no state changed, but
            // only when the timeline list has been built.
            notifiTimeLine.value = true
        }
    }

}
