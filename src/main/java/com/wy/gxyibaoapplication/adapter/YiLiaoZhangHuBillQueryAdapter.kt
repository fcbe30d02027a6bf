/*
 * Shows YiLiaoZhangHuShouZhiInfo records in a RecyclerView, one ItemYlzhBillQueryBinding row each,
 * and opens a detail screen for a tapped row. dataList comes through the constructor or
 * setDataList. Each bind attaches a click listener that puts the record into a Bundle under "data"
 * for the navigation action.
 */
package com.wy.gxyibaoapplication.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.YiLiaoZhangHuShouZhiInfo
import com.wy.gxyibaoapplication.databinding.ItemYlzhBillQueryBinding
import com.wy.gxyibaoapplication.utli.CommonUtils

class YiLiaoZhangHuBillQueryAdapter(
    private val fragment: Fragment, private var dataList: ArrayList<YiLiaoZhangHuShouZhiInfo>? = null
) : RecyclerView.Adapter<YiLiaoZhangHuBillQueryAdapter.YLZHBillViewHolder>() {

    class YLZHBillViewHolder(val binding: ItemYlzhBillQueryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: YiLiaoZhangHuShouZhiInfo, listener: View.OnClickListener) {
            binding.infoData = data
            binding.onclick = listener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLZHBillViewHolder {
        return YLZHBillViewHolder(
            ItemYlzhBillQueryBinding.inflate(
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

    override fun onBindViewHolder(holder: YLZHBillViewHolder, position: Int) {
        dataList?.let {
            // Navigation runs only when CommonUtils.isFastClick returns false, and the
            // NavController comes from the fragment given to the constructor.
            holder.bind(it[position], View.OnClickListener { _ ->
                if (!CommonUtils.isFastClick()) {//防止快速点击
                    val bundle = Bundle()
                    bundle.putParcelable("data", it[position])
                    fragment.findNavController()
                        .navigate(
                            R.id.action_detailYiLiaoZhuangHuBillQueryFragment,
                            bundle
                        )
                }
            })
        }
    }

    /**
     * Replaces the list and rebinds every visible row; null empties it.
     */
    fun setDataList(list: ArrayList<YiLiaoZhangHuShouZhiInfo>?) {
        this.dataList = list
        notifyDataSetChanged()
    }

}
