/*
 * Shows a list of file path strings, one row per path, with only the part after the last '/' as
 * the row text. Tapping a row hands both that short name and the full path to the listener, and
 * its openFile decides what happens. A null list gives zero rows, and a null listener makes taps
 * do nothing.
 */
package com.wy.gxyibaoapplication.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.databinding.ItemHelpmanagerFileBinding

class HelpManagerFileAdapter(private var dataList: List<String>? = null,private var listener:YBDownLoadFileAdapter.YBDownLoadFileListener? = null) : RecyclerView.Adapter<HelpManagerFileAdapter.HelpManagerFileHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpManagerFileHolder {
        return HelpManagerFileHolder(ItemHelpmanagerFileBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: HelpManagerFileHolder, position: Int) {
        dataList?.let { list ->
            holder.binding.tvFileName.text = splitFileName(list[position])
            holder.binding.tvFileName.setOnClickListener {
                listener?.openFile(splitFileName(list[position]),list[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList?.size?:0
    }

    class HelpManagerFileHolder(val binding : ItemHelpmanagerFileBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 分隔符获取文件名称
     */
    private fun splitFileName(fileName:String):String{
        /**
         * The last piece of the split is the name: "help/docs/guide.pdf" gives "guide.pdf", and a
         * path with no '/' comes back unchanged.
         */
        val array = fileName.split("/")
        if (array.isNotEmpty()){
            return array[array.size - 1]
        }else{
            return fileName
        }
    }



}
