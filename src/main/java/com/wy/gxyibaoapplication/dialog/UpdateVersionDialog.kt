/*
 * Presents a centered prompt that shows a VersionInfo message, with an update button and, for
 * optional updates, a cancel button. The necessary field decides both whether the back key or an
 * outside tap can dismiss the dialog and whether cancel is shown, so the two stay in step.
 * Pressing update posts an UPDATE_APP_VERSION event on the default EventBus for a subscriber to
 * act on, then closes the dialog.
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
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.VersionInfo
import com.wy.gxyibaoapplication.databinding.DialogUpdateVersionBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import org.greenrobot.eventbus.EventBus

class UpdateVersionDialog(context: Context, var data: VersionInfo) : Dialog(context) {

    lateinit var databinding: DialogUpdateVersionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        databinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_update_version,
            null,
            false
        )
        setContentView(databinding.root)
        // Null, "0" or an empty string marks the update optional and cancelable; any other value,
        // for example "1", locks the dialog until update is pressed.
        if (data.necessary != null) {
            if (data.necessary == "0" || data.necessary == "")
                setCancelable(true)
            else
                setCancelable(false)
        } else {
            setCancelable(true)
        }

        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = wlp
        databinding.tvContent.text = data.message.toString()
        // This is the same rule as above: cancel is shown only for optional updates, so for a
        // forced update the update button is the only way out.
        if (data.necessary != null) {
            if (data.necessary == "0" || data.necessary == "")
                databinding.btnUpdateCancel.visibility = View.VISIBLE
            else
                databinding.btnUpdateCancel.visibility = View.GONE
        } else {
            databinding.btnUpdateCancel.visibility = View.VISIBLE
        }
        initListener()
    }

    private fun initListener() {
        databinding.btnUpdateCancel.setOnClickListener {
            this@UpdateVersionDialog.dismiss()
        }
        databinding.btnUpdate.setOnClickListener {
            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            }
            // The event carries an empty payload; only its type tells subscribers what to do.
            EventBus.getDefault().post(
                EventBusPostData(
                    EventBusEnum.UPDATE_APP_VERSION,
                    ""
                )
            )
            this@UpdateVersionDialog.dismiss()
        }
    }
}
