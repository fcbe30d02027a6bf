/*
 * Shows ZhangHuGongJiQueryInfo records in a RecyclerView, one ItemZhanghugongjiQueryBinding row
 * each. A tapped row does not navigate; it hands its record to the view model's showDialog. The
 * only state kept apart from the model is the list, which setDataList replaces.
 */
package com.wy.gxyibaoapplication.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.bean.ZhangHuGongJiQueryInfo
import com.wy.gxyibaoapplication.databinding.ItemZhanghugongjiQueryBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.viewModel.ZhangHuGongJiQueryViewModel

class ZhangHuGongJiQueryAdapter(
    var model: ZhangHuGongJiQueryViewModel?, private var dataList: ArrayList<ZhangHuGongJiQueryInfo>? = null
) : RecyclerView.Adapter<ZhangHuGongJiQueryAdapter.ZHGJQueryViewHolder>() {

    class ZHGJQueryViewHolder(val binding: ItemZhanghugongjiQueryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ZhangHuGongJiQueryInfo, listener: View.OnClickListener) {
            binding.infoData = data
            binding.onclick = listener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZHGJQueryViewHolder {
        return ZHGJQueryViewHolder(
            ItemZhanghugongjiQueryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ZHGJQueryViewHolder, position: Int) {
        dataList?.let {
            holder.bind(it[position], View.OnClickListener { _ ->
                if (!CommonUtils.isFastClick()) {//防止快速点击
                    // When model is null a tap does nothing, and taps rejected by
                    // CommonUtils.isFastClick are dropped.
                    model?.showDialog(it[position])
                }
            })
        }
    }

    /**
     * Replaces the list and rebinds every visible row; null empties it.
     */
    fun setDataList(list: ArrayList<ZhangHuGongJiQueryInfo>?) {
        this.dataList = list
        notifyDataSetChanged()
    }
}
