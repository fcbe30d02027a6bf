/*
 * Shows menu entries as icon-and-name rows and sends a tap to the screen matched by the entry's
 * menuEnum, via YiBaoServerConfig and the host fragment's NavController. Unlike the editable grid
 * it has no edit state, so every accepted tap navigates.
 */
package com.wy.gxyibaoapplication.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.databinding.ItemHomeGeneralBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import java.util.ArrayList

class HomeYBServe2Adapter(var fragment:Fragment,private var dataList: ArrayList<MenuBean>? = null) : RecyclerView.Adapter<HomeYBServe2Adapter.HomeYBServe2ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeYBServe2ViewHolder {
        return HomeYBServe2ViewHolder(ItemHomeGeneralBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    /**
     * Glide.with(fragment) ties the icon load for resouceID to the fragment's lifecycle.
     */
    override fun onBindViewHolder(holder: HomeYBServe2ViewHolder, position: Int) {
        dataList?.let { list ->
            Glide.with(fragment).load(list.get(position).resouceID).into(holder.binding.imgFunction)
            holder.binding.tvFunctionName.text = list[position].menuName
            // Taps are ignored while CommonUtils.isFastClick() returns true; otherwise the entry
            // at the position given to this bind is opened.
            val listener:View.OnClickListener = View.OnClickListener {
                if (!CommonUtils.isFastClick()) {
                    YiBaoServerConfig.navigateFragmentByEnum(list[position].menuEnum,fragment.findNavController())
                }
            }
            holder.bind(listener)
        }
    }

    override fun getItemCount(): Int {
        return dataList?.size?:0
    }

    class HomeYBServe2ViewHolder(val binding : ItemHomeGeneralBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(listener : View.OnClickListener){
            binding.setOnClick(listener)
        }
    }

    /**
     * The list is held by reference and all rows are rebound. A null list, as from the default
     * argument, shows nothing because getItemCount returns zero.
     */
    fun setDataList(list:ArrayList<MenuBean>){
        dataList = list
        notifyDataSetChanged()
    }
}
