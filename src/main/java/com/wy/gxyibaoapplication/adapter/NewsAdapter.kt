/*
 * Lists NewsBean items and opens each item's url in the web view destination when it is tapped.
 * The current title is sent along with the url. Because the title is read only at click time,
 * setTitle affects taps made after it without a redraw. setDataList replaces the list and rebinds
 * all rows.
 */
package com.wy.gxyibaoapplication.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.databinding.ItemNewsBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import org.greenrobot.eventbus.EventBus

class NewsAdapter(val fragment: Fragment, private var dataList:ArrayList<NewsBean>? = null,private var title:String?="") : RecyclerView.Adapter<NewsAdapter.NewsViewHolder>() {


    class NewsViewHolder(val binding: ItemNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: NewsBean,listener: View.OnClickListener) {
            binding.data = data
            binding.click = listener
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding = ItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsViewHolder(binding)
    }

    /**
     * When dataList is null, nothing is bound; otherwise a new click listener is built on every
     * bind.
     */
    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        dataList?.let { list ->

            holder.bind(list[position],listener = View.OnClickListener {


                // Taps are ignored while CommonUtils.isFastClick() returns true, so a double tap
                // does not push the web view twice.
                if(!CommonUtils.isFastClick()) {


                    if(list[position].url.startsWith("http")){
                        val bundle = Bundle()
                        bundle.putString("newsUrl",list[position].url)
                        // The title can be the default empty string or null, because the
                        // constructor accepts null.
                        bundle.putString("title",title)
                        fragment.findNavController().navigate(R.id.action_web_view,bundle)
                    }else{
                        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST,"未找到有效地址"))
                    }
                }
            })
        }


    }

    override fun getItemCount(): Int = if (dataList == null) 0 else dataList!!.size

    /**
     * Unlike the constructor, this setter takes only a non-null list.
     */
    fun setDataList(list: ArrayList<NewsBean>){
        this.dataList = list
        notifyDataSetChanged()
    }

    /**
     * No notify call is needed here, because rows never show the title.
     */
    fun setTitle(newTitle:String){
        title = newTitle
    }
}
