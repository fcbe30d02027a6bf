/*
 * Binds hot-service menu entries to rows whose text comes from data binding and whose icon Glide
 * loads from the entry's resouceID. When a tap passes CommonUtils.isFastClick(), the entry's
 * menuEnum and the fragment's NavController go to YiBaoServerConfig.navigateFragmentByEnum, which
 * picks the destination. The list is swapped in whole through setDataList, and a null list yields
 * no rows.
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
import com.wy.gxyibaoapplication.databinding.ItemHotServerBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import java.util.ArrayList

//热门服务列表适配器
class HotServerAdapter(
    private val fragment: Fragment,
    private var dataList: ArrayList<MenuBean>? = null
) :
    RecyclerView.Adapter<HotServerAdapter.HotServerViewHolder>() {

    class HotServerViewHolder(val binding: ItemHotServerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets both binding variables in one call, so the row's click handler and its displayed
         * MenuBean come from the same bind pass.
         */
        fun bind(menuBean: MenuBean, listener: View.OnClickListener) {
            binding.setOnClick(listener)
            binding.setData(menuBean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HotServerViewHolder(
            ItemHotServerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: HotServerViewHolder, position: Int) {
        dataList?.run {
            Glide.with(fragment).load(this[position].resouceID).into(holder.binding.imgFunction)
            holder.bind(
                this@run[position],
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (!CommonUtils.isFastClick()) {
                            YiBaoServerConfig.navigateFragmentByEnum(
                                this@run[position].menuEnum,
                                fragment.findNavController()
                            )
                        }
                    }
                }
            )
        }
    }

    override fun getItemCount() = dataList?.run {
        this.size
    } ?: 0

    /**
     * Accepts null, which clears the rows because getItemCount then returns 0. Every call redraws
     * the whole list.
     */
    fun setDataList(list: ArrayList<MenuBean>?) {
        dataList = list
        notifyDataSetChanged()
    }
}
