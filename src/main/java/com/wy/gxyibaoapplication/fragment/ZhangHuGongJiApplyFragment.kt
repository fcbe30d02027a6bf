/*
 * Runs a two-step application form. Step one validates only the phone field. Step two validates
 * the remaining fields and then sends them, with the logged-in user's data from the
 * activity-scoped MainViewModel, to ZhangHuGongJiQueryViewModel. The view model's step LiveData
 * decides which constraint group is shown and what the bottom button says. The system back button
 * and the title's left button both step back one page, or leave the screen from page one. Timeline
 * items and refresh signals flow from the view model into ApplyTimeLineAdapter through observers
 * registered in bindUI.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.ApplyTimeLineAdapter
import com.wy.gxyibaoapplication.bean.ApplyTimeLineBean
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.customView.IDCardValidator
import com.wy.gxyibaoapplication.databinding.FragmentZhgjApplyBinding
import com.wy.gxyibaoapplication.dialog.MyBottomSheetDialog
import com.wy.gxyibaoapplication.dialog.SelectListener
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.ZhangHuGongJiQueryViewModel

class ZhangHuGongJiApplyFragment:BaseFragment<ZhangHuGongJiQueryViewModel>() {
    private lateinit var binding: FragmentZhgjApplyBinding
    /**mainActivity的ViewModel*/
    private lateinit var mainActivityVM: MainViewModel
    private lateinit var infoVM: ZhangHuGongJiQueryViewModel

    /**
     * Returns the lateinit infoVM, so it throws UninitializedPropertyAccessException if called
     * before onCreate has assigned it.
     */
    override fun getViemModel(): ZhangHuGongJiQueryViewModel {
        return infoVM
    }

    /**
     * Both view models are assigned before super.onCreate runs. infoVM is scoped to this fragment,
     * while mainActivityVM is scoped to the host activity so that the login user is shared with
     * other screens. If activity is null, the apply block is skipped and neither view model is
     * set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.apply {
            infoVM =  ViewModelProvider(this@ZhangHuGongJiApplyFragment, ProviderFactory.zhangHuGongJiQueryFactory).get(ZhangHuGongJiQueryViewModel::class.java)
            mainActivityVM =  ViewModelProvider(this@ZhangHuGongJiApplyFragment.requireActivity(), ProviderFactory.mainFactory).get(
                MainViewModel::class.java)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if(activity == null){
            throw Exception("Invalid Activity")
        }
        // The order matters: initData creates the dialog and adapter that bindUI and initListener
        // use. Its call to initTimeLineData comes before the observers exist, but LiveData
        // delivers the latest value once they become active, so the value is not lost.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_zhgj_apply,container,false)
        initData()
        bindUI()
        initListener()
        return binding.root
    }

    private lateinit var syrGxSheetDialog: MyBottomSheetDialog
    private lateinit var timeLineAdapter: ApplyTimeLineAdapter
    /**
     * 初始化data
     */
    private fun initData() {
        // The same string array is read again on submit to map the chosen label back to a value
        // through CommonUtils.getValueFromKVBeanArr.
        val syrGxAry = requireContext().resources.getStringArray(R.array.fragment_zhgj_apply_gx)
        val title = requireContext().resources.getString(R.string.fragment_ydba_apply_gx)
        val listener = object : SelectListener{
            override fun onClick(item: String, position: Int, data: Any?) {
                // Only the label is stored, in tvSyrGx. checkStep2 treats empty text there as
                // "nothing selected".
                binding.tvSyrGx.text = item
            }
        }
        syrGxSheetDialog = MyBottomSheetDialog(requireContext(),title,syrGxAry,listener = listener)
        binding.editSyrSfz.addValidator( IDCardValidator("身份号输入有误!"))
        timeLineAdapter = ApplyTimeLineAdapter()
        binding.recyclerTimeline.adapter = timeLineAdapter
        // Two columns, so timeline items lay out in rows of two.
        binding.recyclerTimeline.layoutManager = GridLayoutManager(getContext(),2)
        // yab139 is read once here and is not observed. If loginUser has no value yet, null is
        // passed to convertYAB139.
        binding.editYab139.setText(ConvertUtils.convertYAB139(mainActivityVM.loginUser.value?.yab139))
        infoVM.initTimeLineData()
    }
    private fun bindUI() {
        mainActivityVM.loginUser.observe(viewLifecycleOwner, object : Observer<LoginUser?> {
            override fun onChanged(user: LoginUser?) {
                user?.apply {
                    // The values are read from loginUser.value rather than from the user
                    // parameter. They are the same object when this runs.
                    binding.editSqrName.setText(mainActivityVM.loginUser.value?.userName)
                    // The ID number is shown masked through shieldAAC002. The submit call still
                    // sends the unmasked aac002 from the view model.
                    binding.editSqrSfz.setText(ConvertUtils.shieldAAC002(mainActivityVM.loginUser.value?.aac002))
                }
            }
        })
        //界面返回监听
        infoVM.exit.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                // Only a true value navigates up. Null or false is ignored.
                if (b != null && b) {
                    findNavController().navigateUp()
                }
            }
        })

        //绑定时间轴数据集更新回调
        infoVM.timeLineBeanList.observe(viewLifecycleOwner, object : Observer<ArrayList<ApplyTimeLineBean>?> {
            override fun onChanged(list: ArrayList<ApplyTimeLineBean>?) {
                timeLineAdapter.setDataList(list)
            }
        })


        //时间轴数据变化回调，刷新时间轴
        infoVM.notifiTimeLine.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                // The timeline is redrawn in full, whatever value was posted.
                timeLineAdapter.notifyDataSetChanged()
            }

        })
        //步骤监听
        infoVM.step.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                // Steps other than 1 or 2 leave the layout and the button text unchanged.
                if(integer == 1){
                    binding.btnSubmit.text = "下一步"
                    binding.constraintStep1.visibility = View.VISIBLE
                    binding.constraintStep2.visibility = View.GONE

                }else if(integer == 2){
                    binding.btnSubmit.text = "提交"
                    binding.constraintStep1.visibility = View.GONE
                    binding.constraintStep2.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun initListener() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // step.value!! throws if step has no value. Example: on step 2, back goes to step
                // 1; on step 1, it navigates up.
                if(infoVM.step.value!!>1){
                    infoVM.changeStep(infoVM.step.value!!-1)
                }else{
                    findNavController().navigateUp()
                }
            }
        })
        //返回
        binding.titleView.setLeftListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // This mirrors the system back callback above, so a change to step handling must
                // be made in both places.
                if(infoVM.step.value!!>1){
                    infoVM.changeStep(infoVM.step.value!!-1)
                }else{
                    findNavController().navigateUp()
                }
            }
        })

        //跳转到查询页
        binding.titleView.setRightListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                findNavController().navigate(R.id.action_zhanghugongji_query)
            }
        })

        //底部按钮
        binding.btnSubmit.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Fast repeated taps are ignored, so a double tap cannot validate and submit
                // twice.
                if(!CommonUtils.isFastClick()){
                if(infoVM.step.value ==1){
                    //校验第一页
                    if(checkStep1()){
                        //校验步骤1成功  切换第二页
                        infoVM.changeStep(2)
                    }
                }else if (infoVM.step.value == 2){
                    //校验第二页
                    if(checkStep2()){
                        // The arguments are positional. The relationship is converted from its
                        // label to its array value, the insurance type comes from getRadioXzValue,
                        // and the remark is sent as raw text with no validation.
                        infoVM.commitZhangHuGongJi(
                            mainActivityVM.loginUser.value?.yab139,
                            mainActivityVM.loginUser.value?.userName,
                            mainActivityVM.loginUser.value?.aac002,
                            binding.editSyrName.editValue,
                            binding.editSyrSfz.editValue,
                            CommonUtils.getValueFromKVBeanArr(binding.tvSyrGx.text.toString(),requireContext().resources.getStringArray(R.array.fragment_zhgj_apply_gx)),
                            getRadioXzValue(),
                            binding.editSyrPhone.editValue,
                            binding.editSyrBz.text.toString(),
                            binding.editSyrSbk.editValue
                        )
                    }
                }
                }
            }
        })

        binding.tvSyrGx.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(!CommonUtils.isFastClick()){
                    syrGxSheetDialog.show()
                }
            }
        })
    }

    /**
     * Example: if radioXz1 is checked, its text is looked up in the xianzhong array. If neither
     * button is checked, an empty string is looked up, and checkStep2 compares the looked-up
     * result with "".
     */
    private fun getRadioXzValue():String{
        val checkownRadioId = binding.radiogroupSyrXz.checkedRadioButtonId
        val value = if(checkownRadioId == binding.radioXz1.id){
            binding.radioXz1.text.toString()
        }else if(checkownRadioId == binding.radioXz2.id){
            binding.radioXz2.text.toString()
        }else{
            ""
        }
        return CommonUtils.getValueFromKVBeanArr(value,requireContext().resources.getStringArray(R.array.fragment_zhgj_apply_xianzhong))
    }

    private fun checkStep1():Boolean{
        // Page one checks only the phone field before moving on.
        if(!binding.editSyrPhone.validate()) return false
        return true
    }

    private fun checkStep2():Boolean{
        // The phone is checked again because it can be edited after returning from step 2. Checks
        // run in order and stop at the first failure, so only that field reports its error.
        if(!binding.editSyrPhone.validate()) return false
        if(!binding.editSyrName.validate()) return false
        if(!binding.editSyrSfz.validate()) return false
        // The relationship is a text view rather than a validated edit field, so emptiness is
        // checked by hand and reported by toast.
        if(binding.tvSyrGx.text.toString() == ""){
            infoVM.setToast("请选择与授权人关系",BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        if(getRadioXzValue() == ""){
            infoVM.setToast("请选择险种",BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        return true
    }
}
