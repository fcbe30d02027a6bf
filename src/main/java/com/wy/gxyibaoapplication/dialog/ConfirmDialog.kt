/*
 * Shows a title and a message with cancel and confirm buttons. Whether back and outside taps can
 * close it depends on canCancle, which defaults to true. Cancel only dismisses the dialog. Confirm
 * dismisses it and then passes the stored data object to the listener. Title and content are read
 * once, in onCreate.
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
import com.wy.gxyibaoapplication.databinding.DialogConfirmBinding

class ConfirmDialog(
    context: Context,
    val title: String,
    val content: String,
    var canCancle: Boolean = true,
    var listener: ConfirmListener? = null,
    var data: Any? = null
) : Dialog(context) {
    lateinit var databinding: DialogConfirmBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The layout is inflated with a null parent, so its root layout params are not applied.
        // Width, height and gravity are set on the window below instead.
        databinding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context), R.layout.dialog_confirm, null, false
        )
        setContentView(databinding.root)
        // canCancle is read only here, so changing it after the dialog is first created has no
        // effect.
        setCancelable(canCancle)
        val dialogWindow: Window = window!!
        var lp: WindowManager.LayoutParams = dialogWindow.getAttributes()
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.setAttributes(lp)
        databinding.tvTitle.text = title
        databinding.tvContent.text = content
        initListener()
    }

    private fun initListener() {
        // The cancel button never calls the listener, so callers cannot tell a cancel apart from a
        // dismiss by the back key.
        databinding.btnCanle.setOnClickListener {
            this.dismiss()
        }
        databinding.btnConfirm.setOnClickListener {
            this.dismiss()
            // The listener receives data exactly as passed to the constructor, which may be null.
            this.listener?.onClick(data)
        }
    }
}
