/*
 * Displays a ZhangHuGongJiQueryInfo record through data binding in a centered, full-width dialog
 * sized to its content, over a lightly dimmed background, closed by its cancel button, the back
 * key or an outside tap.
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
import com.wy.gxyibaoapplication.bean.ZhangHuGongJiQueryInfo
import com.wy.gxyibaoapplication.databinding.DialogZhanghugongjiQueryBinding

class ZhangHuGongJiQueryDialog(context: Context, val data: ZhangHuGongJiQueryInfo) : Dialog(context) {
    lateinit var databinding : DialogZhanghugongjiQueryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A dim amount of 0.2, on a scale from 0 to 1, darkens the content behind only slightly.
        window?.setDimAmount(0.2f)
        databinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_zhanghugongji_query, null, false)
        setContentView(databinding.root)
        setCancelable(true)
        val wlp = window!!.getAttributes()
        wlp.gravity = Gravity.CENTER
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = wlp

        // Binds the constructor's record to the layout's infoData variable before any listener is
        // set.
        databinding.setInfoData(data)

        initListener()
    }

    private fun initListener() {
        databinding.btnCancel.setOnClickListener {
            this@ZhangHuGongJiQueryDialog.dismiss()
        }
    }

}
