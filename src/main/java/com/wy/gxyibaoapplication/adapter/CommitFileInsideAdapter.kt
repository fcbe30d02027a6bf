/*
 * Lists the files picked for upload. Images are previewed from their uri, and any other file gets
 * a generic icon. A row's delete action first drops the file from the upload record through
 * CommonUtils.removeUploadFile, then removes it from dataList and animates the row away. The
 * adapter mutates the list it was given.
 */
package com.wy.gxyibaoapplication.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.CommitFileInsideBean
import com.wy.gxyibaoapplication.databinding.ItemCommitFileInsideBinding
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * Deletions remove items from this exact ArrayList, so the caller holding the same list sees it
 * shrink.
 */
class CommitFileInsideAdapter(private val context: Context, private var dataList: ArrayList<CommitFileInsideBean>) :
    RecyclerView.Adapter<CommitFileInsideAdapter.CFInsideViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CFInsideViewHolder {
        val view = ItemCommitFileInsideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CFInsideViewHolder(view)
    }

    override fun onBindViewHolder(holder: CFInsideViewHolder, position: Int) {
        dataList?.let {
            // Images show a preview, other files a generic icon
            when (it[position].suffixName) {
                "gif", "jpg", "png", "jpeg" -> {
                    // Suffix matching is exact, so an uppercase "JPG" falls to the generic icon.
                    Glide.with(context).load(it[position].uri).into(holder.binding.imgCommit)
                }

                else -> {
                    Glide.with(context).load(R.mipmap.commit_file_type).into(holder.binding.imgCommit)
                }
            }
            holder.bind(it[position], object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The click reads layoutPosition instead of the bound position, because
                    // notifyItemRemoved does not rebind the rows below. For example, with rows A,
                    // B, C, deleting A shifts B to position 0. Tapping B then removes index 0,
                    // which is B.
                    CommonUtils.removeUploadFile(it[holder.layoutPosition].docCode, holder.layoutPosition)
                    it.removeAt(holder.layoutPosition)
                    notifyItemRemoved(holder.layoutPosition)
                }
            })
        }
    }

    /**
     * dataList is declared non-null, so this returns the list's current size.
     */
    override fun getItemCount() = dataList?.size ?: 0

    class CFInsideViewHolder(val binding: ItemCommitFileInsideBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * setData supplies the row's fields, and onDeleteClick is the listener the layout attaches
         * to its delete control.
         */
        fun bind(data: CommitFileInsideBean, onDeleteClick: View.OnClickListener) {
            binding.setData(data)
            binding.onDeleteClick = onDeleteClick
        }
    }
}
