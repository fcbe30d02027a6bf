/*
 * Shows medical-service menu entries in a RecyclerView owned by the given fragment, each row as a
 * Glide-loaded icon and a name. The list starts as null and is replaced whole through setDataList,
 * which redraws every row. A tap on the yl_more entry navigates to the more-menu destination, and
 * a tap on any other entry shows a short toast. Taps that CommonUtils.isFastClick() reports as
 * rapid repeats are ignored.
 */
package com.wy.gxyibaoapplication.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.databinding.ItemHomeGeneralBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import java.util.ArrayList

class HomeYiLiaoServeAdapter(
    private val fragment: Fragment,
    private var dataList: ArrayList<MenuBean>? = null
) :
    RecyclerView.Adapter<HomeYiLiaoServeAdapter.HomeGeneralViewHolder>() {
    class HomeGeneralViewHolder(val binding: ItemHomeGeneralBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Passes the listener to the generated binding's onClick variable instead of calling
         * setOnClickListener on a view directly.
         */
        fun bind(listener: View.OnClickListener) {
            binding.setOnClick(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HomeGeneralViewHolder(
            ItemHomeGeneralBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * A null list counts as zero rows, so the RecyclerView asks onBindViewHolder for no positions
     * until setDataList has supplied data.
     */
    override fun getItemCount() = dataList?.run {
        this.size
    } ?: 0

    override fun onBindViewHolder(holder: HomeGeneralViewHolder, position: Int) {
        dataList?.run {
            Glide.with(fragment)
                .load(this[position].resouceID)
                .into(holder.binding.imgFunction)

            holder.binding.tvFunctionName.text = this[position].menuName

            holder.bind(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (!CommonUtils.isFastClick()) {
                        // The listener reads the list and position captured when the row was
                        // bound. setDataList forces a full rebind, so rows shown from a replaced
                        // list get fresh listeners.
                        when (this@run[position].menuEnum) {
                            YiBaoServerConfig.YiBaoMenuEnum.yl_more -> {
                                fragment.findNavController()
                                    .navigate(R.id.action_home_more)
                            }
                            else -> {
                                Toast.makeText(fragment.context, "建设中", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            })
        }
    }

    fun setDataList(list: ArrayList<MenuBean>) {
        dataList = list
        notifyDataSetChanged()
    }
}
