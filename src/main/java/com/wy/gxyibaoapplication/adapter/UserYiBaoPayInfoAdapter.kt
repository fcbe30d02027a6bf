/*
 * Lists payment records by binding each UserYiBaoPayInfo into the item layout through data
 * binding. A tap opens a detail screen for that record, passing it as a Parcelable argument
 * through the host fragment's NavController. Data comes in whole through setDataList.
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
import com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo
import com.wy.gxyibaoapplication.databinding.ItemUserYibaoPayInfoBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.viewModel.UserYiBaoPayInfoViewModel

class UserYiBaoPayInfoAdapter(
    private val fragment: Fragment,
    val model: UserYiBaoPayInfoViewModel?,
    private var dataList: ArrayList<UserYiBaoPayInfo>? = null):RecyclerView.Adapter<UserYiBaoPayInfoAdapter.YiBaoPayViewHolder>() {

    class  YiBaoPayViewHolder(val binding:ItemUserYibaoPayInfoBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(data: UserYiBaoPayInfo,listener: View.OnClickListener) {
            binding.infoData=data
            binding.onclick=listener
        }
    }

    /**
     * A null list is reported as zero rows.
     */
    override fun getItemCount(): Int {
        return if (dataList!=null) dataList!!.size else  0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YiBaoPayViewHolder {
        val binding = ItemUserYibaoPayInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return YiBaoPayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: YiBaoPayViewHolder, position: Int) {
        dataList?.let { list ->
            val data = list[position]
            // The click lambda is built on each bind and reads list[position] when the tap
            // happens.
            holder.bind(data){
                // Navigation runs only when CommonUtils.isFastClick() returns false.
                if (!CommonUtils.isFastClick()){
                    val bundle = Bundle()
                    // The record is stored under the key "data", so the detail destination must
                    // read it with the same key.
                    bundle.putParcelable("data",list[position])
                    fragment.findNavController().navigate(R.id.action_detailUserYiBaoPayInfoFragment,bundle)
                }
            }
        }
    }

    /**
     * Null is accepted and empties the view, since getItemCount then returns 0 and every row is
     * redrawn.
     */
    fun setDataList(list: ArrayList<UserYiBaoPayInfo>?) {
      this.dataList=list
        notifyDataSetChanged()
    }
}
