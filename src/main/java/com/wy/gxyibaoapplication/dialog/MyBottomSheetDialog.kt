/*
 * Wraps a Material BottomSheetDialog that shows a title above a vertical list of strings rendered
 * by NormalBottomSheetAdapter. Everything is built in the constructor, so the content view exists
 * before show() is called. show, dismiss and setDataList only pass through to the sheet or the
 * adapter.
 */
package com.wy.gxyibaoapplication.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.NormalBottomSheetAdapter
import com.wy.gxyibaoapplication.databinding.DialogMyBottomSheetBinding
import com.xuexiang.xui.utils.ResUtils

/**
 * 自定义底部弹窗
 */
class MyBottomSheetDialog(
    val context: Context,
    var title: String,
    var dataArr: Array<out String?>? = null,
    var data: Any? = null,
    var listener: SelectListener? = null
) {

    // 底部弹窗
    private val bsDialog: BottomSheetDialog

    // 底部弹窗扩展布局
    lateinit var mDialogBehavior: BottomSheetBehavior<View>

    var binding: DialogMyBottomSheetBinding

    var adpater: NormalBottomSheetAdapter

    init {
        bsDialog = BottomSheetDialog(context)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_my_bottom_sheet, null, false)
        // The adapter receives this wrapper together with the array, the extra data object and the
        // selection listener.
        adpater = NormalBottomSheetAdapter(this, dataArr, data, listener)
        // The title is copied into the view only once, here, so assigning title later does not
        // change what is shown.
        binding.tvTitle.text = title
        binding.recycleviewData.adapter = adpater
        binding.recycleviewData.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false)

        bsDialog.setCanceledOnTouchOutside(true)
        bsDialog.setContentView(binding.root)

    }
    fun setDataList(dArr: Array<out String?>?) {
        adpater.setDataList(dArr);
    }
    fun show() {
        bsDialog.show()
    }

    fun dismiss(){
        bsDialog.dismiss()
    }

    /**
     * 底部弹窗最大高度
     * @return
     */
    private fun getPeekHeight(): Int {
        // Returns half the screen height in pixels; for example, a height of 1920 gives 960.
        val peekHeight =  ResUtils.getResources().displayMetrics.heightPixels
        return peekHeight / 2//设置高度
    }

}
