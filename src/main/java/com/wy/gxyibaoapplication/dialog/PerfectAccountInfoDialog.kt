/*
 * Shows a non-cancelable, centered form that checks an ID number and a name, then asks
 * MainViewModel to complete the account with them. onCreate inflates the binding first, because
 * every later step reads it. The dialog closes itself when the view model's
 * exitPerfectAccountDialog becomes true, observed for the given lifecycle owner, or when the
 * cancel button is pressed.
 */
package com.wy.gxyibaoapplication.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.customView.IDCardValidator
import com.wy.gxyibaoapplication.databinding.DialogPerfectAccountInfoBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.viewModel.MainViewModel

class PerfectAccountInfoDialog(context: Context, val mainVM: MainViewModel, val lifecycle: LifecycleOwner) : Dialog(context) {
    lateinit var binding: DialogPerfectAccountInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_perfect_account_info, null, false)
        setContentView(binding.root)
        // The back key and outside taps do not close it; only the cancel button or the view model
        // signal does.
        setCancelable(false)
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = wlp
        initView()
        bindUI()
        initListener()
    }

    private fun initListener() {
        binding.btnCancel.setOnClickListener {
            this@PerfectAccountInfoDialog.dismiss()
        }
        binding.btnCommit.setOnClickListener {
            if (CommonUtils.isFastClick())
                return@setOnClickListener
            // && stops at the first failure, so the name is validated only once the ID passes.
            if (binding.editId.validate() && binding.editName.validate()){
                mainVM.perfectAccountInfo(binding.editId.editValue, binding.editName.editValue)
            }
        }
    }

    private fun bindUI() {
        // Only a true value dismisses; false or null keeps the form open.
        mainVM.exitPerfectAccountDialog.observe(lifecycle, Observer {
            if (it == true)
                this@PerfectAccountInfoDialog.dismiss()
        })
    }

    private fun initView() {
        binding.editId.addValidator(IDCardValidator("身份号输入有误!"))
    }
}
