/*
 * Shows menu entries as tappable rows, each labelled with its menu name. A tap maps the entry's
 * menu enum to a news query path and a title, packs both into a Bundle and navigates through the
 * host fragment's nav controller to the news destination. CommonUtils.isFastClick throttles taps.
 * The list may start as null and is swapped wholesale by setDataList, which redraws every row.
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
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.databinding.ItemAllnewsBinding
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * The fragment is used only to reach its nav controller. dataList stays null until passed here or
 * set through setDataList.
 */
class AllNewsAdapter(val fragment: Fragment, private var dataList: ArrayList<MenuBean>? = null) :
    RecyclerView.Adapter<AllNewsAdapter.AllNewslViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllNewslViewHolder {
        val view = ItemAllnewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AllNewslViewHolder(view)
    }

    override fun onBindViewHolder(holder: AllNewslViewHolder, position: Int) {
        // With a null list nothing is bound, and getItemCount reports zero rows anyway.
        dataList?.let {
            holder.binding.tvFunctionName.text = it[position].menuName
            // The listener captures the list and the position from bind time. The entry it reads
            // on click is the one shown when the row was last bound.
            holder.bind(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // When isFastClick returns true the tap is dropped, so a quick double tap
                    // navigates only once.
                    if (!CommonUtils.isFastClick()) {
                        val bundle = Bundle()
                        // Each matched enum stores a server query path under "newsUrl" and a fixed
                        // title under "title". The news destination reads these two keys.
                        when (it[position].menuEnum) {
                            YiBaoServerConfig.YiBaoMenuEnum.news_zwyw -> {
                                bundle.putString("newsUrl", "/system/news/queryZWYW")
                                bundle.putString("title", "政务要闻")
                            }

                            YiBaoServerConfig.YiBaoMenuEnum.news_bjdt -> {
                                bundle.putString("newsUrl", "/system/news/queryBJDT")
                                bundle.putString("title", "本局动态")
                            }

                            YiBaoServerConfig.YiBaoMenuEnum.news_sxdt -> {
                                bundle.putString("newsUrl", "/system/news/querySXDT")
                                bundle.putString("title", "市县动态")
                            }

                            YiBaoServerConfig.YiBaoMenuEnum.news_zcfg -> {
                                bundle.putString("newsUrl", "/system/news/queryZCFG")
                                bundle.putString("title", "政策法规")
                            }

                            YiBaoServerConfig.YiBaoMenuEnum.news_zcjd -> {
                                bundle.putString("newsUrl", "/system/news/queryZCJD")
                                bundle.putString("title", "政策解读")
                            }

                            YiBaoServerConfig.YiBaoMenuEnum.news_tzgg -> {
                                bundle.putString("newsUrl", "/system/news/queryTZGG")
                                bundle.putString("title", "通知公告")
                            }

                            else -> {}
                        }
                        // Navigation runs for every enum value. An entry matched by the else
                        // branch navigates with an empty bundle.
                        fragment.findNavController().navigate(R.id.action_news, bundle)
                    }
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    /**
     * Stores the caller's list reference rather than a copy, then rebinds all rows.
     */
    fun setDataList(list: ArrayList<MenuBean>) {
        this@AllNewsAdapter.dataList = list
        notifyDataSetChanged()
    }

    /**
     * bind hands the listener to the layout's data-binding variable onClick, which the layout
     * attaches to the row.
     */
    class AllNewslViewHolder(val binding: ItemAllnewsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener) {
            binding.onClick = listener
        }
    }
}
