/*
 * Lists CanBaoInfo records whose detail section can be expanded. The data-bound arrow listener
 * toggles the expandable layout based on its state at click time. The section title shows only
 * above the first row. Every bind collapses the row, so expansion is never carried between
 * entries. setDataList replaces the list and redraws everything.
 */
package com.wy.gxyibaoapplication.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.bean.CanBaoInfo
import com.wy.gxyibaoapplication.databinding.ItemCanbaoInfoBinding

/**
 * dataList stays null until passed here or set through setDataList. While it is null, no rows
 * appear.
 */
class CanBaoInfoAdapter(private var dataList: ArrayList<CanBaoInfo>? = null) :
    RecyclerView.Adapter<CanBaoInfoAdapter.CanBaoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CanBaoViewHolder {
        val view = ItemCanbaoInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CanBaoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: CanBaoViewHolder, position: Int) {
        dataList?.let {
            // The click checks isExpanded when it happens, so repeated taps alternate between
            // expanding and collapsing.
            holder.bind(it[position], object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (holder.binding.expandableLayout.isExpanded) {
                        holder.binding.expandableLayout.collapse()
                    } else {
                        holder.binding.expandableLayout.expand()
                    }
                }
            })
            // Only the first item shows the section title
            if (position == 0) {
                holder.binding.tvTitle.visibility = View.VISIBLE
            } else {
                holder.binding.tvTitle.visibility = View.GONE
            }
            // A recycled holder may still be expanded from its previous entry
            holder.binding.expandableLayout.collapse()
        }
    }

    /**
     * Stores the caller's list reference and rebinds every row. As a result, all rows come back
     * collapsed.
     */
    fun setDataList(list: ArrayList<CanBaoInfo>) {
        this@CanBaoInfoAdapter.dataList = list
        notifyDataSetChanged()
    }

    class CanBaoViewHolder(val binding: ItemCanbaoInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * infoData feeds the row's fields, and arrowOnclick is the variable the layout attaches to
         * its toggle control.
         */
        fun bind(data: CanBaoInfo, listener: View.OnClickListener) {
            binding.infoData = data
            binding.arrowOnclick = listener
        }

    }
}
