/*
 * Backs a screen that pages through filing records, loads a hospital list to pick from, builds the
 * list of files to upload and submits a filing application, publishing every result through
 * MutableLiveData fields the UI observes. Refresh and load-more share currentPage: a successful
 * getYiDiBeiAnInfo leaves it at 2, so loadMoreJiaoFeiInfo should only be called after it.
 * getHospitalInfo must finish before setChooseJiZhen, whose choice applyYiDiBeiAn then sends along
 * with the files chosen by changCommitFiles. initTimeLineData must run before changeStep, which
 * otherwise does nothing.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.wy.gxyibaoapplication.bean.ApplyTimeLineBean
import com.wy.gxyibaoapplication.bean.ApplyTimeLineState
import com.wy.gxyibaoapplication.bean.ApplyTimeLineType
import com.wy.gxyibaoapplication.bean.CommitFileBean
import com.wy.gxyibaoapplication.bean.HttpStutas
import com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo
import com.wy.gxyibaoapplication.bean.YiLiaoOrganization
import com.wy.gxyibaoapplication.repository.YiDiBeiAnQueryRepository
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * Every request is registered through rxManager?.addObserver, so when rxManager is null the
 * repository call is never made, because safe-call arguments are not evaluated.
 */
class YiDiBeiAnQueryViewModel constructor(val repository: YiDiBeiAnQueryRepository):BaseViewModel(){
    /**
     * Null means cleared; load-more appends into the existing list in place rather than replacing
     * it.
     */
    var dataList = MutableLiveData<ArrayList<YiDiBeiAnQueryInfo>>(null)

    /**
     * Set to true whenever a refresh ends, whatever the outcome, so the UI can stop its refresh
     * indicator.
     */
    var cancleRefresh = MutableLiveData<Boolean>(null)

    /**
     * Same as cancleRefresh but for load-more, including the early return on a bad date range.
     */
    var cancleLoadMord=MutableLiveData<Boolean>(null)

    /**
     * Raised only when load-more appends into an existing list, because in-place changes do not
     * make dataList emit again.
     */
    var refreshAdapter = MutableLiveData<Boolean>(null)

    /**
     * Cleared by each refresh; set by load-more on business code "20" or a null page.
     */
    var noMoreData=MutableLiveData<Boolean>(null)

    //当前页码
    var currentPage = 1

    /**
     * Set to true only after a submission whose yaz001 is non-empty.
     */
    var exit = MutableLiveData<Boolean>(null)

    /**
     * Index-aligned with hospitalArr, so a position picked from the name array selects the same
     * entry here.
     */
    private var hospitalList:ArrayList<YiLiaoOrganization>?=null

    /**
     * Receives the server message when a submission returns data with an empty yaz001.
     */
    var commitFailMsg=MutableLiveData<String>(null)

    /**
     * Both defaults are yyyy-MM-dd strings, the format the query methods compare as text and strip
     * of dashes.
     */
    var chooseYearStart = CommonUtils.getPreDate("yyyy-MM-dd", 1)

    var chooseYearEnd = CommonUtils.getNowDate("yyyy-MM-dd")

    private var province: ProvinceBean? = null

    private var city: CityBean? = null

    private var district: DistrictBean? = null


    /**
     * One slot per hospital; a slot stays null when that hospital has no akb021.
     */
    var hospitalArr: MutableLiveData<Array<String?>> = MutableLiveData(null)

    var chooseHospital:YiLiaoOrganization?=null

    var timeLineBeanList: MutableLiveData<ArrayList<ApplyTimeLineBean>> = MutableLiveData(null)

    /**
     * One-based index of the current application step, kept in step with timeLineBeanList by
     * changeStep.
     */
    var step = MutableLiveData(1)

    var chooseShjd = 0

    var initShjd = false

    var notifiTimeLine = MutableLiveData<Boolean>(null)

    var commitFileList: MutableLiveData<ArrayList<CommitFileBean>> = MutableLiveData(null)



