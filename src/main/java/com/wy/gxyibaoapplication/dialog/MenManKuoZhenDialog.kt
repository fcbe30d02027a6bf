/*
 * Lets the user pick a hospital for an existing record held in data and submit it through
 * MenManBeiAnQueryViewModel. Tapping tvDdyy either asks the view model for the hospital list,
 * which comes back through the hospital_ddyy_Arr observer that fills and opens a bottom sheet, or
 * reopens the sheet if a list is already loaded. Choosing a sheet item sets the text and calls
 * setChooseDdyy, and the choose_ddyy observer then shows the id. The commit button checks that
 * choice before sending it, and the view model's exit signal closes the dialog. initView must run
 * before bindUI, because the list observer uses the sheet.
 */
package com.wy.gxyibaoapplication.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo
import com.wy.gxyibaoapplication.databinding.DialogMenmankuozhenBinding
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.MenManBeiAnQueryViewModel

/**
 * The observers registered in bindUI are tied to the lifecycle owner passed in, not to this
 * dialog, so they keep running after dismiss for as long as that owner is active.
 */
class MenManKuoZhenDialog(
    context: Context,
    var data: MenManBeiAnQueryInfo,
    val infoVM: MenManBeiAnQueryViewModel,
    val lifecycle: LifecycleOwner,
    val mainActivityVM: MainViewModel
) :
    Dialog(context) {

    lateinit var binding: DialogMenmankuozhenBinding
    private lateinit var ddyySheetDialog: MyBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.setDimAmount(0.2f) //设置昏暗度为0.2

        // 使用 DataBindingUtil 加载 XML 布局
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.dialog_menmankuozhen,
            null,
            false
        )
        setContentView(binding.root)
        // The dialog cannot be cancelled, so only btnCancel or an exit value of true closes it.
        setCancelable(false)
        //设置对话框的大小和位置
        val window = window!!
        val attributes = window.attributes // 获取对话框当前的参数值
        attributes.gravity = Gravity.CENTER
        attributes.width = MATCH_PARENT
        attributes.height = WRAP_CONTENT
        getWindow()!!.setAttributes(attributes)

        initView()
        bindUI()
        initListener()

        // The lookup runs only when the logged-in user has a token, and it passes that user's
        // yab139 and aac001; its result is handled outside this dialog.
        if (mainActivityVM.loginUser.value?.token != null) {
            infoVM.getYiDiBeiAnInfo(
                mainActivityVM.loginUser.value?.yab139,
                mainActivityVM.loginUser.value?.aac001
            )
        }
    }

    private fun initView() {
        val strDdjgModelTitle =
            context.resources.getString(R.string.fragment_mmba_apply_ddjg_title)
        // The sheet's title comes from a string resource, and its callback receives the picked
        // text and its index.
        ddyySheetDialog = MyBottomSheetDialog(context, strDdjgModelTitle, null, listener = object :SelectListener{
            override fun onClick(
                item: String,
                position: Int,
                data: Any?
            ) {
                binding.tvDdyy.text = item
                // Only the index is passed on, so the view model resolves the organization, and
                // the choose_ddyy observer then writes its id into tvDdyyId.
                infoVM.setChooseDdyy(position)
            }
        })
    }

    private fun bindUI() {

        // LiveData hands a late subscriber the value it already holds, so if infoVM already has a
        // list when this dialog is created, the sheet opens right away in onCreate.
        infoVM.hospital_ddyy_Arr.observe(lifecycle) {
            if (it != null) {
                ddyySheetDialog.setDataList(it)
                ddyySheetDialog.show()
            }
        }
        // Only true dismisses the dialog, and false or null is logged but otherwise ignored.
        infoVM.exit.observe(lifecycle) {
            LogUtil.Logi("exit")
            if (it != null) {
                if (it) {
                    this@MenManKuoZhenDialog.dismiss()
                }
            }
        }
        // A null choice clears the id text, so the shown id always follows the view model.
        infoVM.choose_ddyy.observe(lifecycle) { it: com.wy.gxyibaoapplication.bean.BingZhongOrganization? ->
            if (it == null) {
                binding.tvDdyyId.text = ""
            } else {
                binding.tvDdyyId.text =
                    it.id
            }
        }
    }

    private fun initListener() {
        binding.btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                dismiss()
            }
        })

        binding.tvDdyy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //获取定点医院列表
                if (infoVM.hospital_ddyy_Arr.value == null) {
                    // Without yka026 there is nothing to query, so an info toast is shown instead
                    // of a request.
                    if (data.yka026 != null)
                        infoVM.getHospitalInfo(
                            data.yab139,
                            data.yka026!!, "01", ""
                        )
                    else {
                        infoVM.setToast("未找到慢性病", BaseViewModel.ToastType.TOAST_INFO)
                    }
                } else {
                    ddyySheetDialog?.show()
                }
            }
        })

        binding.btnCommit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                //조회한 의료기관과 다른 현재 연계 의료기관인지 파악
                if (infoVM.choose_ddyy.value != null) {

                    LogUtil.Logi("data="+data.akb020+" choose_ddyy="+infoVM.choose_ddyy.value?.id)

                    // A choice equal to the record's current akb020 is rejected; for example, with
                    // akb020 "A1" and a chosen id "A1", an error toast appears and nothing is
                    // submitted.
                    if (infoVM.choose_ddyy.value?.id == data.akb020) {
                        infoVM.setToast("已选医院,请重新选择", BaseViewModel.ToastType.TOAST_ERR)

                        return
                    }


                    if (infoVM.choose_ddyy.value == null) {
                        infoVM.setToast("请选择医疗机构", BaseViewModel.ToastType.TOAST_ERR)
                        return
                    } else {
                        // The record's own fields are sent together with the chosen organization's
                        // id and name, and the last argument is always an empty string.
                        infoVM.commitMenManKuoZhen(
                            data.aac001,
                            data.aae030,data.aaz333,
                            data.yab139,
                            data.aka121, data.yka026, data.ykc244,
                            infoVM.choose_ddyy.value?.id,
                            infoVM.choose_ddyy.value?.name, "")
                    }
                } else {
                    // Submitting before any hospital is chosen only shows an info toast.
                    infoVM.setToast("先选择扩诊医院", BaseViewModel.ToastType.TOAST_INFO)
                }


            }
        })
    }

    /**
     * Only the record used by later taps is replaced, and the chosen hospital and the loaded list
     * stay as they were.
     */
    fun setMenManBeiAnQueryInfo(tempData: MenManBeiAnQueryInfo) {
        data = tempData
    }
    fun setDdyyID(id:String?){
        // This needs onCreate to have run first, and a null id is shown as the text "null" because
        // Kotlin's toString on null returns that string.
        binding.tvDdyyId.text = id.toString()
    }

}
