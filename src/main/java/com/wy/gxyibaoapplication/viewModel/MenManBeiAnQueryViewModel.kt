/*
 * Holds the state for a paged query of MenManBeiAnQueryInfo records, a filing submission with
 * attached files, a separate extension submission, a hospital picker and a three-step progress
 * timeline, and exposes all of it to the view as MutableLiveData. Each network call goes through
 * MenManBeiAnQueryRepository with an ObserverResult callback registered on the inherited
 * rxManager, and those callbacks only write LiveData, show toasts or toggle the inherited progress
 * message. Paging relies on currentPage: a refresh resets it to 1 and advances it on success, and
 * loadMoreMenManInfo requests that page and appends to the list already in dataList. Filing
 * depends on two earlier steps: changCommitFiles fills commitFileList for the chosen code, and
 * getHospitalInfo followed by setChooseDdyy fills choose_ddyy; commitMenManBeiAn reads both when
 * it builds its request. Several lists are changed in place, so refreshAdapter and notifiTimeLine
 * act as separate signals that tell observers to redraw.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.ApplyTimeLineBean
import com.wy.gxyibaoapplication.bean.ApplyTimeLineState
import com.wy.gxyibaoapplication.bean.ApplyTimeLineType
import com.wy.gxyibaoapplication.bean.BingZhongOrganization
import com.wy.gxyibaoapplication.bean.CommitFileBean
import com.wy.gxyibaoapplication.bean.HttpStutas
import com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo
import com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo
import com.wy.gxyibaoapplication.repository.MenManBeiAnQueryRepository
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * Receives its repository through the constructor and uses the inherited rxManager, pDMessage and
 * setToast for request lifetime, progress dialog and messages.
 */
class MenManBeiAnQueryViewModel(val repository: MenManBeiAnQueryRepository) : BaseViewModel() {

    /**
     * Current query results, null until the first query and set back to null when a refresh fails
     * validation or gets a business error. loadMoreMenManInfo appends to this same list object
     * instead of replacing it.
     */
    var dataList = MutableLiveData<ArrayList<MenManBeiAnQueryInfo>>(null)

    /**
     * Set to true at the end of every refresh path, the validation failure included, so the view
     * can stop its pull-to-refresh indicator; nothing here sets it back to false.
     */
    var cancleRefresh = MutableLiveData<Boolean>(null)
    /**
     * Same role as cancleRefresh for the load-more indicator; every outcome of loadMoreMenManInfo
     * sets it to true.
     */
    var cancleLoadMord = MutableLiveData<Boolean>(null)

    /**
     * Raised after rows are appended in place to dataList; the append makes no setValue call, so
     * dataList observers hear nothing and this flag tells the view to redraw.
     */
    var refreshAdapter = MutableLiveData<Boolean>(null)
    /**
     * Reset to false by each refresh and set to true when a load-more returns a null body or the
     * business code "20".
     */
    var noMoreData = MutableLiveData<Boolean>(null)
    /**
     * Next page number that loadMoreMenManInfo will request. A successful refresh leaves it at 2,
     * and each non-null load-more page adds one. Example: a refresh, then two successful
     * load-mores requesting pages 2 and 3, leaves it at 4.
     */
    var currentPage: Int = 1
    /**
     * Documents the current disease code needs, rebuilt by changCommitFiles; commitMenManBeiAn
     * sends only the entries whose upLoadFileResultList is non-null.
     */
    var commitFileList = MutableLiveData<ArrayList<CommitFileBean>>(null)


    /**
     * Both default bounds use the same yyyy-MM-dd pattern, so the query methods can compare them
     * as plain strings.
     */
    var chooseYearStart: String = CommonUtils.getPreDate("yyyy-MM-dd", 1)
    var chooseYearEnd: String = CommonUtils.getNowDate("yyyy-MM-dd")


    /**
     * First record returned by getYiDiBeiAnInfo; it is left unchanged when the result is empty or
     * the call fails.
     */
    var ydbaQueryInfo = MutableLiveData<YiDiBeiAnQueryInfo>(null)
    /**
     * Display names of the hospitals from getHospitalInfo, at the same indices as
     * hospital_ddyy_List; a hospital without a name keeps a null slot, so later entries do not
     * shift.
     */
    var hospital_ddyy_Arr = MutableLiveData<Array<String?>>(null)
    /**
     * Hospital picked through setChooseDdyy; its id and name are sent with commitMenManBeiAn, and
     * both go as null if nothing was picked.
     */
    var choose_ddyy = MutableLiveData<BingZhongOrganization>(null)
    /**
     * Set to true after a successful submission so the view can close.
     */
    var exit = MutableLiveData<Boolean>(null)
    /**
     * Server message from a filing response whose yaz001 came back as the empty string.
     */
    var commitFailMsg = MutableLiveData<String>(null)

