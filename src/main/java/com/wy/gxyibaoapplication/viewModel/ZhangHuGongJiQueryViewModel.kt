/*
 * Drives a query-and-submit screen. It fetches a list for two optional keys, submits a form of ten
 * optional strings, and tracks a two-step timeline. The UI observes the LiveData fields:
 * cancleRefresh turns true on every query outcome, and exit turns true only after a successful
 * submit. initTimeLineData must run before changeStep. Otherwise timeLineBeanList is null, so
 * changeStep only stores the step and never posts notifiTimeLine.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.ApplyTimeLineBean
import com.wy.gxyibaoapplication.bean.ApplyTimeLineState
import com.wy.gxyibaoapplication.bean.ApplyTimeLineType
import com.wy.gxyibaoapplication.bean.HttpStutas
import com.wy.gxyibaoapplication.bean.ZhangHuGongJiQueryInfo
import com.wy.gxyibaoapplication.repository.ZhangHuGongJiQueryRepository

class ZhangHuGongJiQueryViewModel constructor(val repository: ZhangHuGongJiQueryRepository) : BaseViewModel() {

    /**
     * Null at start and again after a business error, so observers must treat null as no data.
     */
    var dataList = MutableLiveData<ArrayList<ZhangHuGongJiQueryInfo>?>(null)

    var cancleRefresh = MutableLiveData<Boolean?>(null)

    var showDialog = MutableLiveData<ZhangHuGongJiQueryInfo?>(null)

    var exit = MutableLiveData<Boolean?>(null)

    var timeLineBeanList: MutableLiveData<ArrayList<ApplyTimeLineBean>?> = MutableLiveData(null)
    var step = MutableLiveData(1)
    var notifiTimeLine = MutableLiveData<Boolean?>(null)


    fun getZhangHuGongJiInfo(aae135: String?, yab139: String?) {
        rxManager?.addObserver(repository.getZhangHuGongJiInfo(aae135, yab139, object : ObserverResult<ArrayList<ZhangHuGongJiQueryInfo>>(this) {
            override fun onSuccess(code: String, data: ArrayList<ZhangHuGongJiQueryInfo>?) {
                // The query sets this in all three callbacks. LiveData dispatches every setValue
                // even when the value is unchanged, so each repeated true still reaches observers.
                cancleRefresh.value = true
                dataList.value = data
            }

            override fun onError(e: Throwable) {
                // The base handling runs first. dataList is left untouched here, so the previous
                // result stays visible.
                super.onError(e)
                cancleRefresh.value = true
            }

            override fun onBusinessError(code: String, msg: String?) {
                cancleRefresh.value = true
                dataList.value = null
                msg?.let { setToast(it, ToastType.TOAST_ERR) }
            }
        }))
    }

    fun commitZhangHuGongJi(yab139: String?,
                            aac300: String?,
                            aae135: String?,
                            aac003: String?,
                            aac002: String?,
                            aac070: String?,
                            aae140: String?,
                            yke413: String?,
                            aae013: String?,
                            aac500_1: String?) {
        // The flag is true here, and both callbacks post false. onError is not overridden, so
        // clearing the progress after a transport failure depends on ObserverResult.
        pDMessage.value = PDMessage(true, "提交中...")
        rxManager?.addObserver(repository.commitZhangHuGongJi(yab139, aac300, aae135, aac003, aac002, aac070, aae140, yke413, aae013, aac500_1, object : ObserverResult<HttpStutas>(this) {
            override fun onBusinessError(code: String, msg: String?) {
                pDMessage.value = PDMessage(false, "提交中...")
                msg?.let { setToast(it, ToastType.TOAST_ERR) }
            }

            override fun onSuccess(code: String, data: HttpStutas?) {
                pDMessage.value = PDMessage(false, "提交完成...")
                setToast("提交成功", ToastType.TOAST_SUCCESS)
                exit.value = true
            }

        }))
    }


    fun showDialog(data: ZhangHuGongJiQueryInfo?) {
        showDialog.value = data
    }

    /**
     * The first step starts as doing and the second as waiting, which matches changeStep(1).
     */
    fun initTimeLineData() {
        val tlbList = ArrayList<ApplyTimeLineBean>()
        tlbList.add(ApplyTimeLineBean(ApplyTimeLineType.location_head, ApplyTimeLineState.state_doing, "填授权人信息", "1"))
        tlbList.add(ApplyTimeLineBean(ApplyTimeLineType.location_end, ApplyTimeLineState.state_wait, "填写授权信息", "2"))
        timeLineBeanList.value = tlbList
    }

    /**
     * Mutates the existing beans in place instead of posting a new list, so notifiTimeLine is what
     * tells observers to redraw. With two entries, step 2 gives pos 1, so item 0 is done and item
     * 1 is doing. Step 3 (size+1) marks both done. Step 4 or more leaves the states unchanged.
     * Step 0 or less gives a negative pos and marks every item as waiting.
     */
    fun changeStep(step: Int) {
        this.step.value = step
        val list = timeLineBeanList.value
        if (null != list) {
            if (step <= (list.size + 1)) {
                for (i in list.indices) {
                    val pos = step - 1
                    if (i < pos) {
                        list[i].state = ApplyTimeLineState.state_done
                    } else if (i == pos) {
                        list[i].state = ApplyTimeLineState.state_doing
                    } else {
                        list[i].state = ApplyTimeLineState.state_wait
                    }
                }
            }
            // Posted whenever the list exists, even when the step was out of range and no state
            // changed.
            notifiTimeLine.value = true
        }
    }


}
