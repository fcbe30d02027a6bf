/*
 * Lists GeZhangHuaZhuanQueryInfo records, each bound into a data-bound row through GZHZViewHolder.
 * The text color of the aka388 field is chosen by that field's code. A tap sends the tapped record
 * to a detail destination through the fragment's NavController. setDataList replaces the whole
 * list and redraws all rows; a null list shows no rows.
 */
package com.wy.gxyibaoapplication.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.GeZhangHuaZhuanQueryInfo
import com.wy.gxyibaoapplication.databinding.ItemGzhzQueryBinding
import com.wy.gxyibaoapplication.utli.CommonUtils

class GeZhangHuaZhuanQueryAdapter(private val fragment: Fragment,
                                  private var dataList: ArrayList<GeZhangHuaZhuanQueryInfo>? = null) : RecyclerView.Adapter<GeZhangHuaZhuanQueryAdapter.GZHZViewHolder>() {

    class GZHZViewHolder(val binding: ItemGzhzQueryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: GeZhangHuaZhuanQueryInfo, listener: View.OnClickListener) {
            binding.infoData = data
            binding.onclick = listener
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GZHZViewHolder {
        val itemView = ItemGzhzQueryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GZHZViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: GZHZViewHolder, position: Int) {
        dataList?.apply {

            // Codes 11, 21, 31 and 41 give blue text, and codes 12, 22, 32 and 42 give red text.
            // Any other value, including null, gives black text; for example, "32" is red and "50"
            // is black.
            when(get(position).aka388){
                "11" ->holder.binding.tvAka388.setTextColor(Color.parseColor("#2F79F8"))
                "12" ->holder.binding.tvAka388.setTextColor(fragment.resources.getColor(R.color.red))
                "21" ->holder.binding.tvAka388.setTextColor(Color.parseColor("#2F79F8"))
                "22" ->holder.binding.tvAka388.setTextColor(fragment.resources.getColor(R.color.red))
                "31" ->holder.binding.tvAka388.setTextColor(Color.parseColor("#2F79F8"))
                "32" ->holder.binding.tvAka388.setTextColor(fragment.resources.getColor(R.color.red))
                "41" ->holder.binding.tvAka388.setTextColor(Color.parseColor("#2F79F8"))
                "42" ->holder.binding.tvAka388.setTextColor(fragment.resources.getColor(R.color.red))
                else ->holder.binding.tvAka388.setTextColor(fragment.resources.getColor(R.color.black))
            }

            val item = get(position)

            // The listener navigates only when CommonUtils.isFastClick() returns false. It reads
            // the record at the position captured when the row was bound.
            holder.bind(item, View.OnClickListener {
                if (!CommonUtils.isFastClick()) {
                    val bundle = Bundle()
                    // The record is passed as a Parcelable under the key "data", so the detail
                    // destination must read it back with that same key.
                    bundle.putParcelable("data", get(position))
                    fragment.findNavController()
                            .navigate(R.id.action_detailGeZhangHuaZhuanQueryFragment, bundle)
                }
            })
        }
    }

    fun setDataList(list: ArrayList<GeZhangHuaZhuanQueryInfo>?) {
        this.dataList = list
        notifyDataSetChanged()
    }
}