    //获取异地备案备案信息
    fun getYiDiBeiAnInfo(yab139:String?,yab003:String?,aac001:String?,startTime:String,endTime:String,aae016:String){
        // Plain string comparison orders dates correctly only because both are zero-padded in the
        // same yyyy-MM-dd format.
        if (startTime.compareTo(endTime)>0){
            cancleRefresh.value=true
            dataList.value=null
            setToast("开始时间不能大于结束时间",ToastType.TOAST_ERR)
            return
        }
        // Kept so a transport error can restore the page; a business error does not restore it and
        // leaves currentPage at 1.
        val lastPage = currentPage
        currentPage=1
        noMoreData.value=false
        // Dashes are removed before sending, so dates go out as yyyyMMdd, and a refresh always
        // asks for page "1".
        rxManager?.addObserver(
            repository.getYiDiBeiAnInfo(
                yab139,
                yab003,
                aac001,
                startTime.replace("-",""),
                endTime.replace("-",""),
                "1",
                aae016,
                object : ObserverResult<ArrayList<YiDiBeiAnQueryInfo>>(this@YiDiBeiAnQueryViewModel) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        currentPage = lastPage
                        cancleRefresh.value=true
                    }

                    override fun onBusinessError(code: String, msg: String?) {
                        cancleRefresh.value=true
                        msg?.let {
                            setToast(it,ToastType.TOAST_ERR)
                        }
                        // A business error on refresh clears the list instead of keeping stale
                        // rows.
                        dataList.value=null
                    }

                    override fun onSuccess(code: String, data: ArrayList<YiDiBeiAnQueryInfo>?) {
                        // Page 1 has just loaded, so currentPage becomes 2 and the next load-more
                        // requests page 2.
                        currentPage++
                        cancleRefresh.value=true
                        dataList.value=data
                    }
                }
            )
        )
    }

    //加载更多异地备案信息（分页查询）
    fun loadMoreJiaoFeiInfo(yab139:String?,yab003:String?,aac001:String?,startTime:String,endTime:String,aae016:String){
        // Unlike refresh, a bad range here also clears the whole list already shown.
        if (startTime.compareTo(endTime)>0){
            cancleLoadMord.value=true
            dataList.value=null
            setToast("开始时间不能大于结束时间",ToastType.TOAST_ERR)
            return
        }
        rxManager?.addObserver(
            repository.getYiDiBeiAnInfo(
                yab139,
                yab003,
                aac001,
                startTime.replace("-",""),
                endTime.replace("-",""),
                currentPage.toString(),
                aae016,
                object : ObserverResult<ArrayList<YiDiBeiAnQueryInfo>>(this@YiDiBeiAnQueryViewModel) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        cancleLoadMord.value=true
                    }

                    override fun onBusinessError(code: String, msg: String?) {
                        cancleLoadMord.value=true
                        // Code "20" is read as end of data and shown without a toast; any other
                        // code shows its message.
                        when(code){
                            "20"->{
                                noMoreData.value=true
                            }
                            else -> {
                                msg?.let {
                                    setToast(it,ToastType.TOAST_ERR)
                                }
                            }
                        }
                    }

                    override fun onSuccess(code: String, data: ArrayList<YiDiBeiAnQueryInfo>?) {
                        cancleLoadMord.value=true
                        // A null page means no more data, while an empty non-null page still
                        // advances currentPage.
                        if (data!=null) {
                            currentPage++
                            //更新adapter数据
                            if (dataList.value!=null) {
                                data.forEach {
                                    dataList.value!!.add(it)
                                }
                                refreshAdapter.value = true
                            }else{
                                dataList.value=data
                            }
                        }else{
                            noMoreData.value=true
                        }
                    }
                }
            )
        )
    }

    /**
     * Stores the picked region; only the province is read later, by getYke406.
     */
    fun setProvinceCode(p: ProvinceBean?,c: CityBean?,d: DistrictBean?){
        province=p
        city=c
        district=d
    }

    /**
     * 申报异地备案
     */
    fun applyYiDiBeiAn(aac003: String?, aac002: String?, aac001: String?, aae140: String?, aaz159: String?,
                        yab139: String?, aab301_province: String?, aab301: String?, aab302: String?, yke406: String?, aae030: String?,
                        yke693: String?, yke409: String?, yke411: String?, yke412: String?, aae006: String?){

        // Only entries whose upLoadFileResultList is non-null are sent.
        val fileList=ArrayList<CommitFileBean>()
        commitFileList.value?.forEach {
            if (null!=it.upLoadFileResultList){
                fileList.add(it)
            }
        }
        pDMessage.value = PDMessage(true, "提交中...")
        // The three hospital fields go out as null when nothing was chosen or cleanChooseJiZhen
        // was called.
        rxManager?.addObserver(
            repository.applyYiDiBeiAn(
                aac003,
                aac002,
                aac001,
                aae140,
                aaz159,
                yab139,
                aab301_province,
                aab301,
                aab302,
                yke406,
                aae030,
                yke693,
                yke409,
                chooseHospital?.akb020,
                chooseHospital?.akb021,
                chooseHospital?.akb096,
                yke411,
                yke412,
                aae006,
                fileList,
                object : ObserverResult<HttpStutas>(this@YiDiBeiAnQueryViewModel) {
                    override fun onSuccess(code: String, data: HttpStutas?) {
                        pDMessage.value = PDMessage(false, "提交完成...")
                        LogUtil.Logi("result=$data")
                        if (null != data) {
                            // A non-empty yaz001 counts as success and closes the screen;
                            // otherwise the server message goes to commitFailMsg.
                            if (data.yaz001 != "") {
                                setToast("提交成功", ToastType.TOAST_SUCCESS)
                                exit.value = true
                            } else {
                                commitFailMsg.value = data.msg
                                setToast("提交失败", ToastType.TOAST_ERR)
                            }
                        } else {
                            setToast("提交失败", ToastType.TOAST_ERR)
                        }
                    }

                    override fun onBusinessError(code: String, msg: String?) {
                        // Hides the progress dialog shown before the request.
                        pDMessage.value = PDMessage(false, "提交中...")
                        msg?.let { setToast(it, ToastType.TOAST_ERR) }
                    }
                }
            )
        )
    }

    /**
     * Position must be a valid index into the loaded list or indexing throws; before any list
     * loads this does nothing.
     */
    fun setChooseJiZhen(position:Int){
        hospitalList?.let {
            chooseHospital = it[position]
        }
    }

    fun cleanChooseJiZhen(){
        chooseHospital=null
    }

    //获取医院信息
    fun getHospitalInfo(yab139: String?,ykb036: String?){
        pDMessage.value = PDMessage(true, "读取中...")
        rxManager?.addObserver(
            repository.getYiLiaoOrganizationInfo(yab139, ykb036, object : ObserverResult<ArrayList<YiLiaoOrganization>>(this@YiDiBeiAnQueryViewModel) {
                override fun onSuccess(code: String, data: ArrayList<YiLiaoOrganization>?) {
                    pDMessage.value = PDMessage(false, "读取中...")
                    //将数据转为数组
                    data?.let {
                        // Sized to the full list so indexes stay aligned with hospitalList even
                        // where a name is missing.
                        val array = arrayOfNulls<String?>(it.size)
                        for(i in 0 until it.size){
                            it[i].akb021?.let { name -> array[i] = name }
                        }
                        hospitalList = it
                        hospitalArr.value = array
                    }
                }

                override fun onBusinessError(code: String, msg: String?) {
                    pDMessage.value = PDMessage(false, "读取中...")
                    msg?.let { setToast(it, ToastType.TOAST_ERR) }
                }
            }
            )
        )
    }

    /**
     * Each known type replaces the list with a single file entry; any other type sets null, so
     * applyYiDiBeiAn then sends no files.
     */
    fun changCommitFiles(type: String) {
        when (type) {
            "异地安置" -> {
                val ar = ArrayList<CommitFileBean>()
                ar.add(CommitFileBean("本人户籍证明或居民身份证", "D0507", true))
                commitFileList.value = ar
            }
            "异地急诊" -> {
                val ar = ArrayList<CommitFileBean>()
                ar.add(CommitFileBean("急诊住院材料(如入院记录、住院证、门急诊病历等)", "D09798", false))
                commitFileList.value = ar
            }
            "异地工作" -> {
                val ar = ArrayList<CommitFileBean>()
                ar.add(CommitFileBean("单位(学校)外派工作(学习)证明或村(居)委会出具的外出务工证明", "D09797", true))
                commitFileList.value = ar
            }
            "异地居住" -> {
                //定义文件上传列表
                val ar = ArrayList<CommitFileBean>()
                ar.add(CommitFileBean("异地居住证明(如本人或亲属的异地户籍证明、居住证、房产证明、租房合同)", "D0506", true))
                commitFileList.value = ar
            }
            else -> {
                commitFileList.value=null
            }
        }
    }

    //分割字符串
    fun splitProvinceCode(ydbm:String):String{
        // Takes the first two characters, for example "450100" gives "45"; input shorter than two
        // throws.
        return ydbm.substring(0,2)
    }

    /**
     * Takes the first four characters, for example "450100" gives "4501"; input shorter than four
     * throws.
     */
    fun splitCityCode(ydbm:String):String{
        return ydbm.substring(0,4)
    }

    /**
     * Province id "450000" maps to "01", any other province to "00", and no province chosen to "".
     */
    fun getYke406():String{
        province?.let {
            LogUtil.Logi(it.id)
            return when(it.id){
                "450000"->{
                    "01"
                }
                else ->{
                    "00"
                }
            }
        }
        return ""
    }

    /**
     * 选择位置
     */
    fun setChooseShjdPos(position: Int) {
        chooseShjd = position
    }

    /**
     * 选择位置
     */
    fun getChooseShjdPos(): Int {
        return chooseShjd
    }

    /**
     * 已经初始化标志
     */
    fun setShjdInit(isInit: Boolean) {
        initShjd = isInit
    }

    /**
     * 已经初始化标志
     */
    fun getShjdInit(): Boolean {
        return initShjd
    }

    /**
     * 初始化步骤数据
     */
    fun initTimeLineData() {
        // Three steps in order, with the first marked in progress and the rest waiting.
        val list = ArrayList<ApplyTimeLineBean>()
        list.add(ApplyTimeLineBean(ApplyTimeLineType.location_head, ApplyTimeLineState.state_doing, "填写个人信息", "1"))
        list.add(ApplyTimeLineBean(ApplyTimeLineType.location_middle, ApplyTimeLineState.state_wait, "填写申请信息", "2"))
        list.add(ApplyTimeLineBean(ApplyTimeLineType.location_end, ApplyTimeLineState.state_wait, "上传材料", "3"))
        timeLineBeanList.value = list
    }

    /**
     * 改变步骤
     */
    fun changeStep(step: Int) {
        // The step value is published even when no timeline exists yet.
        this.step.value = step
        timeLineBeanList.value?.let {
            // Up to size + 1 is allowed so the step after the last marks every item done; with
            // three items, step 2 gives done, doing, wait.
            if (step <= it.size + 1) {
                for (i in 0 until it.size) {
                    if (i < step - 1) {
                        it[i].state = ApplyTimeLineState.state_done
                    } else if (i == step - 1) {
                        it[i].state = ApplyTimeLineState.state_doing
                    } else {
                        it[i].state = ApplyTimeLineState.state_wait
                    }
                }
            }
            // Items were changed in place, so this flag tells the UI to redraw; it is raised even
            // when the step was out of range.
            notifiTimeLine.value = true
        }
    }
}
