/*
 * Displays a UserYiBaoPayInfo record through data binding in a full-screen dialog with no dimming
 * behind it, closed by its cancel button, the back key or an outside tap.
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
import com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo
import com.wy.gxyibaoapplication.databinding.DialogYibaoPayInfoBinding

class UserYiBaoPayInfoDialog(context: Context, val data: UserYiBaoPayInfo) : Dialog(context) {
    lateinit var databinding : DialogYibaoPayInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A dim amount of 0 leaves whatever is behind the dialog at full brightness.
        window?.setDimAmount(0f)
        databinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_yibao_pay_info, null, false)
        setContentView(databinding.root)
        setCancelable(true)
        val wlp = window!!.getAttributes()
        wlp.gravity = Gravity.CENTER
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        // Height is MATCH_PARENT, unlike the other dialogs here, so the window covers the whole
        // screen.
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = wlp

        // Sets the layout's infoData binding variable to the record passed in the constructor.
        databinding.setInfoData(data)

        initListener()
    }

    private fun initListener() {
        databinding.btnCancel.setOnClickListener {
            this@UserYiBaoPayInfoDialog.dismiss()
        }
    }

}
