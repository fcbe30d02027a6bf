/*
 * Shows carousel images as a horizontal-style list, loading each image URL with Glide and a
 * placeholder. A tap opens the item's path in the web view destination, but only when the item's
 * isFrame is "0" and its path is non-empty. Taps are throttled by CommonUtils.isFastClick, and
 * setDataList swaps the whole list.
 */
package com.wy.gxyibaoapplication.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.HomeCarousel
import com.wy.gxyibaoapplication.databinding.ItemBannerBinding
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * context is used only for Glide loading. fragment is used only to find the nav controller.
 */
class BannerImageAdapter(
    private val context: Context,
    val fragment: Fragment,
    private var dataList: ArrayList<HomeCarousel>? = null
) :
    RecyclerView.Adapter<BannerImageAdapter.BanneViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BanneViewHolder {
        val view = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BanneViewHolder(view)
    }

    override fun getItemCount() = dataList?.size ?: 0

    override fun onBindViewHolder(holder: BanneViewHolder, position: Int) {
        dataList?.let {
            // The placeholder shows until Glide finishes loading img or fails to load it.
            Glide.with(context).load(it[position].img)
                .placeholder(R.mipmap.banner_2).into(holder.binding.imgFunction)
            holder.bind(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!CommonUtils.isFastClick()) {
                        // For example, an item with isFrame "1", or with a null or blank path,
                        // ignores taps. Only "0" with a real path navigates.
                        if (it[position].isFrame == "0"
                            && it[position].path != null && it[position].path != ""
                        ) {
                            val bundle = Bundle()
                            bundle.putString("newsUrl", it[position].path)
                            bundle.putString("title", "")
                            // The path travels under the same "newsUrl" key used by the news list,
                            // so the web view destination reads it as its URL.
                            fragment.findNavController().navigate(R.id.action_web_view, bundle)
                        }
                    }
                }
            })
        }
    }

    /**
     * Accepts null, which makes getItemCount return zero and clears the carousel.
     */
    fun setDataList(list: ArrayList<HomeCarousel>?) {
        this@BannerImageAdapter.dataList = list
        notifyDataSetChanged()
    }

    class BanneViewHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener) {
            binding.onClick = listener
        }
    }

}
