/*
 * Lets a user reset their password by SMS code: it pre-fills the phone from the login user, sends
 * a code with a one-minute resend cooldown, checks the form and submits it. Two view models are
 * fetched in onCreate before the view exists: one owned by this fragment for sending and
 * committing, and one owned by the activity that holds the logged-in user. onCreateView then
 * builds the timer, observers and listeners in that order. A true commit result, or a confirmed
 * back press, navigates up.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.databinding.FragmentFindpwdBinding
import com.wy.gxyibaoapplication.dialog.ConfirmDialog
import com.wy.gxyibaoapplication.dialog.ConfirmListener
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ExtensionFuntion
import com.wy.gxyibaoapplication.viewModel.FindPwdViewModel
import com.wy.gxyibaoapplication.viewModel.MainViewModel

class FindPswFragment : BaseFragment<FindPwdViewModel>() {
    private lateinit var binding: FragmentFindpwdBinding
    /**
     * Scoped to this fragment and created in onCreate; getViemModel throws if called before that
     * assignment.
     */
    private lateinit var fpVM: FindPwdViewModel
    /**
     * Scoped to the activity, so it is the same instance other screens of that activity see,
     * including its loginUser.
     */
    private lateinit var mainVM: MainViewModel
    /**
     * Built in initData, started by the code button and cancelled in onDestroy.
     */
    private lateinit var timer: CountDownTimer
    override fun getViemModel(): FindPwdViewModel = fpVM

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            val factory: ViewModelProvider.Factory =
                ProviderFactory.getFindPwdFactory(this.requireContext())
            fpVM = ViewModelProvider(this, factory)[FindPwdViewModel::class.java]

            val mFactory: ViewModelProvider.Factory = ProviderFactory.mainFactory
            mainVM = ViewModelProvider(this.requireActivity(), mFactory)[MainViewModel::class.java]
        }
        // Both view models are assigned before the base class's onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (activity == null) throw Exception("Invalid Activity")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_findpwd, container, false)
        // initData must run before initListener, because the code button's listener starts the
        // timer it creates.
        initData()
        bindUI()
        initListener()

        return binding.root
    }

    private fun initData() {
        // 60 second cooldown for resending the SMS code, ticking once per second
        timer = object : CountDownTimer(60000L, 1000L) {
            override fun onFinish() {
                // Re-enables the button only after the full 60 seconds, even if the send request
                // failed earlier.
                binding.btnPhoneValid.isEnabled = true
                binding.btnPhoneValid.text = "获取验证码?"
            }

            override fun onTick(millisUntilFinished: Long) {
                // The integer division floors, so 59400 ms remaining shows as 59.
                binding.btnPhoneValid.text = "重新获取: ${millisUntilFinished / 1000}秒"
            }
        }

        binding.editPhone.setText(mainVM.loginUser.value?.account)
    }

    private fun bindUI() {
        // Only a true result leaves the screen; false or null keeps the form open.
        fpVM.commitResult.observe(viewLifecycleOwner, {
            if (it == true)
                findNavController().navigateUp()
        })

        // A non-null code pushed by the view model is written into the code input.
        fpVM.tempMsgCode.observe(viewLifecycleOwner, {
            it?.let { b ->
                ExtensionFuntion.setMsg(binding.editPhoneValid, b)
            }
        })
    }

    private fun initListener() {
        binding.titleView.setLeftListener {
            findNavController().navigateUp()
        }

        binding.btnPhoneValid.setOnClickListener {
            if (binding.editPhone.validate()) {
                // The button is disabled and the timer started before the request is sent,
                // whatever its outcome.
                binding.btnPhoneValid.isEnabled = false

                timer.start()
                fpVM.sendPhoneCode(binding.editPhone.getEditValue())
            }
        }

        // The callback is tied to the view lifecycle, so it is removed with the view; while
        // present, it replaces the default back action.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    ConfirmDialog(
                        context!!,
                        "退出找回密码",
                        "确认退出",
                        listener = object : ConfirmListener {
                            override fun onClick(data: Any?) {
                                // Only confirming the dialog leaves; dismissing it keeps the form.
                                findNavController().navigateUp()
                            }
                        }).show()
                }

            })

        binding.btnSubmit.setOnClickListener {
            // Rapid repeat taps are ignored so one tap makes at most one commit.
            if (CommonUtils.isFastClick())
                return@setOnClickListener

            if (checkCommit()) {
                // Sends the login account (possibly null) with the phone, code and new password.
                fpVM.commit(
                    mainVM.loginUser.value?.account,
                    binding.editPhone.getEditValue(),
                    binding.editPhoneValid.inputValue,
                    binding.editPsw.getEditValue()
                )
            }
        }
    }

    /**
     * Checks fields top to bottom and stops at the first failure.
     */
    private fun checkCommit(): Boolean {
        if (!binding.editPhone.validate())
            return false

        // The code must be exactly 6 characters: 5 or 7 gives an error toast.
        if (binding.editPhoneValid.inputValue.length != 6) {
            fpVM.toast.value =
                BaseViewModel.ToastMessage("请输入完整验证码", type = BaseViewModel.ToastType.TOAST_ERR)
            return false
        }

        if (!binding.editPsw.validate())
            return false

        if (!binding.editPswRepeat.validate())
            return false

        // Both password fields must already pass validation before their values are compared.
        if (binding.editPsw.getEditValue() != binding.editPswRepeat.getEditValue()) {
            fpVM.toast.value =
                BaseViewModel.ToastMessage("两次输入的密码不相同", type = BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        return true
    }

    override fun onDestroy() {
        // Stops the countdown so it does not keep ticking after the fragment is destroyed.
        timer.cancel()
        super.onDestroy()
    }
}
