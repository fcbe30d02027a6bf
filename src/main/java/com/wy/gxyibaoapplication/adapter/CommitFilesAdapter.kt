/*
 * Shows one card per document group in a RecyclerView, each card nesting a three-column grid of
 * the files picked for that group, and lets the host push state changes back in by docCode. The
 * host sets the list with setDataList, then calls addFile as files are picked, changeUpLoadResult
 * after an upload, and clearUpLoadResult or removeUpLoadFileResultList to undo one. Each of these
 * finds the first entry with a matching docCode and refreshes only that row. Whether a row shows
 * its add and upload buttons depends solely on upLoadFileResultList being null. isAllFileCommit
 * reads the same list to report which group still blocks submission.
 */
package com.wy.gxyibaoapplication.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.bean.CommitFileBean
import com.wy.gxyibaoapplication.bean.CommitFileInsideBean
import com.wy.gxyibaoapplication.bean.CommitFileRemove
import com.wy.gxyibaoapplication.bean.UpLoadFileResult
import com.wy.gxyibaoapplication.databinding.ItemCommitFilesBinding
import com.wy.gxyibaoapplication.utli.CommonUtils

class CommitFilesAdapter(
    private val context: Context,
    private var dataList: ArrayList<CommitFileBean>? = null,
    private var listener: UploadFileListener? = null
) :
    RecyclerView.Adapter<CommitFilesAdapter.CFViewHolder>() {
    class CFViewHolder(val binding: ItemCommitFilesBinding) : RecyclerView.ViewHolder(binding.root) {


        /**
         * Builds a new inner adapter and GridLayoutManager on every bind, so a rebind after
         * notifyItemChanged re-reads data.fileList from scratch.
         */
        fun bind(
            context: Context,
            data: CommitFileBean,
            addClick: View.OnClickListener,
            uploadClick: View.OnClickListener
        ) {
            binding.setData(data)
            binding.setOnAddClick(addClick)
            binding.setOnUploadClick(uploadClick)
            val adapter = CommitFileInsideAdapter(
                context,
                data.fileList
            )
            binding.recyclerFile.adapter = adapter

            binding.recyclerFile.layoutManager = GridLayoutManager(context, 3)

        }

    }

    //在这里可以做上传的处理
    interface UploadFileListener {
        /**
         * Invoked from a row's upload button with that row's docCode, title and fileList, and only
         * when the click is not filtered out by isFastClick.
         */
        fun uploadFile(docCode: String, title: String, beanList: ArrayList<CommitFileInsideBean>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CFViewHolder {
        return CFViewHolder(
            ItemCommitFilesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: CFViewHolder, position: Int) {

        dataList?.let { list ->
            if (list[position].isNecessary) holder.binding.tvNecessary.visibility =
                View.VISIBLE
            else holder.binding.tvNecessary.visibility = View.GONE
            // Any non-null result list counts as uploaded, even an empty one: both buttons hide
            // and the label is enabled, otherwise both show and the label is disabled.
            if (list[position].upLoadFileResultList != null) {
                holder.binding.btnAdd.visibility = View.GONE
                holder.binding.btnUpload.visibility = View.GONE
                holder.binding.tvLabelUpload.setLabelEnable(true)
            } else {
                holder.binding.btnAdd.visibility = View.VISIBLE
                holder.binding.btnUpload.visibility = View.VISIBLE
                holder.binding.tvLabelUpload.setLabelEnable(false)
            }
            // The click lambdas look up list[position] when they are clicked, using the position
            // captured at bind time.
            holder.bind(context, list[position], {
                if (!CommonUtils.isFastClick()) {
                    //选择附件
                    CommonUtils.chooseUploadFile(list[position].docCode)
                }
            }, {
                if (!CommonUtils.isFastClick()) {
                    listener?.uploadFile(list[position].docCode, list[position].title, list[position].fileList)

                }
            })
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 until a list has been set.
        return if (dataList != null) dataList!!.size else 0
    }

    fun setDataList(list: ArrayList<CommitFileBean>?) {
        this.dataList = list
        this.notifyDataSetChanged()
    }

    //添加单个附件
    fun addFile(bean: CommitFileInsideBean) {
        // Appends to the first group whose docCode equals the bean's; if no group matches, the
        // file is dropped without notice, and with duplicate docCodes only the first group
        // receives it.
        if (dataList != null) {
            for (index in 0 until dataList!!.size) {
                if (dataList!![index].docCode == bean.docCode) {
                    dataList!![index].fileList.add(bean)
                    notifyItemChanged(index)
                    break
                }
            }
        }
    }

    //文件上传成功改变状态
    fun changeUpLoadResult(resultList: ArrayList<UpLoadFileResult>) {
        // The group is chosen by the docCode of the first result only, so every result in
        // resultList is stored under that one group; an empty list is ignored.
        if (resultList.size > 0 && dataList != null) {
            for (index in 0 until dataList!!.size) {
                if (dataList!![index].docCode == resultList[0].docCode) {
                    dataList!![index].upLoadFileResultList = resultList
                    notifyItemChanged(index)
                    break
                }
            }
        }
    }

    //清空某一项上传结果
    fun clearUpLoadResult(docCode: String) {
        if (dataList != null) {
            for (index in 0 until dataList!!.size) {
                if (dataList!![index].docCode == docCode) {
                    dataList!![index].upLoadFileResultList = null
                    notifyItemChanged(index)
                    break
                }
            }
        }
    }


    //删除上传文件结果中某一个
    fun removeUpLoadFileResultList(bean: CommitFileRemove) {
        if (dataList != null) {
            for (dataindex in 0 until dataList!!.size) {
                if (dataList!![dataindex].docCode == bean.docCode) {
                    val upLoadFileResultList = dataList!![dataindex].upLoadFileResultList
                    // Requires the index to be in range, e.g. with 3 results only index 0 to 2
                    // pass.
                    if (upLoadFileResultList != null && upLoadFileResultList.size >= bean.index + 1) {
                        // When one entry is left, the whole list is set to null instead of
                        // emptied, so the row falls back to the not-uploaded state and shows its
                        // buttons again.
                        if (upLoadFileResultList.size == 1) {
                            //删除最后一个后上传列表为空
                            dataList!![dataindex].upLoadFileResultList = null
                            notifyItemChanged(dataindex)
                        } else {
                            // Removes in place without refreshing the row; it keeps its uploaded
                            // state because the list stays non-null.
                            upLoadFileResultList.removeAt(bean.index)
                        }
                    }
                    break
                }
            }

        }
    }

    //判断是否上传完毕了
    fun isAllFileCommit(): String {
        // An empty string means nothing is pending; otherwise the text names the blocking group.
        var res = ""
        if (dataList != null) {
            for (dataIndex in 0 until dataList!!.size) {
                if (dataList!![dataIndex].isNecessary && dataList!![dataIndex].upLoadFileResultList == null) {
                    res = dataList!![dataIndex].title + "材料--尚未上传"
                    break
                }
            }
            // This pass runs even when the first found a group, so its message wins: with
            // necessary group A never uploaded and group B holding 2 picked but unuploaded files,
            // B's message is returned.
            for (dataIndex in 0 until dataList!!.size) {
                if (dataList!![dataIndex].fileList.size > 0 && dataList!![dataIndex].upLoadFileResultList == null) {
                    res = dataList!![dataIndex].title + "--尚未上传"
                    break
                }
            }
        }
        return res
    }
}