    /**
     * Full hospital objects behind hospital_ddyy_Arr; the field is private, so a selection can
     * only be made by position through setChooseDdyy.
     */
    private var hospital_ddyy_List: ArrayList<BingZhongOrganization>? = null
    /**
     * Steps of the application timeline, built by initTimeLineData and then updated in place by
     * changeStep.
     */
    var timeLineBeanList = MutableLiveData<ArrayList<ApplyTimeLineBean>>(null)
    /**
     * Current step, counted from 1, starting at 1 to match the first timeline entry being in
     * progress.
     */
    var step = MutableLiveData<Int>(1)

    /**
     * Raised by changeStep after it edits timeline states in place, because those edits do not
     * re-emit timeLineBeanList.
     */
    var notifiTimeLine = MutableLiveData<Boolean>(null)


    /**
     * Refresh query. It always asks for page 1 and, on success, replaces dataList with the
     * returned rows and moves currentPage to 2. aae030 and aae031 are the range bounds; the other
     * arguments pass through to the repository unchanged.
     */
    fun getMenManBeiAnInfo(
        yab139: String?,
        aac001: String?,
        aae030: String,
        aae031: String,
        aae016: String?
    ) {

        // String comparison stands in for date comparison here. That holds for equal-length
        // zero-padded values such as yyyy-MM-dd, whose text order is their date order. A start
        // after the end clears the results, stops the spinner and shows an error toast, and no
        // request is made.
        if (aae030.compareTo(aae031) > 0) {
            cancleRefresh.value = true
            dataList.value = null
            setToast("开始时间不能大于结束时间", ToastType.TOAST_ERR)
            return
        }

        // Kept so that a failure reported through onError can put paging back where it was. For
        // example, after three loaded pages (currentPage 4) a refresh that ends in onError returns
        // currentPage to 4 instead of leaving it at 1.
        val lastPage = currentPage
        // Reset before the request; the success callback then advances it to 2, the page after the
        // one just fetched.
        currentPage = 1
        // A refresh reopens paging, so any earlier end-of-data signal is cleared.
        noMoreData.value = false

        // With a null rxManager the safe call skips the whole argument, so the repository is never
        // called, none of the callbacks below run and no spinner flag is set.
        rxManager?.addObserver(
            repository.getMenManBeiAnInfo(
                yab139,
                aac001,
                "1",
                aae030,
                aae031,
                aae016,
                object : ObserverResult<ArrayList<MenManBeiAnQueryInfo>>(this) {
                    override fun onSuccess(
                        code: String,
                        data: ArrayList<MenManBeiAnQueryInfo>?
                    ) {
                        // Goes from 1 to 2 here, which is the page loadMoreMenManInfo should fetch
                        // next.
                        currentPage++
                        cancleRefresh.value = true
                        // Replaces the list object, which notifies dataList observers directly; a
                        // null body also ends up here and clears the list.
                        dataList.value = data

                    }

                    // Server-side rejection: the results are cleared and the message is shown when
                    // there is one, while currentPage stays at 1.
                    override fun onBusinessError(code: String, msg: String?) {
                        cancleRefresh.value = true
                        dataList.value = null
                        msg?.let {
                            setToast(it, ToastType.TOAST_ERR)
                        }
                    }

                    // Failures delivered through onError: the base handling runs first, then the
                    // page counter is restored and the spinner stopped; dataList keeps its
                    // previous rows.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        currentPage = lastPage
                        cancleRefresh.value = true
                    }
                }
            )
        )

    }

    /**
     * Load-more query with the same arguments as the refresh, but it asks for currentPage instead
     * of "1". It depends on an earlier successful refresh having moved currentPage past 1; called
     * first, it requests page 1.
     */
    fun loadMoreMenManInfo(
        yab139: String?,
        aac001: String?,
        aae030: String,
        aae031: String,
        aae016: String?
    ) {

        // Same text-order date check as the refresh; when it fails, the rows already loaded are
        // dropped as well.
        if (aae030.compareTo(aae031) > 0) {
            cancleLoadMord.value = true
            dataList.value = null
            setToast("开始时间不能大于结束时间", ToastType.TOAST_ERR)
            return
        }


        // currentPage is read when the request is built and only moves on a non-null result.
        rxManager?.addObserver(
            repository.getMenManBeiAnInfo(
                yab139,
                aac001,
                currentPage.toString(),
                aae030,
                aae031,
                aae016,
                object : ObserverResult<ArrayList<MenManBeiAnQueryInfo>>(this) {
                    override fun onSuccess(
                        code: String,
                        data: ArrayList<MenManBeiAnQueryInfo>?
                    ) {

                        // The indicator is stopped before the body is examined, so every success
                        // path ends it.
                        cancleLoadMord.value = true
                        // A null body means there is no further page: the counter stays where it
                        // is and noMoreData is raised.
                        if (data != null) {

                            // Advanced only for a non-null body; for example, a request for page 2
                            // that returns rows leaves currentPage at 3.
                            currentPage++
                            if (dataList.value != null) {

                                // Rows are appended one by one to the existing list object, so
                                // earlier pages stay in front in the order they arrived.
                                data.forEach{
                                    dataList.value!!.add(it)
                                }
                                // The append changed the list without setValue, so this separate
                                // flag prompts the adapter to redraw.
                                refreshAdapter.value = true
                            } else {
                                // There are no earlier rows, for example because the refresh was
                                // rejected, so this page becomes the list and observers are
                                // notified through setValue.
                                dataList.value = data
                            }
                        } else {
                            noMoreData.value = true
                        }
                    }

                    override fun onBusinessError(code: String, msg: String?) {
                        cancleLoadMord.value = true
                        // Business code "20" is treated as the end of the data and reported only
                        // through noMoreData; any other code shows its message as an error toast.
                        when (code) {
                            "20" -> {
                                noMoreData.value = true
                            }
                            else -> {
                                msg?.let {
                                    setToast(it, ToastType.TOAST_ERR)
                                }
                            }
                        }
                    }

                    // Only the indicator is stopped; currentPage is untouched, so the same page is
                    // requested again next time.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        cancleLoadMord.value = true
                    }
                }
            )
        )

    }

    /**
     * Files the record: collects the uploaded files, shows a progress dialog and sends the fields
     * together with the chosen hospital. A response whose yaz001 is anything other than the empty
     * string counts as success and raises exit. changCommitFiles and setChooseDdyy should run
     * first; otherwise the file list is empty and the hospital id and name go as null.
     */
    fun commitMenManBeiAn(
        yab139: String?, aac001: String?, aac003: String?, aac002: String?, aac004: String?,
        aac006: String?, aab001: String?, aab004: String?, aaz159: String?, aka120: String?,
        aka120_desc: String?, yke109: String?, akc030: String?, aae030: String?, aae031: String?,
        sibpm_remark: String?, phone: String?
    ) {

        // Keeps only files that already have upload results; entries without them are left out of
        // the request rather than causing it to fail. An unset commitFileList gives an empty list.
        var upList = ArrayList<CommitFileBean>()
        commitFileList.value?.let {
            it.forEach {
                if (it.upLoadFileResultList != null) {
                    upList.add(it)
                }
            }
        }
        // The progress dialog stays up until a callback replaces pDMessage with one whose flag is
        // false.
        pDMessage.value = PDMessage(true, "提交中...")
        // The hospital fields are read from choose_ddyy at this moment, so a later change of
        // selection does not affect a request already sent.
        rxManager?.addObserver(
            repository.commitMenManBeiAn(
                yab139,
                aac001,
                aac003,
                aac002,
                aac004,
                aac006,
                aab001,
                aab004,
                aaz159,
                aka120,
                aka120_desc,
                yke109,
                akc030,
                aae030,
                aae031,
                sibpm_remark,
                choose_ddyy.value?.id,
                choose_ddyy.value?.name,
                phone,
                upList,
                object : ObserverResult<HttpStutas>(this) {
                    // The dialog is closed first, then the body decides the outcome. Any yaz001
                    // other than the empty string, a null one included, means success. Otherwise
                    // the server msg is stored in commitFailMsg and a failure toast is shown. The
                    // elvis branch below handles a null body.
                    override fun onSuccess(code: String, data: HttpStutas?) {
                        pDMessage.value = PDMessage(false, "提交完成...")

                        data?.let {

                            if (it.yaz001 != ""){
                                setToast("提交成功", ToastType.TOAST_SUCCESS)
                                exit.value = true
                            }else{
                                // Stored before the toast, so observers receive the server's
                                // reason for the rejection.
                                commitFailMsg.value = it.msg

                                setToast("提交失败", ToastType.TOAST_ERR)
                            }


                        }
                            ?: setToast("提交失败", ToastType.TOAST_ERR)
                    }

                    // Closes the dialog (visible flag false) and shows the server message if there
                    // is one; exit is not raised, so the form stays open for another attempt.
                    override fun onBusinessError(code: String, msg: String?) {
                        pDMessage.value = PDMessage(false, "提交中...")
                        msg?.let {
                            setToast(it, ToastType.TOAST_ERR)
                        }
                    }
                }
            )
        )
    }

    /**
     * Separate extension submission. It reads no file list or chosen hospital from this ViewModel,
     * and every field comes from the caller. Any success response closes the screen, whereas
     * commitMenManBeiAn inspects the body first.
     */
    fun commitMenManKuoZhen(aac001: String?, aae030: String?,
                            aaz333: String?, yab139: String?, aka121: String?,
                            yka026: String?, ykc244: String?, akb020: String?,
                            akb021: String?, akc030: String?){

        pDMessage.value = PDMessage(true, "提交中...")
        // aae030 is cut to its first ten characters, so a value that starts with a yyyy-MM-dd date
        // keeps only that date part; a null aae030 passes through as null.
        rxManager?.addObserver(repository.commitMenManKuoZhen(aac001,
            aae030?.subSequence(0,10)?.toString(), aaz333, yab139,  aka121,  yka026,
            ykc244,  akb020,  akb021, akc030,object : ObserverResult<HttpStutas>(this) {
                // The body is not examined; reaching onSuccess is enough to count as success.
                override fun onSuccess(code: String, data: HttpStutas?) {
                    pDMessage.value = PDMessage(false, "提交完成...")
                    setToast("提交成功", ToastType.TOAST_SUCCESS)
                    exit.value = true
                }

                override fun onBusinessError(code: String, msg: String?) {
                    pDMessage.value = PDMessage(false, "提交中...")
                    msg?.let {
                        setToast(it, ToastType.TOAST_ERR)
                    }
                }
            }))
    }

    /**
     * Loads the hospitals available for a disease code and publishes their names for a picker,
     * keeping the full objects for setChooseDdyy.
     */
    fun getHospitalInfo(yab139:String?, mxbNum:String,
                        yke406:String, ykb036:String?){

        pDMessage.value = PDMessage(true, "查询中...")

        rxManager?.addObserver(
            repository.getHospitalInfo(yab139,mxbNum, yke406,
                ykb036, object : ObserverResult<ArrayList<BingZhongOrganization>>(this) {
                    override fun onSuccess(code: String, data:  ArrayList<BingZhongOrganization>?) {
                        pDMessage.value = PDMessage(false, "查询中...")
                        data?.let {
                            // The names array has the same size as the list, so index i in the
                            // picker maps to index i in hospital_ddyy_List.
                            val arr = arrayOfNulls<String>(it.size)
                            for (i in arr.indices) {
                                // A null name leaves its slot null instead of being skipped, which
                                // keeps the positions aligned.
                                it[i].name?.let {
                                    arr[i] = it
                                }
                            }
                            // Stored before hospital_ddyy_Arr is set, so observers of the names
                            // already find the matching list in place.
                            hospital_ddyy_List = it
                            hospital_ddyy_Arr.value = arr
                        }
                    }

                    // Closes the dialog and shows the error; the previous hospital list and names
                    // stay as they were.
                    override fun onBusinessError(code: String, msg: String?) {
                        pDMessage.value = PDMessage(false, "查询中...")
                        msg?.let {
                            setToast(it, ToastType.TOAST_ERR)
                        }
                    }
                }
            )
        )
    }

    /**
     * Fetches a related record for the person and keeps only the first entry, which the view reads
     * from ydbaQueryInfo. The fixed "", "1" and "1" arguments are passed to the repository
     * unchanged.
     */
    fun getYiDiBeiAnInfo(yab139: String?, aac001: String?) {

        rxManager?.addObserver(
            repository.getYiDiBeiAnInfo(
                yab139,
                "",
                aac001,
                "1",
                "1",
                object : ObserverResult<ArrayList<YiDiBeiAnQueryInfo>>(this) {
                    override fun onSuccess(code: String, data: ArrayList<YiDiBeiAnQueryInfo>?) {
                        data?.let {
                            // An empty list leaves the previous value in place instead of clearing
                            // it.
                            if (it.size > 0)
                                ydbaQueryInfo.value = it[0]
                        }
                    }

                    // Business errors are ignored here: no toast is shown and no state changes.
                    override fun onBusinessError(code: String, msg: String?) {
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                }
            )
        )
    }


    /**
     * Picks a hospital by its position in hospital_ddyy_Arr. It does nothing until getHospitalInfo
     * has succeeded, and the position must be within the list size because it indexes the list
     * directly.
     */
    fun setChooseDdyy(position: Int) {
        hospital_ddyy_List?.let {
            choose_ddyy.value = it[position]
        }
    }

    /**
     * A plain position and, below, an init flag kept for the view; nothing else in this class
     * reads them, and the getters and setters only copy values in and out.
     */
    var chooseShjd = 0
    fun setChooseShjdPos(position: Int) {
        chooseShjd = position
    }

    fun getChooseShjdPos(): Int {
        return chooseShjd
    }

    var initShjd = false

    fun setShjdInit(isInit: Boolean) {
        initShjd = isInit
    }

    fun getShjdInit(): Boolean {
        return initShjd
    }

    /**
     * Shared by all instances and holds a single menu label.
     */
    companion object {
        val rightMenuArr = arrayListOf("门诊特殊慢性病就诊医院扩诊")
    }

    /**
     * Replaces commitFileList with the documents for one disease code. Each known code builds a
     * fresh list of CommitFileBean(label, document code, flag), so the previous list is replaced
     * along with any upload results it held. Every list ends with the same three general
     * documents, D0474, D0475 and D0095. An unknown code sets null, after which commitMenManBeiAn
     * sends no files.
     */
    fun changCommitFiles(mxbNum: String) {

        // Matching is on the exact string. The 32 listed codes are M00001 to M00019, M00120 to
        // M00130, M00134 and M00051, with no shared branches, so codes that have identical lists
        // each repeat them in full.
        when (mxbNum) {
            "M00001" -> {
                // The boolean third argument differs between documents, so a list can mix true and
                // false entries; the three general documents at the end are true in every case.
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("冠状动脉造影或冠脉CT检查报告", "D09802", true))
                list.add(CommitFileBean("心电图检查报告", "D09808", false))
                list.add(CommitFileBean("胸部X线检查报告", "D09814", false))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00002" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("静脉血糖检查报告", "D09811", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00003" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("病理检查报告", "D09812", false))
                list.add(CommitFileBean("CT或MRI检查报告或介入治疗记录", "D09856", false))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00004" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("胸部X线检查报告", "D09814", true))
                list.add(CommitFileBean("肺功能检查报告", "D09815", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00005" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("心电图检查报告", "D09808", false))
                list.add(CommitFileBean("头颅CT或头颅MRI检查报告", "D09813", false))
                list.add(CommitFileBean("胸部X线检查报告", "D09814", false))
                list.add(CommitFileBean("心脏彩超检查报告", "D09806", true))
                list.add(CommitFileBean("肾功能（SCr、BUN）检查报告", "D09807", true))
                list.add(CommitFileBean("眼底检查结果", "D09809", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00006" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("头颅CT或头颅MRI检查报告", "D09813", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00007" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("肝功能检查报告单", "D09819", true))
                list.add(CommitFileBean("肝脏B超或CT或MRI检查报告，或肝组织病理检查报告", "D09821", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00008" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("血常规检查报告", "D09834", false))
                list.add(CommitFileBean("肾脏B超检查报告", "D09829", true))
                list.add(CommitFileBean("肾功能（SCr、BUN）检查报告", "D09807", true))
                list.add(CommitFileBean("电解质（K、Na、Cl）检查报告", "D09831", false))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00009" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("心电图检查报告", "D09808", false))
                list.add(CommitFileBean("心脏彩超检查报告", "D09806", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list

            }
            "M00010" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("移植术后患者器官功能状况评价书（肝功能或肾功能检查报告）", "D09842", true))
                list.add(CommitFileBean("移植后器官彩超检查报告", "D09843", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00011" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("血脂检查报告", "D09867", true))
                list.add(CommitFileBean("血浆蛋白（白蛋白、球蛋白）检查报告", "D09868", true))
                list.add(CommitFileBean("24小时尿蛋白定量检查报告", "D09857", true))
                list.add(CommitFileBean("血液流变学检查报告", "D09869", true))
                list.add(CommitFileBean("尿常规检查报告", "D09858", false))
                list.add(CommitFileBean("电解质及co2结合力（co2-cp）检查报告", "D09870", false))
                list.add(CommitFileBean("肾功能检查报告", "D09871", false))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00012" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("血常规检查报告", "D09834", false))
                list.add(CommitFileBean("脑电图检查报告", "D09872", true))
                list.add(CommitFileBean("头颅CT或头颅MRI或ECT检查报告", "D09873", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00013" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("粗大运动功能评估（GMFM）报告", "D09874", true))
                list.add(CommitFileBean("头颅MRI检查报告", "D09876", true))
                list.add(CommitFileBean("Gesell(盖赛尔)智力评估报告", "D09878", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00014" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("新斯的明实验报告", "D09880", true))
                list.add(CommitFileBean("胸腺CT或MRI检查报告", "D09881", true))
                list.add(CommitFileBean("重复神经电刺激检查报告", "D09882", true))
                list.add(CommitFileBean("单纤维肌电图检查报告", "D09883", true))
                list.add(CommitFileBean("乙酰胆碱受体抗体滴度检查报告", "D09884", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00015" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("抗链O试验检查报告", "D09885", true))
                list.add(CommitFileBean("血沉、血清C反应蛋白检查报告", "D09886", false))
                list.add(CommitFileBean("心电图检查报告", "D09808", false))
                list.add(CommitFileBean("血常规检查报告", "D09834", false))
                list.add(CommitFileBean("胸部X线检查报告", "D09814", true))
                list.add(CommitFileBean("心脏彩超检查报告", "D09806", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00016" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("胸部X线检查报告", "D09814", true))
                list.add(CommitFileBean("肺功能检查报告", "D09815", true))
                list.add(CommitFileBean("心脏彩超检查报告", "D09806", true))
                list.add(CommitFileBean("肺血管造影检查报告", "D09887", false))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00017" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("受累部位正侧位检查报告", "D09888", true))
                list.add(CommitFileBean("骶髂关节CT或MRI检查报告", "D09889", true))
                list.add(CommitFileBean("骶髂关节病理检查报告", "D09890", false))
                list.add(CommitFileBean("血沉、类风湿因子、血清C反应蛋白检查报告", "D09891", false))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00018" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("甲状腺功能（血FT3、FT4、TT3、TT4、TSH）检查报告", "D09844", true))
                list.add(CommitFileBean("甲状腺B超检查报告", "D09845", true))
                list.add(CommitFileBean("甲状腺摄131碘功能检查报告", "D09892", false))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00019" -> {
                // Same seven entries, in the same order, as M00008.
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("血常规检查报告", "D09834", false))
                list.add(CommitFileBean("肾脏B超检查报告", "D09829", true))
                list.add(CommitFileBean("肾功能（SCr、BUN）检查报告", "D09807", true))
                list.add(CommitFileBean("电解质（K、Na、Cl）检查报告", "D09831", false))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00120" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("甲状腺功能（血FT3、FT4、TT3、TT4、TSH）检查报告", "D09844", true))
                list.add(CommitFileBean("甲状腺B超检查报告", "D09845", false))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00121" -> {
                // Same four entries as M00006.
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("头颅CT或头颅MRI检查报告", "D09813", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00122" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("肝功能检查报告单", "D09819", true))
                list.add(CommitFileBean("肝炎病毒DNA检查报告（HBV-DNA、HCV-DNA）", "D09823", true))
                list.add(CommitFileBean("乙肝两对半或丙肝检查报告", "D09825", true))
                list.add(CommitFileBean("肝脏B超，或肝组织病理检查报告", "D09827", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00123" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("皮肤组织病理检查报告", "D09861", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00124" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("血常规检查报告", "D09834", true))
                list.add(CommitFileBean("免疫学检查结果报告:抗心磷酸酯抗体、抗ds-DNA抗体、抗Sm抗体、抗核抗体、补体C3、C4；免疫球蛋白检测等", "D09836", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00125" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("各种相关临床检查、心理测验结果、辅助检查报告", "D09846", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00126" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("血常规检查报告", "D09834", true))
                list.add(CommitFileBean("骨髓细胞学检查单及骨髓活检单", "D09848", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00127" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("血常规检查报告", "D09834", true))
                list.add(CommitFileBean("地贫基因检测结果", "D09849", true))
                list.add(CommitFileBean("血红蛋白电泳检查报告", "D09863", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00128" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("血常规检查报告", "D09834", true))
                list.add(CommitFileBean("凝血功能四项、因子Ⅷ促凝活性（FⅧ：C）或因子Ⅸ促凝活性（FⅨ：C）检查报告", "D09850", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00129" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("双手正位片、或手MRI平扫或增强，或外周关节MRI平扫或增强，胸片或胸部CT、心电图", "D09852", true))
                list.add(CommitFileBean("免疫检查报告：补体C3、C4；免疫球蛋白检测（IgA、IgG、IgM）；抗核抗体、抗ENA", "D09853", true))
                list.add(CommitFileBean("类风湿因子、C反应蛋白、抗链球菌溶血素O、抗环瓜氨酸肽抗体检查报告", "D09851", true))
                list.add(CommitFileBean("血沉检查报告", "D09864", true))
                list.add(CommitFileBean("胸片或胸部CT、心电图检查报告", "D09865", false))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00130" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("痰标本抗酸杆菌（结核菌）涂片或培养检查报告，或肺部病变标本病理检查报告", "D09854", true))
                list.add(CommitFileBean("胸部X线或胸部CT检查报告", "D09855", true))
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00134" -> {
                // Only the three general documents, the same as M00051 below.
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            "M00051" -> {
                var list = ArrayList<CommitFileBean>()
                list.add(CommitFileBean("职工基本医疗保险门诊慢性病申报表", "D0474", true))
                list.add(CommitFileBean("近两年病史资料（门诊病历、出入院记录），既往手术记录", "D0475", true))
                list.add(CommitFileBean("疾病证明书", "D0095", true))
                commitFileList.value = list
            }
            else -> {
                // An unknown code clears the list instead of keeping the previous code's
                // documents.
                commitFileList.value = null
            }
        }
    }

    /**
     * Builds the three-step timeline with the first step in progress and the rest waiting. The
     * type values mark the first, middle and last position, and the last argument carries the step
     * number, counted from 1, as text.
     */
    fun initTimeLineData() {
        val list = ArrayList<ApplyTimeLineBean>()
        list.add(
            ApplyTimeLineBean(
                ApplyTimeLineType.location_head, ApplyTimeLineState.state_doing,
                "填写个人信息", "1"
            )
        )
        list.add(
            ApplyTimeLineBean(
                ApplyTimeLineType.location_middle, ApplyTimeLineState.state_wait,
                "填写申请信息", "2"
            )
        )
        list.add(
            ApplyTimeLineBean(
                ApplyTimeLineType.location_end, ApplyTimeLineState.state_wait,
                "上传资料", "3"
            )
        )

        // Assigned as a new list, which notifies observers; later changes go through changeStep
        // and notifiTimeLine instead.
        timeLineBeanList.value = list
    }

    /**
     * Moves the timeline to a step counted from 1: entries before it become done, the entry at it
     * becomes doing, and later entries wait. Example with three entries and step 2: index 0 is
     * done, index 1 doing and index 2 waiting. Step 4 marks all three done.
     */
    fun changeStep(step:Int){

        // step is published even when the timeline has not been built or the value is out of
        // range.
        this.step.value = step
        val list = timeLineBeanList.value
        if (list != null) {
            // Steps up to size + 1 are accepted, the extra value meaning every entry is done. A
            // larger step leaves all states unchanged but still raises notifiTimeLine.
            if (step <= list.size + 1) {
                for (i in 0 until list.size) {
                    when {
                        i < step - 1 -> {
                            list[i].state = ApplyTimeLineState.state_done
                        }
                        i == step - 1 -> {
                            list[i].state = ApplyTimeLineState.state_doing
                        }
                        else -> {
                            list[i].state = ApplyTimeLineState.state_wait
                        }
                    }
                }
            }
            // The states were edited in place on the same objects, so this flag is the only
            // notification observers get.
            notifiTimeLine.value = true
        }

    }
}
