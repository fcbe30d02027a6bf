/*
 * Builds a fixed checklist of supporting documents and submits only the entries that have upload
 * results. getCommitFile must fill commitFileList first, and upload results must be attached to
 * its entries before applyLxbx runs. A successful submission sets exit to true.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.CommitFileBean
import com.wy.gxyibaoapplication.bean.HttpStutas
import com.wy.gxyibaoapplication.repository.RetiredCadresReimbursementRepository

/**
 * 离休干部异地申报VM
 */
class RetiredCadresReimbursementViewModel(val repository: RetiredCadresReimbursementRepository) :
    BaseViewModel() {

    var commitFileList = MutableLiveData<ArrayList<CommitFileBean>>(null)
    var exit = MutableLiveData<Boolean>(null)

    /**
     * Each entry pairs a document title with a code and starts with the flag false. Calling this
     * again replaces the list and drops any attached results.
     */
    fun getCommitFile() {
        val list = arrayListOf<CommitFileBean>().apply {
            add(CommitFileBean("自治区直属驻邕单位离休干部异地就诊医疗费申报表", "D09664", false))
            add(CommitFileBean("医疗费用发票", "D90663", false))
            add(CommitFileBean("门诊病历复印件", "D09665", false))
            add(CommitFileBean("门诊费用清单", "D09666", false))
            add(CommitFileBean("住院费用明细清单汇总表", "D09667", false))
            add(CommitFileBean("疾病证明书", "D0095", false))
            add(CommitFileBean("出院记录", "D0492", false))
        }
        commitFileList.value = list
    }

    fun applyLxbx(aac001: String?, aac002: String?, yab139: String?, aae005: String) {
        val fileList = arrayListOf<CommitFileBean>()
        // Entries without upload results are left out. If commitFileList is null, the request goes
        // out with an empty file list.
        commitFileList.value?.filterTo(fileList) {
            it.upLoadFileResultList != null
        }
        pdMessage.value = PDMessage(true, "提交中...")
        rxManager?.addObserver(repository.applyLxbx(
            aac001,
            aac002,
            yab139,
            aae005,
            fileList,
            object : ObserverResult<HttpStutas>(this) {
                override fun onSuccess(code: String, data: HttpStutas?) {
                    pdMessage.value = PDMessage(false, "提交完成...")
                    setToast("提交成功", ToastType.TOAST_SUCCESS)
                    exit.value = true
                }

                // Lowers the progress message and shows msg as an error toast; a null msg shows
                // nothing.
                override fun onBusinessError(code: String, msg: String?) {
                    pdMessage.value = PDMessage(false, "提交中...")
                    msg?.also {
                        setToast(it, ToastType.TOAST_ERR)
                    }
                }
            }
        ))
    }
}
