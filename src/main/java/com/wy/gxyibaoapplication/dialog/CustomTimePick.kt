/*
 * Shows a centered, non-cancelable dialog with hour and minute pickers set to the current time.
 * Confirming hands a zero-padded "HH:mm" string to listener, and cancelling hands an empty string
 * to disListener. Setup runs in onCreate, which happens when the dialog is first shown.
 * databinding is lateinit and assigned there, so reading it before that throws.
 */
package com.wy.gxyibaoapplication.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.databinding.DialogTimepickBinding
import java.util.Calendar

class CustomTimePick(
    context: Context,
    var listener: MyTimePickListener?,
    var disListener:MyTimePickListener?=null
) : Dialog(context) {
    /**
     * Assigned in onCreate; reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var databinding: DialogTimepickBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be called before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        databinding =  DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_timepick, null, false
        )
        setContentView(databinding.root)
        // The back key and outside taps do not close it, so only the two buttons dismiss it.
        setCancelable(false)

        // 设置窗口的显示位置和大小
        val window = window
        val layoutParams = window!!.attributes
        //设置对话框居中显示
        layoutParams.gravity = Gravity.CENTER
        // Stretches the dialog to the screen width while its height wraps the pickers.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        initData()
        initListener()
    }

    private fun initListener() {
        databinding.btnSet.setOnClickListener {
            //用户确定
            val hour = (if(databinding.numberpickHour.value>9) databinding.numberpickHour.value.toString() else "0"+databinding.numberpickHour.value.toString())
            val minute = (if(databinding.numberpickMinute.value>9) databinding.numberpickMinute.value.toString() else "0"+databinding.numberpickMinute.value.toString())
            listener?.onClick(hour+":"+minute)
            dismiss()
        }
        databinding.btnCancle.setOnClickListener {
            disListener?.onClick("")
            dismiss()
        }
    }

    private fun initData() {
        val cal = Calendar.getInstance()
        //取出当前系统  时、分
        val hour = cal[Calendar.HOUR_OF_DAY]
        val minute = cal[Calendar.MINUTE]
        databinding.numberpickHour.minValue = 0
        databinding.numberpickHour.maxValue = 23
        databinding.numberpickHour.value = hour

        databinding.numberpickMinute.minValue = 0
        databinding.numberpickMinute.maxValue = 59
        databinding.numberpickMinute.value = minute
    }
}
