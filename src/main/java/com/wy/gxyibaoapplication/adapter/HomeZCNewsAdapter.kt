/*
 * Lists the policy-news categories as icon-and-name rows and opens a shared news screen when one
 * is tapped. Each category enum maps to a server query path and a display title. These go to the
 * destination as the Bundle arguments newsUrl and title, so a single news destination serves every
 * category. Data arrives only through setDataList, which swaps the whole list and redraws all
 * rows, and a null list shows nothing. Taps that CommonUtils.isFastClick() flags as rapid repeats
 * are dropped before any bundle is built or navigation runs.
 */
package com.wy.gxyibaoapplication.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.databinding.ItemHomeZcnewsBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import java.util.ArrayList

class HomeZCNewsAdapter(
    private val fragment: Fragment,
    private var dataList: ArrayList<MenuBean>? = null
) :
    RecyclerView.Adapter<HomeZCNewsAdapter.HomeGeneralViewHolder>() {
    class HomeGeneralViewHolder(val binding: ItemHomeZcnewsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener) {
            binding.setOnClick(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HomeGeneralViewHolder(
            ItemHomeZcnewsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = dataList?.run {
        this.size
    } ?: 0

    override fun onBindViewHolder(holder: HomeGeneralViewHolder, position: Int) {
        dataList?.run {
            // Glide.with(fragment) ties the image request to the fragment's lifecycle, and the
            // row's resouceID is handed to load() unchanged.
            Glide.with(fragment)
                .load(this[position].resouceID)
                .into(holder.binding.imgFunction)

            holder.binding.tvFunctionName.text = this[position].menuName

            holder.bind(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (!CommonUtils.isFastClick()) {
                        // A fresh Bundle per tap keeps arguments from an earlier tap out of the
                        // next navigation.
                        val bundle = Bundle()
                        // Example: a row whose menuEnum is news_bjdt writes newsUrl
                        // "/system/news/queryBJDT" and the matching title. The destination then
                        // receives both values under those two keys.
                        when (this@run[position].menuEnum) {
                            //政务要闻
                            YiBaoServerConfig.YiBaoMenuEnum.news_zwyw -> {
                                bundle.putString("newsUrl", "/system/news/queryZWYW")
                                bundle.putString("title", "政务要闻")
                            }
                            //本局动态
                            YiBaoServerConfig.YiBaoMenuEnum.news_bjdt -> {
                                bundle.putString("newsUrl", "/system/news/queryBJDT")
                                bundle.putString("title", "本局动态")
                            }
                            //市县动态
                            YiBaoServerConfig.YiBaoMenuEnum.news_sxdt -> {
                                bundle.putString("newsUrl", "/system/news/querySXDT")
                                bundle.putString("title", "市县动态")
                            }
                            //政策法规
                            YiBaoServerConfig.YiBaoMenuEnum.news_zcfg -> {
                                bundle.putString("newsUrl", "/system/news/queryZCFG")
                                bundle.putString("title", "政策法规")
                            }
                            //政策解读
                            YiBaoServerConfig.YiBaoMenuEnum.news_zcjd -> {
                                bundle.putString("newsUrl", "/system/news/queryZCJD")
                                bundle.putString("title", "政策解读")
                            }
                            //通知公告
                            YiBaoServerConfig.YiBaoMenuEnum.news_tzgg -> {
                                bundle.putString("newsUrl", "/system/news/queryTZGG")
                                bundle.putString("title", "通知公告")
                            }
                            else -> {}
                        }
                        // Navigation runs after the when block for every tap that passes the
                        // fast-click check, carrying whatever arguments the matched branch wrote.
                        fragment.findNavController()
                            .navigate(R.id.action_news, bundle)
                    }
                }
            })
        }
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list appear
     * only after another notify call.
     */
    fun setDataList(list: ArrayList<MenuBean>) {
        dataList = list
        notifyDataSetChanged()
    }
}
