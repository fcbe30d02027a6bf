/*
 * Runs a registration screen: it gets a RegisterViewModel from a factory, inflates a data-binding
 * layout, adds field validators, observes view-model results and wires the click handlers. Input
 * flows from the edit fields through checkCommit into regVM.registerWithoutSMS. Results come back
 * through the registerResult and tempMsgCode observers. A 60-second CountDownTimer is shared by
 * initData, the SMS-code button listener and onDestroy, and it keeps the code button locked while
 * the user waits.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.customView.IDCardValidator
import com.wy.gxyibaoapplication.customView.PswStrengthValidator
import com.wy.gxyibaoapplication.databinding.FragmentRegisterBinding
import com.wy.gxyibaoapplication.dialog.ConfirmDialog
import com.wy.gxyibaoapplication.dialog.ConfirmListener
import com.wy.gxyibaoapplication.dialog.RegisterHelpDialog
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ExtensionFuntion
import com.wy.gxyibaoapplication.viewModel.RegisterViewModel

class RegisterFragment : BaseFragment<RegisterViewModel>() {

    /**
     * Assigned in onCreate ahead of super.onCreate, and getViemModel returns it, so it must be set
     * before anything asks for the view model.
     */
    private lateinit var regVM: RegisterViewModel
    private lateinit var binding: FragmentRegisterBinding
    /**
     * Created on the first help click and reused on every later click.
     */
    private var helpDialog: RegisterHelpDialog? = null
    /**
     * Rebuilt each time initData runs, once per onCreateView, and cancelled in onDestroy.
     */
    private lateinit var timer: CountDownTimer

    override fun getViemModel(): RegisterViewModel {
        return regVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            regVM = ViewModelProvider(this, ProviderFactory.registerFactory).get(RegisterViewModel::class.java)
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

        // attachToRoot is false because the fragment hands binding.root back to the framework
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_register,
            container,
            false
        )

        // Binding must exist before these calls, and initData must create the timer before
        // initListener's code button can start it.
        initData()
        bindUI()
        initListener()

        return binding.root
    }

    private fun initData(){
        // When the view is recreated, the previous countdown is stopped first so it does not keep
        // rewriting the button label.
        if(::timer.isInitialized) timer.cancel()
        // Runs 60000 ms in 1000 ms ticks. With 45300 ms left, integer division gives 45, so the
        // label shows 45 seconds.
        timer = object: CountDownTimer(60000L, 1000L){
            override fun onFinish() {
                // Only the countdown's end re-enables the button that the click handler disabled.
                binding.btnPhoneValid.isEnabled = true
                binding.btnPhoneValid.text = "获取验证码?"
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.btnPhoneValid.text = "重新获取: ${millisUntilFinished/1000}秒"
            }
        }

        binding.apply {
            //手动增加验证器
            editId.addValidator(IDCardValidator("身份号输入有误!"))
            // Both password fields check strength alone; checkCommit separately checks that the
            // two values match.
            editPsw.addValidator(PswStrengthValidator("密码过弱"))
            editPswRepeat.addValidator(PswStrengthValidator("密码过弱"))
        }
    }

    private fun bindUI(){
        //注册结果
        regVM.registerResult.observe(viewLifecycleOwner, Observer {
            // Only a true result leaves the screen; false or null keeps the user on the form.
            if(it!=null && it){
                findNavController().navigateUp()
            }
        })

        //响应验证码结果
        regVM.tempMsgCode.observe(viewLifecycleOwner, Observer {
            // A null code is ignored; a non-null one is written into the phone-code field.
            it?.let {
                ExtensionFuntion.setMsg(binding.editPhoneValid,it)
            }
        })
    }

    private fun initListener(){

        binding.apply {
            //标题栏左侧返回
            titleView.setLeftListener {
                findNavController().navigateUp()
            }
            //标题栏右侧帮助信息
            titleView.setRightListener {
                if(helpDialog == null){
                    helpDialog = RegisterHelpDialog(requireContext())
                }
                // A dialog already on screen is dismissed before show, so each click opens it
                // fresh.
                helpDialog?.takeIf {
                    it.isShowing
                }?.dismiss()

                helpDialog?.show()
            }
            //返回退出
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    ConfirmDialog(
                        context!!,
                        "退出注册",
                        "确认退出注册",
                        listener = object : ConfirmListener {
                            override fun onClick(data: Any?) {
                                // Leaves only when the user confirms; otherwise the form stays.
                                findNavController().navigateUp()
                            }
                        }
                    ).show()
                }

            })

            //发送短信验证码
            btnPhoneValid.setOnClickListener {
                // The button is disabled and the countdown started only when the phone number
                // passes validation.
                if(binding.editPhone.validate()) {
                    binding.btnPhoneValid.isEnabled = false
                    timer.start()
                    regVM.sendPhoneCode(editPhone.editValue)
                }
            }
            //确认注册
            btnRegister.setOnClickListener {
                // Rapid repeat taps are dropped so one registration request goes out per tap
                // burst.
                if(CommonUtils.isFastClick()){
                    return@setOnClickListener
                }

                if(checkCommit()) {
                    // Sends name, ID number and password; the outcome arrives through the
                    // registerResult observer.
                    regVM.registerWithoutSMS(
                        editName.editValue,
                        editId.editValue,
                        editPsw.editValue
                    )
                }
            }

            //查看用户注册协议
            tvYhzc.setOnClickListener {
                // Both agreement links use the same navigation action and differ only in the title
                // and fileName arguments.
                val bundle = Bundle().apply {
                    putString("title", "用户注册协议")
                    putString("fileName", "yhzc.txt")
                }

                findNavController().navigate(
                    R.id.action_fragment_rules,bundle
                )
            }

            //查看隐私政策
            tvYszc.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("title", "隐私政策")
                    putString("fileName", "yszc.txt")
                }

                findNavController().navigate(
                    R.id.action_fragment_rules,bundle
                )
            }
        }

    }

    /**
     * 提交参数验证
     */
    private fun checkCommit(): Boolean{
        // Fields are checked in form order, and the first failure stops the check, so later fields
        // are not validated on that attempt.
        if(!binding.editName.validate()) return false
        if(!binding.editId.validate()) return false
        if(!binding.editPsw.validate()) return false
        if(!binding.editPswRepeat.validate()) return false

        // A mismatch is reported through the view model's toast LiveData instead of on a field.
        if(binding.editPsw.editValue != binding.editPswRepeat.editValue) {
            regVM.toast.value = BaseViewModel.ToastMessage("两次输入的密码不相同", type = BaseViewModel.ToastType.TOAST_ERR)
            return false
        }

        // The agreement radio button must be the selected one, or registration is refused.
        if(binding.radiogroupAgree.checkedRadioButtonId != binding.radioAgree.id){
            regVM.toast.value = BaseViewModel.ToastMessage("请阅读并同意用户注册协议和隐私注册", type = BaseViewModel.ToastType.TOAST_ERR)
            return false
        }

        return true
    }

    override fun onDestroy() {
        // Stops the countdown so its callbacks do not fire after the fragment is destroyed.
        timer.cancel()
        super.onDestroy()
    }

}
