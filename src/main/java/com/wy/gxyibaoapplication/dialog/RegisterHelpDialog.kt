/*
 * Shows a centered, full-width help dialog from the register help layout, closed by its one
 * button, the back key or an outside tap.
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
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.databinding.DialogRegisterHelpBinding

class RegisterHelpDialog(context : Context) : Dialog(context) {
    lateinit var databinding: DialogRegisterHelpBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title bar is removed before setContentView, since Android rejects window features
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        databinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_register_help, null, false)
        setContentView(databinding.root)
        setCancelable(true)

        // The window exists once content is set; these attributes make the dialog span the screen
        // width and size its height to its content.
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = wlp

        initListener()
    }

    private fun initListener() {
        databinding.btnCanle.setOnClickListener {
            this@RegisterHelpDialog.dismiss()
        }
    }

}
