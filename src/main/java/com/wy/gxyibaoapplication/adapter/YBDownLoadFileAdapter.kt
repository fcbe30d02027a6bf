/*
 * Shows a numbered list of HelpManageBean entries. Each entry has an arrow that expands or
 * collapses a section holding a nested RecyclerView of that entry's files. On every bind, the
 * comma-separated files string is split into names and handed, together with the shared
 * YBDownLoadFileListener, to a new HelpManagerFileAdapter.
 */
package com.wy.gxyibaoapplication.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.bean.HelpManageBean
import com.wy.gxyibaoapplication.databinding.ItemYbDownloadFileBinding

class YBDownLoadFileAdapter(
    private var context: Context,
    private var dataList: java.util.ArrayList<HelpManageBean>?=null,
    private var listener:YBDownLoadFileListener?=null):RecyclerView.Adapter<YBDownLoadFileAdapter.YBDownLoadViewHolder>() {
    /**
     * The host supplies this callback, and here it is only passed through to each nested
     * HelpManagerFileAdapter.
     */
    interface  YBDownLoadFileListener{
        fun openFile(fileName:String,fullFileName:String)
    }

     class YBDownLoadViewHolder(val binding:ItemYbDownloadFileBinding):RecyclerView.ViewHolder(binding.root){
         fun bind(data: HelpManageBean, expandClick: View.OnClickListener) {
             binding.infoData=data
             binding.arrowOnclick=expandClick
         }
     }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YBDownLoadViewHolder {
        val binding = ItemYbDownloadFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return YBDownLoadViewHolder(binding)
    }

    override fun onBindViewHolder(holder: YBDownLoadViewHolder, position: Int) {
        // Holders are kept out of the recycling pool, so one row's expanded state is not carried
        // over to another position.
        holder.setIsRecyclable(false);
        if (dataList!=null){
            val data = dataList!![position]
            holder.bind(data){
                // The arrow follows the layout state, sitting at 0 degrees when collapsed and 180
                // degrees when expanded.
                if (holder.binding.expandableLayout.isExpanded){
                    holder.binding.imgArrow.rotation=0f
                    holder.binding.expandableLayout.collapse()
                }
                else{
                    holder.binding.imgArrow.rotation=180F
                    holder.binding.expandableLayout.expand()
                    // Opening a section asks its nested list to rebind its file rows.
                    holder.binding.recyclerFile.adapter?.notifyDataSetChanged()
                }
            }

            // Row numbers start at 1, so position 0 shows "1.".
            holder.binding.tvTitleNum.text = ""+ (position+1)  +"."
            // For files "a.pdf,,b.pdf," the split gives a.pdf, an empty string, b.pdf and another
            // empty string, and the filter keeps only a.pdf and b.pdf. A null files value yields
            // null.
            val split = dataList?.get(position)?.files?.split(",")?.filter { it.isNotEmpty() }
            val adapter = HelpManagerFileAdapter(split,listener)
            holder.binding.recyclerFile.adapter=adapter
            // Each bind sets a new vertical layout manager alongside the new nested adapter.
            holder.binding.recyclerFile.layoutManager= LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        }
    }

    override fun getItemCount(): Int {
        return if (dataList!=null) dataList!!.size else 0
    }

    /**
     * Null empties the list, and all rows are rebound.
     */
    fun setDataList(list: ArrayList<HelpManageBean>?) {
      this.dataList=list
        notifyDataSetChanged()
    }
}
