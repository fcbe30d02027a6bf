/*
 * Shows a centered, full-width, undimmed dialog that lists the given strings in a vertical
 * RecyclerView. onCreate inflates the layout and sizes the window, then builds MenuAdapter, which
 * binds one row per array entry. Tapping a row sends the entry text and its index to
 * MyMenuDialogListener and then dismisses the owning dialog. The tap is ignored when
 * CommonUtils.isFastClick() returns true.
 */
package com.wy.gxyibaoapplication.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.databinding.DialogMenuBinding
import com.wy.gxyibaoapplication.databinding.ItemNormalBottonsheetBinding
import com.wy.gxyibaoapplication.utli.CommonUtils

class MenuDialog(
    context: Context,
    val dataList: Array<String>,
    var listener: MyMenuDialogListener? = null
) : Dialog(context) {
    lateinit var databinding: DialogMenuBinding
    lateinit var menuAdapter: MenuAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because requesting a window feature after content
        // has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A dim amount of zero leaves the screen behind the dialog fully visible.
        window?.setDimAmount(0f)
        databinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_menu,
                null,
                false
            )
        setContentView(databinding.root)
        // MATCH_PARENT width with WRAP_CONTENT height lets the dialog span the screen width while
        // growing only as tall as its rows.
        val params = window!!.attributes
        params.gravity = Gravity.CENTER // 或者其他位置
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
        initData()
    }

    private fun initData() {
        // The adapter keeps the listener reference it is given here, so a listener assigned to the
        // dialog after onCreate never reaches the rows.
        menuAdapter = MenuAdapter(dataList, this, listener)
        databinding.recycleviewData.adapter = menuAdapter
        databinding.recycleviewData.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    class MenuAdapter(
        private var dataList: Array<String>,
         var dialog: MenuDialog,
         var listener: MyMenuDialogListener? = null
    ) :
        RecyclerView.Adapter<MenuAdapter.MenutViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenutViewHolder {
            val itemBinding = ItemNormalBottonsheetBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return MenutViewHolder(itemBinding)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        /**
         * The click handler captures the position it was bound with. For dataList ["A", "B"],
         * tapping the second row calls itemOnClick("B", 1) and then dismisses the dialog, which
         * happens even when listener is null.
         */
        override fun onBindViewHolder(holder: MenutViewHolder, position: Int) {
            dataList?.let { dList ->
                val item = dList[position]
                holder.binding.tvContent.text = item
                holder.bind(View.OnClickListener {
                    if (!CommonUtils.isFastClick()){
                        listener?.itemOnClick(dList[position],position)
                        dialog.dismiss()
                    }
                })
            }
        }

        class MenutViewHolder(val binding: ItemNormalBottonsheetBinding) :
            RecyclerView.ViewHolder(binding.root){
                fun bind(listener : View.OnClickListener){
                    binding.onClick = listener
                }
            }
    }
}
