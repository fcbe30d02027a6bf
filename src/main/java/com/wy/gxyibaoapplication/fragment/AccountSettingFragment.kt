/*
 * Account settings screen with logout, a password-reset entry, a phone-change check and a
 * fingerprint-unlock switch. onCreate obtains a fragment-scoped AccountSettingViewModel and the
 * activity-scoped MainViewModel, whose loginUser is the shared logged-in user. onCreateView then
 * runs bindUI, initListener and initData in that order. initData asks accountSVM for the user's
 * fingerprint record. bindUI's observer moves the switch to match that record and sets
 * firstInitSwitchFP so the switch listener skips that change; user toggles go to
 * updateFingerPrint.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.databinding.FragmentAccountSettingBinding
import com.wy.gxyibaoapplication.dialog.ConfirmDialog
import com.wy.gxyibaoapplication.dialog.ConfirmListener
import com.wy.gxyibaoapplication.dialog.MyFingerCallback
import com.wy.gxyibaoapplication.dialog.MyFingerPrintDialog
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.viewModel.AccountSettingViewModel
import com.wy.gxyibaoapplication.viewModel.LoginViewModel
import com.wy.gxyibaoapplication.viewModel.MainViewModel

/**
 * 账号设置Fragment
 * 包括：退出登录，忘记密码，修改手机号，指纹解锁
 */

class AccountSettingFragment: BaseFragment<AccountSettingViewModel>() {
    lateinit var mainActivityVM :MainViewModel  //Fragment依附的Activity主页的VM
    lateinit var accountSVM: AccountSettingViewModel
    override fun getViemModel(): AccountSettingViewModel = accountSVM
    lateinit var binding :FragmentAccountSettingBinding
    var mv = MMKV.defaultMMKV()
    var fingerPrintDialog :MyFingerPrintDialog ?= null
    /**
     * Set to true just before the observer changes the switch in code, so the listener's next call
     * returns early instead of treating it as a user toggle.
     */
    var firstInitSwitchFP = false

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            // accountSVM is lateinit and returned by getViemModel, so it has to be assigned here
            // before anything asks for the view model.
            accountSVM = ViewModelProvider(this, ProviderFactory.getAccountSettingFactory(requireContext())).get(
                AccountSettingViewModel::class.java)
            mainActivityVM = ViewModelProvider(requireActivity(), ProviderFactory.mainFactory).get(MainViewModel::class.java)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both view models are only assigned in onCreate when an activity is attached, so the view
        // is not built without one.
        activity?:let {
            throw Exception("Invalid Activity")
        }
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_account_setting,container,false)
        // bindUI registers the fingerprint observer before initData starts the lookup, so the
        // result is not missed.
        bindUI()
        initListener()
        initData()
        return binding.root
    }

    private fun initData(){
        // loginUser.value is asserted non-null; with a blank login name no lookup runs and the
        // switch keeps its layout state.
        if(!mainActivityVM.loginUser.value!!.inputLoginName.isNullOrBlank()){
            accountSVM.getFingerPrint(mainActivityVM.loginUser.value!!.inputLoginName)
        }
    }

    //各个控件的监听
    private fun initListener() {
        //退出登录
        binding.layoutQuit.setOnClickListener {
            //防止重复点击重复退出
            if(CommonUtils.isFastClick()){return@setOnClickListener}
            // On confirm, auto-login is turned off in MMKV, the user is cleared in both the shared
            // view model and ConstantManager, and the screen pops back.
            ConfirmDialog(requireContext(),"退出登录","确认退出账号", listener = ConfirmListener {
                mv.encode(LoginViewModel.MMKV_USER_AUTO_LOGIN,false)
                mainActivityVM.loginUser.value = null
                ConstantManager.loginUser = null
                findNavController().navigateUp()
            }).show()
        }

        //忘记密码
        binding.layoutResetPsw.setOnClickListener {
            // An account that is null or only whitespace shows an error toast instead of opening
            // the password screen.
            if(mainActivityVM.loginUser.value?.account==null || mainActivityVM.loginUser.value?.account?.trim()==""){
                accountSVM.setToast("用户尚未完善账号信息",BaseViewModel.ToastType.TOAST_ERR)
                return@setOnClickListener
            }
            findNavController().navigate(R.id.action_findpsw)
        }

        //修改手机号
        binding.layoutResetPhone.setOnClickListener {
            // Unlike the password check above, this comparison does not trim, so a whitespace-only
            // account passes; after the check this listener does nothing else.
            if(mainActivityVM.loginUser.value?.account==null || mainActivityVM.loginUser.value?.account==""){
                accountSVM.setToast("用户尚未完善账号信息",BaseViewModel.ToastType.TOAST_ERR)
                return@setOnClickListener
            }
        }


        //指纹解锁
        binding.switchFinger.setOnCheckedChangeListener { buttonView, isChecked ->
            if(firstInitSwitchFP){
                // Consumes the single skip requested by the observer, then normal handling
                // resumes.
                firstInitSwitchFP = false
                return@setOnCheckedChangeListener
            }
            // Fingerprint settings are only handled when loginWay is 1; any other value shows an
            // error toast and flips the switch back.
            if(mainActivityVM.loginUser.value?.loginWay == 1){
                if(isChecked){
                    //判断手机是否支持指纹识别
                    if(CommonUtils.supportFingerprint2(requireContext())){
                        // The dialog is built only on first use and reused on later toggles.
                        fingerPrintDialog?:let{
                            fingerPrintDialog = MyFingerPrintDialog(requireContext(),object : MyFingerCallback{
                                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                                    //1更新指纹信息
                                    accountSVM.updateFingerPrint(true)
                                    accountSVM.setToast("认证成功",BaseViewModel.ToastType.TOAST_SUCCESS)
                                }

                                override fun onAuthenticationCancel(errMsg: String) {
                                    // Unchecking here fires this listener again with isChecked
                                    // false, so with loginWay 1 it calls updateFingerPrint(false).
                                    fingerPrintDialog!!.dismiss()
                                    binding.switchFinger.isChecked = false
                                }
                            })
                        }
                        fingerPrintDialog?.show()
                    }else{
                        //当前手机不支持指纹识别
                        binding.switchFinger.isChecked = false
                    }
                }else{
                    //关闭指纹识别
                    accountSVM.updateFingerPrint(false)
                }
            }else {
                accountSVM.setToast("账号密码方式登录方能设置",BaseViewModel.ToastType.TOAST_ERR)
                binding.switchFinger.isChecked = !isChecked
            }
        }
    }


    private fun bindUI() {
        accountSVM.fingerPrint.observe(viewLifecycleOwner){
            it?.let {fp ->
                if(binding.switchFinger.isChecked != fp.open){
                    // The switch only changes when the stored open flag differs from it, so the
                    // skip flag is raised only then; otherwise it is cleared so a user toggle is
                    // not swallowed.
                    firstInitSwitchFP = true
                    binding.switchFinger.isChecked = fp.open
                }else{
                    firstInitSwitchFP = false
                }
            }
        }
    }
}
