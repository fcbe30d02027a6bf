/*
 * Shows a list of MenManBeiAnQueryInfo records in a RecyclerView, and each row is filled through
 * data binding. setDataList swaps in a whole new list and redraws every row. onBindViewHolder uses
 * each record's aae016 value to pick the status text color and to decide whether the add button
 * shows. Tapping that button posts the record on the default EventBus, while tapping the row
 * navigates to the detail screen with the record as a Parcelable.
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
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo
import com.wy.gxyibaoapplication.databinding.ItemMenmanbeianQueryBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.viewModel.MenManBeiAnQueryViewModel
import org.greenrobot.eventbus.EventBus

//门慢备案查询
class MenManBeiAnQueryAdapter(
    val fragment: Fragment,
    private val infoVM:MenManBeiAnQueryViewModel,
    private var dataList: ArrayList<MenManBeiAnQueryInfo>? = null
) : RecyclerView.Adapter<MenManBeiAnQueryAdapter.MenManBeiAnViewHolder>() {

    /**
     * The row is inflated with attachToParent false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenManBeiAnViewHolder =
        MenManBeiAnViewHolder(ItemMenmanbeianQueryBinding.inflate(LayoutInflater.from(parent.context),parent, false))

    /**
     * A null list counts as zero rows, so the adapter can be built before any data arrives.
     */
    override fun getItemCount(): Int = if(dataList==null) 0 else dataList!!.size


    /**
     * Color, visibility and both listeners are set again on every bind, because a recycled holder
     * keeps whatever an earlier row left on it.
     */
    override fun onBindViewHolder(holder: MenManBeiAnViewHolder, position: Int) {
        dataList?.let { list ->
            when(list[position].aae016){
                "0" ->{
                    holder.binding.tvAae016.setTextColor(Color.parseColor("#F56C6C"))
                    holder.binding.tvAddDdyy.visibility=View.GONE
                }
                "2" ->{
                    holder.binding.tvAae016.setTextColor(Color.parseColor("#F56C6C"))
                    holder.binding.tvAddDdyy.visibility=View.GONE
                }
                "1" ->{
                    holder.binding.tvAae016.setTextColor(Color.parseColor("#2F79F8"))
                    holder.binding.tvAddDdyy.visibility=View.VISIBLE
                }
                else -> {
                    holder.binding.tvAae016.setTextColor(Color.parseColor("#333333"))
                    holder.binding.tvAddDdyy.visibility=View.GONE
                }
            }
            //列表添加定点医院
            holder.binding.tvAddDdyy.setOnClickListener {
                // Both click handlers do nothing when CommonUtils.isFastClick() returns true, so a
                // quick double tap does not post or navigate twice.
                if(!CommonUtils.isFastClick()) {
                    // Any subscriber to MMBA_QUERY_SHOW_MMKZ on the default bus receives the
                    // tapped record itself.
                    EventBus.getDefault().post(EventBusPostData(
                        EventBusEnum.MMBA_QUERY_SHOW_MMKZ,list[position]))
                }
            }
            holder.bind(list[position], listener = View.OnClickListener {
                if(!CommonUtils.isFastClick()) {
                    val bundle = Bundle()
                    // The record is stored under the key "data", so the destination reached by
                    // action_detail_menManBeiAn_query must read that key.
                    bundle.putParcelable("data", list[position])
                    fragment.findNavController()
                        .navigate(R.id.action_detail_menManBeiAn_query, bundle)
                }
            })
        }
    }

    /**
     * Passing null empties the list, and notifyDataSetChanged rebinds every row without any
     * diffing.
     */
    fun setDataList(list: ArrayList<MenManBeiAnQueryInfo>?){
        this.dataList = list
        notifyDataSetChanged()
    }

    class MenManBeiAnViewHolder(val binding:ItemMenmanbeianQueryBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the layout's binding variables are set here; the layout expressions read infoData
         * and onclick.
         */
        fun bind(data:MenManBeiAnQueryInfo,listener: View.OnClickListener){
            binding.infoData = data
            binding.onclick = listener
        }
    }
}
