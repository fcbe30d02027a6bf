/*
 * Lists payment info items, each with a collapsible section that a click listener toggles while
 * turning an arrow image between 0 and 180 degrees. The list may be null, in which case no rows
 * are shown. setDataList replaces the list and redraws every row.
 */
package com.wy.gxyibaoapplication.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wy.gxyibaoapplication.bean.UserJiaoFeiInfo
import com.wy.gxyibaoapplication.databinding.ItemUserJiaofeiInfoBinding

class UserJiaoFeiInfoAdapter(private var dataList: ArrayList<UserJiaoFeiInfo>? = null) :
    RecyclerView.Adapter<UserJiaoFeiInfoAdapter.JiaoFeiViewHolder>() {

    class JiaoFeiViewHolder(val binding: ItemUserJiaofeiInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: UserJiaoFeiInfo, listener: View.OnClickListener) {
            binding.infoData = data
            binding.onclick = listener
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserJiaoFeiInfoAdapter.JiaoFeiViewHolder {
        return JiaoFeiViewHolder(
            ItemUserJiaofeiInfoBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return if (dataList != null) dataList!!.size else 0
    }

    override fun onBindViewHolder(
        holder: UserJiaoFeiInfoAdapter.JiaoFeiViewHolder,
        position: Int
    ) {
        if (dataList != null) {
            holder.bind(dataList!![position]) {
                // The toggle reads the expanded state from the layout itself when clicked. Because
                // bind does not reset that state, a recycled holder keeps whatever expansion and
                // arrow rotation it had before being rebound.
                if (holder.binding.expandableLayout.isExpanded) {
                    holder.binding.imgArrow.rotation = 0f
                    holder.binding.expandableLayout.collapse()
                } else {
                    holder.binding.imgArrow.rotation = 180f
                    holder.binding.expandableLayout.expand()
                }
            }
        }
    }

    fun setDataList(list: ArrayList<UserJiaoFeiInfo>?) {
        dataList = list
        notifyDataSetChanged()
    }

}
