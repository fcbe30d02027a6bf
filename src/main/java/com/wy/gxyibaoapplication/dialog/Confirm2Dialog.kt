/*
 * Shows a message dialog that the back key and outside taps cannot close. Its single button
 * dismisses the dialog and then calls cancleListener, passing the binding's root view rather than
 * the button itself.
 */
package com.wy.gxyibaoapplication.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.databinding.DialogConfirm2Binding

class Confirm2Dialog(
    context: Context,
    var content: String = "",
    var cancleListener: View.OnClickListener? = null
) : Dialog(context) {
    lateinit var binding: DialogConfirm2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        var inflate = LayoutInflater.from(this.context)
        binding = DataBindingUtil.inflate(inflate, R.layout.dialog_confirm_2, null, false)
        setContentView(binding.root)
        setCancelable(false)
        // The layout is inflated with no parent, so the size and centering are set here on the
        // window instead.
        val dialogWindow: Window = window!!
        var lp: WindowManager.LayoutParams = dialogWindow.getAttributes()
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.setAttributes(lp)
        initData()
        initListener()
    }

    private fun initData() {
        binding.tvContent.text = content
    }

    private fun initListener() {
        binding.btnCanle.setOnClickListener {
            // The dialog is dismissed first, so the listener runs with the dialog already closing.
            this.dismiss()
            this.cancleListener?.onClick(binding.root)
        }
    }
}
