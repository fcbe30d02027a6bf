/*
 * Fills a MyBottomSheetDialog with one row per string in dataArr, and each row shows the key that
 * CommonUtils.getKeyFromKVBean takes from its entry. Tapping a row passes the key, the row
 * position and the adapter's data object to selectListener, then closes the dialog. The data
 * object and the listener are public vars, so callers can set them after construction.
 */
package com.wy.gxyibaoapplication.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.databinding.ItemNormalBottonsheetBinding
import com.wy.gxyibaoapplication.dialog.MyBottomSheetDialog
import com.wy.gxyibaoapplication.dialog.SelectListener
import com.wy.gxyibaoapplication.utli.CommonUtils

class NormalBottomSheetAdapter(val dialog: MyBottomSheetDialog,
                               private var dataArr: Array<out String?>?,
                               var data: Any? = null,
                               var selectListener: SelectListener? = null) : RecyclerView.Adapter<NormalBottomSheetAdapter.BottomSheetViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetViewHolder =
        BottomSheetViewHolder(ItemNormalBottonsheetBinding.inflate(LayoutInflater.from(parent.context),parent, false))

    /**
     * A null array counts as zero rows.
     */
    override fun getItemCount(): Int = if(dataArr==null) 0 else dataArr!!.size


    override fun onBindViewHolder(holder: BottomSheetViewHolder, position: Int) {
        dataArr?.let { data ->
            if(data[position]!=null) {
                val key = CommonUtils.getKeyFromKVBean(data[position]!!)

                holder.binding.tvContent.text = key
                //点击事件
                holder.bind(listener = View.OnClickListener {
                    if(!CommonUtils.isFastClick()) {
                        // Inside this lambda, this is the adapter, so this.data is the adapter's
                        // data property, not the array named data in the enclosing let. The dialog
                        // is dismissed even when selectListener is null.
                        selectListener?.let { it.onClick(key,position,this.data) }
                        dialog.dismiss()
                    }
                })
            }
        }
    }

    /**
     * Replaces the whole array, which may be null, and redraws every row.
     */
    fun setDataList(dArr:Array<out String?>?){
        this.dataArr = dArr
        notifyDataSetChanged()
    }

    class BottomSheetViewHolder(val binding:ItemNormalBottonsheetBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: View.OnClickListener){
            binding.onClick = listener
        }
    }
}
